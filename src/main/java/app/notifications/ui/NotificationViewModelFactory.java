/*
 * Builds NotificationViewModel objects for Dagger in two stages. First, get() pulls a
 * SettingsUseCase, AudioPlayManager and VibrateManager from their providers and passes them to the
 * view model's constructor through newInstance. Then it sets six more dependencies on the result
 * with the BaseViewModelMembersInjector setters. Providers are read only inside get(), not when
 * the factory is built, and each get() call constructs a new view model.
 * NotificationViewModelMembersInjector repeats the second stage on an instance that already
 * exists.
 */
package app.notifications.ui;

import app.audio.encoder.AudioPlayManager;
import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.SettingsUseCase;
import app.chat.sync.VibrateManager;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationViewModelFactory implements Factory<NotificationViewModel> {
  /**
   * These three providers feed the constructor; the view model uses them to load sound and
   * vibration lists, save choices, play previews and vibrate.
   */
  private final Provider<SettingsUseCase> settingsUseCase;

  private final Provider<AudioPlayManager> audioPlayManager;

  private final Provider<VibrateManager> vibrateManager;

  /**
   * The remaining six providers feed member injection only.
   */
  private final Provider<AccountRepository> notificationRepository;

  private final Provider<InAppNotificationController> inAppNotificationController;

  private final Provider<NotificationStore> inAppRepository;

  private final Provider<XmppManager> xmppManager;

  private final Provider<MessageStore> messageUseCase;

  private final Provider<ChatNavigator> eventBus;

  /**
   * Keeps the providers without calling them; all nine type arguments differ, so a misordered call
   * fails to compile.
   */
  public NotificationViewModelFactory(
      Provider<SettingsUseCase> settingsUseCase,
      Provider<AudioPlayManager> audioPlayManager,
      Provider<VibrateManager> vibrateManager,
      Provider<AccountRepository> notificationRepository,
      Provider<InAppNotificationController> inAppNotificationController,
      Provider<NotificationStore> inAppRepository,
      Provider<XmppManager> xmppManager,
      Provider<MessageStore> messageUseCase,
      Provider<ChatNavigator> eventBus) {
    this.settingsUseCase = settingsUseCase;
    this.audioPlayManager = audioPlayManager;
    this.vibrateManager = vibrateManager;
    this.notificationRepository = notificationRepository;
    this.inAppNotificationController = inAppNotificationController;
    this.inAppRepository = inAppRepository;
    this.xmppManager = xmppManager;
    this.messageUseCase = messageUseCase;
    this.eventBus = eventBus;
  }

  @Override
  public NotificationViewModel get() {
    // Construction must come before member injection; the NotificationViewModel constructor
    // rejects a null from any of these three providers, while the six injected values are passed
    // on here without checks.
    NotificationViewModel instance =
        newInstance(settingsUseCase.get(), audioPlayManager.get(), vibrateManager.get());
    // Setter pairings follow the types, not the field names: inAppRepository supplies the
    // NotificationStore for injectAutoLockUseCase, messageUseCase the MessageStore for
    // injectCallUseCase, and eventBus the ChatNavigator for injectMainNavigator.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(
        instance, notificationRepository.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(
        instance, inAppNotificationController.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, inAppRepository.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManager.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, messageUseCase.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, eventBus.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with identical parameter order; it only calls the
   * constructor.
   */
  public static NotificationViewModelFactory create(
      Provider<SettingsUseCase> settingsUseCase,
      Provider<AudioPlayManager> audioPlayManager,
      Provider<VibrateManager> vibrateManager,
      Provider<AccountRepository> notificationRepository,
      Provider<InAppNotificationController> inAppNotificationController,
      Provider<NotificationStore> inAppRepository,
      Provider<XmppManager> xmppManager,
      Provider<MessageStore> messageUseCase,
      Provider<ChatNavigator> eventBus) {
    return new NotificationViewModelFactory(
        settingsUseCase,
        audioPlayManager,
        vibrateManager,
        notificationRepository,
        inAppNotificationController,
        inAppRepository,
        xmppManager,
        messageUseCase,
        eventBus);
  }

  /** Proxies {@link NotificationViewModel#NotificationViewModel(SettingsUseCase,AudioPlayManager,VibrateManager)}. */
  public static NotificationViewModel newInstance(
      SettingsUseCase settingsUseCase,
      AudioPlayManager audioPlayManager,
      VibrateManager vibrateManager) {
    return new NotificationViewModel(settingsUseCase, audioPlayManager, vibrateManager);
  }
}
