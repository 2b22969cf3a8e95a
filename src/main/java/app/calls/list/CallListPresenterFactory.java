/*
 * Builds a CallListPresenter on demand from nine javax.inject providers held in final fields. The
 * constructor and create only store these providers. Each get() call resolves every provider once
 * and constructs a new presenter. Three of the values go to the presenter's constructor, and six
 * are then written in through BaseViewModelMembersInjector's static inject methods. Whether
 * presenters share any dependency therefore depends only on how each provider is bound.
 */
package app.calls.list;

import app.chat.repository.AccountRepository;
import app.chat.repository.CallsInteractor;
import app.chat.repository.CallsListUseCase;
import app.chat.repository.ChatCallbackUseCase;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;
import app.chat.navigation.ChatNavigator;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CallListPresenterFactory implements Factory<CallListPresenter> {
    /**
     * The first three providers feed the CallListPresenter constructor. The remaining six feed the
     * base view model members that get() sets after construction.
     */
    private final Provider<CallsListUseCase> callsListUseCaseProvider;

    private final Provider<CallsInteractor> callsInteractorProvider;

    private final Provider<ChatCallbackUseCase> chatCallbackUseCaseProvider;

    private final Provider<AccountRepository> accountRepositoryProvider;

    private final Provider<InAppNotificationController> notificationControllerProvider;

    private final Provider<NotificationStore> notificationStoreProvider;

    private final Provider<XmppManager> xmppManagerProvider;

    private final Provider<MessageStore> messageStoreProvider;

    private final Provider<ChatNavigator> chatNavigatorProvider;

    /**
     * Only stores the providers. No dependency is resolved until get() runs, and no null checks
     * are made on the arguments.
     */
    public CallListPresenterFactory(Provider<CallsListUseCase> callsListUseCaseProvider, Provider<CallsInteractor> callsInteractorProvider, Provider<ChatCallbackUseCase> chatCallbackUseCaseProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<InAppNotificationController> notificationControllerProvider, Provider<NotificationStore> notificationStoreProvider, Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> messageStoreProvider, Provider<ChatNavigator> chatNavigatorProvider) {
        this.callsListUseCaseProvider = callsListUseCaseProvider;
        this.callsInteractorProvider = callsInteractorProvider;
        this.chatCallbackUseCaseProvider = chatCallbackUseCaseProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.notificationControllerProvider = notificationControllerProvider;
        this.notificationStoreProvider = notificationStoreProvider;
        this.xmppManagerProvider = xmppManagerProvider;
        this.messageStoreProvider = messageStoreProvider;
        this.chatNavigatorProvider = chatNavigatorProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same order.
     */
    public static CallListPresenterFactory create(Provider<CallsListUseCase> callsListUseCaseProvider, Provider<CallsInteractor> callsInteractorProvider, Provider<ChatCallbackUseCase> chatCallbackUseCaseProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<InAppNotificationController> notificationControllerProvider, Provider<NotificationStore> notificationStoreProvider, Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> messageStoreProvider, Provider<ChatNavigator> chatNavigatorProvider) {
        return new CallListPresenterFactory(callsListUseCaseProvider, callsInteractorProvider, chatCallbackUseCaseProvider, accountRepositoryProvider, notificationControllerProvider, notificationStoreProvider, xmppManagerProvider, messageStoreProvider, chatNavigatorProvider);
    }

    @Override
    public CallListPresenter get() {
        // Construction has to come first because the member injections below need an existing
        // instance to write into.
        CallListPresenter newInstance = newInstance(this.callsListUseCaseProvider.get(), this.callsInteractorProvider.get(), this.chatCallbackUseCaseProvider.get());
        // Each inject call receives whatever its provider returns, unchecked. All six run before
        // the presenter is returned, so get() never hands out a partly injected instance.
        BaseViewModelMembersInjector.injectInAppNotificationRepository(newInstance, this.accountRepositoryProvider.get());
        BaseViewModelMembersInjector.injectInAppNotificationController(newInstance, this.notificationControllerProvider.get());
        BaseViewModelMembersInjector.injectAutoLockUseCase(newInstance, this.notificationStoreProvider.get());
        BaseViewModelMembersInjector.injectXmppManager(newInstance, this.xmppManagerProvider.get());
        BaseViewModelMembersInjector.injectCallUseCase(newInstance, this.messageStoreProvider.get());
        // The ChatNavigator is the last member set. A new base member needs a provider field, a
        // constructor and create parameter, and a call here.
        BaseViewModelMembersInjector.injectMainNavigator(newInstance, this.chatNavigatorProvider.get());
        return newInstance;
    }

    /**
     * Builds the presenter from values that are already resolved. This method does not set the six
     * base members that get() injects afterwards.
     */
    public static CallListPresenter newInstance(CallsListUseCase callsListUseCase, CallsInteractor callsInteractor, ChatCallbackUseCase chatCallbackUseCase) {
        return new CallListPresenter(callsListUseCase, callsInteractor, chatCallbackUseCase);
    }
}
