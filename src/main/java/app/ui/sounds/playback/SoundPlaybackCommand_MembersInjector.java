/*
 * Injects the six BaseViewModel dependencies into an existing PrivacyViewModel, taking one value
 * from each stored provider per injectMembers call. Construction is left to the caller, and this
 * class only sets the dependencies, in a fixed order, through BaseViewModelMembersInjector. The
 * providers and the pairing of provider to setter match the last six steps of
 * SoundPlaybackCommand_Factory.get().
 */
package app.ui.sounds.playback;

import app.core.presentation.home.settings.privacy.PrivacyViewModel;
import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;
import app.chat.navigation.ChatNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class SoundPlaybackCommand_MembersInjector implements MembersInjector<PrivacyViewModel> {
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<InAppNotificationController> inAppNotificationControllerProvider;
    private final Provider<NotificationStore> audioPlayerProvider;
    private final Provider<XmppManager> xmppManagerProvider;
    private final Provider<MessageStore> soundCatalogProvider;
    private final Provider<ChatNavigator> settingsStoreProvider;

    /**
     * Stores the providers without checking them; a null one fails only when injectMembers reaches
     * it, after the earlier setters have already run.
     */
    public SoundPlaybackCommand_MembersInjector(Provider<AccountRepository> accountRepositoryProvider, Provider<InAppNotificationController> inAppNotificationControllerProvider, Provider<NotificationStore> audioPlayerProvider, Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> soundCatalogProvider, Provider<ChatNavigator> settingsStoreProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.inAppNotificationControllerProvider = inAppNotificationControllerProvider;
        this.audioPlayerProvider = audioPlayerProvider;
        this.xmppManagerProvider = xmppManagerProvider;
        this.soundCatalogProvider = soundCatalogProvider;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    /**
     * Thin static wrapper over the constructor that returns the interface type.
     */
    public static MembersInjector<PrivacyViewModel> create(Provider<AccountRepository> accountRepositoryProvider, Provider<InAppNotificationController> inAppNotificationControllerProvider, Provider<NotificationStore> audioPlayerProvider, Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> soundCatalogProvider, Provider<ChatNavigator> settingsStoreProvider) {
        return new SoundPlaybackCommand_MembersInjector(accountRepositoryProvider, inAppNotificationControllerProvider, audioPlayerProvider, xmppManagerProvider, soundCatalogProvider, settingsStoreProvider);
    }

    /**
     * Each setter call reads its provider afresh, so two injectMembers calls can receive different
     * instances when a provider is unscoped.
     */
    @Override
    public void injectMembers(PrivacyViewModel soundPlaybackCommand) {
        BaseViewModelMembersInjector.injectInAppNotificationRepository(soundPlaybackCommand, this.accountRepositoryProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(soundPlaybackCommand, this.inAppNotificationControllerProvider.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(soundPlaybackCommand, this.audioPlayerProvider.get());
        BaseViewModelMembersInjector.injectXmppManager(soundPlaybackCommand, this.xmppManagerProvider.get());
        BaseViewModelMembersInjector.injectCallUseCase(soundPlaybackCommand, this.soundCatalogProvider.get());
        // Nothing is returned; the only effect is on the object passed in.
        BaseViewModelMembersInjector.injectMainNavigator(soundPlaybackCommand, this.settingsStoreProvider.get());
    }
}
