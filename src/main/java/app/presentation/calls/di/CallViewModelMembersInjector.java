/*
 * Injects the six base-class dependencies into an existing CallInfoViewModel and leaves its four
 * constructor arguments alone. It mirrors the member-injection half of CallViewModelFactory.get(),
 * with the same providers, the same setters and the same order, and resolves each provider once
 * per injectMembers call. An instance made with CallViewModelFactory.newInstance needs this step
 * to obtain those dependencies.
 */
package app.presentation.calls.di;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class CallViewModelMembersInjector implements MembersInjector<CallInfoViewModel> {
  /**
   * Carries an AccountRepository, which injectMembers passes to injectInAppNotificationRepository.
   */
  private final Provider<AccountRepository> navigatorProvider;

  private final Provider<InAppNotificationController> inAppNotificationProvider;

  private final Provider<NotificationStore> contactsProvider;

  private final Provider<XmppManager> xmppProvider;

  private final Provider<MessageStore> resourceProvider;

  /**
   * Supplies the ChatNavigator handed to injectMainNavigator.
   */
  private final Provider<ChatNavigator> repositoryProvider;

  public CallViewModelMembersInjector(Provider<AccountRepository> navigatorProvider,
      Provider<InAppNotificationController> inAppNotificationProvider,
      Provider<NotificationStore> contactsProvider, Provider<XmppManager> xmppProvider,
      Provider<MessageStore> resourceProvider, Provider<ChatNavigator> repositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.inAppNotificationProvider = inAppNotificationProvider;
    this.contactsProvider = contactsProvider;
    this.xmppProvider = xmppProvider;
    this.resourceProvider = resourceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Only wraps the providers, and the return type exposes just the MembersInjector interface.
   */
  public static MembersInjector<CallInfoViewModel> create(
      Provider<AccountRepository> navigatorProvider,
      Provider<InAppNotificationController> inAppNotificationProvider,
      Provider<NotificationStore> contactsProvider, Provider<XmppManager> xmppProvider,
      Provider<MessageStore> resourceProvider, Provider<ChatNavigator> repositoryProvider) {
    return new CallViewModelMembersInjector(navigatorProvider, inAppNotificationProvider, contactsProvider, xmppProvider, resourceProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(CallInfoViewModel instance) {
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, navigatorProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, inAppNotificationProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, contactsProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, resourceProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, repositoryProvider.get());
  }
}
