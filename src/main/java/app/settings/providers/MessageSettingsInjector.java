/*
 * Sets the six base view model members on an existing MessageSettings, for Dagger's
 * MembersInjector interface. No ProfileUseCase provider is kept because that value is a
 * constructor argument, supplied by MessageSettingsFactory.newInstance instead. Every
 * injectMembers call fetches one value from each provider and passes it to
 * BaseViewModelMembersInjector in the order the factory uses.
 */
package app.settings.providers;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@c.n.e_2
public final class MessageSettingsInjector implements MembersInjector<MessageSettings> {
  private final Provider<AccountRepository> messageUseCase;

  private final Provider<InAppNotificationController> notificationController;

  private final Provider<NotificationStore> chatUseCase;

  private final Provider<XmppManager> xmppManager;

  private final Provider<MessageStore> contactUseCase;

  private final Provider<ChatNavigator> settingsUseCase;

  /**
   * Keeps the providers unresolved; values are fetched per injectMembers call.
   */
  public MessageSettingsInjector(
      Provider<AccountRepository> messageUseCase,
      Provider<InAppNotificationController> notificationController,
      Provider<NotificationStore> chatUseCase,
      Provider<XmppManager> xmppManager,
      Provider<MessageStore> contactUseCase,
      Provider<ChatNavigator> settingsUseCase) {
    this.messageUseCase = messageUseCase;
    this.notificationController = notificationController;
    this.chatUseCase = chatUseCase;
    this.xmppManager = xmppManager;
    this.contactUseCase = contactUseCase;
    this.settingsUseCase = settingsUseCase;
  }

  /**
   * Returns the interface type so callers only see MembersInjector.
   */
  public static MembersInjector<MessageSettings> create(
      Provider<AccountRepository> messageUseCase,
      Provider<InAppNotificationController> notificationController,
      Provider<NotificationStore> chatUseCase,
      Provider<XmppManager> xmppManager,
      Provider<MessageStore> contactUseCase,
      Provider<ChatNavigator> settingsUseCase) {
    return new MessageSettingsInjector(messageUseCase, notificationController, chatUseCase, xmppManager, contactUseCase, settingsUseCase);
  }

  @Override
  public void injectMembers(MessageSettings instance) {
    // Same positional pairing as the factory: AccountRepository to notification repository,
    // NotificationStore to auto-lock, MessageStore to call, ChatNavigator to main navigator.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, messageUseCase.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationController.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, chatUseCase.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManager.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, contactUseCase.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, settingsUseCase.get());
  }
}
