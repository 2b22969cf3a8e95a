/*
 * Fills the base view model members of a ChangePasswordViewModel that already exists, using six
 * providers and the same BaseViewModelMembersInjector helpers that the matching factory calls
 * after construction. Unlike the factory, it never builds the object and never touches the
 * PasswordResetRepository or LoginNavigator2 constructor dependencies.
 */
package app.ui.changepassword2;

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

/**
 * Implements Dagger's MembersInjector for cases where the instance was created elsewhere and only
 * its members still need setting.
 */
@DaggerGenerated
public final class ChangePasswordViewModelMembersInjector implements MembersInjector<ChangePasswordViewModel> {
    /**
     * Each provider maps to one helper in injectMembers: this one to
     * injectInAppNotificationRepository, the NotificationStore one to injectAutoLockUseCase, the
     * MessageStore one to injectCallUseCase and the ChatNavigator one to injectMainNavigator.
     */
    private final Provider<AccountRepository> appPreferencesProvider;

    private final Provider<InAppNotificationController> notificationControllerProvider;

    private final Provider<NotificationStore> notificationStoreProvider;

    private final Provider<XmppManager> xmppManagerProvider;

    private final Provider<MessageStore> messageRepositoryProvider;

    private final Provider<ChatNavigator> analyticsTrackerProvider;

    /**
     * Keeps the providers without querying them; values are fetched only inside injectMembers.
     */
    public ChangePasswordViewModelMembersInjector(
            Provider<AccountRepository> appPreferencesProvider,
            Provider<InAppNotificationController> notificationControllerProvider,
            Provider<NotificationStore> notificationStoreProvider,
            Provider<XmppManager> xmppManagerProvider,
            Provider<MessageStore> messageRepositoryProvider,
            Provider<ChatNavigator> analyticsTrackerProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.notificationControllerProvider = notificationControllerProvider;
        this.notificationStoreProvider = notificationStoreProvider;
        this.xmppManagerProvider = xmppManagerProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface, so callers depend only on
     * injectMembers.
     */
    public static MembersInjector<ChangePasswordViewModel> create(
            Provider<AccountRepository> appPreferencesProvider,
            Provider<InAppNotificationController> notificationControllerProvider,
            Provider<NotificationStore> notificationStoreProvider,
            Provider<XmppManager> xmppManagerProvider,
            Provider<MessageStore> messageRepositoryProvider,
            Provider<ChatNavigator> analyticsTrackerProvider) {
        return new ChangePasswordViewModelMembersInjector(appPreferencesProvider, notificationControllerProvider, notificationStoreProvider, xmppManagerProvider, messageRepositoryProvider, analyticsTrackerProvider);
    }

    @Override
    public void injectMembers(ChangePasswordViewModel instance) {
        BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, appPreferencesProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(instance, notificationStoreProvider.get());
        BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
        BaseViewModelMembersInjector.injectCallUseCase(instance, messageRepositoryProvider.get());
        BaseViewModelMembersInjector.injectMainNavigator(instance, analyticsTrackerProvider.get());
    }
}
