/*
 * Produces a new, fully wired CountryPickerViewModel on each get() call. It constructs the view
 * model from a CountriesUseCase and a LoginNavigator2, then applies the six base view-model
 * setters of BaseViewModelMembersInjector with values from the remaining providers. All eight
 * Providers are stored at construction, and create only forwards to the constructor. The setter
 * sequence is the same as in SessionMembersInjector, so an instance obtained here needs no extra
 * members injection.
 */
package app.session.factories;

import app.chat.repository.AccountRepository;
import app.chat.repository.CountriesUseCase;
import app.core.ui.session.countries.CountryPickerViewModel;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.sessions.injection.LoginNavigator2;
import app.core.viewmodel.BaseViewModelMembersInjector;
import app.chat.navigation.ChatNavigator;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class SessionPresenterFactory implements Factory<CountryPickerViewModel> {
  /**
   * Yields the CountriesUseCase given to the CountryPickerViewModel constructor; resultHandler
   * below, not this field, supplies the AccountRepository for injectInAppNotificationRepository.
   */
  private final Provider<CountriesUseCase> repository;

  private final Provider<LoginNavigator2> navigator;

  private final Provider<AccountRepository> resultHandler;

  private final Provider<InAppNotificationController> notificationController;

  private final Provider<NotificationStore> preferences;

  private final Provider<XmppManager> xmppManager;

  private final Provider<MessageStore> sessionStore;

  private final Provider<ChatNavigator> profileManager;

  public SessionPresenterFactory(Provider<CountriesUseCase> repository,
      Provider<LoginNavigator2> navigator, Provider<AccountRepository> resultHandler,
      Provider<InAppNotificationController> notificationController,
      Provider<NotificationStore> preferences, Provider<XmppManager> xmppManager,
      Provider<MessageStore> sessionStore, Provider<ChatNavigator> profileManager) {
    this.repository = repository;
    this.navigator = navigator;
    this.resultHandler = resultHandler;
    this.notificationController = notificationController;
    this.preferences = preferences;
    this.xmppManager = xmppManager;
    this.sessionStore = sessionStore;
    this.profileManager = profileManager;
  }

  @Override
  public CountryPickerViewModel get() {
    // The view model has to exist before the setters can write into it, so its constructor cannot
    // rely on the six base dependencies; they are only present once get returns.
    CountryPickerViewModel instance = newInstance(repository.get(), navigator.get());
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, resultHandler.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationController.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, preferences.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManager.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, sessionStore.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, profileManager.get());
    return instance;
  }

  public static SessionPresenterFactory create(Provider<CountriesUseCase> repository,
      Provider<LoginNavigator2> navigator, Provider<AccountRepository> resultHandler,
      Provider<InAppNotificationController> notificationController,
      Provider<NotificationStore> preferences, Provider<XmppManager> xmppManager,
      Provider<MessageStore> sessionStore, Provider<ChatNavigator> profileManager) {
    return new SessionPresenterFactory(repository, navigator, resultHandler, notificationController, preferences, xmppManager, sessionStore, profileManager);
  }

  /**
   * Returns a view model with only the two constructor dependencies; a caller using it directly
   * must run SessionMembersInjector or the same setters to fill in the rest.
   */
  public static CountryPickerViewModel newInstance(CountriesUseCase repository,
      LoginNavigator2 navigator) {
    return new CountryPickerViewModel(repository, navigator);
  }
}
