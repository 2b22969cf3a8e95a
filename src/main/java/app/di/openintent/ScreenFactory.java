/*
 * Builds Screen objects. get() first resolves four values, a SettingsUseCase, a ProfileUseCase, a
 * ChatRepository and an AccountService, and passes them to the Screen constructor. It then sets
 * six more dependencies through the static setters of BaseViewModelMembersInjector. The six setter
 * calls match ScreenMembersInjector in order and type, so that class can finish a Screen created
 * through newInstance. The providers divide into these two groups by use: the first four feed the
 * constructor and the last six feed setters.
 */
package app.di.openintent;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.AccountService;
import app.chat.repository.ChatRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.ProfileUseCase;
import app.chat.repository.SettingsUseCase;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class ScreenFactory implements Factory<Screen> {
  /**
   * Supplies the SettingsUseCase that becomes the first constructor argument. The field names of
   * all ten providers differ from the types they carry, so pair each field with its use by the
   * call that reads it.
   */
  private final Provider<SettingsUseCase> viewModelProvider;

  private final Provider<ProfileUseCase> settingsProvider;

  private final Provider<ChatRepository> preferencesProvider;

  private final Provider<AccountService> resourceProvider;

  /**
   * First of the six setter-side providers. It holds the AccountRepository for
   * injectInAppNotificationRepository and takes no part in construction.
   */
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<InAppNotificationController> notificationsProvider;

  private final Provider<NotificationStore> eventBusProvider;

  private final Provider<XmppManager> xmppProvider;

  private final Provider<MessageStore> sessionProvider;

  private final Provider<ChatNavigator> analyticsProvider;

  public ScreenFactory(Provider<SettingsUseCase> viewModelProvider,
      Provider<ProfileUseCase> settingsProvider,
      Provider<ChatRepository> preferencesProvider,
      Provider<AccountService> resourceProvider,
      Provider<AccountRepository> repositoryProvider,
      Provider<InAppNotificationController> notificationsProvider,
      Provider<NotificationStore> eventBusProvider, Provider<XmppManager> xmppProvider,
      Provider<MessageStore> sessionProvider,
      Provider<ChatNavigator> analyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.resourceProvider = resourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.notificationsProvider = notificationsProvider;
    this.eventBusProvider = eventBusProvider;
    this.xmppProvider = xmppProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Screen get() {
    // Java evaluates these arguments left to right, so the four constructor providers are queried
    // in this order. Their positions must match the SettingsUseCase, ProfileUseCase,
    // ChatRepository, AccountService order of newInstance.
    Screen instance = newInstance(viewModelProvider.get(), settingsProvider.get(), preferencesProvider.get(), resourceProvider.get());
    // Injection follows construction because each setter needs the built Screen. A provider that
    // throws here leaves the earlier setters applied and the later ones skipped.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, repositoryProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationsProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, eventBusProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, sessionProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Stores the ten providers without calling any of them; resolution waits until get().
   */
  public static ScreenFactory create(Provider<SettingsUseCase> viewModelProvider,
      Provider<ProfileUseCase> settingsProvider,
      Provider<ChatRepository> preferencesProvider,
      Provider<AccountService> resourceProvider,
      Provider<AccountRepository> repositoryProvider,
      Provider<InAppNotificationController> notificationsProvider,
      Provider<NotificationStore> eventBusProvider, Provider<XmppManager> xmppProvider,
      Provider<MessageStore> sessionProvider,
      Provider<ChatNavigator> analyticsProvider) {
    return new ScreenFactory(viewModelProvider, settingsProvider, preferencesProvider, resourceProvider, repositoryProvider, notificationsProvider, eventBusProvider, xmppProvider, sessionProvider, analyticsProvider);
  }

  /**
   * Constructs a Screen from the four values only. The six setter-side members are not applied
   * here.
   */
  public static Screen newInstance(SettingsUseCase viewModel, ProfileUseCase settings,
      ChatRepository preferences, AccountService resource) {
    return new Screen(viewModel, settings, preferences, resource);
  }
}
