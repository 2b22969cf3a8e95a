/*
 * Supplies ContactSyncer objects for dependency injection from three providers: Context,
 * ContactsRepository and EncryptionHelper. Each get() pulls one value from every provider and
 * hands them to newInstance, which passes them to the ContactSyncer constructor in that same
 * order. The static create method is the usual way to build the factory.
 */
package app.chat.sync;

import android.content.Context;

import app.data.repository2.ContactsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.utils.EncryptionHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class CryptoHandlerFactory implements Factory<ContactSyncer> {
  private final Provider<Context> contextProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<EncryptionHelper> encryptionHelperProvider;

  public CryptoHandlerFactory(Provider<Context> contextProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<EncryptionHelper> encryptionHelperProvider) {
    this.contextProvider = contextProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.encryptionHelperProvider = encryptionHelperProvider;
  }

  @Override
  public ContactSyncer get() {
    // Java evaluates the arguments left to right, so the context provider is queried first and the
    // encryption helper last; each call builds a fresh ContactSyncer.
    return newInstance(contextProvider.get(), contactsRepositoryProvider.get(), encryptionHelperProvider.get());
  }

  public static CryptoHandlerFactory create(Provider<Context> contextProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<EncryptionHelper> encryptionHelperProvider) {
    return new CryptoHandlerFactory(contextProvider, contactsRepositoryProvider, encryptionHelperProvider);
  }

  public static ContactSyncer newInstance(Context context, ContactsRepository contactsRepository,
      EncryptionHelper encryptionHelper) {
    return new ContactSyncer(context, contactsRepository, encryptionHelper);
  }
}
