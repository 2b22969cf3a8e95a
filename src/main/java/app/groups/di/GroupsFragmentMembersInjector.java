/*
 * Sets the six base-class dependencies of a GroupsFragment2 that already exists. It makes the same
 * BaseViewModelMembersInjector calls in the same order as GroupsFragmentFactory.get, but it never
 * creates the instance.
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

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class GroupsFragmentMembersInjector implements MembersInjector<GroupsFragment2> {
    /**
     * Each provider field feeds one injector call in injectMembers, matched by type.
     * AccountRepository goes to the in-app notification repository slot, and ChatNavigator goes to
     * the main navigator slot.
     */
    private final Provider<AccountRepository> repository;

    private final Provider<InAppNotificationController> inAppNotificationController;

    private final Provider<NotificationStore> chatRepository;

    private final Provider<XmppManager> xmppManager;

    private final Provider<MessageStore> groupRepository;

    private final Provider<ChatNavigator> userRepository;

    /**
     * Only stores the providers. Nothing is fetched until injectMembers runs.
     */
    public GroupsFragmentMembersInjector(Provider<AccountRepository> repositoryProvider, Provider<InAppNotificationController> inAppNotificationControllerProvider, Provider<NotificationStore> chatRepositoryProvider, Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> groupRepositoryProvider, Provider<ChatNavigator> userRepositoryProvider) {
        this.repository = repositoryProvider;
        this.inAppNotificationController = inAppNotificationControllerProvider;
        this.chatRepository = chatRepositoryProvider;
        this.xmppManager = xmppManagerProvider;
        this.groupRepository = groupRepositoryProvider;
        this.userRepository = userRepositoryProvider;
    }

    /**
     * Returns the injector typed as MembersInjector, so callers depend only on that interface.
     */
    public static MembersInjector<GroupsFragment2> create(Provider<AccountRepository> repositoryProvider, Provider<InAppNotificationController> inAppNotificationControllerProvider, Provider<NotificationStore> chatRepositoryProvider, Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> groupRepositoryProvider, Provider<ChatNavigator> userRepositoryProvider) {
        return new GroupsFragmentMembersInjector(repositoryProvider, inAppNotificationControllerProvider, chatRepositoryProvider, xmppManagerProvider, groupRepositoryProvider, userRepositoryProvider);
    }

    /**
     * Each call invokes every injector method again with a fresh get from its provider. It does
     * not check whether the instance was already injected.
     */
    @Override
    public void injectMembers(GroupsFragment2 instance) {
        BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, this.repository.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(instance, this.inAppNotificationController.get());
        // As in the factory, the NotificationStore goes to the auto-lock slot and the MessageStore
        // to the call slot.
        BaseViewModelMembersInjector.injectAutoLockUseCase(instance, this.chatRepository.get());
        BaseViewModelMembersInjector.injectXmppManager(instance, this.xmppManager.get());
        BaseViewModelMembersInjector.injectCallUseCase(instance, this.groupRepository.get());
        BaseViewModelMembersInjector.injectMainNavigator(instance, this.userRepository.get());
    }
}
