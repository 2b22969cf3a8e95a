/*
 * Fills the six base-class members of a ReportBugViewModel that is already constructed. It uses
 * the same BaseViewModelMembersInjector calls, in the same order, as the factory's get(). Each
 * injectMembers call takes fresh values from the stored providers. It leaves the settings use case
 * alone, since that arrives through the constructor.
 */
package app.report.viewmodel;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ReportBugViewModelMembersInjector implements MembersInjector<ReportBugViewModel> {
  /**
   * Supplies the AccountRepository handed to injectInAppNotificationRepository.
   */
  private final Provider<AccountRepository> dataRepositoryProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  /**
   * Supplies the NotificationStore handed to injectAutoLockUseCase.
   */
  private final Provider<NotificationStore> trackerProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  /**
   * The MessageStore from this provider goes to injectCallUseCase.
   */
  private final Provider<MessageStore> sessionManagerProvider;

  /**
   * Supplies the ChatNavigator handed to injectMainNavigator, which goBack relies on.
   */
  private final Provider<ChatNavigator> resourcesProvider;

  public ReportBugViewModelMembersInjector(Provider<AccountRepository> dataRepositoryProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> trackerProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> sessionManagerProvider,
      Provider<ChatNavigator> resourcesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.trackerProvider = trackerProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Returns the result typed as the MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<ReportBugViewModel> create(
      Provider<AccountRepository> dataRepositoryProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> trackerProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> sessionManagerProvider,
      Provider<ChatNavigator> resourcesProvider) {
    return new ReportBugViewModelMembersInjector(dataRepositoryProvider, notificationControllerProvider, trackerProvider, xmppManagerProvider, sessionManagerProvider, resourcesProvider);
  }

  /**
   * Overwrites any values already held by these members; calling it again replaces them with
   * whatever the providers return then.
   */
  @Override
  public void injectMembers(ReportBugViewModel instance) {
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, dataRepositoryProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, trackerProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, sessionManagerProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, resourcesProvider.get());
  }
}
