/*
 * Dagger members injector that fills in the six base view model dependencies of a
 * ChatInfoViewModel that has already been constructed. The constructor, or create(), stores one
 * provider per dependency. injectMembers then reads each provider and passes the value to the
 * matching static setter on BaseViewModelMembersInjector. It only sets members and never
 * constructs anything, so the view model must exist before it runs.
 */
package app.ui.chat;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;
import app.chat.navigation.ChatNavigator;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatInfoViewModelMembersInjector implements MembersInjector<ChatInfoViewModel> {
    /**
     * Field names do not follow the types they hold. Each provider is paired with its setter in
     * injectMembers; for example, stateProvider supplies the AccountRepository given to
     * injectInAppNotificationRepository.
     */
    private final Provider<AccountRepository> stateProvider;
    private final Provider<InAppNotificationController> notificationProvider;
    private final Provider<NotificationStore> avatarProvider;
    private final Provider<XmppManager> xmppProvider;
    private final Provider<MessageStore> sessionProvider;
    private final Provider<ChatNavigator> settingsProvider;

    public ChatInfoViewModelMembersInjector(Provider<AccountRepository> stateProvider, Provider<InAppNotificationController> notificationProvider, Provider<NotificationStore> avatarProvider, Provider<XmppManager> xmppProvider, Provider<MessageStore> sessionProvider, Provider<ChatNavigator> settingsProvider) {
        this.stateProvider = stateProvider;
        this.notificationProvider = notificationProvider;
        this.avatarProvider = avatarProvider;
        this.xmppProvider = xmppProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Static entry that generated components use instead of the constructor. It takes the
     * providers in the same order as the fields.
     */
    public static MembersInjector<ChatInfoViewModel> create(Provider<AccountRepository> stateProvider, Provider<InAppNotificationController> notificationProvider, Provider<NotificationStore> avatarProvider, Provider<XmppManager> xmppProvider, Provider<MessageStore> sessionProvider, Provider<ChatNavigator> settingsProvider) {
        return new ChatInfoViewModelMembersInjector(stateProvider, notificationProvider, avatarProvider, xmppProvider, sessionProvider, settingsProvider);
    }

    @Override
    public void injectMembers(ChatInfoViewModel viewModel) {
        // Providers are read here, at injection time and once per setter, not when the injector is
        // built.
        BaseViewModelMembersInjector.injectInAppNotificationRepository(viewModel, this.stateProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(viewModel, this.notificationProvider.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(viewModel, this.avatarProvider.get());
        BaseViewModelMembersInjector.injectXmppManager(viewModel, this.xmppProvider.get());
        BaseViewModelMembersInjector.injectCallUseCase(viewModel, this.sessionProvider.get());
        BaseViewModelMembersInjector.injectMainNavigator(viewModel, this.settingsProvider.get());
    }
}
