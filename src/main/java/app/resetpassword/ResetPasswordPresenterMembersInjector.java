/*
 * Fills the base view model members of an already constructed ResetPasswordPresenter, for when
 * Dagger injects into an existing instance instead of building one. injectMembers draws one value
 * from each of its six providers and passes it to the matching BaseViewModelMembersInjector
 * setter. It uses the same order and pairings that ResetPasswordPresenterFactory.get() applies
 * after construction. The repository and login navigator are not touched here, since they arrive
 * through the constructor.
 */
package app.resetpassword;

import app.chat.repository.AccountRepository;
import app.chat.repository.NotificationStore;
import app.chat.repository.MessageStore;
import app.core.viewmodel.BaseViewModelMembersInjector;
import app.chat.navigation.ChatNavigator;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
public final class ResetPasswordPresenterMembersInjector implements MembersInjector<ResetPasswordPresenter> {
    private final Provider<AccountRepository> repositoryProvider;

    private final Provider<InAppNotificationController> inAppNotificationControllerProvider;

    private final Provider<NotificationStore> settingsProvider;

    private final Provider<XmppManager> xmppManagerProvider;

    private final Provider<MessageStore> sessionProvider;

    private final Provider<ChatNavigator> resourceProvider;

    /**
     * Providers are stored without being called; values are requested only inside injectMembers.
     */
    public ResetPasswordPresenterMembersInjector(
            Provider<AccountRepository> repositoryProvider,
            Provider<InAppNotificationController> inAppNotificationControllerProvider,
            Provider<NotificationStore> settingsProvider,
            Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> sessionProvider,
            Provider<ChatNavigator> resourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.inAppNotificationControllerProvider = inAppNotificationControllerProvider;
        this.settingsProvider = settingsProvider;
        this.xmppManagerProvider = xmppManagerProvider;
        this.sessionProvider = sessionProvider;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Returns the injector typed as MembersInjector, taking the six providers in the constructor's
     * parameter order.
     */
    public static MembersInjector<ResetPasswordPresenter> create(
            Provider<AccountRepository> repositoryProvider,
            Provider<InAppNotificationController> inAppNotificationControllerProvider,
            Provider<NotificationStore> settingsProvider,
            Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> sessionProvider,
            Provider<ChatNavigator> resourceProvider) {
        return new ResetPasswordPresenterMembersInjector(repositoryProvider, inAppNotificationControllerProvider, settingsProvider, xmppManagerProvider, sessionProvider, resourceProvider);
    }

    @Override
    public void injectMembers(ResetPasswordPresenter instance) {
        // Each call asks every provider again, so injecting the same presenter twice can replace
        // its members with new values if the providers do not return a shared instance.
        BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, repositoryProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(instance, inAppNotificationControllerProvider.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(instance, settingsProvider.get());
        BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
        BaseViewModelMembersInjector.injectCallUseCase(instance, sessionProvider.get());
        BaseViewModelMembersInjector.injectMainNavigator(instance, resourceProvider.get());
    }
}
