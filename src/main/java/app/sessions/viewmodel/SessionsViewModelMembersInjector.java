/*
 * Sets the six dependencies that SessionsViewModel receives outside its constructor, on an
 * instance that already exists. Each injectMembers call asks every provider for a value and passes
 * it to the matching static setter on BaseViewModelMembersInjector. The types and order are the
 * same as in the second half of SessionsViewModelFactory.get(). The ProfileUseCase is not touched
 * here; it must already have been given to the constructor.
 */
package app.sessions.viewmodel;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class SessionsViewModelMembersInjector implements MembersInjector<SessionsViewModel> {
    /**
     * Supplies the value for injectInAppNotificationRepository; each field below likewise feeds
     * the setter for its type in injectMembers.
     */
    private final Provider<AccountRepository> accountRepositoryProvider;

    private final Provider<InAppNotificationController> notificationControllerProvider;

    /**
     * Supplies the NotificationStore that goes to injectAutoLockUseCase.
     */
    private final Provider<NotificationStore> notificationStoreProvider;

    private final Provider<XmppManager> xmppManagerProvider;

    private final Provider<MessageStore> messageStoreProvider;

    private final Provider<ChatNavigator> chatNavigatorProvider;

    public SessionsViewModelMembersInjector(Provider<AccountRepository> accountRepositoryProvider,
        Provider<InAppNotificationController> notificationControllerProvider, Provider<NotificationStore> notificationStoreProvider,
        Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> messageStoreProvider, Provider<ChatNavigator> chatNavigatorProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.notificationControllerProvider = notificationControllerProvider;
        this.notificationStoreProvider = notificationStoreProvider;
        this.xmppManagerProvider = xmppManagerProvider;
        this.messageStoreProvider = messageStoreProvider;
        this.chatNavigatorProvider = chatNavigatorProvider;
    }

    /**
     * Returns the same injector the constructor would, typed as the MembersInjector interface.
     */
    public static MembersInjector<SessionsViewModel> create(Provider<AccountRepository> accountRepositoryProvider,
        Provider<InAppNotificationController> notificationControllerProvider, Provider<NotificationStore> notificationStoreProvider,
        Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> messageStoreProvider, Provider<ChatNavigator> chatNavigatorProvider) {
        return new SessionsViewModelMembersInjector(accountRepositoryProvider, notificationControllerProvider, notificationStoreProvider, xmppManagerProvider, messageStoreProvider, chatNavigatorProvider);
    }

    /**
     * A repeat call on the same instance asks every provider again and passes the new values on; a
     * provider that throws stops the setters after it from running.
     */
    @Override
    public void injectMembers(SessionsViewModel instance) {
        BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, accountRepositoryProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(instance, notificationStoreProvider.get());
        BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
        BaseViewModelMembersInjector.injectCallUseCase(instance, messageStoreProvider.get());
        BaseViewModelMembersInjector.injectMainNavigator(instance, chatNavigatorProvider.get());
    }
}
