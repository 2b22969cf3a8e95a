/*
 * Creates wired ChatScopeViewModel instances. get() builds each one from a UserChatSource and a
 * ContactRepository through createViewModel, then fills the six base members with values from the
 * remaining providers through BaseViewModelMembersInjector. A fresh view model comes back from
 * every get() call, and its base members are set only after its constructor has run. The six
 * setter calls match SessionMembersInjector.injectMembers, so both must change together when the
 * base members change.
 */
package app.inject.session;

import app.chat.repository.AccountRepository;
import app.chat.repository.ContactRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.UserChatSource;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SessionViewModelFactory implements Factory<ChatScopeViewModel> {
  /**
   * Supplies the UserChatSource passed first to ChatScopeViewModel. Together with
   * preferenceStoreProvider, it is the only input to construction.
   */
  private final Provider<UserChatSource> accountRepositoryProvider;

  /**
   * Supplies the ContactRepository used as the second constructor argument.
   */
  private final Provider<ContactRepository> preferenceStoreProvider;

  /**
   * Its AccountRepository goes to injectInAppNotificationRepository after construction. This field
   * and the five below it feed only base members.
   */
  private final Provider<AccountRepository> connectivityMonitorProvider;

  private final Provider<InAppNotificationController> inAppNotificationControllerProvider;

  private final Provider<NotificationStore> notificationStoreProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> messageStoreProvider;

  private final Provider<ChatNavigator> chatNavigatorProvider;

  public SessionViewModelFactory(
      Provider<UserChatSource> accountRepositoryProvider,
      Provider<ContactRepository> preferenceStoreProvider,
      Provider<AccountRepository> connectivityMonitorProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> messageStoreProvider,
      Provider<ChatNavigator> chatNavigatorProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.inAppNotificationControllerProvider = inAppNotificationControllerProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.messageStoreProvider = messageStoreProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
  }

  @Override
  public ChatScopeViewModel get() {
    // The two get() calls run left to right before createViewModel. If either provider throws, no
    // view model is created and the injection providers are not asked.
    ChatScopeViewModel instance = createViewModel(accountRepositoryProvider.get(), preferenceStoreProvider.get());
    // Same setters, in the same order, as SessionMembersInjector.injectMembers, applied to the
    // instance just built.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, connectivityMonitorProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, inAppNotificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, notificationStoreProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, messageStoreProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, chatNavigatorProvider.get());
    return instance;
  }

  /**
   * Static wrapper over the constructor. The eight providers must be passed in its order: the two
   * construction inputs first, then the six base-member inputs.
   */
  public static SessionViewModelFactory newInstance(
      Provider<UserChatSource> accountRepositoryProvider,
      Provider<ContactRepository> preferenceStoreProvider,
      Provider<AccountRepository> connectivityMonitorProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> messageStoreProvider,
      Provider<ChatNavigator> chatNavigatorProvider) {
    return new SessionViewModelFactory(accountRepositoryProvider, preferenceStoreProvider, connectivityMonitorProvider, inAppNotificationControllerProvider, notificationStoreProvider, xmppManagerProvider, messageStoreProvider, chatNavigatorProvider);
  }

  /**
   * Only calls the constructor, without member injection. A ChatScopeViewModel from here lacks the
   * base members until SessionMembersInjector or similar code sets them.
   */
  public static ChatScopeViewModel createViewModel(UserChatSource userChatSource,
      ContactRepository preferenceStore) {
    return new ChatScopeViewModel(userChatSource, preferenceStore);
  }
}
