/*
 * Builds ChatViewModel objects in two stages from ten stored providers. get first pulls values
 * from the first four providers and passes them to newInstance, which calls the ChatViewModel
 * constructor. It then pulls the remaining six values and hands each one, together with the new
 * instance, to a static method of BaseViewModelMembersInjector, in a fixed order. create and the
 * constructor only store the providers, so no provider is asked for a value until get runs, and
 * each get call asks every provider again.
 */
package app.client.ui.screens.chat;

import app.chat.repository.AccountRepository;
import app.chat.repository.ChatCallbackUseCase;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.ProfileUseCase;
import app.chat.repository.UserRepository;
import app.core.viewmodel.BaseViewModelMembersInjector;
import app.chat.navigation.ChatNavigator;

import c.n.e_2;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@e_2
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
    /**
     * The first four provider fields feed the ChatViewModel constructor through newInstance, in
     * this order: ChatCallbackUseCase, ProfileUseCase, UserRepository, ChatLocalSource.
     */
    private final Provider<ChatCallbackUseCase> chatRemoteSourceProvider;
    private final Provider<ProfileUseCase> profileUseCaseProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<ChatLocalSource> chatLocalSourceProvider;
    /**
     * This field and the five below are not constructor arguments; get passes their values to
     * BaseViewModelMembersInjector after construction. Go by the calls in get to see where each
     * value ends up: for example, the AccountRepository held here goes to
     * injectInAppNotificationRepository.
     */
    private final Provider<AccountRepository> chatServiceProvider;
    private final Provider<InAppNotificationController> notificationControllerProvider;
    private final Provider<NotificationStore> chatSettingsProvider;
    private final Provider<XmppManager> xmppManagerProvider;
    private final Provider<MessageStore> messageStoreProvider;
    /**
     * The ChatNavigator held here reaches injectMainNavigator, the last injection call in get.
     */
    private final Provider<ChatNavigator> imageCacheProvider;

    /**
     * Only stores references and checks none of them for null, so a null provider fails only
     * later, when get calls get() on it.
     */
    public ChatViewModel_Factory(Provider<ChatCallbackUseCase> chatRemoteSourceProvider,
                                 Provider<ProfileUseCase> profileUseCaseProvider,
                                 Provider<UserRepository> userRepositoryProvider,
                                 Provider<ChatLocalSource> chatLocalSourceProvider,
                                 Provider<AccountRepository> chatServiceProvider,
                                 Provider<InAppNotificationController> notificationControllerProvider,
                                 Provider<NotificationStore> chatSettingsProvider,
                                 Provider<XmppManager> xmppManagerProvider,
                                 Provider<MessageStore> messageStoreProvider,
                                 Provider<ChatNavigator> imageCacheProvider) {
        this.chatRemoteSourceProvider = chatRemoteSourceProvider;
        this.profileUseCaseProvider = profileUseCaseProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.chatLocalSourceProvider = chatLocalSourceProvider;
        this.chatServiceProvider = chatServiceProvider;
        this.notificationControllerProvider = notificationControllerProvider;
        this.chatSettingsProvider = chatSettingsProvider;
        this.xmppManagerProvider = xmppManagerProvider;
        this.messageStoreProvider = messageStoreProvider;
        this.imageCacheProvider = imageCacheProvider;
    }

    /**
     * Forwards all ten providers by position to the constructor, and both take them in one order.
     * Since every parameter has a different generic type, passing them in the wrong order does not
     * compile rather than silently mixing up dependencies.
     */
    public static ChatViewModel_Factory create(
            Provider<ChatCallbackUseCase> chatRemoteSourceProvider,
            Provider<ProfileUseCase> profileUseCaseProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<ChatLocalSource> chatLocalSourceProvider,
            Provider<AccountRepository> chatServiceProvider,
            Provider<InAppNotificationController> notificationControllerProvider,
            Provider<NotificationStore> chatSettingsProvider,
            Provider<XmppManager> xmppManagerProvider,
            Provider<MessageStore> messageStoreProvider,
            Provider<ChatNavigator> imageCacheProvider) {
        return new ChatViewModel_Factory(
                chatRemoteSourceProvider, profileUseCaseProvider,
                userRepositoryProvider, chatLocalSourceProvider,
                chatServiceProvider, notificationControllerProvider,
                chatSettingsProvider, xmppManagerProvider,
                messageStoreProvider, imageCacheProvider
        );
    }

    /**
     * Builds a ChatViewModel from four ready values without touching any provider. An instance
     * made only here has not been through the six BaseViewModelMembersInjector calls that get
     * applies afterwards.
     */
    public static ChatViewModel newInstance(
            ChatCallbackUseCase chatRemoteSource,
            ProfileUseCase profileUseCase,
            UserRepository userRepository,
            ChatLocalSource chatLocalSource) {
        return new ChatViewModel(
                chatRemoteSource, profileUseCase,
                userRepository, chatLocalSource
        );
    }

    @Override
    public ChatViewModel get() {
        // The arguments are fetched left to right, so chatRemoteSourceProvider is asked first. If
        // any of these calls throws, no instance is built and no injection call runs.
        ChatViewModel instance = newInstance(
                chatRemoteSourceProvider.get(),
                profileUseCaseProvider.get(),
                userRepositoryProvider.get(),
                chatLocalSourceProvider.get()
        );
        // Injection comes only after the constructor returns, because each call needs the finished
        // instance. Each of the six calls asks its provider for a value at that moment and runs in
        // this fixed order, which ChatViewModel_MembersInjector repeats.
        BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, chatServiceProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(instance, chatSettingsProvider.get());
        BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
        BaseViewModelMembersInjector.injectCallUseCase(instance, messageStoreProvider.get());
        BaseViewModelMembersInjector.injectMainNavigator(instance, imageCacheProvider.get());
        // Returned only after all six calls finish. If one of them throws, the partly filled
        // instance never reaches the caller.
        return instance;
    }
}
