/*
 * Supplies the base-class members of an already built ForwardPresenter: injectMembers calls the
 * six stored providers in turn and hands each result to a static BaseViewModelMembersInjector
 * method. The sequence is the same as in ForwardPresenterFactory.get() minus the constructor step,
 * so both paths make the same six injection calls on a presenter.
 */
package app.di.forward;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class ForwardPresenterMembersInjector implements MembersInjector<ForwardPresenter> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  /**
   * Holds the NotificationStore passed to injectAutoLockUseCase; the MessageStore in
   * listenerProvider goes to injectCallUseCase.
   */
  private final Provider<NotificationStore> sessionProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> listenerProvider;

  private final Provider<ChatNavigator> settingsProvider;

  public ForwardPresenterMembersInjector(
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
   * Static entry point that returns the interface type, hiding the concrete class from callers.
   */
  public static MembersInjector<ForwardPresenter> create(
      Provider<AccountRepository> repositoryProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> sessionProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> listenerProvider,
      Provider<ChatNavigator> settingsProvider) {
    return new ForwardPresenterMembersInjector(repositoryProvider, notificationControllerProvider, sessionProvider, xmppManagerProvider, listenerProvider, settingsProvider);
  }

  @Override
  public void injectMembers(ForwardPresenter instance) {
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, repositoryProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, sessionProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, listenerProvider.get());
    // The ChatNavigator from settingsProvider is set last, through injectMainNavigator.
    BaseViewModelMembersInjector.injectMainNavigator(instance, settingsProvider.get());
  }
}
