/*
 * Creates SessionsPresenter objects for Dagger's Factory interface. Each get() call pulls a
 * SessionsUseCase and a LoginNavigator2 from their providers to run the constructor. It then pulls
 * six more values and hands each to a static setter on BaseViewModelMembersInjector. The eight
 * providers are fixed at construction and queried again on every get(), so whether two presenters
 * share a dependency depends only on how each provider is bound.
 */
package app.sessions.injection;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.SessionsUseCase;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class SessionsPresenterFactory implements Factory<SessionsPresenter> {
    /**
     * Supplies the SessionsUseCase passed to the constructor as its first argument.
     */
    private final Provider<SessionsUseCase> profileUseCaseProvider;

    private final Provider<LoginNavigator2> routerProvider;

    /**
     * Supplies the AccountRepository that get() passes to injectInAppNotificationRepository.
     */
    private final Provider<AccountRepository> settingsProvider;

    private final Provider<InAppNotificationController> notificationControllerProvider;

    /**
     * Supplies the NotificationStore that get() passes to injectAutoLockUseCase.
     */
    private final Provider<NotificationStore> sessionsRepositoryProvider;

    private final Provider<XmppManager> xmppManagerProvider;

    /**
     * Supplies the MessageStore that get() passes to injectCallUseCase.
     */
    private final Provider<MessageStore> preferencesProvider;

    private final Provider<ChatNavigator> sessionStateProvider;

    public SessionsPresenterFactory(Provider<SessionsUseCase> profileUseCaseProvider,
        Provider<LoginNavigator2> routerProvider, Provider<AccountRepository> settingsProvider,
        Provider<InAppNotificationController> notificationControllerProvider,
        Provider<NotificationStore> sessionsRepositoryProvider,
        Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> preferencesProvider,
        Provider<ChatNavigator> sessionStateProvider) {
        this.profileUseCaseProvider = profileUseCaseProvider;
        this.routerProvider = routerProvider;
        this.settingsProvider = settingsProvider;
        this.notificationControllerProvider = notificationControllerProvider;
        this.sessionsRepositoryProvider = sessionsRepositoryProvider;
        this.xmppManagerProvider = xmppManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionStateProvider = sessionStateProvider;
    }

    /**
     * Same as the constructor; no provider is checked here, so a null one fails only when get()
     * first calls it.
     */
    public static SessionsPresenterFactory create(Provider<SessionsUseCase> profileUseCaseProvider,
        Provider<LoginNavigator2> routerProvider, Provider<AccountRepository> settingsProvider,
        Provider<InAppNotificationController> notificationControllerProvider,
        Provider<NotificationStore> sessionsRepositoryProvider,
        Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> preferencesProvider,
        Provider<ChatNavigator> sessionStateProvider) {
        return new SessionsPresenterFactory(profileUseCaseProvider, routerProvider, settingsProvider, notificationControllerProvider, sessionsRepositoryProvider, xmppManagerProvider, preferencesProvider, sessionStateProvider);
    }

    /**
     * Runs only the constructor and leaves the six base members unset, so callers using it
     * directly must set them, for example with SessionsPresenterMembersInjector.
     */
    public static SessionsPresenter newInstance(SessionsUseCase profileUseCase,
        LoginNavigator2 router) {
        return new SessionsPresenter(profileUseCase, router);
    }

    @Override
    public SessionsPresenter get() {
        // The instance has to exist before its members can be set, so the constructor arguments
        // are resolved first.
        SessionsPresenter instance = newInstance(profileUseCaseProvider.get(), routerProvider.get());
        // Each provider is asked for its value right before its setter runs, in this fixed order;
        // if a provider throws, the half-built presenter is never returned.
        BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(instance, sessionsRepositoryProvider.get());
        BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
        BaseViewModelMembersInjector.injectCallUseCase(instance, preferencesProvider.get());
        BaseViewModelMembersInjector.injectMainNavigator(instance, sessionStateProvider.get());
        return instance;
    }
}
