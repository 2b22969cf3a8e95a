/*
 * Builds a GroupsViewModel in two stages. First, createInstance passes the ChatInteractor to the
 * constructor. Then the same six base dependencies that ConversationMembersInjector handles are
 * set through BaseViewModelMembersInjector. The providers are stored at construction and resolved
 * only inside get. As a result, every get call creates a new view model and queries each of the
 * seven providers exactly once.
 */
package app.chat.list.item;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.domain.interactor.ChatInteractor;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class ConversationPresenterFactory implements Factory<GroupsViewModel> {
  /**
   * The settings provider feeds only the constructor argument. The other six feed the member
   * setters, with executor supplying the ChatNavigator given to injectMainNavigator.
   */
  private final Provider<ChatInteractor> settings;

  private final Provider<AccountRepository> repository;

  private final Provider<InAppNotificationController> notificationController;

  private final Provider<NotificationStore> preferences;

  private final Provider<XmppManager> xmppManager;

  private final Provider<MessageStore> accountStore;

  private final Provider<ChatNavigator> executor;

  public ConversationPresenterFactory(Provider<ChatInteractor> settings,
      Provider<AccountRepository> repository,
      Provider<InAppNotificationController> notificationController,
      Provider<NotificationStore> preferences, Provider<XmppManager> xmppManager,
      Provider<MessageStore> accountStore, Provider<ChatNavigator> executor) {
    this.settings = settings;
    this.repository = repository;
    this.notificationController = notificationController;
    this.preferences = preferences;
    this.xmppManager = xmppManager;
    this.accountStore = accountStore;
    this.executor = executor;
  }

  @Override
  public GroupsViewModel get() {
    // Construction must come first because each setter needs an instance to write into. Since
    // member injection happens after the constructor returns, the constructor cannot depend on
    // those six values.
    GroupsViewModel instance = createInstance(settings.get());
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, repository.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationController.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, preferences.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManager.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, accountStore.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, executor.get());
    // The caller receives the fully injected instance, and the factory keeps no reference to it.
    return instance;
  }

  public static ConversationPresenterFactory create(Provider<ChatInteractor> settings,
      Provider<AccountRepository> repository,
      Provider<InAppNotificationController> notificationController,
      Provider<NotificationStore> preferences, Provider<XmppManager> xmppManager,
      Provider<MessageStore> accountStore, Provider<ChatNavigator> executor) {
    return new ConversationPresenterFactory(settings, repository, notificationController, preferences, xmppManager, accountStore, executor);
  }

  /**
   * Builds the view model from a ChatInteractor the caller already holds, without needing a
   * factory. It performs no member injection of its own.
   */
  public static GroupsViewModel createInstance(ChatInteractor settings) {
    return new GroupsViewModel(settings);
  }
}
