/*
 * Sets the six base view model members of a ChatPresenter that already exists, using providers
 * held since construction. Each injectMembers call resolves every provider once and hands the
 * value to the matching BaseViewModelMembersInjector method. The order is the same one
 * ChatPresenterFactory.get uses after building a presenter, so the two classes must be changed
 * together.
 */
package app.ui.home.chat.inject;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;
import app.chat.navigation.ChatNavigator;

import c.MembersInjector;
import c.n.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import f.b.Provider;

@DaggerGenerated
public final class ChatPresenterMembersInjector implements MembersInjector<ChatPresenter> {

    private final Provider<AccountRepository> notificationProvider;

    private final Provider<InAppNotificationController> inAppNotificationProvider;

    private final Provider<NotificationStore> presenterHelperProvider;

    private final Provider<XmppManager> xmppManagerProvider;

    private final Provider<MessageStore> statusProvider;

    private final Provider<ChatNavigator> eventBusProvider;

    /**
     * Only stores the providers; none is called until injectMembers runs.
     */
    public ChatPresenterMembersInjector(Provider<AccountRepository> notificationProvider, Provider<InAppNotificationController> inAppNotificationProvider, Provider<NotificationStore> presenterHelperProvider, Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> statusProvider, Provider<ChatNavigator> eventBusProvider) {
        this.notificationProvider = notificationProvider;
        this.inAppNotificationProvider = inAppNotificationProvider;
        this.presenterHelperProvider = presenterHelperProvider;
        this.xmppManagerProvider = xmppManagerProvider;
        this.statusProvider = statusProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static factory in the constructor's parameter order, with the result returned as the
     * MembersInjector interface.
     */
    public static MembersInjector<ChatPresenter> create(Provider<AccountRepository> notificationProvider, Provider<InAppNotificationController> inAppNotificationProvider, Provider<NotificationStore> presenterHelperProvider, Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> statusProvider, Provider<ChatNavigator> eventBusProvider) {
        return new ChatPresenterMembersInjector(notificationProvider, inAppNotificationProvider, presenterHelperProvider, xmppManagerProvider, statusProvider, eventBusProvider);
    }

    @Override // c.MembersInjector
    public void injectMembers(ChatPresenter instance) {
        // Go by the types here, not the field names. The AccountRepository goes in as the in-app
        // notification repository, NotificationStore as the auto-lock use case, MessageStore as
        // the call use case and ChatNavigator as the main navigator.
        BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, this.notificationProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(instance, this.inAppNotificationProvider.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(instance, this.presenterHelperProvider.get());
        BaseViewModelMembersInjector.injectXmppManager(instance, this.xmppManagerProvider.get());
        BaseViewModelMembersInjector.injectCallUseCase(instance, this.statusProvider.get());
        BaseViewModelMembersInjector.injectMainNavigator(instance, this.eventBusProvider.get());
    }
}
