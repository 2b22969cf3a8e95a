/*
 * Produces ready EmailVerificationViewModel instances. get() resolves a ProfileUseCase, constructs
 * the view model through createViewModel, and then sets the six base members through the same
 * BaseViewModelMembersInjector setters used by EmailVerificationMembersInjector. Each get() call
 * returns a new object. The view model's dialog state LiveData is still empty after get(), because
 * only its onStart sets the initial EmailDialogState, so nothing built here should read that state
 * before onStart.
 */
package app.chat.ui.homescope.account.verification;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.ProfileUseCase;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EmailVerificationViewModelFactory implements Factory<EmailVerificationViewModel> {
  /**
   * This is the only provider used for construction. EmailVerificationViewModel's constructor
   * rejects a null ProfileUseCase through checkNotNullParameter, so a provider that returns null
   * makes get() throw before any base member is injected.
   */
  private final Provider<ProfileUseCase> accountUseCaseProvider;

  /**
   * This provider and the five below it only feed the base-member setters after construction.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<InAppNotificationController> inAppNotificationControllerProvider;

  private final Provider<NotificationStore> notificationStoreProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> messageStoreProvider;

  private final Provider<ChatNavigator> chatNavigatorProvider;

  public EmailVerificationViewModelFactory(Provider<ProfileUseCase> accountUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> messageStoreProvider,
      Provider<ChatNavigator> chatNavigatorProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.inAppNotificationControllerProvider = inAppNotificationControllerProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.messageStoreProvider = messageStoreProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
  }

  @Override
  public EmailVerificationViewModel get() {
    // Construction comes first because the setters need an existing instance. The six injections
    // that follow repeat EmailVerificationMembersInjector.injectMembers step for step, so the two
    // lists must be changed together.
    EmailVerificationViewModel instance = createViewModel(accountUseCaseProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, accountRepositoryProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, inAppNotificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, notificationStoreProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, messageStoreProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, chatNavigatorProvider.get());
    return instance;
  }

  /**
   * Static wrapper over the constructor. The seven providers must be passed in constructor order,
   * with the ProfileUseCase first.
   */
  public static EmailVerificationViewModelFactory newInstance(
      Provider<ProfileUseCase> accountUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> messageStoreProvider,
      Provider<ChatNavigator> chatNavigatorProvider) {
    return new EmailVerificationViewModelFactory(accountUseCaseProvider, accountRepositoryProvider, inAppNotificationControllerProvider, notificationStoreProvider, xmppManagerProvider, messageStoreProvider, chatNavigatorProvider);
  }

  /**
   * Builds the view model without base members. Its dialog state LiveData stays empty until
   * onStart runs.
   */
  public static EmailVerificationViewModel createViewModel(ProfileUseCase accountUseCase) {
    return new EmailVerificationViewModel(accountUseCase);
  }
}
