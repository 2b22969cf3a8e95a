/*
 * Builds ForwardViewModel objects for Dagger in two steps: get() runs the two-argument constructor
 * with a ForwardMessageRepository and a ChatUseCase, then hands the new object to
 * BaseViewModelMembersInjector for six more dependencies. The eight providers are stored once by
 * the constructor and asked again on every get() call, so each view model receives whatever its
 * providers return at that moment. create() and newInstance() are static entry points: the first
 * wraps providers into a factory, and the second only runs the constructor and skips the
 * base-class injection.
 */
package app.chat.forward;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.ChatUseCase;
import app.chat.repository.ForwardMessageRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class ParticipantPresenterFactory implements Factory<ForwardViewModel> {
  /**
   * Supplies the first constructor argument; sessionProvider supplies the second, and the other
   * six providers feed the base-class member injection in get().
   */
  private final Provider<ForwardMessageRepository> participantSourceProvider;

  private final Provider<ChatUseCase> sessionProvider;

  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  private final Provider<NotificationStore> appSessionManagerProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> listenerProvider;

  private final Provider<ChatNavigator> settingsProvider;

  public ParticipantPresenterFactory(
      Provider<ForwardMessageRepository> participantSourceProvider,
      Provider<ChatUseCase> sessionProvider,
      Provider<AccountRepository> repositoryProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> appSessionManagerProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> listenerProvider,
      Provider<ChatNavigator> settingsProvider) {
    this.participantSourceProvider = participantSourceProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.listenerProvider = listenerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ForwardViewModel get() {
    // Constructor dependencies are resolved first, because the six setter calls below need an
    // existing object to write into; anything the constructor does therefore runs before those
    // members are set.
    ForwardViewModel instance = newInstance(participantSourceProvider.get(), sessionProvider.get());
    // Same six injections in the same order as ParticipantPresenterMembersInjector.injectMembers;
    // each provider's type decides which BaseViewModelMembersInjector method takes it, e.g. the
    // NotificationStore goes to injectAutoLockUseCase and the MessageStore to injectCallUseCase.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, repositoryProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, appSessionManagerProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, listenerProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, settingsProvider.get());
    return instance;
  }

  public static ParticipantPresenterFactory create(
      Provider<ForwardMessageRepository> participantSourceProvider,
      Provider<ChatUseCase> sessionProvider,
      Provider<AccountRepository> repositoryProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> appSessionManagerProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> listenerProvider,
      Provider<ChatNavigator> settingsProvider) {
    return new ParticipantPresenterFactory(participantSourceProvider, sessionProvider, repositoryProvider, notificationControllerProvider, appSessionManagerProvider, xmppManagerProvider, listenerProvider, settingsProvider);
  }

  /**
   * Builds the object with only its constructor dependencies; a caller using this directly must
   * inject the base-class members itself, for example through ParticipantPresenterMembersInjector.
   */
  public static ForwardViewModel newInstance(ForwardMessageRepository participantSource,
      ChatUseCase chatUseCase) {
    return new ForwardViewModel(participantSource, chatUseCase);
  }
}
