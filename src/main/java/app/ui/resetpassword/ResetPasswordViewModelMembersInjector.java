/*
 * Sets the base view model members on a ResetPasswordViewModel that has already been built, taking
 * each value from one of six providers and handing it to a BaseViewModelMembersInjector helper. It
 * makes the same six calls as the matching factory's get(), but it never constructs the object and
 * has no access to the repository or navigator passed to the constructor.
 */
package app.ui.resetpassword;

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
 * Dagger MembersInjector used when an instance comes from somewhere other than the factory but
 * still needs its base members.
 */
@DaggerGenerated
public final class ResetPasswordViewModelMembersInjector implements MembersInjector<ResetPasswordViewModel> {
    /**
     * The providers map to helpers in injectMembers as follows: this one to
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
     * Only stores the providers; nothing is fetched until injectMembers runs.
     */
    public ResetPasswordViewModelMembersInjector(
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
     * Exposes the injector only through the MembersInjector interface.
     */
    public static MembersInjector<ResetPasswordViewModel> create(
            Provider<AccountRepository> appPreferencesProvider,
            Provider<InAppNotificationController> notificationControllerProvider,
            Provider<NotificationStore> notificationStoreProvider,
            Provider<XmppManager> xmppManagerProvider,
            Provider<MessageStore> messageRepositoryProvider,
            Provider<ChatNavigator> analyticsTrackerProvider) {
        return new ResetPasswordViewModelMembersInjector(appPreferencesProvider, notificationControllerProvider, notificationStoreProvider, xmppManagerProvider, messageRepositoryProvider, analyticsTrackerProvider);
    }

    @Override
    public void injectMembers(ResetPasswordViewModel instance) {
        BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, appPreferencesProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(instance, notificationStoreProvider.get());
        BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
        BaseViewModelMembersInjector.injectCallUseCase(instance, messageRepositoryProvider.get());
        BaseViewModelMembersInjector.injectMainNavigator(instance, analyticsTrackerProvider.get());
    }
}
