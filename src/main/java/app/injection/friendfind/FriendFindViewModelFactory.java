/*
 * Supplies a new FriendFindViewModel on each get() call using twelve stored providers. The first
 * six are resolved and passed to the FriendFindViewModel constructor. The remaining six are
 * resolved afterwards and each result goes to a BaseViewModelMembersInjector setter. No provider
 * is read before get(), so sharing of dependencies between instances follows each provider's
 * binding. The injection half matches FriendFindMembersInjector.injectMembers call for call, so
 * both must change together when a base member is added or removed.
 */
package app.injection.friendfind;

import app.di.contacts.ContactSyncer;
import app.di.contacts.YahooContactsRepository;
import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.UserRepository;
import app.data.repository2.ContactsRepository2;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;
import com.pelretra.application.managers.friend_find.GoogleContactsFetcher;
import com.pelretra.application.utils.OpenIntentUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class FriendFindViewModelFactory implements Factory<FriendFindViewModel> {
  /**
   * The fields from here down to intentUtil are the constructor dependencies, declared in the
   * order newFriendFindViewModel takes them.
   */
  private final Provider<ContactsRepository2> friendRepository;

  private final Provider<UserRepository> userRepository;

  private final Provider<GoogleContactsFetcher> contactsFetcher;

  private final Provider<YahooContactsRepository> contactsStore;

  private final Provider<ContactSyncer> friendSuggestions;

  private final Provider<OpenIntentUtil> intentUtil;

  /**
   * From here on come the same six base providers held by FriendFindMembersInjector, in the same
   * order.
   */
  private final Provider<AccountRepository> appSettings;

  private final Provider<InAppNotificationController> notificationController;

  private final Provider<NotificationStore> sessionManager;

  private final Provider<XmppManager> xmppManager;

  private final Provider<MessageStore> messageCache;

  private final Provider<ChatNavigator> contactsRepository;

  /**
   * The parameter order is fixed: six constructor providers, then six member providers. Swapping
   * two providers of the same type would compile silently.
   */
  public FriendFindViewModelFactory(Provider<ContactsRepository2> friendRepository,
      Provider<UserRepository> userRepository,
      Provider<GoogleContactsFetcher> contactsFetcher,
      Provider<YahooContactsRepository> contactsStore,
      Provider<ContactSyncer> friendSuggestions, Provider<OpenIntentUtil> intentUtil,
      Provider<AccountRepository> appSettings,
      Provider<InAppNotificationController> notificationController,
      Provider<NotificationStore> sessionManager, Provider<XmppManager> xmppManager,
      Provider<MessageStore> messageCache, Provider<ChatNavigator> contactsRepository) {
    this.friendRepository = friendRepository;
    this.userRepository = userRepository;
    this.contactsFetcher = contactsFetcher;
    this.contactsStore = contactsStore;
    this.friendSuggestions = friendSuggestions;
    this.intentUtil = intentUtil;
    this.appSettings = appSettings;
    this.notificationController = notificationController;
    this.sessionManager = sessionManager;
    this.xmppManager = xmppManager;
    this.messageCache = messageCache;
    this.contactsRepository = contactsRepository;
  }

  @Override
  public FriendFindViewModel get() {
    // Java evaluates the arguments left to right, so friendRepository's provider is read first and
    // intentUtil's last. If any one throws, no view model is created.
    FriendFindViewModel instance = newFriendFindViewModel(friendRepository.get(), userRepository.get(), contactsFetcher.get(), contactsStore.get(), friendSuggestions.get(), intentUtil.get());
    // Member injection must follow construction because the setters need the instance. As in the
    // other injectors, appSettings supplies the AccountRepository.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, appSettings.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationController.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, sessionManager.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManager.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, messageCache.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, contactsRepository.get());
    // The instance is returned only after all six members are set.
    return instance;
  }

  /**
   * This static creator has the same effect as the constructor. Its twelve providers must be
   * passed in the same order.
   */
  public static FriendFindViewModelFactory create(Provider<ContactsRepository2> friendRepository,
      Provider<UserRepository> userRepository,
      Provider<GoogleContactsFetcher> contactsFetcher,
      Provider<YahooContactsRepository> contactsStore,
      Provider<ContactSyncer> friendSuggestions, Provider<OpenIntentUtil> intentUtil,
      Provider<AccountRepository> appSettings,
      Provider<InAppNotificationController> notificationController,
      Provider<NotificationStore> sessionManager, Provider<XmppManager> xmppManager,
      Provider<MessageStore> messageCache, Provider<ChatNavigator> contactsRepository) {
    return new FriendFindViewModelFactory(friendRepository, userRepository, contactsFetcher, contactsStore, friendSuggestions, intentUtil, appSettings, notificationController, sessionManager, xmppManager, messageCache, contactsRepository);
  }

  /**
   * The view model is built from its six constructor dependencies only. The base members stay
   * unset unless injected separately, for example through FriendFindMembersInjector.
   */
  public static FriendFindViewModel newFriendFindViewModel(
      ContactsRepository2 friendRepository, UserRepository userRepository,
      GoogleContactsFetcher contactsFetcher, YahooContactsRepository contactsStore,
      ContactSyncer friendSuggestions, OpenIntentUtil intentUtil) {
    return new FriendFindViewModel(friendRepository, userRepository, contactsFetcher, contactsStore, friendSuggestions, intentUtil);
  }
}
