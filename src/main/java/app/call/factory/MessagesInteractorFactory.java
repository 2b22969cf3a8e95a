/*
 * Creates MessagesInteractor objects for Dagger from nine providers. These cover context, the
 * user, contact and chat repositories, contact syncing, preferences, the service manager,
 * attachments and file compression. The constructor only stores the providers; get resolves all
 * nine in declaration order and passes them to newInstance, which calls the MessagesInteractor
 * constructor. No result is cached, so each get call builds a separate interactor.
 */
package app.call.factory;

import android.content.Context;

import app.chat.sync.ContactSyncer;
import app.chat.sync.ServiceManager;
import app.data.repository2.ChatRepository2;
import app.data.repository2.ContactsRepository;
import app.data.repository2.PreferencesRepository2;
import app.data.repository2.UserRepository;

import com.pelretra.application.managers.AttachmentManager;
import com.pelretra.application.utils.CompressFileHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MessagesInteractorFactory implements Factory<MessagesInteractor> {
   /**
    * Held as providers so that lookup is deferred until get; none of these final fields is
    * reassigned after construction.
    */
   private final Provider<Context> contextProvider;
   private final Provider<UserRepository> userRepositoryProvider;
   private final Provider<ContactsRepository> contactsRepositoryProvider;
   private final Provider<ContactSyncer> contactSyncerProvider;
   private final Provider<ChatRepository2> chatRepositoryProvider;
   private final Provider<PreferencesRepository2> preferencesRepositoryProvider;
   private final Provider<ServiceManager> serviceManagerProvider;
   private final Provider<AttachmentManager> attachmentManagerProvider;
   private final Provider<CompressFileHelper> compressFileHelperProvider;

   /**
    * Stores the nine providers as given, with no null checks, so a null provider only surfaces as
    * an exception when get dereferences it.
    */
   public MessagesInteractorFactory(Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider, Provider<ContactsRepository> contactsRepositoryProvider, Provider<ContactSyncer> contactSyncerProvider, Provider<ChatRepository2> chatRepositoryProvider, Provider<PreferencesRepository2> preferencesRepositoryProvider, Provider<ServiceManager> serviceManagerProvider, Provider<AttachmentManager> attachmentManagerProvider, Provider<CompressFileHelper> compressFileHelperProvider) {
      this.contextProvider = contextProvider;
      this.userRepositoryProvider = userRepositoryProvider;
      this.contactsRepositoryProvider = contactsRepositoryProvider;
      this.contactSyncerProvider = contactSyncerProvider;
      this.chatRepositoryProvider = chatRepositoryProvider;
      this.preferencesRepositoryProvider = preferencesRepositoryProvider;
      this.serviceManagerProvider = serviceManagerProvider;
      this.attachmentManagerProvider = attachmentManagerProvider;
      this.compressFileHelperProvider = compressFileHelperProvider;
   }

   /**
    * Static counterpart of the constructor, used by the generated component; it forwards all nine
    * providers unchanged.
    */
   public static MessagesInteractorFactory create(Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider, Provider<ContactsRepository> contactsRepositoryProvider, Provider<ContactSyncer> contactSyncerProvider, Provider<ChatRepository2> chatRepositoryProvider, Provider<PreferencesRepository2> preferencesRepositoryProvider, Provider<ServiceManager> serviceManagerProvider, Provider<AttachmentManager> attachmentManagerProvider, Provider<CompressFileHelper> compressFileHelperProvider) {
      return new MessagesInteractorFactory(contextProvider, userRepositoryProvider, contactsRepositoryProvider, contactSyncerProvider, chatRepositoryProvider, preferencesRepositoryProvider, serviceManagerProvider, attachmentManagerProvider, compressFileHelperProvider);
   }

   /**
    * Takes resolved dependencies directly, for callers that already hold them. The parameter list
    * follows the MessagesInteractor constructor, with the chat repository in fifth position and
    * the compression helper last, so changes to that constructor must be copied here and in get.
    */
   public static MessagesInteractor newInstance(Context context, UserRepository userRepository, ContactsRepository contactsRepository, ContactSyncer contactSyncer, ChatRepository2 chatRepository, PreferencesRepository2 preferencesRepository, ServiceManager serviceManager, AttachmentManager attachmentManager, CompressFileHelper compressFileHelper) {
      return new MessagesInteractor(context, userRepository, contactsRepository, contactSyncer, chatRepository, preferencesRepository, serviceManager, attachmentManager, compressFileHelper);
   }

   @Override
   public MessagesInteractor get() {
      // Each provider is asked once per call, so nine lookups happen for every interactor built,
      // and the values are forwarded unchanged.
      return newInstance(this.contextProvider.get(), this.userRepositoryProvider.get(), this.contactsRepositoryProvider.get(), this.contactSyncerProvider.get(), this.chatRepositoryProvider.get(), this.preferencesRepositoryProvider.get(), this.serviceManagerProvider.get(), this.attachmentManagerProvider.get(), this.compressFileHelperProvider.get());
   }
}
