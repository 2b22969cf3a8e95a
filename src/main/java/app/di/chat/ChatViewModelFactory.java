package app.di.chat;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.ChatUseCase;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.ProfileRepository;
import app.core.viewmodel.BaseViewModelMembersInjector;

import c.n.e_2;
import c.n.h_2;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import f.b.c_2;

/**
 * Builds a ChatViewModel with its constructor arguments and then its base-class members, reading
 * every provider fresh on each call.
 */
@e_2
public final class ChatViewModelFactory implements h_2<ChatViewModel> {
  /**
   * Only the chat and profile providers reach the constructor; the other six are injected as
   * members after construction.
   */
  private final c_2<ChatUseCase> chatProvider;

  private final c_2<ProfileRepository> profileProvider;

  private final c_2<AccountRepository> sessionProvider;

  private final c_2<InAppNotificationController> notificationControllerProvider;

  private final c_2<NotificationStore> contactProvider;

  private final c_2<XmppManager> xmppManagerProvider;

  private final c_2<MessageStore> keyUseCaseProvider;

  private final c_2<ChatNavigator> navigatorProvider;

  /**
   * Providers are stored, not resolved, so no dependency is created until get() runs.
   */
  public ChatViewModelFactory(
      c_2<ChatUseCase> chatProvider, c_2<ProfileRepository> profileProvider,
      c_2<AccountRepository> sessionProvider,
      c_2<InAppNotificationController> notificationControllerProvider,
      c_2<NotificationStore> contactProvider, c_2<XmppManager> xmppManagerProvider,
      c_2<MessageStore> keyUseCaseProvider, c_2<ChatNavigator> navigatorProvider) {
    this.chatProvider = chatProvider;
    this.profileProvider = profileProvider;
    this.sessionProvider = sessionProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.contactProvider = contactProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.keyUseCaseProvider = keyUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ChatViewModel get() {
    // Construction must come first because the member injections below need an existing instance
    // to write into.
    ChatViewModel instance = newInstance(chatProvider.get(), profileProvider.get());
    BaseViewModelMembersInjector.injectSessionUseCase(instance, sessionProvider.get());
    BaseViewModelMembersInjector.injectNotificationUseCase(instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectContactUseCase(instance, contactProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectKeyUseCase(instance, keyUseCaseProvider.get());
    // Navigator is injected last; any code in ChatViewModel that reads these members must run
    // after get() returns, not in its constructor.
    BaseViewModelMembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  public static ChatViewModelFactory create(c_2<ChatUseCase> chatProvider,
      c_2<ProfileRepository> profileProvider, c_2<AccountRepository> sessionProvider,
      c_2<InAppNotificationController> notificationControllerProvider,
      c_2<NotificationStore> contactProvider, c_2<XmppManager> xmppManagerProvider,
      c_2<MessageStore> keyUseCaseProvider, c_2<ChatNavigator> navigatorProvider) {
    return new ChatViewModelFactory(chatProvider, profileProvider, sessionProvider, notificationControllerProvider, contactProvider, xmppManagerProvider, keyUseCaseProvider, navigatorProvider);
  }

  /**
   * Plain constructor call with no member injection; callers using this directly get a view model
   * whose base members are still unset.
   */
  public static ChatViewModel newInstance(ChatUseCase chat, ProfileRepository profile) {
    return new ChatViewModel(chat, profile);
  }
}
