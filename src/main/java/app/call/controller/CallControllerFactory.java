/*
 * Builds AudioCallViewModel instances for dependency injection. Of the seven stored providers, the
 * ProfileUseCase one feeds the constructor, and the other six feed base view model members that
 * are set through BaseViewModel_MembersInjector after construction. Providers are only called
 * inside get(), so every dependency is looked up when a view model is requested rather than when
 * the factory is built. The provider-to-member pairings here must match those in
 * CallControllerMembersInjector, or view models built the two ways would be wired differently.
 */
package app.call.controller;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.ProfileUseCase;

import app.core.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class CallControllerFactory implements Factory<AudioCallViewModel> {
  /**
   * Supplies the only constructor argument; the other six providers feed members that are set
   * after the view model exists.
   */
  private final Provider<ProfileUseCase> callServiceProvider;

  private final Provider<AccountRepository> settingsProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  private final Provider<NotificationStore> callRepositoryProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> sessionRepositoryProvider;

  private final Provider<ChatNavigator> navigatorProvider;

  /**
   * Only stores the providers and calls none of them, so a failure to produce a dependency
   * surfaces later, from get().
   */
  public CallControllerFactory(Provider<ProfileUseCase> callServiceProvider,
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> callRepositoryProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> sessionRepositoryProvider,
      Provider<ChatNavigator> navigatorProvider) {
    this.callServiceProvider = callServiceProvider;
    this.settingsProvider = settingsProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.callRepositoryProvider = callRepositoryProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Does the same as the constructor. Each parameter has a distinct Provider type, so passing two
   * of them in swapped positions fails to compile.
   */
  public static CallControllerFactory create(Provider<ProfileUseCase> callServiceProvider,
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> callRepositoryProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> sessionRepositoryProvider,
      Provider<ChatNavigator> navigatorProvider) {
    return new CallControllerFactory(callServiceProvider, settingsProvider, notificationControllerProvider, callRepositoryProvider, xmppManagerProvider, sessionRepositoryProvider, navigatorProvider);
  }

  /**
   * Returns a view model whose base members are not set yet; get() injects them right after
   * calling this.
   */
  public static AudioCallViewModel newInstance(ProfileUseCase callService) {
    return new AudioCallViewModel(callService);
  }

  /**
   * Each call asks every one of the seven providers for a value exactly once.
   */
  @Override
  public AudioCallViewModel get() {
    // Construction runs first, so the AudioCallViewModel constructor sees none of the six members
    // below; they are assigned only after it returns.
    AudioCallViewModel instance = newInstance(callServiceProvider.get());
    // The injector method name, not the provider field name, tells which member each value fills:
    // AccountRepository goes into the in-app notification repository slot, and NotificationStore
    // into the auto-lock slot.
    BaseViewModel_MembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModel_MembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    BaseViewModel_MembersInjector.injectAutoLockUseCase(instance, callRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    // MessageStore fills the call use case member.
    BaseViewModel_MembersInjector.injectCallUseCase(instance, sessionRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectMainNavigator(instance, navigatorProvider.get());
    return instance;
  }
}
