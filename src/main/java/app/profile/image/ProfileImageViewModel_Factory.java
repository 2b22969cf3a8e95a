/*
 * Builds ProfileImageViewModel objects. get fetches a ChatUseCase and a ProfileUseCase and passes
 * them to newInstance. It then hands six more provider values, together with the new instance, to
 * BaseViewModelMembersInjector in a fixed order. The eight providers are stored by create or the
 * constructor and are asked for values only inside get, once each per call.
 */
package app.profile.image;

import app.chat.repository.AccountRepository;
import app.chat.repository.ChatUseCase;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.ProfileUseCase;
import app.core.viewmodel.BaseViewModelMembersInjector;
import app.chat.navigation.ChatNavigator;

import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileImageViewModel_Factory implements Factory<ProfileImageViewModel> {
    /**
     * The two constructor dependencies, in the order ProfileImageViewModel's constructor takes
     * them.
     */
    private final Provider<ChatUseCase> chatUseCaseProvider;
    private final Provider<ProfileUseCase> profileUseCaseProvider;
    /**
     * This field and the five below feed the calls made after construction. For instance, the
     * NotificationStore from chatSettingsProvider goes to injectAutoLockUseCase, and the
     * MessageStore goes to injectCallUseCase.
     */
    private final Provider<AccountRepository> chatServiceProvider;
    private final Provider<InAppNotificationController> notificationControllerProvider;
    private final Provider<NotificationStore> chatSettingsProvider;
    private final Provider<XmppManager> xmppManagerProvider;
    private final Provider<MessageStore> messageStoreProvider;
    private final Provider<ChatNavigator> imageCacheProvider;

    /**
     * Stores references only; no provider is called here, and a null one fails only when get uses
     * it.
     */
    public ProfileImageViewModel_Factory(Provider<ChatUseCase> chatUseCaseProvider, Provider<ProfileUseCase> profileUseCaseProvider,
                                         Provider<AccountRepository> chatServiceProvider, Provider<InAppNotificationController> notificationControllerProvider,
                                         Provider<NotificationStore> chatSettingsProvider, Provider<XmppManager> xmppManagerProvider,
                                         Provider<MessageStore> messageStoreProvider, Provider<ChatNavigator> imageCacheProvider) {
        this.chatUseCaseProvider = chatUseCaseProvider;
        this.profileUseCaseProvider = profileUseCaseProvider;
        this.chatServiceProvider = chatServiceProvider;
        this.notificationControllerProvider = notificationControllerProvider;
        this.chatSettingsProvider = chatSettingsProvider;
        this.xmppManagerProvider = xmppManagerProvider;
        this.messageStoreProvider = messageStoreProvider;
        this.imageCacheProvider = imageCacheProvider;
    }

    /**
     * Forwards the eight providers by position. Their generic types all differ, so a call with the
     * arguments in the wrong order does not compile.
     */
    public static ProfileImageViewModel_Factory create(
            Provider<ChatUseCase> chatUseCaseProvider,
            Provider<ProfileUseCase> profileUseCaseProvider,
            Provider<AccountRepository> chatServiceProvider,
            Provider<InAppNotificationController> notificationControllerProvider,
            Provider<NotificationStore> chatSettingsProvider,
            Provider<XmppManager> xmppManagerProvider,
            Provider<MessageStore> messageStoreProvider,
            Provider<ChatNavigator> imageCacheProvider) {
        return new ProfileImageViewModel_Factory(
                chatUseCaseProvider, profileUseCaseProvider,
                chatServiceProvider, notificationControllerProvider,
                chatSettingsProvider, xmppManagerProvider,
                messageStoreProvider, imageCacheProvider
        );
    }

    /**
     * ProfileImageViewModel checks both arguments with Intrinsics.checkNotNullParameter, so
     * passing null for either throws here, before any field is set.
     */
    public static ProfileImageViewModel newInstance(ChatUseCase chatUseCase, ProfileUseCase profileUseCase) {
        return new ProfileImageViewModel(chatUseCase, profileUseCase);
    }

    /**
     * Each call builds a separate instance and asks all eight providers again.
     */
    @Override
    public ProfileImageViewModel get() {
        // chatUseCaseProvider is asked before profileUseCaseProvider. A null from either is
        // rejected by the constructor, and then no injection call runs.
        ProfileImageViewModel instance = newInstance(chatUseCaseProvider.get(), profileUseCaseProvider.get());
        // Injection needs the constructed instance, so it comes after newInstance. The six calls
        // keep the same order as in ProfileImageViewModel_MembersInjector.
        BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, chatServiceProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(instance, chatSettingsProvider.get());
        BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
        BaseViewModelMembersInjector.injectCallUseCase(instance, messageStoreProvider.get());
        BaseViewModelMembersInjector.injectMainNavigator(instance, imageCacheProvider.get());
        // Returned only after all six calls succeed; an exception in any of them means no instance
        // is returned.
        return instance;
    }
}
