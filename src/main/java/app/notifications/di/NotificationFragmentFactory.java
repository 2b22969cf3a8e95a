/*
 * Builds MessageSettingsViewModel objects for Dagger in two stages: get() creates one from the
 * ProfileUseCase provider through newInstance, then hands it to the BaseViewModelMembersInjector
 * setters together with the values of the other six providers. The constructor only stores the
 * providers, so no provider is read until get() runs. Nothing is cached, so each get() call
 * constructs a new view model.
 */
package app.notifications.di;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.ProfileUseCase;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationFragmentFactory implements Factory<MessageSettingsViewModel> {
  /**
   * This is the only provider whose value reaches the constructor; the six fields after it feed
   * member injection only.
   */
  private final Provider<ProfileUseCase> settingsCore;

  private final Provider<AccountRepository> notificationRepository;

  private final Provider<InAppNotificationController> inAppRepository;

  private final Provider<NotificationStore> messageUseCase;

  private final Provider<XmppManager> xmppManager;

  private final Provider<MessageStore> eventBus;

  private final Provider<ChatNavigator> inAppNotificationController;

  /**
   * Stores the providers without calling them; every parameter has a different type argument, so
   * passing them in the wrong order fails to compile instead of mixing up dependencies.
   */
  public NotificationFragmentFactory(
      Provider<ProfileUseCase> settingsCore,
      Provider<AccountRepository> notificationRepository,
      Provider<InAppNotificationController> inAppRepository,
      Provider<NotificationStore> messageUseCase,
      Provider<XmppManager> xmppManager,
      Provider<MessageStore> eventBus,
      Provider<ChatNavigator> inAppNotificationController) {
    this.settingsCore = settingsCore;
    this.notificationRepository = notificationRepository;
    this.inAppRepository = inAppRepository;
    this.messageUseCase = messageUseCase;
    this.xmppManager = xmppManager;
    this.eventBus = eventBus;
    this.inAppNotificationController = inAppNotificationController;
  }

  @Override
  public MessageSettingsViewModel get() {
    // The instance has to exist before any member can be set on it, so construction comes first.
    MessageSettingsViewModel instance = newInstance(settingsCore.get());
    // Pairings follow the types, not the field names: notificationRepository feeds
    // injectInAppNotificationRepository, inAppRepository feeds injectInAppNotificationController,
    // messageUseCase feeds injectAutoLockUseCase, eventBus feeds injectCallUseCase and
    // inAppNotificationController feeds injectMainNavigator.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(
        instance, notificationRepository.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(
        instance, inAppRepository.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, messageUseCase.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManager.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, eventBus.get());
    BaseViewModelMembersInjector.injectMainNavigator(
        instance, inAppNotificationController.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it only calls the
   * constructor.
   */
  public static NotificationFragmentFactory create(
      Provider<ProfileUseCase> settingsCore,
      Provider<AccountRepository> notificationRepository,
      Provider<InAppNotificationController> inAppRepository,
      Provider<NotificationStore> messageUseCase,
      Provider<XmppManager> xmppManager,
      Provider<MessageStore> eventBus,
      Provider<ChatNavigator> inAppNotificationController) {
    return new NotificationFragmentFactory(
        settingsCore,
        notificationRepository,
        inAppRepository,
        messageUseCase,
        xmppManager,
        eventBus,
        inAppNotificationController);
  }

  /** Proxies {@link MessageSettingsViewModel#MessageSettingsViewModel(ProfileUseCase)}. */
  public static MessageSettingsViewModel newInstance(ProfileUseCase settingsCore) {
    return new MessageSettingsViewModel(settingsCore);
  }
}
