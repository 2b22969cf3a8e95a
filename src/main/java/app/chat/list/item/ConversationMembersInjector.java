/*
 * Fills the six inherited dependencies of a GroupsViewModel that already exists, without
 * constructing anything. The constructor or the static create method stores six providers. Each
 * injectMembers call pulls one value from each provider and hands it to the matching static setter
 * on BaseViewModelMembersInjector. Values are resolved only at injection time, not when the
 * injector is built.
 */
package app.chat.list.item;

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
public final class ConversationMembersInjector implements MembersInjector<GroupsViewModel> {
  /**
   * The pairing of each provider with a setter is fixed by injectMembers, whatever the field is
   * named. For example, preferences supplies the NotificationStore given to injectAutoLockUseCase,
   * and settings supplies the ChatNavigator given to injectMainNavigator.
   */
  private final Provider<AccountRepository> repository;

  private final Provider<InAppNotificationController> notificationController;

  private final Provider<NotificationStore> preferences;

  private final Provider<XmppManager> xmppManager;

  private final Provider<MessageStore> accountStore;

  private final Provider<ChatNavigator> settings;

  public ConversationMembersInjector(Provider<AccountRepository> repository,
      Provider<InAppNotificationController> notificationController,
      Provider<NotificationStore> preferences, Provider<XmppManager> xmppManager,
      Provider<MessageStore> accountStore, Provider<ChatNavigator> settings) {
    this.repository = repository;
    this.notificationController = notificationController;
    this.preferences = preferences;
    this.xmppManager = xmppManager;
    this.accountStore = accountStore;
    this.settings = settings;
  }

  @Override
  public void injectMembers(GroupsViewModel instance) {
    // The setters run in this order, and each one receives the result of its own get() call. If a
    // provider throws, the setters after it never run, so the instance is left partly injected.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, repository.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationController.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, preferences.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManager.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, accountStore.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, settings.get());
  }

  /**
   * This static entry point is equivalent to calling the constructor with the same six providers
   * in the same order.
   */
  public static MembersInjector<GroupsViewModel> create(
      Provider<AccountRepository> repository,
      Provider<InAppNotificationController> notificationController,
      Provider<NotificationStore> preferences, Provider<XmppManager> xmppManager,
      Provider<MessageStore> accountStore, Provider<ChatNavigator> settings) {
    return new ConversationMembersInjector(repository, notificationController, preferences, xmppManager, accountStore, settings);
  }
}
