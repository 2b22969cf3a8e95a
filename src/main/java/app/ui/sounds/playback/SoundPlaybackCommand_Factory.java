/*
 * Creates SoundPlaybackCommand objects in two stages. The constructor receives a
 * PlaybackController and a ProfileUseCase, and the six BaseViewModelMembersInjector setters then
 * supply the remaining dependencies. The eight providers are stored when the factory is built and
 * are queried only in get(): the first two for construction and the other six for the setters. The
 * eight parameter types all differ, so passing them to the constructor or to create in the wrong
 * order fails to compile.
 */
package app.ui.sounds.playback;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.PlaybackController;
import app.chat.repository.ProfileUseCase;
import app.core.viewmodel.BaseViewModelMembersInjector;
import app.chat.navigation.ChatNavigator;

import c.n.DaggerGenerated;
import c.n.Factory;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import f.b.Provider;

@DaggerGenerated
public final class SoundPlaybackCommand_Factory implements Factory<SoundPlaybackCommand> {
    /**
     * Only the first two providers feed the constructor; the rest are used after the object
     * exists.
     */
    private final Provider<PlaybackController> playbackControllerProvider;
    /**
     * Supplies the ProfileUseCase passed as the second constructor argument.
     */
    private final Provider<ProfileUseCase> preferenceStoreProvider;
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<InAppNotificationController> inAppNotificationControllerProvider;
    private final Provider<NotificationStore> audioPlayerProvider;
    private final Provider<XmppManager> xmppManagerProvider;
    private final Provider<MessageStore> soundCatalogProvider;
    private final Provider<ChatNavigator> settingsStoreProvider;

    public SoundPlaybackCommand_Factory(Provider<PlaybackController> playbackControllerProvider, Provider<ProfileUseCase> preferenceStoreProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<InAppNotificationController> inAppNotificationControllerProvider, Provider<NotificationStore> audioPlayerProvider, Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> soundCatalogProvider, Provider<ChatNavigator> settingsStoreProvider) {
        this.playbackControllerProvider = playbackControllerProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.inAppNotificationControllerProvider = inAppNotificationControllerProvider;
        this.audioPlayerProvider = audioPlayerProvider;
        this.xmppManagerProvider = xmppManagerProvider;
        this.soundCatalogProvider = soundCatalogProvider;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    public static SoundPlaybackCommand_Factory create(Provider<PlaybackController> playbackControllerProvider, Provider<ProfileUseCase> preferenceStoreProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<InAppNotificationController> inAppNotificationControllerProvider, Provider<NotificationStore> audioPlayerProvider, Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> soundCatalogProvider, Provider<ChatNavigator> settingsStoreProvider) {
        return new SoundPlaybackCommand_Factory(playbackControllerProvider, preferenceStoreProvider, accountRepositoryProvider, inAppNotificationControllerProvider, audioPlayerProvider, xmppManagerProvider, soundCatalogProvider, settingsStoreProvider);
    }

    /**
     * Lets a caller that already holds the two values construct an object without providers; none
     * of the six setters is called on this path.
     */
    public static SoundPlaybackCommand newInstance(PlaybackController playbackController, ProfileUseCase profileUseCase) {
        return new SoundPlaybackCommand(playbackController, profileUseCase);
    }

    @Override
    public SoundPlaybackCommand get() {
        // Both constructor providers are queried before any setter provider, so a failure in
        // either one stops get() before anything is injected.
        SoundPlaybackCommand newInstance = newInstance(this.playbackControllerProvider.get(), this.preferenceStoreProvider.get());
        // Passing newInstance to these setters means SoundPlaybackCommand is assignable to their
        // parameter type; the setter order matches the other injectors here.
        BaseViewModelMembersInjector.injectInAppNotificationRepository(newInstance, this.accountRepositoryProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(newInstance, this.inAppNotificationControllerProvider.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(newInstance, this.audioPlayerProvider.get());
        BaseViewModelMembersInjector.injectXmppManager(newInstance, this.xmppManagerProvider.get());
        BaseViewModelMembersInjector.injectCallUseCase(newInstance, this.soundCatalogProvider.get());
        BaseViewModelMembersInjector.injectMainNavigator(newInstance, this.settingsStoreProvider.get());
        // A new object is returned on each call, and the factory keeps no reference to it.
        return newInstance;
    }
}
