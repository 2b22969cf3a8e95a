/*
 * Builds ready-to-use ChatNotifier instances. get() first calls the three-argument constructor
 * with values from the first three providers. It then writes the six inherited base view-model
 * members from the remaining six providers. Nine providers are stored at construction and none is
 * read until get() runs, so creating the factory triggers no work. The member writes repeat
 * NotifierMembersInjector's sequence exactly, so both paths leave a notifier with the same fields
 * set.
 */
package app.ui.media.screen;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.ChatMessageRepository;
import app.chat.repository.ChatRepository3;
import app.chat.repository.ChatUseCase;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;

import c.n.Factory;
import c.n.e_2;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import f.b.Provider;

@e_2
public final class NotifierProvider implements Factory<ChatNotifier> {
  /**
   * The first three providers feed only the constructor, through newInstance.
   */
  private final Provider<ChatRepository3> chatRepositoryProvider;

  private final Provider<ChatUseCase> chatSettingsProvider;

  private final Provider<ChatMessageRepository> chatSessionProvider;

  /**
   * These six providers feed the setters that run after construction. Each value goes where its
   * call position in get() sends it, not where its field name suggests.
   */
  private final Provider<AccountRepository> xmppConnectionProvider;

  private final Provider<InAppNotificationController> inAppNotificationControllerProvider;

  private final Provider<NotificationStore> notificationStoreProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> messageStoreProvider;

  private final Provider<ChatNavigator> notificationPreferencesProvider;

  public NotifierProvider(
      Provider<ChatRepository3> chatRepositoryProvider,
      Provider<ChatUseCase> chatSettingsProvider,
      Provider<ChatMessageRepository> chatSessionProvider,
      Provider<AccountRepository> xmppConnectionProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> messageStoreProvider,
      Provider<ChatNavigator> notificationPreferencesProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.chatSettingsProvider = chatSettingsProvider;
    this.chatSessionProvider = chatSessionProvider;
    this.xmppConnectionProvider = xmppConnectionProvider;
    this.inAppNotificationControllerProvider = inAppNotificationControllerProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.messageStoreProvider = messageStoreProvider;
    this.notificationPreferencesProvider = notificationPreferencesProvider;
  }

  @Override
  public ChatNotifier get() {
    // Every call constructs a new ChatNotifier and performs nine provider lookups. Nothing is
    // cached here.
    ChatNotifier instance = newInstance(chatRepositoryProvider.get(), chatSettingsProvider.get(), chatSessionProvider.get());
    // Inherited members are written only after the constructor returns, so ChatNotifier's
    // constructor cannot rely on any of these six values.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, xmppConnectionProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, inAppNotificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, notificationStoreProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, messageStoreProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, notificationPreferencesProvider.get());
    // If any provider throws, the exception propagates and the partly injected notifier is never
    // returned.
    return instance;
  }

  public static NotifierProvider create(Provider<ChatRepository3> chatRepositoryProvider,
      Provider<ChatUseCase> chatSettingsProvider,
      Provider<ChatMessageRepository> chatSessionProvider,
      Provider<AccountRepository> xmppConnectionProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> messageStoreProvider,
      Provider<ChatNavigator> notificationPreferencesProvider) {
    return new NotifierProvider(chatRepositoryProvider, chatSettingsProvider, chatSessionProvider, xmppConnectionProvider, inAppNotificationControllerProvider, notificationStoreProvider, xmppManagerProvider, messageStoreProvider, notificationPreferencesProvider);
  }

  /**
   * Returns a notifier whose six base members are not yet set. Only get() adds them.
   */
  public static ChatNotifier newInstance(ChatRepository3 chatRepository, ChatUseCase chatSettings,
      ChatMessageRepository chatSession) {
    return new ChatNotifier(chatRepository, chatSettings, chatSession);
  }
}
