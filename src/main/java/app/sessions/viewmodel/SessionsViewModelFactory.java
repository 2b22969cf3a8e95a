/*
 * Creates SessionsViewModel objects for Dagger's Factory interface. Each get() call pulls a
 * ProfileUseCase for the constructor, then pulls six more values and hands each to a static setter
 * on BaseViewModelMembersInjector before returning the view model. The seven providers are fixed
 * at construction and queried again on every get(), so whether view models share a dependency
 * depends only on how each provider is bound.
 */
package app.sessions.viewmodel;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.ProfileUseCase;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class SessionsViewModelFactory implements Factory<SessionsViewModel> {
    /**
     * Supplies the only constructor argument; the other six providers feed the setters in get().
     */
    private final Provider<ProfileUseCase> profileUseCaseProvider;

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

    public SessionsViewModelFactory(Provider<ProfileUseCase> profileUseCaseProvider,
        Provider<AccountRepository> settingsProvider,
        Provider<InAppNotificationController> notificationControllerProvider,
        Provider<NotificationStore> sessionsRepositoryProvider,
        Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> preferencesProvider,
        Provider<ChatNavigator> sessionStateProvider) {
        this.profileUseCaseProvider = profileUseCaseProvider;
        this.settingsProvider = settingsProvider;
        this.notificationControllerProvider = notificationControllerProvider;
        this.sessionsRepositoryProvider = sessionsRepositoryProvider;
        this.xmppManagerProvider = xmppManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionStateProvider = sessionStateProvider;
    }

    /**
     * Same as the constructor; providers are not checked here, so a null one fails only when get()
     * first calls it.
     */
    public static SessionsViewModelFactory create(Provider<ProfileUseCase> profileUseCaseProvider,
        Provider<AccountRepository> settingsProvider,
        Provider<InAppNotificationController> notificationControllerProvider,
        Provider<NotificationStore> sessionsRepositoryProvider,
        Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> preferencesProvider,
        Provider<ChatNavigator> sessionStateProvider) {
        return new SessionsViewModelFactory(profileUseCaseProvider, settingsProvider, notificationControllerProvider, sessionsRepositoryProvider, xmppManagerProvider, preferencesProvider, sessionStateProvider);
    }

    /**
     * Runs only the constructor, so the six base members stay unset until something such as
     * SessionsViewModelMembersInjector fills them.
     */
    public static SessionsViewModel newInstance(ProfileUseCase profileUseCase) {
        return new SessionsViewModel(profileUseCase);
    }

    @Override
    public SessionsViewModel get() {
        // Construction comes first because the setters need the instance; if any provider throws,
        // no view model is returned.
        SessionsViewModel instance = newInstance(profileUseCaseProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(instance, sessionsRepositoryProvider.get());
        BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
        BaseViewModelMembersInjector.injectCallUseCase(instance, preferencesProvider.get());
        BaseViewModelMembersInjector.injectMainNavigator(instance, sessionStateProvider.get());
        return instance;
    }
}
