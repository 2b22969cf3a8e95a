/*
 * Builds ChatViewModel instances for Dagger. Each get() call passes the ChatUseCase and
 * ProfileRepository values to the constructor, then hands six more provider values to
 * BaseViewModelMembersInjector setters on the new object. The static create and newInstance
 * methods let callers build the factory, or a bare view model, without going through get().
 */
package app.di.chat;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.ChatUseCase;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.ProfileRepository;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatViewModelFactory implements Factory<ChatViewModel> {
  /**
   * Feeds the first constructor argument, and profileProvider feeds the second, so both must be
   * ready before any member setter runs.
   */
  private final Provider<ChatUseCase> chatProvider;

  private final Provider<ProfileRepository> profileProvider;

  /**
   * Supplies the AccountRepository that get() hands to injectInAppNotificationRepository.
   */
  private final Provider<AccountRepository> sessionProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  /**
   * Supplies the NotificationStore that get() hands to injectAutoLockUseCase.
   */
  private final Provider<NotificationStore> contactProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  /**
   * Supplies the MessageStore that get() hands to injectCallUseCase.
   */
  private final Provider<MessageStore> keyUseCaseProvider;

  private final Provider<ChatNavigator> navigatorProvider;

  public ChatViewModelFactory(
      Provider<ChatUseCase> chatProvider, Provider<ProfileRepository> profileProvider,
      Provider<AccountRepository> sessionProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> contactProvider, Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> keyUseCaseProvider, Provider<ChatNavigator> navigatorProvider) {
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
    // The constructor call comes first so the object exists before any setter touches it. Every
    // get() here is a new lookup on each call, so building two view models asks each provider
    // twice.
    ChatViewModel instance = newInstance(chatProvider.get(), profileProvider.get());
    // Each setter takes exactly one provider's value and is matched to it by type. Reordering
    // these six lines keeps the same wiring but changes the order in which the providers are
    // asked.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, sessionProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, contactProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, keyUseCaseProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * The arguments go straight to the constructor in the same order, so callers must pass them in
   * that order too.
   */
  public static ChatViewModelFactory create(Provider<ChatUseCase> chatProvider,
      Provider<ProfileRepository> profileProvider, Provider<AccountRepository> sessionProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> contactProvider, Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> keyUseCaseProvider, Provider<ChatNavigator> navigatorProvider) {
    return new ChatViewModelFactory(chatProvider, profileProvider, sessionProvider, notificationControllerProvider, contactProvider, xmppManagerProvider, keyUseCaseProvider, navigatorProvider);
  }

  /**
   * Runs only the constructor and none of the six member setters. A caller using it must fill
   * those members itself, for example through ChatViewModelMembersInjector.
   */
  public static ChatViewModel newInstance(ChatUseCase chat, ProfileRepository profile) {
    return new ChatViewModel(chat, profile);
  }
}
