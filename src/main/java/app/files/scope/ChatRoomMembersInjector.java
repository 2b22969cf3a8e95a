/*
 * Fills the six base view-model members of an existing ChatRoom, repeating the second half of
 * ChatRoomFactory.get. It holds no Providers for ChatRoom's constructor arguments, because those
 * are needed only when a room is created. injectMembers fetches one value from each Provider and
 * passes it to the matching setter on BaseViewModelMembersInjector.
 */
package app.files.scope;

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
public final class ChatRoomMembersInjector implements MembersInjector<ChatRoom> {
    /**
     * These are the same six Providers, in the same order, as in the presenter injectors of the
     * chat and gallery packages; both the constructor and create follow this order.
     */
    private final Provider<AccountRepository> repository;

    private final Provider<InAppNotificationController> notificationController;

    private final Provider<NotificationStore> notificationStore;

    private final Provider<XmppManager> xmppManager;

    private final Provider<MessageStore> messageStore;

    private final Provider<ChatNavigator> navigator;

    public ChatRoomMembersInjector(Provider<AccountRepository> repository,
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
     * Only forwards to the constructor and returns the MembersInjector interface type; nothing is
     * validated.
     */
    public static MembersInjector<ChatRoom> create(Provider<AccountRepository> repository,
            Provider<InAppNotificationController> notificationController,
            Provider<NotificationStore> notificationStore, Provider<XmppManager> xmppManager,
            Provider<MessageStore> messageStore, Provider<ChatNavigator> navigator) {
        return new ChatRoomMembersInjector(repository, notificationController, notificationStore, xmppManager, messageStore, navigator);
    }

    @Override
    public void injectMembers(ChatRoom instance) {
        // Each call fetches new values from every Provider. AccountRepository goes to
        // injectInAppNotificationRepository, NotificationStore goes to injectAutoLockUseCase and
        // MessageStore goes to injectCallUseCase, as the code pairs them.
        BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, repository.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationController.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(instance, notificationStore.get());
        BaseViewModelMembersInjector.injectXmppManager(instance, xmppManager.get());
        BaseViewModelMembersInjector.injectCallUseCase(instance, messageStore.get());
        BaseViewModelMembersInjector.injectMainNavigator(instance, navigator.get());
    }
}
