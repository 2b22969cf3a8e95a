/*
 * Creates ResetPasswordViewModel instances on request from Dagger. Its constructor receives the
 * PasswordResetRepository and LoginNavigator2 that resetPassword and returnToLogin rely on. Six
 * further providers supply values that BaseViewModelMembersInjector writes into members of the
 * base view model. get() always builds first and injects second, so those base members are not yet
 * set while the view model's constructor runs.
 */
package app.ui.resetpassword;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.PasswordResetRepository;
import app.core.viewmodel.BaseViewModelMembersInjector;
import app.sessions.injection.LoginNavigator2;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for ResetPasswordViewModel; because get() calls new each time, no instance is
 * cached here.
 */
@DaggerGenerated
public final class ResetPasswordViewModelFactory implements Factory<ResetPasswordViewModel> {
    private final Provider<PasswordResetRepository> useCaseProvider;

    private final Provider<LoginNavigator2> loginNavigatorProvider;

    /**
     * Holds the AccountRepository that get() passes to injectInAppNotificationRepository.
     */
    private final Provider<AccountRepository> appPreferencesProvider;

    private final Provider<InAppNotificationController> notificationControllerProvider;

    /**
     * Holds the NotificationStore that get() passes to injectAutoLockUseCase.
     */
    private final Provider<NotificationStore> notificationStoreProvider;

    private final Provider<XmppManager> xmppManagerProvider;

    /**
     * Holds the MessageStore that get() passes to injectCallUseCase.
     */
    private final Provider<MessageStore> messageRepositoryProvider;

    /**
     * Holds the ChatNavigator that get() passes to injectMainNavigator.
     */
    private final Provider<ChatNavigator> analyticsTrackerProvider;

    /**
     * Stores the eight providers without calling them, so no dependency is resolved until get().
     */
    public ResetPasswordViewModelFactory(
            Provider<PasswordResetRepository> useCaseProvider,
            Provider<LoginNavigator2> loginNavigatorProvider,
            Provider<AccountRepository> appPreferencesProvider,
            Provider<InAppNotificationController> notificationControllerProvider,
            Provider<NotificationStore> notificationStoreProvider,
            Provider<XmppManager> xmppManagerProvider,
            Provider<MessageStore> messageRepositoryProvider,
            Provider<ChatNavigator> analyticsTrackerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.loginNavigatorProvider = loginNavigatorProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.notificationControllerProvider = notificationControllerProvider;
        this.notificationStoreProvider = notificationStoreProvider;
        this.xmppManagerProvider = xmppManagerProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static ResetPasswordViewModelFactory create(
            Provider<PasswordResetRepository> useCaseProvider,
            Provider<LoginNavigator2> loginNavigatorProvider,
            Provider<AccountRepository> appPreferencesProvider,
            Provider<InAppNotificationController> notificationControllerProvider,
            Provider<NotificationStore> notificationStoreProvider,
            Provider<XmppManager> xmppManagerProvider,
            Provider<MessageStore> messageRepositoryProvider,
            Provider<ChatNavigator> analyticsTrackerProvider) {
        return new ResetPasswordViewModelFactory(useCaseProvider, loginNavigatorProvider, appPreferencesProvider, notificationControllerProvider, notificationStoreProvider, xmppManagerProvider, messageRepositoryProvider, analyticsTrackerProvider);
    }

    /**
     * Passes only the repository and navigator the constructor stores; an object made here has no
     * base view model members until something injects them.
     */
    public static ResetPasswordViewModel newInstance(PasswordResetRepository useCase,
                                                     LoginNavigator2 loginNavigator) {
        return new ResetPasswordViewModel(useCase, loginNavigator);
    }

    @Override
    public ResetPasswordViewModel get() {
        // The view model has to exist before the helpers can set anything on it, so construction
        // precedes injection.
        ResetPasswordViewModel instance = newInstance(useCaseProvider.get(), loginNavigatorProvider.get());
        // Each of the six helpers receives a value taken from its provider right at this point,
        // once per get() call.
        BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, appPreferencesProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(instance, notificationStoreProvider.get());
        BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
        BaseViewModelMembersInjector.injectCallUseCase(instance, messageRepositoryProvider.get());
        BaseViewModelMembersInjector.injectMainNavigator(instance, analyticsTrackerProvider.get());
        return instance;
    }
}
