/*
 * Sets the injectable members of a CallListViewModel that has already been constructed, following
 * Dagger's MembersInjector contract. Six providers are stored when the injector is built. Each
 * injectMembers call takes one value from every provider and passes it to the matching static
 * setter on BaseViewModelMembersInjector, so this class does not need to know how the view model's
 * base members are laid out. Nothing is cached between calls, so whether an injected object is new
 * or shared depends on its provider.
 */
package app.core.ui.calls.list;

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
public final class CallListViewModelMembersInjector implements MembersInjector<CallListViewModel> {
  /**
   * Only providers are stored, not resolved values, so no dependency is fetched until
   * injectMembers runs.
   */
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<InAppNotificationController> inAppNotificationControllerProvider;

  private final Provider<NotificationStore> settingsProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> clientProvider;

  private final Provider<ChatNavigator> eventBusProvider;

  public CallListViewModelMembersInjector(Provider<AccountRepository> repositoryProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> settingsProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> clientProvider,
      Provider<ChatNavigator> eventBusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.inAppNotificationControllerProvider = inAppNotificationControllerProvider;
    this.settingsProvider = settingsProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.clientProvider = clientProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Gives the same result as calling the constructor with the same six providers in the same
   * order, but returns the MembersInjector interface type.
   */
  public static MembersInjector<CallListViewModel> create(
      Provider<AccountRepository> repositoryProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> settingsProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> clientProvider,
      Provider<ChatNavigator> eventBusProvider) {
    return new CallListViewModelMembersInjector(repositoryProvider, inAppNotificationControllerProvider, settingsProvider, xmppManagerProvider, clientProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(CallListViewModel instance) {
    // Every provider's get() is called once per injection, in the order written. If any call
    // throws, the setters after it never run and the instance is left partly injected.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, repositoryProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, inAppNotificationControllerProvider.get());
    // Values go to setters by their position in this list, not by field name. The
    // NotificationStore from settingsProvider feeds injectAutoLockUseCase, and the MessageStore
    // from clientProvider feeds injectCallUseCase.
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, settingsProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, clientProvider.get());
    // The ChatNavigator from eventBusProvider is set as the main navigator.
    BaseViewModelMembersInjector.injectMainNavigator(instance, eventBusProvider.get());
  }
}
