/*
 * Produces IncomingCallViewModel instances for dependency injection. get() calls the no-argument
 * constructor, then fills six base view model members, asking each provider once per call. Those
 * members are set only after construction, so the constructor runs with nothing injected. Work
 * such as subscribing to call events or handling an accept or reject click belongs after get() has
 * returned. The provider-to-member pairings must stay in step with
 * IncomingCallViewModelMembersInjector.
 */
package app.call.incoming;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;

import app.core.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class IncomingCallViewModelFactory implements Factory<IncomingCallViewModel> {
  private final Provider<AccountRepository> settingsProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  private final Provider<NotificationStore> callRepositoryProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> sessionRepositoryProvider;

  private final Provider<ChatNavigator> navigatorProvider;

  /**
   * Stores the six providers without calling any of them, so no dependency is created until get()
   * runs.
   */
  public IncomingCallViewModelFactory(Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> callRepositoryProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> sessionRepositoryProvider,
      Provider<ChatNavigator> navigatorProvider) {
    this.settingsProvider = settingsProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.callRepositoryProvider = callRepositoryProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Does the same as the constructor. The Provider types are all distinct, so swapping two
   * arguments is a compile error.
   */
  public static IncomingCallViewModelFactory create(
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> callRepositoryProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> sessionRepositoryProvider,
      Provider<ChatNavigator> navigatorProvider) {
    return new IncomingCallViewModelFactory(settingsProvider, notificationControllerProvider, callRepositoryProvider, xmppManagerProvider, sessionRepositoryProvider, navigatorProvider);
  }

  /**
   * Returns an instance whose base members are still unset; get() injects them next.
   */
  public static IncomingCallViewModel newInstance() {
    return new IncomingCallViewModel();
  }

  /**
   * Builds a new view model and asks every provider for a value on each call.
   */
  @Override
  public IncomingCallViewModel get() {
    // Unlike the audio call factory, no provider value goes to the constructor; all six
    // dependencies arrive through member injection.
    IncomingCallViewModel instance = newInstance();
    // AccountRepository fills the in-app notification repository member; the injector method name,
    // not the field name, shows the target.
    BaseViewModel_MembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModel_MembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    BaseViewModel_MembersInjector.injectAutoLockUseCase(instance, callRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    // MessageStore fills the call use case member.
    BaseViewModel_MembersInjector.injectCallUseCase(instance, sessionRepositoryProvider.get());
    // ChatNavigator fills the main navigator member.
    BaseViewModel_MembersInjector.injectMainNavigator(instance, navigatorProvider.get());
    return instance;
  }
}
