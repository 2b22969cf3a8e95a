/*
 * Sets the six base-view-model dependencies on a MessageSettingsViewModel that already exists,
 * using the same BaseViewModelMembersInjector setters and the same field-to-setter pairing as the
 * second stage of NotificationFragmentFactory.get. It neither builds the view model nor supplies
 * its ProfileUseCase, because the caller passes the instance in. Providers are read only inside
 * injectMembers, once per setter on each call.
 */
package app.notifications.di;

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
public final class NotificationFragmentMembersInjector
    implements MembersInjector<MessageSettingsViewModel> {
  private final Provider<AccountRepository> notificationRepository;

  private final Provider<InAppNotificationController> inAppRepository;

  private final Provider<NotificationStore> messageUseCase;

  private final Provider<XmppManager> xmppManager;

  private final Provider<MessageStore> eventBus;

  private final Provider<ChatNavigator> inAppNotificationController;

  /**
   * Stores the providers only; their type arguments all differ, so a reordered call does not
   * compile.
   */
  public NotificationFragmentMembersInjector(
      Provider<AccountRepository> notificationRepository,
      Provider<InAppNotificationController> inAppRepository,
      Provider<NotificationStore> messageUseCase,
      Provider<XmppManager> xmppManager,
      Provider<MessageStore> eventBus,
      Provider<ChatNavigator> inAppNotificationController) {
    this.notificationRepository = notificationRepository;
    this.inAppRepository = inAppRepository;
    this.messageUseCase = messageUseCase;
    this.xmppManager = xmppManager;
    this.eventBus = eventBus;
    this.inAppNotificationController = inAppNotificationController;
  }

  @Override
  public void injectMembers(MessageSettingsViewModel instance) {
    // Pairings follow the types: notificationRepository, inAppRepository, messageUseCase, eventBus
    // and inAppNotificationController feed the repository, controller, auto-lock, call and
    // navigator setters in that order.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, notificationRepository.get());

    BaseViewModelMembersInjector.injectInAppNotificationController(instance, inAppRepository.get());

    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, messageUseCase.get());

    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManager.get());

    BaseViewModelMembersInjector.injectCallUseCase(instance, eventBus.get());

    // Each call reads all six providers again, so injecting the same instance twice asks every
    // provider twice.
    BaseViewModelMembersInjector.injectMainNavigator(instance, inAppNotificationController.get());
  }

  /**
   * The return type is the MembersInjector interface, so callers depend only on that interface;
   * the method only calls the constructor.
   */
  public static MembersInjector<MessageSettingsViewModel> create(
      Provider<AccountRepository> notificationRepository,
      Provider<InAppNotificationController> inAppRepository,
      Provider<NotificationStore> messageUseCase,
      Provider<XmppManager> xmppManager,
      Provider<MessageStore> eventBus,
      Provider<ChatNavigator> inAppNotificationController) {
    return new NotificationFragmentMembersInjector(
        notificationRepository,
        inAppRepository,
        messageUseCase,
        xmppManager,
        eventBus,
        inAppNotificationController);
  }
}
