/*
 * Sets the six base-view-model dependencies on an existing NotificationViewModel, with the same
 * setters and field-to-setter pairing as the second stage of NotificationViewModelFactory.get. The
 * SettingsUseCase, AudioPlayManager and VibrateManager that the constructor takes are not touched
 * here, so the instance passed in must already have been built with them. Each provider is read
 * only when injectMembers runs.
 */
package app.notifications.ui;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationViewModelMembersInjector
    implements MembersInjector<NotificationViewModel> {
  private final Provider<AccountRepository> notificationRepository;

  private final Provider<InAppNotificationController> inAppNotificationController;

  private final Provider<NotificationStore> inAppRepository;

  private final Provider<XmppManager> xmppManager;

  private final Provider<MessageStore> messageUseCase;

  private final Provider<ChatNavigator> eventBus;

  /**
   * Stores the providers only; their distinct type arguments make a reordered call a compile
   * error.
   */
  public NotificationViewModelMembersInjector(
      Provider<AccountRepository> notificationRepository,
      Provider<InAppNotificationController> inAppNotificationController,
      Provider<NotificationStore> inAppRepository,
      Provider<XmppManager> xmppManager,
      Provider<MessageStore> messageUseCase,
      Provider<ChatNavigator> eventBus) {
    this.notificationRepository = notificationRepository;
    this.inAppNotificationController = inAppNotificationController;
    this.inAppRepository = inAppRepository;
    this.xmppManager = xmppManager;
    this.messageUseCase = messageUseCase;
    this.eventBus = eventBus;
  }

  @Override
  public void injectMembers(NotificationViewModel instance) {
    // Field names differ from the setters they feed: inAppRepository supplies
    // injectAutoLockUseCase, messageUseCase supplies injectCallUseCase and eventBus supplies
    // injectMainNavigator.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, notificationRepository.get());

    BaseViewModelMembersInjector.injectInAppNotificationController(instance, inAppNotificationController.get());

    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, inAppRepository.get());

    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManager.get());

    BaseViewModelMembersInjector.injectCallUseCase(instance, messageUseCase.get());

    // Every call reads all six providers again, so injecting the same instance twice asks each
    // provider twice.
    BaseViewModelMembersInjector.injectMainNavigator(instance, eventBus.get());
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on that interface; it only
   * calls the constructor.
   */
  public static MembersInjector<NotificationViewModel> create(
      Provider<AccountRepository> notificationRepository,
      Provider<InAppNotificationController> inAppNotificationController,
      Provider<NotificationStore> inAppRepository,
      Provider<XmppManager> xmppManager,
      Provider<MessageStore> messageUseCase,
      Provider<ChatNavigator> eventBus) {
    return new NotificationViewModelMembersInjector(
        notificationRepository,
        inAppNotificationController,
        inAppRepository,
        xmppManager,
        messageUseCase,
        eventBus);
  }
}
