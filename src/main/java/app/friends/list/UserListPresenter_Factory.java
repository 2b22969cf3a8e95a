/*
 * Builds UserListPresenter objects. The first two providers feed the constructor, and the other
 * six feed the base-class setters in BaseViewModelMembersInjector. Each get() asks every provider
 * for one value, constructs through newInstance, and then runs the six injections in a fixed order
 * before returning the instance.
 */
package app.friends.list;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.PlaybackController;
import app.chat.repository.UserRepository;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class UserListPresenter_Factory implements Factory<UserListPresenter> {
  /**
   * This constructor argument becomes the presenter's usersUseCase.
   */
  private final Provider<PlaybackController> usersUseCase;

  /**
   * This constructor argument becomes the presenter's userInfoUseCase.
   */
  private final Provider<UserRepository> userInfoUseCase;

  /**
   * The six base-class dependencies start here and are injected after construction. This one feeds
   * injectInAppNotificationRepository.
   */
  private final Provider<AccountRepository> repository;

  private final Provider<InAppNotificationController> notificationController;

  /**
   * Its NotificationStore value goes to injectAutoLockUseCase.
   */
  private final Provider<NotificationStore> settings;

  private final Provider<XmppManager> xmppManager;

  /**
   * Its MessageStore value goes to injectCallUseCase.
   */
  private final Provider<MessageStore> connectionRepository;

  private final Provider<ChatNavigator> analytics;

  public UserListPresenter_Factory(Provider<PlaybackController> usersUseCase,
      Provider<UserRepository> userInfoUseCase, Provider<AccountRepository> repository,
      Provider<InAppNotificationController> notificationController,
      Provider<NotificationStore> settings, Provider<XmppManager> xmppManager,
      Provider<MessageStore> connectionRepository, Provider<ChatNavigator> analytics) {
    this.usersUseCase = usersUseCase;
    this.userInfoUseCase = userInfoUseCase;
    this.repository = repository;
    this.notificationController = notificationController;
    this.settings = settings;
    this.xmppManager = xmppManager;
    this.connectionRepository = connectionRepository;
    this.analytics = analytics;
  }

  @Override
  public UserListPresenter get() {
    // Construction must come first because the setters work on an existing instance. The
    // constructor's null checks throw if either provider yields null, and they do so before any
    // member is injected.
    UserListPresenter instance = newInstance(usersUseCase.get(), userInfoUseCase.get());
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, repository.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationController.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, settings.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManager.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, connectionRepository.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, analytics.get());
    return instance;
  }

  /**
   * Stores the eight providers without calling any of them, so values are resolved only in get().
   */
  public static UserListPresenter_Factory create(
      Provider<PlaybackController> usersUseCase, Provider<UserRepository> userInfoUseCase,
      Provider<AccountRepository> repository,
      Provider<InAppNotificationController> notificationController,
      Provider<NotificationStore> settings, Provider<XmppManager> xmppManager,
      Provider<MessageStore> connectionRepository, Provider<ChatNavigator> analytics) {
    return new UserListPresenter_Factory(usersUseCase, userInfoUseCase, repository, notificationController, settings, xmppManager, connectionRepository, analytics);
  }

  /**
   * Runs the constructor alone. The result lacks the six base-class members until a members
   * injector fills them.
   */
  public static UserListPresenter newInstance(PlaybackController usersUseCase,
      UserRepository userInfoUseCase) {
    return new UserListPresenter(usersUseCase, userInfoUseCase);
  }
}
