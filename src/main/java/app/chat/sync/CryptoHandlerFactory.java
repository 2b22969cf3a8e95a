package app.chat.sync;

import android.content.Context;

import app.data.repository2.ContactsRepository;

import c.n.e_2;
import c.n.h_2;

import com.pelretra.application.utils.EncryptionHelper;

import f.b.c_2;

/**
 * Builds a ContactSyncer, not a crypto handler, from three providers. A new ContactSyncer is made
 * on each get() call.
 */
@e_2
public final class CryptoHandlerFactory implements h_2<ContactSyncer> {
  private final c_2<Context> contextProvider;

  private final c_2<ContactsRepository> contactsRepositoryProvider;

  private final c_2<EncryptionHelper> encryptionHelperProvider;

  public CryptoHandlerFactory(c_2<Context> contextProvider,
      c_2<ContactsRepository> contactsRepositoryProvider,
      c_2<EncryptionHelper> encryptionHelperProvider) {
    this.contextProvider = contextProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.encryptionHelperProvider = encryptionHelperProvider;
  }

  @Override
  public ContactSyncer get() {
    // Each of the three providers is queried once per ContactSyncer built.
    return newInstance(contextProvider.get(), contactsRepositoryProvider.get(), encryptionHelperProvider.get());
  }

  public static CryptoHandlerFactory create(c_2<Context> contextProvider,
      c_2<ContactsRepository> contactsRepositoryProvider,
      c_2<EncryptionHelper> encryptionHelperProvider) {
    return new CryptoHandlerFactory(contextProvider, contactsRepositoryProvider, encryptionHelperProvider);
  }

  /**
   * Arguments go unchanged to the ContactSyncer constructor, in the same order.
   */
  public static ContactSyncer newInstance(Context context, ContactsRepository contactsRepository,
      EncryptionHelper encryptionHelper) {
    return new ContactSyncer(context, contactsRepository, encryptionHelper);
  }
}
