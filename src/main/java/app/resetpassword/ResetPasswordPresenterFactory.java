/*
 * Builds ResetPasswordPresenter instances for Dagger. get() calls the constructor with the
 * repository and login navigator, then hands six more values to the BaseViewModelMembersInjector
 * setters before returning the presenter. Each get() asks every provider once, so the presenter
 * receives whatever those providers yield at that moment. create only stores the eight providers,
 * and nothing is requested from them until get() runs.
 */
package app.resetpassword;

import app.chat.repository.AccountRepository;
import app.chat.repository.NotificationStore;
import app.chat.repository.MessageStore;
import app.chat.repository.PasswordResetRepository;
import app.core.viewmodel.BaseViewModelMembersInjector;
import app.chat.navigation.ChatNavigator;
import app.sessions.injection.LoginNavigator2;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
public final class ResetPasswordPresenterFactory implements Factory<ResetPasswordPresenter> {
    private final Provider<PasswordResetRepository> useCaseProvider;

    private final Provider<LoginNavigator2> loginNavigatorProvider;

    /**
     * Its AccountRepository value is what injectInAppNotificationRepository receives in get().
     */
    private final Provider<AccountRepository> repositoryProvider;

    private final Provider<InAppNotificationController> inAppNotificationControllerProvider;

    /**
     * Its NotificationStore value is handed to injectAutoLockUseCase.
     */
    private final Provider<NotificationStore> settingsProvider;

    private final Provider<XmppManager> xmppManagerProvider;

    /**
     * Its MessageStore value is handed to injectCallUseCase.
     */
    private final Provider<MessageStore> sessionProvider;

    /**
     * Its ChatNavigator value is handed to injectMainNavigator.
     */
    private final Provider<ChatNavigator> resourceProvider;

    public ResetPasswordPresenterFactory(Provider<PasswordResetRepository> useCaseProvider,
            Provider<LoginNavigator2> loginNavigatorProvider,
            Provider<AccountRepository> repositoryProvider,
            Provider<InAppNotificationController> inAppNotificationControllerProvider,
            Provider<NotificationStore> settingsProvider,
            Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> sessionProvider,
            Provider<ChatNavigator> resourceProvider) {
        this.useCaseProvider = useCaseProvider;
        this.loginNavigatorProvider = loginNavigatorProvider;
        this.repositoryProvider = repositoryProvider;
        this.inAppNotificationControllerProvider = inAppNotificationControllerProvider;
        this.settingsProvider = settingsProvider;
        this.xmppManagerProvider = xmppManagerProvider;
        this.sessionProvider = sessionProvider;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Static entry point equivalent to the constructor, passing the eight providers through in the
     * constructor's parameter order.
     */
    public static ResetPasswordPresenterFactory create(
            Provider<PasswordResetRepository> useCaseProvider,
            Provider<LoginNavigator2> loginNavigatorProvider,
            Provider<AccountRepository> repositoryProvider,
            Provider<InAppNotificationController> inAppNotificationControllerProvider,
            Provider<NotificationStore> settingsProvider,
            Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> sessionProvider,
            Provider<ChatNavigator> resourceProvider) {
        return new ResetPasswordPresenterFactory(useCaseProvider, loginNavigatorProvider, repositoryProvider, inAppNotificationControllerProvider, settingsProvider, xmppManagerProvider, sessionProvider, resourceProvider);
    }

    /**
     * Does constructor injection only. A presenter made here has none of the six base view model
     * members set; get() adds those afterwards.
     */
    public static ResetPasswordPresenter newInstance(PasswordResetRepository useCase,
            LoginNavigator2 loginNavigator) {
        return new ResetPasswordPresenter(useCase, loginNavigator);
    }

    @Override
    public ResetPasswordPresenter get() {
        // The instance must exist before member injection, so the constructor values are taken
        // first and the six base members are then set on that same object.
        ResetPasswordPresenter instance = newInstance(useCaseProvider.get(), loginNavigatorProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, repositoryProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(instance, inAppNotificationControllerProvider.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(instance, settingsProvider.get());
        BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
        BaseViewModelMembersInjector.injectCallUseCase(instance, sessionProvider.get());
        BaseViewModelMembersInjector.injectMainNavigator(instance, resourceProvider.get());
        return instance;
    }
}
