/*
 * Sets the six members shared by view models on an existing FriendFindViewModel, through the
 * static setters of BaseViewModelMembersInjector. Each provider is stored once and resolved anew
 * on every injectMembers call, so object reuse follows each binding. The same calls in the same
 * order appear in FriendFindViewModelFactory.get after construction.
 */
package app.injection.friendfind;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class FriendFindMembersInjector implements MembersInjector<FriendFindViewModel> {
  /**
   * Each of the six providers feeds exactly one setter. FriendFindViewModel's six constructor
   * dependencies are not needed here.
   */
  private final Provider<AccountRepository> appSettings;

  private final Provider<InAppNotificationController> notificationController;

  private final Provider<NotificationStore> sessionManager;

  private final Provider<XmppManager> xmppManager;

  private final Provider<MessageStore> messageCache;

  private final Provider<ChatNavigator> contactsRepository;

  public FriendFindMembersInjector(Provider<AccountRepository> appSettings,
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

  public static MembersInjector<FriendFindViewModel> create(
      Provider<AccountRepository> appSettings,
      Provider<InAppNotificationController> notificationController,
      Provider<NotificationStore> sessionManager, Provider<XmppManager> xmppManager,
      Provider<MessageStore> messageCache, Provider<ChatNavigator> contactsRepository) {
    return new FriendFindMembersInjector(appSettings, notificationController, sessionManager, xmppManager, messageCache, contactsRepository);
  }

  @Override
  public void injectMembers(FriendFindViewModel instance) {
    // The setters run top to bottom. A provider that throws stops injection partway, with the
    // earlier members set and the later ones unset.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, appSettings.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationController.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, sessionManager.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManager.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, messageCache.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, contactsRepository.get());
  }
}
