/*
 * Supplies a new ChatsViewModel each time get() is called. The ChatInteractor provider is resolved
 * to construct the view model. Six more providers are then resolved, and each result goes to one
 * static setter on BaseViewModelMembersInjector. No dependency is fetched before get(), so whether
 * two view models share a dependency depends on how each provider is bound. The six injection
 * calls, in the same order, also make up ChatsViewModelMembersInjector.injectMembers.
 */
package app.chat.list;

import app.chat.repository.AccountRepository;
import app.core.domain.interactor.ChatInteractor;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;
import com.pelretra.ui.home_scope.chats.ChatsViewModel;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatsViewModelFactory implements Factory<ChatsViewModel> {
  /**
   * This is the only constructor dependency, and it is read once per get(). The other six
   * providers serve member injection only.
   */
  private final Provider<ChatInteractor> chatRepository;

  private final Provider<AccountRepository> appSettings;

  private final Provider<InAppNotificationController> notificationController;

  private final Provider<NotificationStore> sessionManager;

  private final Provider<XmppManager> xmppManager;

  private final Provider<MessageStore> messageCache;

  private final Provider<ChatNavigator> contactsRepository;

  public ChatsViewModelFactory(Provider<ChatInteractor> chatRepository,
      Provider<AccountRepository> appSettings,
      Provider<InAppNotificationController> notificationController,
      Provider<NotificationStore> sessionManager, Provider<XmppManager> xmppManager,
      Provider<MessageStore> messageCache, Provider<ChatNavigator> contactsRepository) {
    this.chatRepository = chatRepository;
    this.appSettings = appSettings;
    this.notificationController = notificationController;
    this.sessionManager = sessionManager;
    this.xmppManager = xmppManager;
    this.messageCache = messageCache;
    this.contactsRepository = contactsRepository;
  }

  @Override
  public ChatsViewModel get() {
    // The view model is built first because the static setters need an existing instance to write
    // into.
    ChatsViewModel instance = newChatsViewModel(chatRepository.get());
    // Despite its name, the appSettings provider yields the AccountRepository used as the in-app
    // notification repository. A provider that throws here leaves later members unset and no
    // instance is returned.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, appSettings.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationController.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, sessionManager.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManager.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, messageCache.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, contactsRepository.get());
    return instance;
  }

  /**
   * This static creator has the same effect as calling the constructor, with the providers in the
   * same order.
   */
  public static ChatsViewModelFactory create(Provider<ChatInteractor> chatRepository,
      Provider<AccountRepository> appSettings,
      Provider<InAppNotificationController> notificationController,
      Provider<NotificationStore> sessionManager, Provider<XmppManager> xmppManager,
      Provider<MessageStore> messageCache, Provider<ChatNavigator> contactsRepository) {
    return new ChatsViewModelFactory(chatRepository, appSettings, notificationController, sessionManager, xmppManager, messageCache, contactsRepository);
  }

  /**
   * The view model is built with only its ChatInteractor. None of the six base members are set
   * here, so callers using this alone must inject them separately.
   */
  public static ChatsViewModel newChatsViewModel(ChatInteractor chatRepository) {
    return new ChatsViewModel(chatRepository);
  }
}
