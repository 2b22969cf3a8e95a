/*
 * Injects the six base view model members into an existing VideoCallViewModel, repeating the
 * member-injection steps of VideoCallViewModelFactory.get() for an instance built elsewhere. The
 * constructor stores one provider per member. injectMembers resolves each provider once and passes
 * the value to its BaseViewModelMembersInjector method. Each provider field is paired with its
 * inject method by type: AccountRepository, InAppNotificationController, NotificationStore,
 * XmppManager, MessageStore and ChatNavigator, in that order.
 */
package app.calls.presenter;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;
import app.chat.navigation.ChatNavigator;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class CallPresenterMembersInjector implements MembersInjector<VideoCallViewModel> {
  private final Provider<AccountRepository> callRepositoryProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  private final Provider<NotificationStore> chatRepositoryProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> callLogRepositoryProvider;

  private final Provider<ChatNavigator> profileRepositoryProvider;

  /**
   * Only stores the providers. Resolution waits until injectMembers, and no null checks are made.
   */
  public CallPresenterMembersInjector(Provider<AccountRepository> callRepositoryProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> chatRepositoryProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> callLogRepositoryProvider,
      Provider<ChatNavigator> profileRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.callLogRepositoryProvider = callLogRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * Returns the injector under the MembersInjector interface, with the arguments in the same order
   * as the constructor.
   */
  public static MembersInjector<VideoCallViewModel> create(
      Provider<AccountRepository> callRepositoryProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> chatRepositoryProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> callLogRepositoryProvider,
      Provider<ChatNavigator> profileRepositoryProvider) {
    return new CallPresenterMembersInjector(callRepositoryProvider, notificationControllerProvider, chatRepositoryProvider, xmppManagerProvider, callLogRepositoryProvider, profileRepositoryProvider);
  }

  @Override
  public void injectMembers(VideoCallViewModel instance) {
    // The AccountRepository goes to injectInAppNotificationRepository, and the NotificationStore
    // goes to injectAutoLockUseCase. Keep these type pairings when adding members.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, callRepositoryProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, chatRepositoryProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, callLogRepositoryProvider.get());
    // Each injectMembers call resolves all six providers again and overwrites the values set by
    // any earlier call.
    BaseViewModelMembersInjector.injectMainNavigator(instance, profileRepositoryProvider.get());
  }
}
