/*
 * Builds ChangePasswordViewModel objects for Dagger. The two constructor dependencies, a
 * PasswordResetRepository and a LoginNavigator2, come from providers held in fields. Six more
 * providers feed the shared BaseViewModelMembersInjector helpers, which fill members declared on
 * the base view model. Each get() call constructs the object first and injects those members
 * afterwards, so they are not yet set while the view model's constructor runs.
 */
package app.ui.changepassword2;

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
 * Implements Dagger's Factory so the graph can ask for a fully built ChangePasswordViewModel;
 * every get() call creates a new object with new.
 */
@DaggerGenerated
public final class ChangePasswordViewModelFactory implements Factory<ChangePasswordViewModel> {
    private final Provider<PasswordResetRepository> useCaseProvider;

    private final Provider<LoginNavigator2> loginNavigatorProvider;

    /**
     * Supplies the AccountRepository that get() hands to injectInAppNotificationRepository.
     */
    private final Provider<AccountRepository> appPreferencesProvider;

    private final Provider<InAppNotificationController> notificationControllerProvider;

    /**
     * Supplies the NotificationStore that get() hands to injectAutoLockUseCase.
     */
    private final Provider<NotificationStore> notificationStoreProvider;

    private final Provider<XmppManager> xmppManagerProvider;

    /**
     * Supplies the MessageStore that get() hands to injectCallUseCase.
     */
    private final Provider<MessageStore> messageRepositoryProvider;

    /**
     * Supplies the ChatNavigator that get() hands to injectMainNavigator.
     */
    private final Provider<ChatNavigator> analyticsTrackerProvider;

    /**
     * Only stores the eight providers and asks none of them for a value until get() runs, so
     * building the factory resolves no dependencies.
     */
    public ChangePasswordViewModelFactory(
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

    public static ChangePasswordViewModelFactory create(
            Provider<PasswordResetRepository> useCaseProvider,
            Provider<LoginNavigator2> loginNavigatorProvider,
            Provider<AccountRepository> appPreferencesProvider,
            Provider<InAppNotificationController> notificationControllerProvider,
            Provider<NotificationStore> notificationStoreProvider,
            Provider<XmppManager> xmppManagerProvider,
            Provider<MessageStore> messageRepositoryProvider,
            Provider<ChatNavigator> analyticsTrackerProvider) {
        return new ChangePasswordViewModelFactory(useCaseProvider, loginNavigatorProvider, appPreferencesProvider, notificationControllerProvider, notificationStoreProvider, xmppManagerProvider, messageRepositoryProvider, analyticsTrackerProvider);
    }

    /**
     * Calls the constructor with just the two required dependencies; the result still lacks the
     * base view model members, which the caller must inject afterwards, as get() does.
     */
    public static ChangePasswordViewModel newInstance(PasswordResetRepository useCase,
                                                      LoginNavigator2 loginNavigator) {
        return new ChangePasswordViewModel(useCase, loginNavigator);
    }

    @Override
    public ChangePasswordViewModel get() {
        // Construction must come first because the injector helpers need an existing instance to
        // write into.
        ChangePasswordViewModel instance = newInstance(useCaseProvider.get(), loginNavigatorProvider.get());
        // Fills the base view model members one at a time, querying each provider once per get()
        // call, in this fixed order.
        BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, appPreferencesProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(instance, notificationStoreProvider.get());
        BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
        BaseViewModelMembersInjector.injectCallUseCase(instance, messageRepositoryProvider.get());
        BaseViewModelMembersInjector.injectMainNavigator(instance, analyticsTrackerProvider.get());
        return instance;
    }
}
