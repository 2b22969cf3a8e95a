/*
 * Supplies member values to an existing CallViewModel, repeating the six inject steps that
 * CallViewModelFactory.get runs after construction. Six providers are stored at construction.
 * injectMembers pulls one value from each and passes it to the matching
 * BaseViewModelMembersInjector method, in the same sequence as the factory. It never constructs
 * the view model, so the caller must supply the instance.
 */
package app.call.inject;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class CallViewModelMembersInjector implements MembersInjector<CallViewModel> {
  private final Provider<AccountRepository> resultProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  /**
   * Holds the NotificationStore provider whose value goes to injectAutoLockUseCase, the same role
   * callUseCaseInjectProvider has in the factory.
   */
  private final Provider<NotificationStore> callUseCaseProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> stateUseCaseProvider;

  private final Provider<ChatNavigator> viewStateProvider;

  /**
   * Stores the providers without calling them, so no value is fetched until injectMembers runs.
   */
  public CallViewModelMembersInjector(Provider<AccountRepository> resultProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> callUseCaseProvider, Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> stateUseCaseProvider, Provider<ChatNavigator> viewStateProvider) {
    this.resultProvider = resultProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.callUseCaseProvider = callUseCaseProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.stateUseCaseProvider = stateUseCaseProvider;
    this.viewStateProvider = viewStateProvider;
  }

  @Override
  public void injectMembers(CallViewModel instance) {
    // Each injectMembers call asks all six providers once, in the same sequence the factory uses
    // after construction.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, resultProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, callUseCaseProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, stateUseCaseProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, viewStateProvider.get());
  }

  public static MembersInjector<CallViewModel> create(Provider<AccountRepository> resultProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> callUseCaseProvider, Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> stateUseCaseProvider, Provider<ChatNavigator> viewStateProvider) {
    // Returns the injector typed as the MembersInjector interface, with the providers passed in
    // constructor order.
    return new CallViewModelMembersInjector(resultProvider, notificationControllerProvider, callUseCaseProvider, xmppManagerProvider, stateUseCaseProvider, viewStateProvider);
  }
}
