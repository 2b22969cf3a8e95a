/*
 * Builds GalleryPresenter objects on demand. The constructor stores six Providers. Each get() call
 * creates a new presenter through its no-argument constructor, then takes one value from every
 * Provider and passes it to the matching static setter on BaseViewModelMembersInjector.
 * GalleryPresenterMembersInjector makes the same six calls on a presenter that already exists.
 */
package app.gallery.scope;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleryPresenterFactory implements Factory<GalleryPresenter> {
    /**
     * Providers are stored rather than values, so each dependency is resolved only when get()
     * runs, not when the factory is built.
     */
    private final Provider<AccountRepository> repository;

    private final Provider<InAppNotificationController> notificationController;

    private final Provider<NotificationStore> notificationStore;

    private final Provider<XmppManager> xmppManager;

    private final Provider<MessageStore> messageStore;

    private final Provider<ChatNavigator> navigator;

    public GalleryPresenterFactory(Provider<AccountRepository> repository,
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
     * Only forwards to the constructor; a null Provider passed here fails later, when get() calls
     * it.
     */
    public static GalleryPresenterFactory create(Provider<AccountRepository> repository,
            Provider<InAppNotificationController> notificationController,
            Provider<NotificationStore> notificationStore, Provider<XmppManager> xmppManager,
            Provider<MessageStore> messageStore, Provider<ChatNavigator> navigator) {
        return new GalleryPresenterFactory(repository, notificationController, notificationStore, xmppManager, messageStore, navigator);
    }

    /**
     * Returns a presenter with no base members set; a caller that uses it directly must inject
     * them itself, for example through GalleryPresenterMembersInjector.
     */
    public static GalleryPresenter newInstance() {
        return new GalleryPresenter();
    }

    @Override
    public GalleryPresenter get() {
        // The presenter must exist before its members can be set. The pairings follow the code,
        // not the setter names: AccountRepository goes to injectInAppNotificationRepository,
        // NotificationStore goes to injectAutoLockUseCase and MessageStore goes to
        // injectCallUseCase.
        GalleryPresenter instance = newInstance();
        BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, repository.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationController.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(instance, notificationStore.get());
        BaseViewModelMembersInjector.injectXmppManager(instance, xmppManager.get());
        BaseViewModelMembersInjector.injectCallUseCase(instance, messageStore.get());
        BaseViewModelMembersInjector.injectMainNavigator(instance, navigator.get());
        return instance;
    }
}
