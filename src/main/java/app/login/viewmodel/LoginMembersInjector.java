/*
 * Fills the six base view-model dependencies of an already constructed LoginViewModel, taking each
 * from its own Provider. The providers are fixed when the injector is built, either directly or
 * through create. injectMembers pulls one value from each provider per call and hands it to the
 * matching static setter on BaseViewModelMembersInjector. The two constructor arguments of
 * LoginViewModel are not touched, so it only completes an instance whose constructor has already
 * run, such as one from LoginViewModelFactory.newInstance.
 */
package app.login.viewmodel;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;
import app.chat.navigation.ChatNavigator;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class LoginMembersInjector implements MembersInjector<LoginViewModel> {
  /**
   * Supplies the AccountRepository that goes to injectInAppNotificationRepository; each field here
   * is paired with its setter only by injectMembers, not by its name.
   */
  private final Provider<AccountRepository> resultHandler;

  private final Provider<InAppNotificationController> notificationController;

  private final Provider<NotificationStore> preferences;

  private final Provider<XmppManager> xmppManager;

  private final Provider<MessageStore> sessionStore;

  private final Provider<ChatNavigator> profileManager;

  public LoginMembersInjector(Provider<AccountRepository> resultHandler,
      Provider<InAppNotificationController> notificationController,
      Provider<NotificationStore> preferences, Provider<XmppManager> xmppManager,
      Provider<MessageStore> sessionStore, Provider<ChatNavigator> profileManager) {
    this.resultHandler = resultHandler;
    this.notificationController = notificationController;
    this.preferences = preferences;
    this.xmppManager = xmppManager;
    this.sessionStore = sessionStore;
    this.profileManager = profileManager;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<AccountRepository> resultHandler,
      Provider<InAppNotificationController> notificationController,
      Provider<NotificationStore> preferences, Provider<XmppManager> xmppManager,
      Provider<MessageStore> sessionStore, Provider<ChatNavigator> profileManager) {
    return new LoginMembersInjector(resultHandler, notificationController, preferences, xmppManager, sessionStore, profileManager);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // Each get() is called once per injection, so whether the instance receives a shared or a
    // fresh object depends on how that Provider is bound; the six calls run in the same order as
    // in LoginViewModelFactory.get.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, resultHandler.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationController.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, preferences.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManager.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, sessionStore.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, profileManager.get());
  }
}
