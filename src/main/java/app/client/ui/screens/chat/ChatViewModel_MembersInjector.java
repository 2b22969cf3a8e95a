/*
 * Applies, to a ChatViewModel that already exists, the same six BaseViewModelMembersInjector calls
 * that ChatViewModel_Factory.get makes after construction, using six providers stored at creation.
 * It never calls a constructor, so it works on instances built by some other path. injectMembers
 * can run any number of times, and each run asks every provider again. Keeping its call list in
 * step with the factory's keeps instances from either path filled alike.
 */
package app.client.ui.screens.chat;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;
import app.chat.navigation.ChatNavigator;

import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatViewModel_MembersInjector implements MembersInjector<ChatViewModel> {
    /**
     * Same six provider types, in the same order, as the last six fields of ChatViewModel_Factory.
     */
    private final Provider<AccountRepository> chatServiceProvider;
    private final Provider<InAppNotificationController> notificationControllerProvider;
    private final Provider<NotificationStore> chatSettingsProvider;
    private final Provider<XmppManager> xmppManagerProvider;
    private final Provider<MessageStore> messageStoreProvider;
    private final Provider<ChatNavigator> imageCacheProvider;

    /**
     * Stores the providers without checks or calls; nothing is fetched until injectMembers runs.
     */
    public ChatViewModel_MembersInjector(Provider<AccountRepository> chatServiceProvider,
                                         Provider<InAppNotificationController> notificationControllerProvider,
                                         Provider<NotificationStore> chatSettingsProvider,
                                         Provider<XmppManager> xmppManagerProvider,
                                         Provider<MessageStore> messageStoreProvider,
                                         Provider<ChatNavigator> imageCacheProvider) {
        this.chatServiceProvider = chatServiceProvider;
        this.notificationControllerProvider = notificationControllerProvider;
        this.chatSettingsProvider = chatSettingsProvider;
        this.xmppManagerProvider = xmppManagerProvider;
        this.messageStoreProvider = messageStoreProvider;
        this.imageCacheProvider = imageCacheProvider;
    }

    /**
     * Returns the object typed as the MembersInjector interface, so callers see only
     * injectMembers.
     */
    public static MembersInjector<ChatViewModel> create(
            Provider<AccountRepository> chatServiceProvider,
            Provider<InAppNotificationController> notificationControllerProvider,
            Provider<NotificationStore> chatSettingsProvider,
            Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> messageStoreProvider,
            Provider<ChatNavigator> imageCacheProvider) {
        return new ChatViewModel_MembersInjector(
                chatServiceProvider, notificationControllerProvider,
                chatSettingsProvider, xmppManagerProvider,
                messageStoreProvider, imageCacheProvider
        );
    }

    /**
     * instance is passed straight to each call without a null check here.
     */
    @Override
    public void injectMembers(ChatViewModel instance) {
        // The order matches the factory: the AccountRepository goes first and the ChatNavigator
        // last. If a call throws, the later ones do not run and the instance is left partly
        // filled.
        BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, chatServiceProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(instance, chatSettingsProvider.get());
        BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
        BaseViewModelMembersInjector.injectCallUseCase(instance, messageStoreProvider.get());
        // The last injection step; nothing is returned, because the work is done on the instance
        // passed in.
        BaseViewModelMembersInjector.injectMainNavigator(instance, imageCacheProvider.get());
    }
}
