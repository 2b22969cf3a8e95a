/*
 * Sets the six base-class dependencies on a PlaybackPresenter built elsewhere, passing each
 * provider's current value to a static BaseViewModelMembersInjector method in the same order as
 * PlaybackPresenterFactory.get(). It never touches the AudioPlaybackManager, which only the
 * constructor receives.
 */
package app.di.playback;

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
public final class PlaybackPresenterMembersInjector implements MembersInjector<PlaybackPresenter> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  /**
   * NotificationStore provider; injectMembers routes it to injectAutoLockUseCase.
   */
  private final Provider<NotificationStore> sessionProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> listenerProvider;

  private final Provider<ChatNavigator> settingsProvider;

  public PlaybackPresenterMembersInjector(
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
   * Returns the MembersInjector interface, so callers need not know this class.
   */
  public static MembersInjector<PlaybackPresenter> create(
      Provider<AccountRepository> repositoryProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> sessionProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> listenerProvider,
      Provider<ChatNavigator> settingsProvider) {
    return new PlaybackPresenterMembersInjector(repositoryProvider, notificationControllerProvider, sessionProvider, xmppManagerProvider, listenerProvider, settingsProvider);
  }

  @Override
  public void injectMembers(PlaybackPresenter instance) {
    // First the AccountRepository, passed to injectInAppNotificationRepository; the rest follow
    // the same type-to-method pairing as the factory.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, repositoryProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, sessionProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, listenerProvider.get());
    // The ChatNavigator is injected last, via injectMainNavigator.
    BaseViewModelMembersInjector.injectMainNavigator(instance, settingsProvider.get());
  }
}
