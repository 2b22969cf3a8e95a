/*
 * Sets the six base view model members on a CallListPresenter that already exists, using the same
 * BaseViewModelMembersInjector calls, in the same order, as CallListPresenterFactory.get(). This
 * suits instances built without that get(), such as one from CallListPresenterFactory.newInstance,
 * which does not set these members. Providers are stored once at construction, and each is
 * resolved once per injectMembers call.
 */
package app.calls.list;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;
import app.chat.navigation.ChatNavigator;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class CallListPresenterMembersInjector implements MembersInjector<CallListPresenter> {
    private final Provider<AccountRepository> accountRepositoryProvider;

    private final Provider<InAppNotificationController> notificationControllerProvider;

    private final Provider<NotificationStore> notificationStoreProvider;

    private final Provider<XmppManager> xmppManagerProvider;

    private final Provider<MessageStore> messageStoreProvider;

    private final Provider<ChatNavigator> chatNavigatorProvider;

    /**
     * Only stores the providers. Nothing is resolved until injectMembers runs.
     */
    public CallListPresenterMembersInjector(Provider<AccountRepository> accountRepositoryProvider, Provider<InAppNotificationController> notificationControllerProvider, Provider<NotificationStore> notificationStoreProvider, Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> messageStoreProvider, Provider<ChatNavigator> chatNavigatorProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.notificationControllerProvider = notificationControllerProvider;
        this.notificationStoreProvider = notificationStoreProvider;
        this.xmppManagerProvider = xmppManagerProvider;
        this.messageStoreProvider = messageStoreProvider;
        this.chatNavigatorProvider = chatNavigatorProvider;
    }

    /**
     * Static counterpart of the constructor. It returns the instance typed as the MembersInjector
     * interface, so callers depend only on injectMembers.
     */
    public static MembersInjector<CallListPresenter> create(Provider<AccountRepository> accountRepositoryProvider, Provider<InAppNotificationController> notificationControllerProvider, Provider<NotificationStore> notificationStoreProvider, Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> messageStoreProvider, Provider<ChatNavigator> chatNavigatorProvider) {
        return new CallListPresenterMembersInjector(accountRepositoryProvider, notificationControllerProvider, notificationStoreProvider, xmppManagerProvider, messageStoreProvider, chatNavigatorProvider);
    }

    @Override
    public void injectMembers(CallListPresenter callListPresenter) {
        // Each injectMembers call fetches every provider anew and overwrites the members. Nothing
        // prevents a second call on the same presenter.
        BaseViewModelMembersInjector.injectInAppNotificationRepository(callListPresenter, this.accountRepositoryProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(callListPresenter, this.notificationControllerProvider.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(callListPresenter, this.notificationStoreProvider.get());
        BaseViewModelMembersInjector.injectXmppManager(callListPresenter, this.xmppManagerProvider.get());
        BaseViewModelMembersInjector.injectCallUseCase(callListPresenter, this.messageStoreProvider.get());
        // The navigator is set last, matching the order CallListPresenterFactory.get() uses, so
        // both paths leave the presenter in the same state.
        BaseViewModelMembersInjector.injectMainNavigator(callListPresenter, this.chatNavigatorProvider.get());
    }
}
