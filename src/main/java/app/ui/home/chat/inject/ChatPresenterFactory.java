/*
 * Builds ChatPresenter instances for dependency injection from eighteen providers. get() resolves
 * the first twelve and passes them, in constructor order, to newInstance, which calls the
 * twelve-argument ChatPresenter constructor. It then resolves the remaining six and writes them
 * through BaseViewModelMembersInjector, using the same six values in the same order as
 * ChatPresenterMembersInjector. The presenter's constructor therefore cannot rely on those base
 * members, because they are set only after it returns. Every get() call creates a new presenter.
 */
package app.ui.home.chat.inject;

import app.chat.sync.TypingManager;
import app.data.repository2.ContactsRepository2;
import app.chat.repository.AccountRepository;
import app.chat.repository.ChatInfoRepository;
import app.chat.repository.ChatMessageRepository;
import app.chat.repository.ChatRepository3;
import app.chat.repository.ChatUseCase;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.ProfileRepository;
import app.chat.repository.ProfileUseCase;
import app.chat.repository.UserRepository;
import app.core.viewmodel.BaseViewModelMembersInjector;
import app.chat.navigation.ChatNavigator;

import c.n.DaggerGenerated;
import c.n.Factory;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;
import com.pelretra.application.utils.ApplicationStateHandler;
import com.pelretra.application.utils.OpenIntentUtil;
import com.pelretra.application.utils.screenshot.ScreenshotObserveHelper;

import f.b.Provider;

@DaggerGenerated
public final class ChatPresenterFactory implements Factory<ChatPresenter> {

    /**
     * Each provider field is read only in get(). Go by its generic type rather than its field
     * name: this one supplies the first constructor argument, a ChatRepository3.
     */
    private final Provider<ChatRepository3> chatStateProvider;

    private final Provider<ChatUseCase> chatRepositoryProvider;

    private final Provider<TypingManager> settingsProvider;

    private final Provider<ProfileUseCase> messageProvider;

    private final Provider<UserRepository> contactProvider;

    private final Provider<ChatInfoRepository> groupProvider;

    private final Provider<ChatMessageRepository> mediaProvider;

    private final Provider<ProfileRepository> callProvider;

    private final Provider<ContactsRepository2> networkProvider;

    private final Provider<OpenIntentUtil> openIntentUtilProvider;

    private final Provider<ApplicationStateHandler> applicationStateProvider;
    private final Provider<ScreenshotObserveHelper> screenshotHelperProvider;
    /**
     * The six providers from here down are never passed to the constructor; get() uses them only
     * for member injection after the presenter has been built.
     */
    private final Provider<AccountRepository> notificationProvider;
    private final Provider<InAppNotificationController> inAppNotificationProvider;
    private final Provider<NotificationStore> presenterHelperProvider;
    private final Provider<XmppManager> xmppManagerProvider;
    private final Provider<MessageStore> statusProvider;
    private final Provider<ChatNavigator> eventBusProvider;

    /**
     * Keeps all eighteen providers without resolving any; create must pass them in this same
     * parameter order.
     */
    public ChatPresenterFactory(Provider<ChatRepository3> chatStateProvider, Provider<ChatUseCase> chatRepositoryProvider, Provider<TypingManager> settingsProvider, Provider<ProfileUseCase> messageProvider, Provider<UserRepository> contactProvider, Provider<ChatInfoRepository> groupProvider, Provider<ChatMessageRepository> mediaProvider, Provider<ProfileRepository> callProvider, Provider<ContactsRepository2> networkProvider, Provider<OpenIntentUtil> openIntentUtilProvider, Provider<ApplicationStateHandler> applicationStateProvider, Provider<ScreenshotObserveHelper> screenshotHelperProvider, Provider<AccountRepository> notificationProvider, Provider<InAppNotificationController> inAppNotificationProvider, Provider<NotificationStore> presenterHelperProvider, Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> statusProvider, Provider<ChatNavigator> eventBusProvider) {
        this.chatStateProvider = chatStateProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.messageProvider = messageProvider;
        this.contactProvider = contactProvider;
        this.groupProvider = groupProvider;
        this.mediaProvider = mediaProvider;
        this.callProvider = callProvider;
        this.networkProvider = networkProvider;
        this.openIntentUtilProvider = openIntentUtilProvider;
        this.applicationStateProvider = applicationStateProvider;
        this.screenshotHelperProvider = screenshotHelperProvider;
        this.notificationProvider = notificationProvider;
        this.inAppNotificationProvider = inAppNotificationProvider;
        this.presenterHelperProvider = presenterHelperProvider;
        this.xmppManagerProvider = xmppManagerProvider;
        this.statusProvider = statusProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static entry point mirroring the constructor. All eighteen parameter types differ, so a
     * mismatched argument order fails to compile rather than silently swapping values.
     */
    public static ChatPresenterFactory create(Provider<ChatRepository3> chatStateProvider, Provider<ChatUseCase> chatRepositoryProvider, Provider<TypingManager> settingsProvider, Provider<ProfileUseCase> messageProvider, Provider<UserRepository> contactProvider, Provider<ChatInfoRepository> groupProvider, Provider<ChatMessageRepository> mediaProvider, Provider<ProfileRepository> callProvider, Provider<ContactsRepository2> networkProvider, Provider<OpenIntentUtil> openIntentUtilProvider, Provider<ApplicationStateHandler> applicationStateProvider, Provider<ScreenshotObserveHelper> screenshotHelperProvider, Provider<AccountRepository> notificationProvider, Provider<InAppNotificationController> inAppNotificationProvider, Provider<NotificationStore> presenterHelperProvider, Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> statusProvider, Provider<ChatNavigator> eventBusProvider) {
        return new ChatPresenterFactory(chatStateProvider, chatRepositoryProvider, settingsProvider, messageProvider, contactProvider, groupProvider, mediaProvider, callProvider, networkProvider, openIntentUtilProvider, applicationStateProvider, screenshotHelperProvider, notificationProvider, inAppNotificationProvider, presenterHelperProvider, xmppManagerProvider, statusProvider, eventBusProvider);
    }

    /**
     * Takes values that are already resolved instead of providers. The presenter it returns lacks
     * the six base members until they are injected separately, for example with
     * ChatPresenterMembersInjector.
     */
    public static ChatPresenter newInstance(ChatRepository3 state, ChatUseCase chatRepository, TypingManager settings, ProfileUseCase message, UserRepository contact, ChatInfoRepository group, ChatMessageRepository media, ProfileRepository call, ContactsRepository2 network, OpenIntentUtil openIntentUtil, ApplicationStateHandler applicationState, ScreenshotObserveHelper screenshotHelper) {
        return new ChatPresenter(state, chatRepository, settings, message, contact, group, media, call, network, openIntentUtil, applicationState, screenshotHelper);
    }

    @Override // f.b.Provider
    public ChatPresenter get() {
        // Java evaluates the twelve get() calls left to right, so the providers are resolved in
        // constructor order before the presenter exists.
        ChatPresenter instance = newInstance(this.chatStateProvider.get(), this.chatRepositoryProvider.get(), this.settingsProvider.get(), this.messageProvider.get(), this.contactProvider.get(), this.groupProvider.get(), this.mediaProvider.get(), this.callProvider.get(), this.networkProvider.get(), this.openIntentUtilProvider.get(), this.applicationStateProvider.get(), this.screenshotHelperProvider.get());
        // Base members are set after construction, in the same order as
        // ChatPresenterMembersInjector.injectMembers. The AccountRepository becomes the in-app
        // notification repository, then the controller is set, NotificationStore becomes the
        // auto-lock use case, then XmppManager, MessageStore becomes the call use case and
        // ChatNavigator the main navigator.
        BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, this.notificationProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(instance, this.inAppNotificationProvider.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(instance, this.presenterHelperProvider.get());
        BaseViewModelMembersInjector.injectXmppManager(instance, this.xmppManagerProvider.get());
        BaseViewModelMembersInjector.injectCallUseCase(instance, this.statusProvider.get());
        BaseViewModelMembersInjector.injectMainNavigator(instance, this.eventBusProvider.get());
        return instance;
    }
}
