package app.di.chat;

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
 * Fills the base-class members of a ChatViewModel that was created elsewhere, without constructing
 * it.
 */
@e_2
public final class ChatViewModelMembersInjector implements g_2<ChatViewModel> {
  /**
   * Same six providers, in the same order, as the member half of ChatViewModelFactory; the two
   * must stay in step if BaseViewModel gains or loses a member.
   */
  private final c_2<AccountRepository> sessionProvider;

  private final c_2<InAppNotificationController> notificationControllerProvider;

  private final c_2<NotificationStore> contactProvider;

  private final c_2<XmppManager> xmppManagerProvider;

  private final c_2<MessageStore> keyUseCaseProvider;

  private final c_2<ChatNavigator> navigatorProvider;

  public ChatViewModelMembersInjector(c_2<AccountRepository> sessionProvider,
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

  public static g_2<ChatViewModel> create(
      c_2<AccountRepository> sessionProvider,
      c_2<InAppNotificationController> notificationControllerProvider,
      c_2<NotificationStore> contactProvider, c_2<XmppManager> xmppManagerProvider,
      c_2<MessageStore> keyUseCaseProvider, c_2<ChatNavigator> navigatorProvider) {
    return new ChatViewModelMembersInjector(sessionProvider, notificationControllerProvider, contactProvider, xmppManagerProvider, keyUseCaseProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ChatViewModel instance) {
    BaseViewModelMembersInjector.injectSessionUseCase(instance, sessionProvider.get());
    BaseViewModelMembersInjector.injectNotificationUseCase(instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectContactUseCase(instance, contactProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectKeyUseCase(instance, keyUseCaseProvider.get());
    BaseViewModelMembersInjector.injectNavigator(instance, navigatorProvider.get());
  }
}
