/*
 * Builds CallersListViewModel instances in two stages: the constructor gets the ContactRepository
 * from useCaseProvider, and six more dependencies are then pushed in through the static setters of
 * BaseViewModelMembersInjector. All seven providers are stored at construction and are not called
 * until get(), which queries each once and returns a new view model each time. Because member
 * injection runs after the constructor returns, the view model's constructor can rely only on its
 * repository.
 */
package app.presentation.callers;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.ContactRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class CallersListViewModelFactory implements Factory<CallersListViewModel> {
    /**
     * The only provider that feeds the constructor; the other six feed member injection.
     */
    private final Provider<ContactRepository> useCaseProvider;

    /**
     * Holds the AccountRepository provider, whose value get() passes to
     * injectInAppNotificationRepository; here and below, match providers to setters by type and
     * call site rather than by field name.
     */
    private final Provider<AccountRepository> navigatorProvider;

    private final Provider<InAppNotificationController> inAppNotificationProvider;

    private final Provider<NotificationStore> contactsProvider;

    private final Provider<XmppManager> xmppProvider;

    private final Provider<MessageStore> resourceProvider;

    private final Provider<ChatNavigator> repositoryProvider;

    public CallersListViewModelFactory(Provider<ContactRepository> useCaseProvider, Provider<AccountRepository> navigatorProvider, Provider<InAppNotificationController> inAppNotificationProvider, Provider<NotificationStore> contactsProvider, Provider<XmppManager> xmppProvider, Provider<MessageStore> resourceProvider, Provider<ChatNavigator> repositoryProvider) {
        this.useCaseProvider = useCaseProvider;
        this.navigatorProvider = navigatorProvider;
        this.inAppNotificationProvider = inAppNotificationProvider;
        this.contactsProvider = contactsProvider;
        this.xmppProvider = xmppProvider;
        this.resourceProvider = resourceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Only wraps the providers; nothing is resolved until get() is called.
     */
    public static CallersListViewModelFactory create(Provider<ContactRepository> useCaseProvider, Provider<AccountRepository> navigatorProvider, Provider<InAppNotificationController> inAppNotificationProvider, Provider<NotificationStore> contactsProvider, Provider<XmppManager> xmppProvider, Provider<MessageStore> resourceProvider, Provider<ChatNavigator> repositoryProvider) {
        return new CallersListViewModelFactory(useCaseProvider, navigatorProvider, inAppNotificationProvider, contactsProvider, xmppProvider, resourceProvider, repositoryProvider);
    }

    /**
     * Performs constructor injection alone, so the result has none of the base-class members that
     * get() adds afterwards.
     */
    public static CallersListViewModel newInstance(ContactRepository useCase) {
        return new CallersListViewModel(useCase);
    }

    @Override // f.b.Provider
    public CallersListViewModel get() {
        // The instance must exist before the setters can run on it; the six calls below then
        // follow in a fixed order, each calling its provider once.
        CallersListViewModel instance = newInstance(this.useCaseProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, this.navigatorProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(instance, this.inAppNotificationProvider.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(instance, this.contactsProvider.get());
        BaseViewModelMembersInjector.injectXmppManager(instance, this.xmppProvider.get());
        BaseViewModelMembersInjector.injectCallUseCase(instance, this.resourceProvider.get());
        BaseViewModelMembersInjector.injectMainNavigator(instance, this.repositoryProvider.get());
        return instance;
    }
}
