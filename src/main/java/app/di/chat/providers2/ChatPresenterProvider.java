/*
 * Builds a complete AppearanceViewModel on each get(). A ChatRepository from its provider is
 * passed to the constructor, and then the six base-class dependencies used by
 * ChatPresenterMembersInjector are set through BaseViewModelMembersInjector. Construction happens
 * in provideChatPresenter and the setters run afterwards in get. The constructor therefore only
 * ever sees the repository and cannot rely on any of the six later-set dependencies, which are
 * still unset while it runs.
 */
package app.di.chat.providers2;

import app.chat.repository.AccountRepository;
import app.chat.repository.ChatRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;
import app.chat.navigation.ChatNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatPresenterProvider implements Factory<AppearanceViewModel> {
  /**
   * Only this provider feeds the constructor. The remaining six feed the setters after
   * construction.
   */
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<InAppNotificationController> inAppNotificationControllerProvider;

  private final Provider<NotificationStore> notificationStoreProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> messageStoreProvider;

  private final Provider<ChatNavigator> chatNavigatorProvider;

  public ChatPresenterProvider(Provider<ChatRepository> chatRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> messageStoreProvider,
      Provider<ChatNavigator> chatNavigatorProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.inAppNotificationControllerProvider = inAppNotificationControllerProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.messageStoreProvider = messageStoreProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
  }

  /**
   * Every call creates a new AppearanceViewModel, because provideChatPresenter always uses new.
   * The setter sequence matches ChatPresenterMembersInjector.injectMembers call for call, so a
   * dependency added to one must also be added to the other for both paths to fill the same
   * members. An exception from any get() aborts the call before an instance is returned.
   */
  @Override
  public AppearanceViewModel get() {
    AppearanceViewModel instance = provideChatPresenter(chatRepositoryProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, accountRepositoryProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, inAppNotificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, notificationStoreProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, messageStoreProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, chatNavigatorProvider.get());
    return instance;
  }

  public static ChatPresenterProvider create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> messageStoreProvider,
      Provider<ChatNavigator> chatNavigatorProvider) {
    return new ChatPresenterProvider(chatRepositoryProvider, accountRepositoryProvider, inAppNotificationControllerProvider, notificationStoreProvider, xmppManagerProvider, messageStoreProvider, chatNavigatorProvider);
  }

  /**
   * Static and separate, so the construction step can be called directly with a ChatRepository and
   * no providers. The result has none of the six setter-injected dependencies filled.
   */
  public static AppearanceViewModel provideChatPresenter(ChatRepository chatRepository) {
    return new AppearanceViewModel(chatRepository);
  }
}
