/*
 * Builds CallViewModel objects on demand from nine providers that are stored at construction. Each
 * get call first constructs the view model through newInstance with three provider values. It then
 * passes six more provider values, one at a time, to BaseViewModelMembersInjector static methods
 * on that same instance, in a fixed sequence. The static create and newInstance methods build the
 * factory, or a bare view model without member setup.
 */
package app.call.inject;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.AccountService;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.ProfileUseCase;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class CallViewModelFactory implements Factory<CallViewModel> {
  /**
   * The first three providers feed the CallViewModel constructor in this order; the other six are
   * used only after construction, for member injection.
   */
  private final Provider<NotificationStore> callUseCaseProvider;

  private final Provider<AccountService> sessionUseCaseProvider;

  private final Provider<ProfileUseCase> authUseCaseProvider;

  private final Provider<AccountRepository> resultProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  /**
   * This has the same type as callUseCaseProvider but is a separate provider; its value goes to
   * injectAutoLockUseCase, not to the constructor.
   */
  private final Provider<NotificationStore> callUseCaseInjectProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> stateUseCaseProvider;

  private final Provider<ChatNavigator> viewStateProvider;

  /**
   * Only stores the providers; none of them is called here, so nothing is built until get runs.
   */
  public CallViewModelFactory(Provider<NotificationStore> callUseCaseProvider,
      Provider<AccountService> sessionUseCaseProvider,
      Provider<ProfileUseCase> authUseCaseProvider, Provider<AccountRepository> resultProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> callUseCaseInjectProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> stateUseCaseProvider,
      Provider<ChatNavigator> viewStateProvider) {
    this.callUseCaseProvider = callUseCaseProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.resultProvider = resultProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.callUseCaseInjectProvider = callUseCaseInjectProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.stateUseCaseProvider = stateUseCaseProvider;
    this.viewStateProvider = viewStateProvider;
  }

  @Override
  public CallViewModel get() {
    // Constructor arguments are fetched first, in parameter order: callUseCaseProvider, then
    // sessionUseCaseProvider, then authUseCaseProvider. Every later inject call needs this
    // constructed instance.
    CallViewModel instance = newInstance(callUseCaseProvider.get(), sessionUseCaseProvider.get(), authUseCaseProvider.get());
    // The six inject calls run on the constructed instance, each pulling one value from its
    // provider on every get call, so calling get twice asks every provider twice.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, resultProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, callUseCaseInjectProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, stateUseCaseProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, viewStateProvider.get());
    return instance;
  }

  public static CallViewModelFactory create(Provider<NotificationStore> callUseCaseProvider,
      Provider<AccountService> sessionUseCaseProvider,
      Provider<ProfileUseCase> authUseCaseProvider, Provider<AccountRepository> resultProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> callUseCaseInjectProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> stateUseCaseProvider,
      Provider<ChatNavigator> viewStateProvider) {
    // Passes the nine providers through unchanged, in the same order as the constructor.
    return new CallViewModelFactory(callUseCaseProvider, sessionUseCaseProvider, authUseCaseProvider, resultProvider, notificationControllerProvider, callUseCaseInjectProvider, xmppManagerProvider, stateUseCaseProvider, viewStateProvider);
  }

  /**
   * Builds a view model from the constructor arguments alone; the six members that get sets are
   * not set here.
   */
  public static CallViewModel newInstance(NotificationStore callUseCase,
      AccountService sessionUseCase, ProfileUseCase authUseCase) {
    return new CallViewModel(callUseCase, sessionUseCase, authUseCase);
  }
}
