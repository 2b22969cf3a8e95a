/*
 * Builds PrivacySupportViewModel objects for dependency injection. The six Provider handles passed
 * to the constructor or to create are kept in final fields. Each get() call makes a new object
 * with the no-argument constructor, then takes one value from each provider and hands it to the
 * matching BaseViewModelMembersInjector setter. Nothing is requested from the providers until
 * get() runs, so building the factory only stores references.
 */
package app.ui.sounds.injection;

import com.pelretra.ui.home_scope.settings.privacy_and_support.PrivacySupportViewModel;
import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;
import app.chat.navigation.ChatNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class SoundPickerFragment_Factory implements Factory<PrivacySupportViewModel> {
    /**
     * Each provider is read once per get() call, and get() fixes which setter it feeds; for
     * example, audioPlayerProvider's NotificationStore goes to injectAutoLockUseCase.
     */
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<InAppNotificationController> inAppNotificationControllerProvider;
    private final Provider<NotificationStore> audioPlayerProvider;
    private final Provider<XmppManager> xmppManagerProvider;
    private final Provider<MessageStore> soundCatalogProvider;
    private final Provider<ChatNavigator> settingsStoreProvider;

    /**
     * No argument is checked here, so a null provider shows up only as a NullPointerException when
     * get() reaches it.
     */
    public SoundPickerFragment_Factory(Provider<AccountRepository> accountRepositoryProvider, Provider<InAppNotificationController> inAppNotificationControllerProvider, Provider<NotificationStore> audioPlayerProvider, Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> soundCatalogProvider, Provider<ChatNavigator> settingsStoreProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.inAppNotificationControllerProvider = inAppNotificationControllerProvider;
        this.audioPlayerProvider = audioPlayerProvider;
        this.xmppManagerProvider = xmppManagerProvider;
        this.soundCatalogProvider = soundCatalogProvider;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    /**
     * Static entry point that only forwards its six arguments, in the same order, to the
     * constructor.
     */
    public static SoundPickerFragment_Factory create(Provider<AccountRepository> accountRepositoryProvider, Provider<InAppNotificationController> inAppNotificationControllerProvider, Provider<NotificationStore> audioPlayerProvider, Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> soundCatalogProvider, Provider<ChatNavigator> settingsStoreProvider) {
        return new SoundPickerFragment_Factory(accountRepositoryProvider, inAppNotificationControllerProvider, audioPlayerProvider, xmppManagerProvider, soundCatalogProvider, settingsStoreProvider);
    }

    /**
     * Takes no arguments because the constructor it calls takes none; every dependency arrives
     * afterwards through the setters in get().
     */
    public static PrivacySupportViewModel newInstance() {
        return new PrivacySupportViewModel();
    }

    @Override
    public PrivacySupportViewModel get() {
        // The object exists before any dependency is set, so its constructor cannot rely on the
        // injected values.
        PrivacySupportViewModel newInstance = newInstance();
        BaseViewModelMembersInjector.injectInAppNotificationRepository(newInstance, this.accountRepositoryProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(newInstance, this.inAppNotificationControllerProvider.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(newInstance, this.audioPlayerProvider.get());
        BaseViewModelMembersInjector.injectXmppManager(newInstance, this.xmppManagerProvider.get());
        BaseViewModelMembersInjector.injectCallUseCase(newInstance, this.soundCatalogProvider.get());
        BaseViewModelMembersInjector.injectMainNavigator(newInstance, this.settingsStoreProvider.get());
        // Each call returns a separate object; whether the injected values are shared between
        // objects depends on how each provider is scoped.
        return newInstance;
    }
}
