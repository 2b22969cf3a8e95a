/*
 * Sets the base-class dependencies on a ChangePasswordViewModel that already exists. injectMembers
 * reads one value from each of six providers and passes it to the matching
 * BaseViewModelMembersInjector method. It neither constructs the view model nor supplies its
 * ProfileUseCase, which comes in through the constructor. create() wraps the six providers in a
 * new injector.
 */
package app.ui.changepassword;

import app.core.viewmodel.BaseViewModelMembersInjector;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.navigation.ChatNavigator;

import dagger.internal.DaggerGenerated;
import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangePasswordViewModel_MembersInjector implements MembersInjector<ChangePasswordViewModel> {
    /**
     * Each provider is queried on every injectMembers call, and no value is kept in this class
     * between calls.
     */
    private final Provider<AccountRepository> accountRepositoryProvider;

    private final Provider<InAppNotificationController> notificationControllerProvider;

    private final Provider<NotificationStore> settingsRepositoryProvider;

    private final Provider<XmppManager> xmppManagerProvider;

    private final Provider<MessageStore> analyticsRepositoryProvider;

    private final Provider<ChatNavigator> routerProvider;

    public ChangePasswordViewModel_MembersInjector(
        Provider<AccountRepository> accountRepositoryProvider,
        Provider<InAppNotificationController> notificationControllerProvider,
        Provider<NotificationStore> settingsRepositoryProvider,
        Provider<XmppManager> xmppManagerProvider,
        Provider<MessageStore> analyticsRepositoryProvider,
        Provider<ChatNavigator> routerProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.notificationControllerProvider = notificationControllerProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.xmppManagerProvider = xmppManagerProvider;
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
        this.routerProvider = routerProvider;
    }

    /**
     * The providers' get() methods are called in the order of the statements below, so any work
     * they do happens in this fixed sequence.
     */
    @Override
    public void injectMembers(ChangePasswordViewModel instance) {
        // The pairing of provider to injector method is set by position in this method. For
        // example, settingsRepositoryProvider's value goes to injectAutoLockUseCase, so reordering
        // these lines changes which value each base member receives.
        BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, accountRepositoryProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(instance, settingsRepositoryProvider.get());
        BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
        BaseViewModelMembersInjector.injectCallUseCase(instance, analyticsRepositoryProvider.get());
        BaseViewModelMembersInjector.injectMainNavigator(instance, routerProvider.get());
    }

    /**
     * The result is typed as the MembersInjector interface, so callers depend only on
     * injectMembers.
     */
    public static MembersInjector<ChangePasswordViewModel> create(
        Provider<AccountRepository> accountRepositoryProvider,
        Provider<InAppNotificationController> notificationControllerProvider,
        Provider<NotificationStore> settingsRepositoryProvider,
        Provider<XmppManager> xmppManagerProvider,
        Provider<MessageStore> analyticsRepositoryProvider,
        Provider<ChatNavigator> routerProvider) {
        return new ChangePasswordViewModel_MembersInjector(accountRepositoryProvider, notificationControllerProvider, settingsRepositoryProvider, xmppManagerProvider, analyticsRepositoryProvider, routerProvider);
    }
}
