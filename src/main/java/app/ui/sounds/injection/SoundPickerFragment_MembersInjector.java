/*
 * Sets the six BaseViewModel dependencies on a PrivacySupportViewModel that already exists. The
 * providers are stored when this injector is built and are queried only inside injectMembers. That
 * method reads each provider once per call and passes the value to the matching
 * BaseViewModelMembersInjector setter. The steps repeat those that
 * SoundPickerFragment_Factory.get() runs after construction, so a change to the set or order of
 * dependencies has to be made in both places.
 */
package app.ui.sounds.injection;

import com.pelretra.ui.home_scope.settings.privacy_and_support.PrivacySupportViewModel;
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
public final class SoundPickerFragment_MembersInjector implements MembersInjector<PrivacySupportViewModel> {
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<InAppNotificationController> inAppNotificationControllerProvider;
    private final Provider<NotificationStore> audioPlayerProvider;
    private final Provider<XmppManager> xmppManagerProvider;
    private final Provider<MessageStore> soundCatalogProvider;
    private final Provider<ChatNavigator> settingsStoreProvider;

    /**
     * Provider references are stored as given; nothing is resolved until injectMembers runs.
     */
    public SoundPickerFragment_MembersInjector(Provider<AccountRepository> accountRepositoryProvider, Provider<InAppNotificationController> inAppNotificationControllerProvider, Provider<NotificationStore> audioPlayerProvider, Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> soundCatalogProvider, Provider<ChatNavigator> settingsStoreProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.inAppNotificationControllerProvider = inAppNotificationControllerProvider;
        this.audioPlayerProvider = audioPlayerProvider;
        this.xmppManagerProvider = xmppManagerProvider;
        this.soundCatalogProvider = soundCatalogProvider;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    /**
     * Returns the instance typed as the MembersInjector interface, so callers depend only on
     * injectMembers.
     */
    public static MembersInjector<PrivacySupportViewModel> create(Provider<AccountRepository> accountRepositoryProvider, Provider<InAppNotificationController> inAppNotificationControllerProvider, Provider<NotificationStore> audioPlayerProvider, Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> soundCatalogProvider, Provider<ChatNavigator> settingsStoreProvider) {
        return new SoundPickerFragment_MembersInjector(accountRepositoryProvider, inAppNotificationControllerProvider, audioPlayerProvider, xmppManagerProvider, soundCatalogProvider, settingsStoreProvider);
    }

    /**
     * Each call queries all six providers again, so repeated calls on one object hand it whatever
     * the providers return at that moment.
     */
    @Override
    public void injectMembers(PrivacySupportViewModel soundPickerFragment) {
        // The provider-to-setter pairing, such as accountRepositoryProvider into
        // injectInAppNotificationRepository, is the same as in SoundPickerFragment_Factory.get().
        BaseViewModelMembersInjector.injectInAppNotificationRepository(soundPickerFragment, this.accountRepositoryProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(soundPickerFragment, this.inAppNotificationControllerProvider.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(soundPickerFragment, this.audioPlayerProvider.get());
        BaseViewModelMembersInjector.injectXmppManager(soundPickerFragment, this.xmppManagerProvider.get());
        BaseViewModelMembersInjector.injectCallUseCase(soundPickerFragment, this.soundCatalogProvider.get());
        BaseViewModelMembersInjector.injectMainNavigator(soundPickerFragment, this.settingsStoreProvider.get());
    }
}
