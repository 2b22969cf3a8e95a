/*
 * Creates GroupsFragment2 view models for dependency injection. Each one is built through its
 * no-argument constructor, then its six base-class dependencies are taken from providers and set
 * one by one through BaseViewModelMembersInjector. The class holds providers rather than values,
 * so every get call asks each provider again.
 */
package app.groups.di;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GroupsFragmentFactory implements Factory<GroupsFragment2> {
    /**
     * Supplies the AccountRepository that get passes to injectInAppNotificationRepository. Each
     * provider field feeds one injector call, and the pairing follows the type, not the field
     * name.
     */
    private final Provider<AccountRepository> repository;

    private final Provider<InAppNotificationController> inAppNotificationController;

    private final Provider<NotificationStore> chatRepository;

    private final Provider<XmppManager> xmppManager;

    private final Provider<MessageStore> groupRepository;

    private final Provider<ChatNavigator> userRepository;

    /**
     * Only stores the providers in the order they arrive. Nothing is fetched until get runs.
     */
    public GroupsFragmentFactory(Provider<AccountRepository> repositoryProvider, Provider<InAppNotificationController> inAppNotificationControllerProvider, Provider<NotificationStore> chatRepositoryProvider, Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> groupRepositoryProvider, Provider<ChatNavigator> userRepositoryProvider) {
        this.repository = repositoryProvider;
        this.inAppNotificationController = inAppNotificationControllerProvider;
        this.chatRepository = chatRepositoryProvider;
        this.xmppManager = xmppManagerProvider;
        this.groupRepository = groupRepositoryProvider;
        this.userRepository = userRepositoryProvider;
    }

    /**
     * Static entry point with the same parameter order as the constructor. It adds no logic of its
     * own.
     */
    public static GroupsFragmentFactory create(Provider<AccountRepository> repositoryProvider, Provider<InAppNotificationController> inAppNotificationControllerProvider, Provider<NotificationStore> chatRepositoryProvider, Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> groupRepositoryProvider, Provider<ChatNavigator> userRepositoryProvider) {
        return new GroupsFragmentFactory(repositoryProvider, inAppNotificationControllerProvider, chatRepositoryProvider, xmppManagerProvider, groupRepositoryProvider, userRepositoryProvider);
    }

    /**
     * Returns a bare view model with none of the six base dependencies set.
     */
    public static GroupsFragment2 newInstance() {
        return new GroupsFragment2();
    }

    /**
     * Construction comes first and injection second, because GroupsFragment2 takes nothing in its
     * constructor. Every call returns a new instance. Whether the injected objects are shared
     * depends on each provider.
     */
    @Override
    public GroupsFragment2 get() {
        GroupsFragment2 instance = newInstance();
        BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, this.repository.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(instance, this.inAppNotificationController.get());
        // The NotificationStore goes to injectAutoLockUseCase, and below it the MessageStore goes
        // to injectCallUseCase. Keep these pairings when editing.
        BaseViewModelMembersInjector.injectAutoLockUseCase(instance, this.chatRepository.get());
        BaseViewModelMembersInjector.injectXmppManager(instance, this.xmppManager.get());
        BaseViewModelMembersInjector.injectCallUseCase(instance, this.groupRepository.get());
        BaseViewModelMembersInjector.injectMainNavigator(instance, this.userRepository.get());
        return instance;
    }
}
