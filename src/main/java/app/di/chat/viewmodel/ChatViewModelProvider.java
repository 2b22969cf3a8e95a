/*
 * Produces a ready ChatViewModel on each get(). A ProfileUseCase from the first provider goes to
 * the constructor through provideChatViewModel, and then six dependencies are set on the new
 * object through BaseViewModelMembersInjector. That second step repeats
 * ChatViewModelMembersInjector.injectMembers call for call, so both paths leave a ChatViewModel
 * with the same members filled. The constructor runs before any setter, so it sees only the
 * ProfileUseCase.
 */
package app.di.chat.viewmodel;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.ProfileUseCase;
import app.core.viewmodel.BaseViewModelMembersInjector;
import app.chat.navigation.ChatNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatViewModelProvider implements Factory<ChatViewModel> {
  /**
   * The only constructor input. The other six providers are for the setters.
   */
  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<InAppNotificationController> inAppNotificationControllerProvider;

  private final Provider<NotificationStore> notificationStoreProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> messageStoreProvider;

  private final Provider<ChatNavigator> chatNavigatorProvider;

  public ChatViewModelProvider(Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> messageStoreProvider,
      Provider<ChatNavigator> chatNavigatorProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.inAppNotificationControllerProvider = inAppNotificationControllerProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.messageStoreProvider = messageStoreProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
  }

  /**
   * Resolves seven providers per call, one for construction and six for the setters, and returns a
   * new ChatViewModel each time. If a provider throws partway through, the half-filled instance is
   * dropped and never reaches the caller.
   */
  @Override
  public ChatViewModel get() {
    ChatViewModel instance = provideChatViewModel(profileUseCaseProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, accountRepositoryProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, inAppNotificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, notificationStoreProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, messageStoreProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, chatNavigatorProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the providers in the same order: the constructor
   * dependency first, then the six setter dependencies.
   */
  public static ChatViewModelProvider create(Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> messageStoreProvider,
      Provider<ChatNavigator> chatNavigatorProvider) {
    return new ChatViewModelProvider(profileUseCaseProvider, accountRepositoryProvider, inAppNotificationControllerProvider, notificationStoreProvider, xmppManagerProvider, messageStoreProvider, chatNavigatorProvider);
  }

  /**
   * Can be used without providers. The returned ChatViewModel holds only its ProfileUseCase and
   * has none of the six setter-filled dependencies.
   */
  public static ChatViewModel provideChatViewModel(ProfileUseCase profileUseCase) {
    return new ChatViewModel(profileUseCase);
  }
}
