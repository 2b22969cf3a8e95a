/*
 * Fills an existing ProfileImageViewModel with the six values its factory adds after construction.
 * It passes each provider's current value, along with the instance, to the matching
 * BaseViewModelMembersInjector method. It never builds a view model and does not touch the
 * ChatUseCase and ProfileUseCase constructor dependencies. The providers are stored at creation
 * and asked again, in a fixed order, on every injectMembers call.
 */
package app.profile.image;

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
public final class ProfileImageViewModel_MembersInjector implements MembersInjector<ProfileImageViewModel> {
    /**
     * Same six provider types, in the same order, as the last six fields of
     * ProfileImageViewModel_Factory and of ChatViewModel_MembersInjector.
     */
    private final Provider<AccountRepository> chatServiceProvider;
    private final Provider<InAppNotificationController> notificationControllerProvider;
    private final Provider<NotificationStore> chatSettingsProvider;
    private final Provider<XmppManager> xmppManagerProvider;
    private final Provider<MessageStore> messageStoreProvider;
    private final Provider<ChatNavigator> imageCacheProvider;

    /**
     * Keeps the providers as given; a null one fails only when injectMembers calls get on it.
     */
    public ProfileImageViewModel_MembersInjector(Provider<AccountRepository> chatServiceProvider,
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
     * Exposed as MembersInjector, so callers depend only on injectMembers.
     */
    public static MembersInjector<ProfileImageViewModel> create(
            Provider<AccountRepository> chatServiceProvider,
            Provider<InAppNotificationController> notificationControllerProvider,
            Provider<NotificationStore> chatSettingsProvider,
            Provider<XmppManager> xmppManagerProvider,
            Provider<MessageStore> messageStoreProvider,
            Provider<ChatNavigator> imageCacheProvider) {
        return new ProfileImageViewModel_MembersInjector(
                chatServiceProvider, notificationControllerProvider,
                chatSettingsProvider, xmppManagerProvider,
                messageStoreProvider, imageCacheProvider
        );
    }

    /**
     * Repeated calls on one instance run every injector method again, each time with a value newly
     * requested from its provider.
     */
    @Override
    public void injectMembers(ProfileImageViewModel instance) {
        // The AccountRepository goes first, via injectInAppNotificationRepository. An exception
        // here or in any later call stops the remaining calls.
        BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, chatServiceProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(instance, chatSettingsProvider.get());
        BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
        BaseViewModelMembersInjector.injectCallUseCase(instance, messageStoreProvider.get());
        // The ChatNavigator goes last, through injectMainNavigator, matching the factory's order.
        BaseViewModelMembersInjector.injectMainNavigator(instance, imageCacheProvider.get());
    }
}
