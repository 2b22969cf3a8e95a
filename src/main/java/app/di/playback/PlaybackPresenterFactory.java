/*
 * Builds PlaybackPresenter objects for Dagger: get() calls the constructor with an
 * AudioPlaybackManager, then sets six base-class dependencies through
 * BaseViewModelMembersInjector. The seven providers are fixed at construction and consulted again
 * on every get(), so whether two presenters share an AudioPlaybackManager depends on that
 * provider's binding. create() builds the factory from providers, and newInstance() performs just
 * the constructor step.
 */
package app.di.playback;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;
import com.pelretra.application.managers.audio.AudioPlaybackManager;

import javax.inject.Provider;

@DaggerGenerated
public final class PlaybackPresenterFactory implements Factory<PlaybackPresenter> {
  /**
   * Feeds the constructor; VoiceChangeFragmentMembersInjector also injects the same
   * AudioPlaybackManager type into VoiceChangeFragment.
   */
  private final Provider<AudioPlaybackManager> playbackManagerProvider;

  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  private final Provider<NotificationStore> sessionProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> listenerProvider;

  private final Provider<ChatNavigator> settingsProvider;

  public PlaybackPresenterFactory(
      Provider<AudioPlaybackManager> playbackManagerProvider,
      Provider<AccountRepository> repositoryProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> sessionProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> listenerProvider,
      Provider<ChatNavigator> settingsProvider) {
    this.playbackManagerProvider = playbackManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.sessionProvider = sessionProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.listenerProvider = listenerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PlaybackPresenter get() {
    // The playback manager is resolved before the other six providers, because the object must
    // exist before base-class members can be written; the constructor therefore cannot rely on
    // those members.
    PlaybackPresenter instance = newInstance(playbackManagerProvider.get());
    // Six injections follow in the order shared with
    // PlaybackPresenterMembersInjector.injectMembers; the target is picked by type, so the
    // NotificationStore goes to injectAutoLockUseCase and the MessageStore to injectCallUseCase.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, repositoryProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, sessionProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, listenerProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, settingsProvider.get());
    return instance;
  }

  public static PlaybackPresenterFactory create(
      Provider<AudioPlaybackManager> playbackManagerProvider,
      Provider<AccountRepository> repositoryProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> sessionProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> listenerProvider,
      Provider<ChatNavigator> settingsProvider) {
    return new PlaybackPresenterFactory(playbackManagerProvider, repositoryProvider, notificationControllerProvider, sessionProvider, xmppManagerProvider, listenerProvider, settingsProvider);
  }

  /**
   * Constructor only; a result made this way still lacks the base-class members until a
   * MembersInjector runs on it.
   */
  public static PlaybackPresenter newInstance(AudioPlaybackManager playbackManager) {
    return new PlaybackPresenter(playbackManager);
  }
}
