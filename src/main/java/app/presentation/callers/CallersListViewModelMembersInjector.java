/*
 * Fills the base-class dependencies of an already constructed CallersListViewModel from six
 * providers and leaves the ContactRepository taken by its constructor alone. injectMembers
 * resolves each provider once per call and hands the values to the static setters in
 * BaseViewModelMembersInjector, in the same order that CallersListViewModelFactory.get() uses.
 * This is the step that an instance made with CallersListViewModelFactory.newInstance still needs.
 */
package app.presentation.callers;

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
public final class CallersListViewModelMembersInjector implements MembersInjector<CallersListViewModel> {
    /**
     * Its AccountRepository goes to injectInAppNotificationRepository; likewise the
     * NotificationStore goes to injectAutoLockUseCase and the MessageStore to injectCallUseCase.
     */
    private final Provider<AccountRepository> navigatorProvider;

    private final Provider<InAppNotificationController> inAppNotificationProvider;

    private final Provider<NotificationStore> contactsProvider;

    private final Provider<XmppManager> xmppProvider;

    private final Provider<MessageStore> resourceProvider;

    private final Provider<ChatNavigator> repositoryProvider;

    public CallersListViewModelMembersInjector(Provider<AccountRepository> navigatorProvider, Provider<InAppNotificationController> inAppNotificationProvider, Provider<NotificationStore> contactsProvider, Provider<XmppManager> xmppProvider, Provider<MessageStore> resourceProvider, Provider<ChatNavigator> repositoryProvider) {
        this.navigatorProvider = navigatorProvider;
        this.inAppNotificationProvider = inAppNotificationProvider;
        this.contactsProvider = contactsProvider;
        this.xmppProvider = xmppProvider;
        this.resourceProvider = resourceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * The return type exposes only the MembersInjector interface, so callers do not depend on this
     * class.
     */
    public static MembersInjector<CallersListViewModel> create(Provider<AccountRepository> navigatorProvider, Provider<InAppNotificationController> inAppNotificationProvider, Provider<NotificationStore> contactsProvider, Provider<XmppManager> xmppProvider, Provider<MessageStore> resourceProvider, Provider<ChatNavigator> repositoryProvider) {
        return new CallersListViewModelMembersInjector(navigatorProvider, inAppNotificationProvider, contactsProvider, xmppProvider, resourceProvider, repositoryProvider);
    }

    @Override // c.MembersInjector
    public void injectMembers(CallersListViewModel instance) {
        BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, this.navigatorProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(instance, this.inAppNotificationProvider.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(instance, this.contactsProvider.get());
        BaseViewModelMembersInjector.injectXmppManager(instance, this.xmppProvider.get());
        BaseViewModelMembersInjector.injectCallUseCase(instance, this.resourceProvider.get());
        BaseViewModelMembersInjector.injectMainNavigator(instance, this.repositoryProvider.get());
    }
}
