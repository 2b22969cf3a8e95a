/*
 * Sets the six base view-model members on a ChatPresenter that already exists; it never creates
 * one. The constructor keeps six Providers. injectMembers asks each Provider for a value and
 * passes it to the matching static setter on BaseViewModelMembersInjector, with the same pairing
 * that ChatPresenterFactory.get uses after construction.
 */
package app.chat.scope;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatPresenterMembersInjector implements MembersInjector<ChatPresenter> {
    /**
     * Every injectMembers call queries each Provider again, so one injector can serve any number
     * of presenters.
     */
    private final Provider<AccountRepository> repository;

    private final Provider<InAppNotificationController> notificationController;

    private final Provider<NotificationStore> notificationStore;

    private final Provider<XmppManager> xmppManager;

    private final Provider<MessageStore> messageStore;

    private final Provider<ChatNavigator> navigator;

    public ChatPresenterMembersInjector(Provider<AccountRepository> repository,
            Provider<InAppNotificationController> notificationController,
            Provider<NotificationStore> notificationStore, Provider<XmppManager> xmppManager,
            Provider<MessageStore> messageStore, Provider<ChatNavigator> navigator) {
        this.repository = repository;
        this.notificationController = notificationController;
        this.notificationStore = notificationStore;
        this.xmppManager = xmppManager;
        this.messageStore = messageStore;
        this.navigator = navigator;
    }

    /**
     * Returns the injector as the MembersInjector interface type; the arguments are stored without
     * any check.
     */
    public static MembersInjector<ChatPresenter> create(Provider<AccountRepository> repository,
            Provider<InAppNotificationController> notificationController,
            Provider<NotificationStore> notificationStore, Provider<XmppManager> xmppManager,
            Provider<MessageStore> messageStore, Provider<ChatNavigator> navigator) {
        return new ChatPresenterMembersInjector(repository, notificationController, notificationStore, xmppManager, messageStore, navigator);
    }

    @Override
    public void injectMembers(ChatPresenter instance) {
        // AccountRepository feeds injectInAppNotificationRepository, NotificationStore feeds
        // injectAutoLockUseCase and MessageStore feeds injectCallUseCase, exactly as written.
        // Calling injectMembers twice on one presenter runs every setter again with newly fetched
        // values.
        BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, repository.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationController.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(instance, notificationStore.get());
        BaseViewModelMembersInjector.injectXmppManager(instance, xmppManager.get());
        BaseViewModelMembersInjector.injectCallUseCase(instance, messageStore.get());
        BaseViewModelMembersInjector.injectMainNavigator(instance, navigator.get());
    }
}
