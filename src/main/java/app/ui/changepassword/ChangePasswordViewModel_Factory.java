/*
 * Creates a ChangePasswordViewModel on demand. get() takes a ProfileUseCase from its provider and
 * passes it to the constructor. It then takes one value from each of six more providers and hands
 * each to a BaseViewModelMembersInjector method, so the base-class members are set before the
 * instance is returned. Every get() call builds a new view model. create() builds the factory
 * itself, and provideChangePasswordViewModel() builds a view model without member injection.
 */
package app.ui.changepassword;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.ProfileUseCase;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
    /**
     * Only this provider feeds the constructor. The other six are used only for member injection
     * after construction.
     */
    private final Provider<ProfileUseCase> useCaseProvider;

    private final Provider<AccountRepository> accountRepositoryProvider;

    private final Provider<InAppNotificationController> notificationControllerProvider;

    private final Provider<NotificationStore> settingsRepositoryProvider;

    private final Provider<XmppManager> xmppManagerProvider;

    private final Provider<MessageStore> analyticsRepositoryProvider;

    private final Provider<ChatNavigator> routerProvider;

    /**
     * The providers are stored here and read only in get(), so building the factory creates none
     * of the dependencies.
     */
    public ChangePasswordViewModel_Factory(Provider<ProfileUseCase> useCaseProvider,
        Provider<AccountRepository> accountRepositoryProvider,
        Provider<InAppNotificationController> notificationControllerProvider,
        Provider<NotificationStore> settingsRepositoryProvider,
        Provider<XmppManager> xmppManagerProvider,
        Provider<MessageStore> analyticsRepositoryProvider,
        Provider<ChatNavigator> routerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.notificationControllerProvider = notificationControllerProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.xmppManagerProvider = xmppManagerProvider;
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public ChangePasswordViewModel get() {
        // The view model is constructed first because the injector calls below need an existing
        // instance to set members on.
        ChangePasswordViewModel instance = provideChangePasswordViewModel(useCaseProvider.get());
        // These six calls match ChangePasswordViewModel_MembersInjector.injectMembers in target
        // methods and order, so both paths pass the same provider values to the same base-class
        // setters.
        BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, accountRepositoryProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(instance, settingsRepositoryProvider.get());
        BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
        BaseViewModelMembersInjector.injectCallUseCase(instance, analyticsRepositoryProvider.get());
        BaseViewModelMembersInjector.injectMainNavigator(instance, routerProvider.get());
        return instance;
    }

    public static ChangePasswordViewModel_Factory create(
        Provider<ProfileUseCase> useCaseProvider,
        Provider<AccountRepository> accountRepositoryProvider,
        Provider<InAppNotificationController> notificationControllerProvider,
        Provider<NotificationStore> settingsRepositoryProvider,
        Provider<XmppManager> xmppManagerProvider,
        Provider<MessageStore> analyticsRepositoryProvider,
        Provider<ChatNavigator> routerProvider) {
        return new ChangePasswordViewModel_Factory(useCaseProvider, accountRepositoryProvider, notificationControllerProvider, settingsRepositoryProvider, xmppManagerProvider, analyticsRepositoryProvider, routerProvider);
    }

    /**
     * The returned instance has only its use case set. A caller using this method directly must
     * inject the base members itself, for example through the members injector.
     */
    public static ChangePasswordViewModel provideChangePasswordViewModel(ProfileUseCase useCase) {
        return new ChangePasswordViewModel(useCase);
    }
}
