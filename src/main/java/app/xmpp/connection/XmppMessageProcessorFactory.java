/*
 * Builds XmppMessageProcessor instances for Dagger from fifteen providers. The constructor and
 * create only store the providers. get resolves every provider at call time and forwards the
 * results, in a fixed order, to newXmppMessageProcessor, which passes them straight to the
 * processor constructor. Wiring is positional: a dependency's place in the argument lists, not its
 * field or parameter name, decides where it lands, so the order must match across the constructor,
 * get, create and newXmppMessageProcessor. Each get call builds a new processor, and whether its
 * dependencies are shared depends on how each provider is scoped.
 */
package app.xmpp.connection;

import app.chat.sync.TypingManager;
import app.chat.sync.UnreadMessagesTracker;
import app.injection.notification.MessageNotificationController;
import app.packet.mapper.PacketDbMapper;
import app.data.repository2.CallsRepository;
import app.data.repository2.ChatRepository2;
import app.data.repository2.ContactRepository;
import app.data.repository2.MessageDao;
import app.data.repository2.PreferencesRepository2;
import app.data.repository2.UserRepository;
import app.chat.repository.ProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.AttachmentManager;
import com.pelretra.application.utils.AesHelper;
import com.pelretra.application.utils.DHEncryptionMain;
import com.pelretra.application.utils.UrlCreator;
import com.pelretra.data.xmpp.connection.XmppMessageProcessor;

import javax.inject.Provider;

/**
 * Implements Factory so a holder of this object can call get whenever an XmppMessageProcessor is
 * needed.
 */
@DaggerGenerated
public final class XmppMessageProcessorFactory implements Factory<XmppMessageProcessor> {
  /**
   * Field names do not follow the types they hold; this one supplies PreferencesRepository2. Go by
   * the declared type and position, which is first in every argument list.
   */
  private final Provider<PreferencesRepository2> connectionProvider;

  private final Provider<MessageDao> stanzaSenderProvider;

  private final Provider<CallsRepository> rosterProvider;

  private final Provider<ContactRepository> chatStoreProvider;

  private final Provider<ChatRepository2> presenceProvider;

  private final Provider<UserRepository> messageRouterProvider;

  private final Provider<ProfileUseCase> messageHandlerProvider;

  private final Provider<DHEncryptionMain> encryptionProvider;

  private final Provider<AesHelper> aesHelperProvider;

  private final Provider<UnreadMessagesTracker> settingsProvider;

  private final Provider<TypingManager> userProvider;

  private final Provider<MessageNotificationController> contactsProvider;

  private final Provider<AttachmentManager> attachmentManagerProvider;

  private final Provider<PacketDbMapper> authManagerProvider;

  private final Provider<UrlCreator> urlCreatorProvider;

  /**
   * Only stores the providers. None is called, so no dependency is created until get runs.
   */
  public XmppMessageProcessorFactory(Provider<PreferencesRepository2> connectionProvider,
      Provider<MessageDao> stanzaSenderProvider, Provider<CallsRepository> rosterProvider,
      Provider<ContactRepository> chatStoreProvider, Provider<ChatRepository2> presenceProvider,
      Provider<UserRepository> messageRouterProvider,
      Provider<ProfileUseCase> messageHandlerProvider, Provider<DHEncryptionMain> encryptionProvider,
      Provider<AesHelper> aesHelperProvider, Provider<UnreadMessagesTracker> settingsProvider,
      Provider<TypingManager> userProvider, Provider<MessageNotificationController> contactsProvider,
      Provider<AttachmentManager> attachmentManagerProvider,
      Provider<PacketDbMapper> authManagerProvider, Provider<UrlCreator> urlCreatorProvider) {
    this.connectionProvider = connectionProvider;
    this.stanzaSenderProvider = stanzaSenderProvider;
    this.rosterProvider = rosterProvider;
    this.chatStoreProvider = chatStoreProvider;
    this.presenceProvider = presenceProvider;
    this.messageRouterProvider = messageRouterProvider;
    this.messageHandlerProvider = messageHandlerProvider;
    this.encryptionProvider = encryptionProvider;
    this.aesHelperProvider = aesHelperProvider;
    this.settingsProvider = settingsProvider;
    this.userProvider = userProvider;
    this.contactsProvider = contactsProvider;
    this.attachmentManagerProvider = attachmentManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.urlCreatorProvider = urlCreatorProvider;
  }

  /**
   * Calls get on all fifteen providers, in field order, on every invocation. A provider that is
   * not scoped therefore yields fresh instances for every processor built.
   */
  @Override
  public XmppMessageProcessor get() {
    return newXmppMessageProcessor(connectionProvider.get(), stanzaSenderProvider.get(), rosterProvider.get(), chatStoreProvider.get(), presenceProvider.get(), messageRouterProvider.get(), messageHandlerProvider.get(), encryptionProvider.get(), aesHelperProvider.get(), settingsProvider.get(), userProvider.get(), contactsProvider.get(), attachmentManagerProvider.get(), authManagerProvider.get(), urlCreatorProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. It adds no checks or
   * caching.
   */
  public static XmppMessageProcessorFactory create(Provider<PreferencesRepository2> connectionProvider,
      Provider<MessageDao> stanzaSenderProvider, Provider<CallsRepository> rosterProvider,
      Provider<ContactRepository> chatStoreProvider, Provider<ChatRepository2> presenceProvider,
      Provider<UserRepository> messageRouterProvider,
      Provider<ProfileUseCase> messageHandlerProvider, Provider<DHEncryptionMain> encryptionProvider,
      Provider<AesHelper> aesHelperProvider, Provider<UnreadMessagesTracker> settingsProvider,
      Provider<TypingManager> userProvider, Provider<MessageNotificationController> contactsProvider,
      Provider<AttachmentManager> attachmentManagerProvider,
      Provider<PacketDbMapper> authManagerProvider, Provider<UrlCreator> urlCreatorProvider) {
    return new XmppMessageProcessorFactory(connectionProvider, stanzaSenderProvider, rosterProvider, chatStoreProvider, presenceProvider, messageRouterProvider, messageHandlerProvider, encryptionProvider, aesHelperProvider, settingsProvider, userProvider, contactsProvider, attachmentManagerProvider, authManagerProvider, urlCreatorProvider);
  }

  /**
   * Builds a processor from dependencies already in hand, bypassing the providers. The parameter
   * order is the same as in get and the constructor.
   */
  public static XmppMessageProcessor newXmppMessageProcessor(
      PreferencesRepository2 connectionProvider, MessageDao stanzaSenderProvider,
      CallsRepository rosterProvider, ContactRepository chatStoreProvider,
      ChatRepository2 presenceProvider, UserRepository messageRouterProvider,
      ProfileUseCase messageHandlerProvider, DHEncryptionMain encryptionProvider,
      AesHelper aesHelperProvider, UnreadMessagesTracker settingsProvider,
      TypingManager userProvider, MessageNotificationController contactsProvider,
      AttachmentManager attachmentManagerProvider, PacketDbMapper authManagerProvider,
      UrlCreator urlCreatorProvider) {
    // Arguments are forwarded in the order received, so this call fixes which dependency fills
    // each of the processor's constructor parameters.
    return new XmppMessageProcessor(connectionProvider, stanzaSenderProvider, rosterProvider, chatStoreProvider, presenceProvider, messageRouterProvider, messageHandlerProvider, encryptionProvider, aesHelperProvider, settingsProvider, userProvider, contactsProvider, attachmentManagerProvider, authManagerProvider, urlCreatorProvider);
  }
}
