/*
 * Fills the six base-class members of an existing VerifyKeyViewModel, using the same setters in
 * the same order as VerifyKeyViewModelFactory.get(). It holds a single ChatNavigator provider, and
 * that goes only to injectMainNavigator. The view model's constructor values are never passed
 * here.
 */
package app.di.verifykey;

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
public final class VerifyKeyViewModelMembersInjector implements MembersInjector<VerifyKeyViewModel> {
  /**
   * Supplies the AccountRepository passed to injectInAppNotificationRepository.
   */
  private final Provider<AccountRepository> sessionProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  /**
   * Supplies the NotificationStore passed to injectAutoLockUseCase.
   */
  private final Provider<NotificationStore> contactProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  /**
   * Supplies the MessageStore passed to injectCallUseCase.
   */
  private final Provider<MessageStore> keyUseCaseProvider;

  /**
   * The only navigator this class holds. It plays the role of the factory's
   * fragmentNavigatorProvider, since both feed injectMainNavigator.
   */
  private final Provider<ChatNavigator> navigatorProvider;

  public VerifyKeyViewModelMembersInjector(Provider<AccountRepository> sessionProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> contactProvider, Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> keyUseCaseProvider, Provider<ChatNavigator> navigatorProvider) {
    this.sessionProvider = sessionProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.contactProvider = contactProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.keyUseCaseProvider = keyUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers never depend on this concrete class.
   */
  public static MembersInjector<VerifyKeyViewModel> create(
      Provider<AccountRepository> sessionProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> contactProvider, Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> keyUseCaseProvider, Provider<ChatNavigator> navigatorProvider) {
    return new VerifyKeyViewModelMembersInjector(sessionProvider, notificationControllerProvider, contactProvider, xmppManagerProvider, keyUseCaseProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(VerifyKeyViewModel instance) {
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, sessionProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, contactProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, keyUseCaseProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, navigatorProvider.get());
  }
}
