/*
 * Sets the six members shared by view models on a ChatsViewModel that already exists, through
 * BaseViewModelMembersInjector. The constructor stores the providers, and injectMembers resolves
 * them on each call, so repeated calls can receive new or reused objects depending on each
 * binding. The calls match ChatsViewModelFactory.get minus the construction step, which is the
 * only place the ChatInteractor is supplied.
 */
package app.chat.list;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;
import com.pelretra.ui.home_scope.chats.ChatsViewModel;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatsViewModelMembersInjector implements MembersInjector<ChatsViewModel> {
  private final Provider<AccountRepository> appSettings;

  private final Provider<InAppNotificationController> notificationController;

  private final Provider<NotificationStore> sessionManager;

  private final Provider<XmppManager> xmppManager;

  private final Provider<MessageStore> messageCache;

  private final Provider<ChatNavigator> contactsRepository;

  public ChatsViewModelMembersInjector(Provider<AccountRepository> appSettings,
      Provider<InAppNotificationController> notificationController,
      Provider<NotificationStore> sessionManager, Provider<XmppManager> xmppManager,
      Provider<MessageStore> messageCache, Provider<ChatNavigator> contactsRepository) {
    this.appSettings = appSettings;
    this.notificationController = notificationController;
    this.sessionManager = sessionManager;
    this.xmppManager = xmppManager;
    this.messageCache = messageCache;
    this.contactsRepository = contactsRepository;
  }

  /**
   * The return type is the MembersInjector interface, so callers depend on injectMembers alone.
   */
  public static MembersInjector<ChatsViewModel> create(
      Provider<AccountRepository> appSettings,
      Provider<InAppNotificationController> notificationController,
      Provider<NotificationStore> sessionManager, Provider<XmppManager> xmppManager,
      Provider<MessageStore> messageCache, Provider<ChatNavigator> contactsRepository) {
    return new ChatsViewModelMembersInjector(appSettings, notificationController, sessionManager, xmppManager, messageCache, contactsRepository);
  }

  @Override
  public void injectMembers(ChatsViewModel instance) {
    // Injection runs in declaration order. If a provider throws, the members before it are set and
    // those after it are not.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, appSettings.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationController.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, sessionManager.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManager.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, messageCache.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, contactsRepository.get());
  }
}
