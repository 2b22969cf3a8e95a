/*
 * A Dagger Factory for ReportBugViewModel. get() builds the view model from the settings use case,
 * then sets six base-class members through BaseViewModelMembersInjector before returning it. The
 * providers are called again on every get(), so whether dependencies are shared depends on their
 * bindings. create only stores the providers, and newInstance calls the constructor alone and
 * skips the member setup.
 */
package app.report.viewmodel;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.SettingsUseCase;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReportBugViewModelFactory implements Factory<ReportBugViewModel> {
  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  /**
   * Supplies the AccountRepository that get() passes to injectInAppNotificationRepository.
   */
  private final Provider<AccountRepository> dataRepositoryProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  /**
   * The NotificationStore from this provider is passed to injectAutoLockUseCase.
   */
  private final Provider<NotificationStore> trackerProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  /**
   * Supplies the MessageStore that get() passes to injectCallUseCase.
   */
  private final Provider<MessageStore> sessionManagerProvider;

  /**
   * Supplies the ChatNavigator that becomes the main navigator used by goBack.
   */
  private final Provider<ChatNavigator> resourcesProvider;

  public ReportBugViewModelFactory(Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<AccountRepository> dataRepositoryProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> trackerProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> sessionManagerProvider,
      Provider<ChatNavigator> resourcesProvider) {
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.trackerProvider = trackerProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ReportBugViewModel get() {
    // The constructor runs first, because the member setters below need an existing instance.
    ReportBugViewModel instance = newInstance(settingsUseCaseProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, dataRepositoryProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, trackerProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, sessionManagerProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, resourcesProvider.get());
    // Returned only after all six base members are set; goBack depends on the navigator set above.
    return instance;
  }

  public static ReportBugViewModelFactory create(
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<AccountRepository> dataRepositoryProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> trackerProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> sessionManagerProvider,
      Provider<ChatNavigator> resourcesProvider) {
    // Stores the providers without calling any of them; nothing is built until get().
    return new ReportBugViewModelFactory(settingsUseCaseProvider, dataRepositoryProvider, notificationControllerProvider, trackerProvider, xmppManagerProvider, sessionManagerProvider, resourcesProvider);
  }

  /**
   * No member injection happens here, so the base-class members, including the navigator, stay
   * unset.
   */
  public static ReportBugViewModel newInstance(SettingsUseCase settingsUseCase) {
    return new ReportBugViewModel(settingsUseCase);
  }
}
