/*
 * Builds ChatRoom view models in two stages. First, createRoom passes ChatRoomRepository,
 * ChatUseCase and OpenIntentUtil values to the ChatRoom constructor. Then get() sets the six
 * members that ChatRoom shares with the other BaseViewModel subclasses, through
 * BaseViewModelMembersInjector. The nine Providers are stored at construction and queried only
 * when get() runs, so each call yields a new ChatRoom built from whatever the Providers return at
 * that moment. ChatRoomMembersInjector performs the second stage on its own.
 */
package app.files.scope;

import app.chat.repository.AccountRepository;
import app.client.data.repository.ChatRoomRepository;
import app.chat.repository.ChatUseCase;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;
import com.pelretra.application.utils.OpenIntentUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatRoomFactory implements Factory<ChatRoom> {
    /**
     * The first three Providers feed the ChatRoom constructor; the other six feed member
     * injection.
     */
    private final Provider<ChatRoomRepository> chatRoomRepository;

    private final Provider<ChatUseCase> chatUseCase;

    private final Provider<OpenIntentUtil> openIntentUtil;

    private final Provider<AccountRepository> repository;

    private final Provider<InAppNotificationController> notificationController;

    private final Provider<NotificationStore> notificationStore;

    private final Provider<XmppManager> xmppManager;

    private final Provider<MessageStore> messageStore;

    private final Provider<ChatNavigator> navigator;

    public ChatRoomFactory(Provider<ChatRoomRepository> chatRoomRepository,
            Provider<ChatUseCase> chatUseCase, Provider<OpenIntentUtil> openIntentUtil,
            Provider<AccountRepository> repository,
            Provider<InAppNotificationController> notificationController,
            Provider<NotificationStore> notificationStore, Provider<XmppManager> xmppManager,
            Provider<MessageStore> messageStore, Provider<ChatNavigator> navigator) {
        this.chatRoomRepository = chatRoomRepository;
        this.chatUseCase = chatUseCase;
        this.openIntentUtil = openIntentUtil;
        this.repository = repository;
        this.notificationController = notificationController;
        this.notificationStore = notificationStore;
        this.xmppManager = xmppManager;
        this.messageStore = messageStore;
        this.navigator = navigator;
    }

    /**
     * The three constructor dependencies come first, then the six base members, in the same order
     * as the constructor's parameters; a caller passing arguments in any other order would mix
     * them up.
     */
    public static ChatRoomFactory create(Provider<ChatRoomRepository> chatRoomRepository,
            Provider<ChatUseCase> chatUseCase, Provider<OpenIntentUtil> openIntentUtil,
            Provider<AccountRepository> repository,
            Provider<InAppNotificationController> notificationController,
            Provider<NotificationStore> notificationStore, Provider<XmppManager> xmppManager,
            Provider<MessageStore> messageStore, Provider<ChatNavigator> navigator) {
        return new ChatRoomFactory(chatRoomRepository, chatUseCase, openIntentUtil, repository, notificationController, notificationStore, xmppManager, messageStore, navigator);
    }

    /**
     * Creates a room from values that are already resolved and leaves every base member unset, so
     * a caller using it must inject those members itself.
     */
    public static ChatRoom createRoom(ChatRoomRepository chatRoomRepository,
            ChatUseCase chatUseCase, OpenIntentUtil openIntentUtil) {
        return new ChatRoom(chatRoomRepository, chatUseCase, openIntentUtil);
    }

    @Override
    public ChatRoom get() {
        // The three constructor values are fetched before any base member, so if one of those
        // Providers throws, get() stops before any injection starts.
        ChatRoom instance = createRoom(chatRoomRepository.get(), chatUseCase.get(), openIntentUtil.get());
        // As in the presenter factories, AccountRepository goes to
        // injectInAppNotificationRepository, NotificationStore goes to injectAutoLockUseCase and
        // MessageStore goes to injectCallUseCase.
        BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, repository.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationController.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(instance, notificationStore.get());
        BaseViewModelMembersInjector.injectXmppManager(instance, xmppManager.get());
        BaseViewModelMembersInjector.injectCallUseCase(instance, messageStore.get());
        BaseViewModelMembersInjector.injectMainNavigator(instance, navigator.get());
        return instance;
    }
}
