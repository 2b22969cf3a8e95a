/*
 * Dagger factory that builds a fully injected ChatInfoViewModel. It keeps eleven providers. The
 * first five feed the view model's constructor through newInstance, and the last six feed the same
 * BaseViewModelMembersInjector setters that ChatInfoViewModelMembersInjector uses. get() therefore
 * does in one step what constructor injection plus that members injector would do in two, and it
 * builds a new view model on each call.
 */
package app.ui.chat;

import app.chat.repository.AccountRepository;
import app.chat.repository.ChatInfoRepository;
import app.main.data.repository.ChatMediaRepository;
import app.chat.repository.ChatRepository2;
import app.chat.repository.ChatUseCase;
import app.chat.repository.ContactRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;
import app.chat.navigation.ChatNavigator;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ViewHolderFactory implements Factory<ChatInfoViewModel> {
    /**
     * The five providers from here through mediaLoader are constructor arguments and are passed to
     * newInstance in declaration order.
     */
    private final Provider<ChatInfoRepository> chatInfoLoader;
    private final Provider<ChatUseCase> notificationLoader;
    private final Provider<ChatMediaRepository> chatLoader;
    private final Provider<ContactRepository> fileLoader;
    private final Provider<ChatRepository2> mediaLoader;
    /**
     * From here on the providers serve member injection, and their names do not match their types.
     * For example, participantLoader holds the AccountRepository given to
     * injectInAppNotificationRepository.
     */
    private final Provider<AccountRepository> participantLoader;
    private final Provider<InAppNotificationController> inAppNotificationLoader;
    private final Provider<NotificationStore> avatarLoader;
    private final Provider<XmppManager> xmppLoader;
    private final Provider<MessageStore> sessionLoader;
    private final Provider<ChatNavigator> settingsLoader;

    public ViewHolderFactory(Provider<ChatInfoRepository> chatInfoLoader, Provider<ChatUseCase> notificationLoader, Provider<ChatMediaRepository> chatLoader, Provider<ContactRepository> fileLoader, Provider<ChatRepository2> mediaLoader, Provider<AccountRepository> participantLoader, Provider<InAppNotificationController> inAppNotificationLoader, Provider<NotificationStore> avatarLoader, Provider<XmppManager> xmppLoader, Provider<MessageStore> sessionLoader, Provider<ChatNavigator> settingsLoader) {
        this.chatInfoLoader = chatInfoLoader;
        this.notificationLoader = notificationLoader;
        this.chatLoader = chatLoader;
        this.fileLoader = fileLoader;
        this.mediaLoader = mediaLoader;
        this.participantLoader = participantLoader;
        this.inAppNotificationLoader = inAppNotificationLoader;
        this.avatarLoader = avatarLoader;
        this.xmppLoader = xmppLoader;
        this.sessionLoader = sessionLoader;
        this.settingsLoader = settingsLoader;
    }

    /**
     * Static entry used in place of the constructor. It takes the providers in the same order as
     * the fields are declared.
     */
    public static ViewHolderFactory create(Provider<ChatInfoRepository> chatInfoLoader, Provider<ChatUseCase> notificationLoader, Provider<ChatMediaRepository> chatLoader, Provider<ContactRepository> fileLoader, Provider<ChatRepository2> mediaLoader, Provider<AccountRepository> participantLoader, Provider<InAppNotificationController> inAppNotificationLoader, Provider<NotificationStore> avatarLoader, Provider<XmppManager> xmppLoader, Provider<MessageStore> sessionLoader, Provider<ChatNavigator> settingsLoader) {
        return new ViewHolderFactory(chatInfoLoader, notificationLoader, chatLoader, fileLoader, mediaLoader, participantLoader, inAppNotificationLoader, avatarLoader, xmppLoader, sessionLoader, settingsLoader);
    }

    /**
     * Calls only the constructor; no member injection is applied here, so callers that need the
     * base dependencies must run the inject setters themselves, as get() does.
     */
    public static ChatInfoViewModel newInstance(ChatInfoRepository chatInfoRepository, ChatUseCase chatUseCase, ChatMediaRepository chatMediaRepository, ContactRepository contactRepository, ChatRepository2 chatRepository) {
        return new ChatInfoViewModel(chatInfoRepository, chatUseCase, chatMediaRepository, contactRepository, chatRepository);
    }

    @Override // javax.inject.Provider
    public ChatInfoViewModel get() {
        // Construction has to come first because the inject calls below need the instance. Each
        // provider is read once per get().
        ChatInfoViewModel newInstance = newInstance(this.chatInfoLoader.get(), this.notificationLoader.get(), this.chatLoader.get(), this.fileLoader.get(), this.mediaLoader.get());
        // Setter order mirrors ChatInfoViewModelMembersInjector.injectMembers, so each loader is
        // paired with the same kind of dependency there.
        BaseViewModelMembersInjector.injectInAppNotificationRepository(newInstance, this.participantLoader.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(newInstance, this.inAppNotificationLoader.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(newInstance, this.avatarLoader.get());
        BaseViewModelMembersInjector.injectXmppManager(newInstance, this.xmppLoader.get());
        BaseViewModelMembersInjector.injectCallUseCase(newInstance, this.sessionLoader.get());
        BaseViewModelMembersInjector.injectMainNavigator(newInstance, this.settingsLoader.get());
        // The returned instance is new on every call, and this factory keeps no reference to it.
        return newInstance;
    }
}
