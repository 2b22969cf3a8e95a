/*
 * Creates CallInfoViewModel instances in two stages. newInstance passes four objects to the
 * constructor, taken in order from callUseCaseProvider, callStateProvider, notificationProvider
 * and dataProvider. get() then supplies six base-class dependencies through
 * BaseViewModelMembersInjector, using the same providers, setters and order as
 * CallViewModelMembersInjector. Each get() call resolves all ten providers once and returns a new
 * view model.
 */
package app.presentation.calls.di;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.CallsListUseCase;
import app.chat.repository.ChatCallbackUseCase;
import app.chat.repository.ChatUseCase;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.UserRepository;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class CallViewModelFactory implements Factory<CallInfoViewModel> {
  /**
   * The first four providers feed the constructor by position; their field names do not reflect
   * the types they carry, for example notificationProvider yields a UserRepository.
   */
  private final Provider<CallsListUseCase> callUseCaseProvider;

  private final Provider<ChatCallbackUseCase> callStateProvider;

  private final Provider<UserRepository> notificationProvider;

  private final Provider<ChatUseCase> dataProvider;

  /**
   * From this field on, the providers feed member injection only, never the constructor.
   */
  private final Provider<AccountRepository> navigatorProvider;

  private final Provider<InAppNotificationController> inAppNotificationProvider;

  private final Provider<NotificationStore> contactsProvider;

  private final Provider<XmppManager> xmppProvider;

  private final Provider<MessageStore> resourceProvider;

  private final Provider<ChatNavigator> repositoryProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public CallViewModelFactory(Provider<CallsListUseCase> callUseCaseProvider,
      Provider<ChatCallbackUseCase> callStateProvider,
      Provider<UserRepository> notificationProvider, Provider<ChatUseCase> dataProvider,
      Provider<AccountRepository> navigatorProvider,
      Provider<InAppNotificationController> inAppNotificationProvider,
      Provider<NotificationStore> contactsProvider, Provider<XmppManager> xmppProvider,
      Provider<MessageStore> resourceProvider, Provider<ChatNavigator> repositoryProvider) {
    this.callUseCaseProvider = callUseCaseProvider;
    this.callStateProvider = callStateProvider;
    this.notificationProvider = notificationProvider;
    this.dataProvider = dataProvider;
    this.navigatorProvider = navigatorProvider;
    this.inAppNotificationProvider = inAppNotificationProvider;
    this.contactsProvider = contactsProvider;
    this.xmppProvider = xmppProvider;
    this.resourceProvider = resourceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static CallViewModelFactory create(
      Provider<CallsListUseCase> callUseCaseProvider,
      Provider<ChatCallbackUseCase> callStateProvider,
      Provider<UserRepository> notificationProvider, Provider<ChatUseCase> dataProvider,
      Provider<AccountRepository> navigatorProvider,
      Provider<InAppNotificationController> inAppNotificationProvider,
      Provider<NotificationStore> contactsProvider, Provider<XmppManager> xmppProvider,
      Provider<MessageStore> resourceProvider, Provider<ChatNavigator> repositoryProvider) {
    return new CallViewModelFactory(callUseCaseProvider, callStateProvider, notificationProvider, dataProvider, navigatorProvider, inAppNotificationProvider, contactsProvider, xmppProvider, resourceProvider, repositoryProvider);
  }

  /**
   * Constructor injection alone: the result lacks the six base-class members until
   * CallViewModelMembersInjector or get() injects them.
   */
  public static CallInfoViewModel newInstance(CallsListUseCase callUseCase,
      ChatCallbackUseCase callState, UserRepository notification, ChatUseCase data) {
    return new CallInfoViewModel(callUseCase, callState, notification, data);
  }

  @Override
  public CallInfoViewModel get() {
    // The four constructor providers are resolved left to right before any member provider, so the
    // view model exists before injection begins.
    CallInfoViewModel instance = newInstance(callUseCaseProvider.get(), callStateProvider.get(), notificationProvider.get(), dataProvider.get());
    // The AccountRepository provider feeds injectInAppNotificationRepository, and the
    // NotificationStore and MessageStore providers feed injectAutoLockUseCase and
    // injectCallUseCase.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, navigatorProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, inAppNotificationProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, contactsProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, resourceProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, repositoryProvider.get());
    return instance;
  }
}
