/*
 * Produces a new VideoCallViewModel on each get(). A MessageStore and a ProfileUseCase go to the
 * constructor, then six base view model members are set through BaseViewModelMembersInjector.
 * CallPresenterMembersInjector performs the same member sequence on its own. The eight providers
 * are held in final fields assigned once by the constructor, which create calls.
 */
package app.calls.presenter;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.ProfileUseCase;
import app.core.viewmodel.BaseViewModelMembersInjector;
import app.chat.navigation.ChatNavigator;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoCallViewModelFactory implements Factory<VideoCallViewModel> {
  /**
   * This provider supplies the constructor argument. A separate field of the same MessageStore
   * type feeds injectCallUseCase, and the two are resolved independently.
   */
  private final Provider<MessageStore> callRepositoryProvider;

  private final Provider<ProfileUseCase> sessionProvider;

  private final Provider<AccountRepository> settingsProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  private final Provider<NotificationStore> chatRepositoryProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  /**
   * Resolved only for the member injection, after construction.
   */
  private final Provider<MessageStore> callLogRepositoryProvider;

  private final Provider<ChatNavigator> profileRepositoryProvider;

  /**
   * Only stores the providers. No dependency is resolved until get() runs.
   */
  public VideoCallViewModelFactory(Provider<MessageStore> callRepositoryProvider,
      Provider<ProfileUseCase> sessionProvider, Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> chatRepositoryProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> callLogRepositoryProvider,
      Provider<ChatNavigator> profileRepositoryProvider) {
    this.callRepositoryProvider = callRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.callLogRepositoryProvider = callLogRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public VideoCallViewModel get() {
    // Each get() resolves all eight providers once and builds a new view model. Whether the two
    // MessageStore values are the same object depends on how the two providers are bound.
    VideoCallViewModel instance = newInstance(callRepositoryProvider.get(), sessionProvider.get());
    // These members are set only after construction, so they are not yet in place while the
    // VideoCallViewModel constructor runs.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, chatRepositoryProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, callLogRepositoryProvider.get());
    // The navigator is set last, in the same order CallPresenterMembersInjector uses, so both
    // paths produce the same member state.
    BaseViewModelMembersInjector.injectMainNavigator(instance, profileRepositoryProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, with the same argument order.
   */
  public static VideoCallViewModelFactory create(Provider<MessageStore> callRepositoryProvider,
      Provider<ProfileUseCase> sessionProvider, Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> chatRepositoryProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> callLogRepositoryProvider,
      Provider<ChatNavigator> profileRepositoryProvider) {
    return new VideoCallViewModelFactory(callRepositoryProvider, sessionProvider, settingsProvider, notificationControllerProvider, chatRepositoryProvider, xmppManagerProvider, callLogRepositoryProvider, profileRepositoryProvider);
  }

  /**
   * Constructs the view model without member injection. This method does not set the six base
   * members that get() adds.
   */
  public static VideoCallViewModel newInstance(MessageStore callRepository,
      ProfileUseCase sessionProvider) {
    return new VideoCallViewModel(callRepository, sessionProvider);
  }
}
