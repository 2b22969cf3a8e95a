/*
 * Builds ForwardPresenter objects for Dagger in two phases: get() calls the one-argument
 * constructor with a ChatUseCase, then passes the object through six BaseViewModelMembersInjector
 * calls that supply the shared base-class dependencies. The providers are stored once by the
 * constructor and asked again on every get(), so each result depends on how each provider is
 * bound. create() wraps providers into a factory, and newInstance() only builds the object.
 */
package app.di.forward;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.ChatUseCase;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class ForwardPresenterFactory implements Factory<ForwardPresenter> {
  /**
   * The only provider used for the constructor; the remaining six serve member injection.
   */
  private final Provider<ChatUseCase> chatProvider;

  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  private final Provider<NotificationStore> sessionProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> listenerProvider;

  private final Provider<ChatNavigator> settingsProvider;

  public ForwardPresenterFactory(
      Provider<ChatUseCase> chatProvider,
      Provider<AccountRepository> repositoryProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> sessionProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> listenerProvider,
      Provider<ChatNavigator> settingsProvider) {
    this.chatProvider = chatProvider;
    this.repositoryProvider = repositoryProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.sessionProvider = sessionProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.listenerProvider = listenerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ForwardPresenter get() {
    // Construction must come first, since the base-class setters need an object to write into;
    // anything ForwardPresenter's constructor does therefore runs before those members are set.
    ForwardPresenter instance = newInstance(chatProvider.get());
    // Same six injections in the same order as ForwardPresenterMembersInjector.injectMembers, e.g.
    // the NotificationStore goes to injectAutoLockUseCase and the MessageStore to
    // injectCallUseCase.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, repositoryProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, sessionProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, listenerProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, settingsProvider.get());
    return instance;
  }

  public static ForwardPresenterFactory create(
      Provider<ChatUseCase> chatProvider,
      Provider<AccountRepository> repositoryProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> sessionProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> listenerProvider,
      Provider<ChatNavigator> settingsProvider) {
    return new ForwardPresenterFactory(chatProvider, repositoryProvider, notificationControllerProvider, sessionProvider, xmppManagerProvider, listenerProvider, settingsProvider);
  }

  /**
   * Skips the base-class injection; callers using it alone must run a MembersInjector on the
   * result.
   */
  public static ForwardPresenter newInstance(ChatUseCase chatUseCase) {
    return new ForwardPresenter(chatUseCase);
  }
}
