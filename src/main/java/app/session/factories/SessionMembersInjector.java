/*
 * Completes an already constructed CountryPickerViewModel by setting its six base view-model
 * dependencies, each pulled from a Provider given at construction. injectMembers calls get() on
 * every provider once per injection. It passes each result to the matching static setter of
 * BaseViewModelMembersInjector, in the same order as SessionPresenterFactory.get. The constructor
 * arguments of CountryPickerViewModel are not involved, so the instance must be built beforehand,
 * for example with SessionPresenterFactory.newInstance.
 */
package app.session.factories;

import app.chat.repository.AccountRepository;
import app.core.ui.session.countries.CountryPickerViewModel;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;
import app.chat.navigation.ChatNavigator;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class SessionMembersInjector implements MembersInjector<CountryPickerViewModel> {
  /**
   * Its AccountRepository goes to injectInAppNotificationRepository; the pairing of each field
   * with a setter is set only by injectMembers, not by the field names.
   */
  private final Provider<AccountRepository> repository;

  private final Provider<InAppNotificationController> notificationController;

  private final Provider<NotificationStore> preferences;

  private final Provider<XmppManager> xmppManager;

  private final Provider<MessageStore> sessionStore;

  private final Provider<ChatNavigator> profileManager;

  public SessionMembersInjector(Provider<AccountRepository> repository,
      Provider<InAppNotificationController> notificationController,
      Provider<NotificationStore> preferences, Provider<XmppManager> xmppManager,
      Provider<MessageStore> sessionStore, Provider<ChatNavigator> profileManager) {
    this.repository = repository;
    this.notificationController = notificationController;
    this.preferences = preferences;
    this.xmppManager = xmppManager;
    this.sessionStore = sessionStore;
    this.profileManager = profileManager;
  }

  public static MembersInjector<CountryPickerViewModel> create(
      Provider<AccountRepository> repository,
      Provider<InAppNotificationController> notificationController,
      Provider<NotificationStore> preferences, Provider<XmppManager> xmppManager,
      Provider<MessageStore> sessionStore, Provider<ChatNavigator> profileManager) {
    return new SessionMembersInjector(
            repository, notificationController, preferences, xmppManager, sessionStore, profileManager);
  }

  @Override
  public void injectMembers(CountryPickerViewModel instance) {
    // If any provider throws, injection stops at that call and the setters after it are never
    // applied to the instance.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, repository.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationController.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, preferences.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManager.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, sessionStore.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, profileManager.get());
  }
}
