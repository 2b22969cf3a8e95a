package app.di.verifykey;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;

import c.g_2;
import c.n.e_2;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import f.b.c_2;

/**
 * Fills the six BaseViewModel members of an existing VerifyKeyViewModel; constructor dependencies
 * are not touched here.
 */
@e_2
public final class VerifyKeyViewModelMembersInjector implements g_2<VerifyKeyViewModel> {
  private final c_2<AccountRepository> sessionProvider;

  private final c_2<InAppNotificationController> notificationControllerProvider;

  private final c_2<NotificationStore> contactProvider;

  private final c_2<XmppManager> xmppManagerProvider;

  private final c_2<MessageStore> keyUseCaseProvider;

  /**
   * Here a single navigator provider feeds the base member, matching fragmentNavigatorProvider in
   * VerifyKeyViewModelFactory.
   */
  private final c_2<ChatNavigator> navigatorProvider;

  public VerifyKeyViewModelMembersInjector(c_2<AccountRepository> sessionProvider,
      c_2<InAppNotificationController> notificationControllerProvider,
      c_2<NotificationStore> contactProvider, c_2<XmppManager> xmppManagerProvider,
      c_2<MessageStore> keyUseCaseProvider, c_2<ChatNavigator> navigatorProvider) {
    this.sessionProvider = sessionProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.contactProvider = contactProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.keyUseCaseProvider = keyUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static g_2<VerifyKeyViewModel> create(
      c_2<AccountRepository> sessionProvider,
      c_2<InAppNotificationController> notificationControllerProvider,
      c_2<NotificationStore> contactProvider, c_2<XmppManager> xmppManagerProvider,
      c_2<MessageStore> keyUseCaseProvider, c_2<ChatNavigator> navigatorProvider) {
    return new VerifyKeyViewModelMembersInjector(sessionProvider, notificationControllerProvider, contactProvider, xmppManagerProvider, keyUseCaseProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(VerifyKeyViewModel instance) {
    BaseViewModelMembersInjector.injectSessionUseCase(instance, sessionProvider.get());
    BaseViewModelMembersInjector.injectNotificationUseCase(instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectContactUseCase(instance, contactProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectKeyUseCase(instance, keyUseCaseProvider.get());
    // Order mirrors VerifyKeyViewModelFactory.get(); keep both lists identical when BaseViewModel
    // members change.
    BaseViewModelMembersInjector.injectNavigator(instance, navigatorProvider.get());
  }
}
