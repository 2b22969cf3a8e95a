/*
 * Fills the six base-class members of a ForwardViewModel that already exists, using the same
 * BaseViewModelMembersInjector calls in the same order as ParticipantPresenterFactory.get(). It
 * takes no constructor dependencies, since the object is built elsewhere, and create() is the
 * static way to obtain one as a MembersInjector. Every injectMembers call asks all six providers
 * again.
 */
package app.chat.forward;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class ParticipantPresenterMembersInjector implements MembersInjector<ForwardViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  /**
   * Holds the NotificationStore that injectMembers passes to injectAutoLockUseCase.
   */
  private final Provider<NotificationStore> sessionProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> listenerProvider;

  private final Provider<ChatNavigator> settingsProvider;

  public ParticipantPresenterMembersInjector(
      Provider<AccountRepository> repositoryProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> sessionProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> listenerProvider,
      Provider<ChatNavigator> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.sessionProvider = sessionProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.listenerProvider = listenerProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Returns the interface type rather than the concrete class, so callers depend only on
   * MembersInjector<ForwardViewModel>.
   */
  public static MembersInjector<ForwardViewModel> create(
      Provider<AccountRepository> repositoryProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> sessionProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> listenerProvider,
      Provider<ChatNavigator> settingsProvider) {
    return new ParticipantPresenterMembersInjector(repositoryProvider, notificationControllerProvider, sessionProvider, xmppManagerProvider, listenerProvider, settingsProvider);
  }

  @Override
  public void injectMembers(ForwardViewModel instance) {
    // The AccountRepository goes to injectInAppNotificationRepository; the target method is chosen
    // by the provider's type, not by its field name.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, repositoryProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, sessionProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, listenerProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, settingsProvider.get());
  }
}
