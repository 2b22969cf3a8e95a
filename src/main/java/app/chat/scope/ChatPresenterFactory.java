/*
 * Builds ChatPresenter objects on demand. The constructor stores six Providers. Each get() call
 * creates a new presenter through its no-argument constructor, then takes one value from every
 * Provider and passes it to the matching static setter on BaseViewModelMembersInjector.
 * ChatPresenterMembersInjector makes the same six setter calls in the same order, but on a
 * presenter that already exists.
 */
package app.chat.scope;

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
public final class ChatPresenterFactory implements Factory<ChatPresenter> {
    /**
     * Providers are stored instead of values, so nothing is resolved when the factory is built;
     * each value is fetched only when get() runs.
     */
    private final Provider<AccountRepository> repository;

    private final Provider<InAppNotificationController> notificationController;

    private final Provider<NotificationStore> notificationStore;

    private final Provider<XmppManager> xmppManager;

    private final Provider<MessageStore> messageStore;

    private final Provider<ChatNavigator> navigator;

    public ChatPresenterFactory(Provider<AccountRepository> repository,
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
     * Only forwards to the constructor and checks nothing, so a null Provider fails later, when
     * get() calls it.
     */
    public static ChatPresenterFactory create(Provider<AccountRepository> repository,
            Provider<InAppNotificationController> notificationController,
            Provider<NotificationStore> notificationStore, Provider<XmppManager> xmppManager,
            Provider<MessageStore> messageStore, Provider<ChatNavigator> navigator) {
        return new ChatPresenterFactory(repository, notificationController, notificationStore, xmppManager, messageStore, navigator);
    }

    /**
     * Returns a bare presenter with no base members set; a caller that uses it directly must
     * inject those members itself, for example through ChatPresenterMembersInjector.
     */
    public static ChatPresenter newInstance() {
        return new ChatPresenter();
    }

    @Override
    public ChatPresenter get() {
        // The presenter has to exist before its members can be set, so construction comes first.
        // The pairings follow the code, not the setter names: AccountRepository goes to
        // injectInAppNotificationRepository, NotificationStore goes to injectAutoLockUseCase and
        // MessageStore goes to injectCallUseCase.
        ChatPresenter instance = newInstance();
        BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, repository.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationController.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(instance, notificationStore.get());
        BaseViewModelMembersInjector.injectXmppManager(instance, xmppManager.get());
        BaseViewModelMembersInjector.injectCallUseCase(instance, messageStore.get());
        BaseViewModelMembersInjector.injectMainNavigator(instance, navigator.get());
        return instance;
    }
}
