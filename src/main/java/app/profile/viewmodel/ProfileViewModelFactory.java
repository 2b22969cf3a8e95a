/*
 * Builds ProfileViewModel instances for Dagger. get() takes the two use cases from their providers
 * for the constructor. It then takes six more dependencies and passes each to
 * BaseViewModelMembersInjector to fill the base class's injected members. Every call to get() asks
 * every provider again, so the scope of each binding decides whether instances are shared. create
 * only wraps the providers, and newInstance only calls the constructor, leaving the base members
 * unset.
 */
package app.profile.viewmodel;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.ProfileUseCase;
import app.chat.repository.SettingsUseCase;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileViewModelFactory implements Factory<ProfileViewModel> {
  private final Provider<SettingsUseCase> useCaseProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  /**
   * Supplies the AccountRepository that get() passes to injectInAppNotificationRepository.
   */
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  /**
   * The NotificationStore from this provider is the value passed to injectAutoLockUseCase.
   */
  private final Provider<NotificationStore> trackerProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  /**
   * Supplies the MessageStore that get() passes to injectCallUseCase.
   */
  private final Provider<MessageStore> sessionManagerProvider;

  /**
   * Supplies the ChatNavigator that get() installs through injectMainNavigator.
   */
  private final Provider<ChatNavigator> resourcesProvider;

  public ProfileViewModelFactory(Provider<SettingsUseCase> useCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<AccountRepository> repositoryProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> trackerProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> sessionManagerProvider,
      Provider<ChatNavigator> resourcesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.trackerProvider = trackerProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The constructor dependencies come first, because the member setters below need an instance
    // that already exists.
    ProfileViewModel instance = newInstance(useCaseProvider.get(), profileUseCaseProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, repositoryProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, trackerProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, sessionManagerProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, resourcesProvider.get());
    // get() returns the instance only after all six base members are set, so its callers never
    // receive a half-filled view model.
    return instance;
  }

  public static ProfileViewModelFactory create(Provider<SettingsUseCase> useCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<AccountRepository> repositoryProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> trackerProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> sessionManagerProvider,
      Provider<ChatNavigator> resourcesProvider) {
    // Only stores the providers; none of them is called until get() runs.
    return new ProfileViewModelFactory(useCaseProvider, profileUseCaseProvider, repositoryProvider, notificationControllerProvider, trackerProvider, xmppManagerProvider, sessionManagerProvider, resourcesProvider);
  }

  /**
   * A plain constructor call with no member injection, so the result lacks the six base-class
   * members until they are injected separately.
   */
  public static ProfileViewModel newInstance(SettingsUseCase useCase,
      ProfileUseCase profileUseCase) {
    return new ProfileViewModel(useCase, profileUseCase);
  }
}
