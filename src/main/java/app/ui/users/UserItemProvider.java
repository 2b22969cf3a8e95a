/*
 * Creates a fully wired UserItem on each get(). Two providers, for PlaybackController and
 * UserRepository, supply the constructor through provideUserItem. The other six supply the
 * BaseViewModelMembersInjector setters, which are applied to the new object afterwards in the same
 * order UserItemMembersInjector uses. Because the setters run after construction, the UserItem
 * constructor sees only its two arguments.
 */
package app.ui.users;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.PlaybackController;
import app.chat.repository.UserRepository;
import app.core.viewmodel.BaseViewModelMembersInjector;
import app.chat.navigation.ChatNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class UserItemProvider implements Factory<UserItem> {
  /**
   * One of the two constructor inputs, together with userRepositoryProvider. The order matters,
   * because provideUserItem takes the PlaybackController first.
   */
  private final Provider<PlaybackController> playbackControllerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<InAppNotificationController> inAppNotificationControllerProvider;

  private final Provider<NotificationStore> notificationStoreProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> messageStoreProvider;

  private final Provider<ChatNavigator> chatNavigatorProvider;

  public UserItemProvider(Provider<PlaybackController> playbackControllerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> messageStoreProvider,
      Provider<ChatNavigator> chatNavigatorProvider) {
    this.playbackControllerProvider = playbackControllerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.inAppNotificationControllerProvider = inAppNotificationControllerProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.messageStoreProvider = messageStoreProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
  }

  /**
   * Makes eight resolutions per call: PlaybackController, then UserRepository, then the six setter
   * dependencies. Java evaluates the two constructor arguments left to right, so the
   * PlaybackController is always resolved before the UserRepository. Each call yields a new
   * UserItem, and an exception at any step means nothing is returned.
   */
  @Override
  public UserItem get() {
    UserItem instance = provideUserItem(playbackControllerProvider.get(), userRepositoryProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, accountRepositoryProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, inAppNotificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, notificationStoreProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, messageStoreProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, chatNavigatorProvider.get());
    return instance;
  }

  /**
   * The parameter order mirrors the constructor: the two construction dependencies first, then the
   * six setter dependencies.
   */
  public static UserItemProvider create(Provider<PlaybackController> playbackControllerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> messageStoreProvider,
      Provider<ChatNavigator> chatNavigatorProvider) {
    return new UserItemProvider(playbackControllerProvider, userRepositoryProvider, accountRepositoryProvider, inAppNotificationControllerProvider, notificationStoreProvider, xmppManagerProvider, messageStoreProvider, chatNavigatorProvider);
  }

  /**
   * Can be called without providers. The result holds only its two constructor arguments and none
   * of the six dependencies set through BaseViewModelMembersInjector.
   */
  public static UserItem provideUserItem(PlaybackController playbackController,
      UserRepository userRepository) {
    return new UserItem(playbackController, userRepository);
  }
}
