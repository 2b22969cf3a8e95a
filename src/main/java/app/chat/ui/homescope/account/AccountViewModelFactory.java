/*
 * Builds fully wired AccountViewModel instances in two stages. get() first resolves six
 * constructor dependencies and calls createViewModel, then resolves six more and passes them to
 * the BaseViewModelMembersInjector setters on the new object. Every get() call constructs a fresh
 * view model. The base members are set only after the constructor returns, so AccountViewModel's
 * constructor cannot rely on them. The six setter calls use the same provider types and order as
 * AccountMembersInjector.injectMembers, so a change to the base members has to be made in both
 * places.
 */
package app.chat.ui.homescope.account;

import android.content.Context;

import app.chat.repository.AccountRepository;
import app.chat.repository.AccountService;
import app.chat.repository.ChatRepository3;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.ProfileUseCase;
import app.chat.repository.SettingsUseCase;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import c.n.e_2;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@e_2
public final class AccountViewModelFactory implements Factory<AccountViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the ProfileUseCase passed as the second AccountViewModel constructor argument. The
   * fields down to dataSourceProvider follow the constructor's parameter order.
   */
  private final Provider<ProfileUseCase> sessionFactoryProvider;

  private final Provider<ProfileNavigator> credentialStoreProvider;

  private final Provider<ChatRepository3> preferenceStoreProvider;

  private final Provider<SettingsUseCase> tokenStoreProvider;

  private final Provider<AccountService> dataSourceProvider;

  /**
   * Supplies the AccountRepository that get() passes to injectInAppNotificationRepository after
   * construction, not to the constructor. This field and the five below it feed only the base
   * members.
   */
  private final Provider<AccountRepository> connectivityMonitorProvider;

  private final Provider<InAppNotificationController> inAppNotificationControllerProvider;

  private final Provider<NotificationStore> notificationStoreProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> messageStoreProvider;

  private final Provider<ChatNavigator> chatNavigatorProvider;

  public AccountViewModelFactory(Provider<Context> contextProvider,
      Provider<ProfileUseCase> sessionFactoryProvider,
      Provider<ProfileNavigator> credentialStoreProvider,
      Provider<ChatRepository3> preferenceStoreProvider,
      Provider<SettingsUseCase> tokenStoreProvider,
      Provider<AccountService> dataSourceProvider,
      Provider<AccountRepository> connectivityMonitorProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> messageStoreProvider,
      Provider<ChatNavigator> chatNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.sessionFactoryProvider = sessionFactoryProvider;
    this.credentialStoreProvider = credentialStoreProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.inAppNotificationControllerProvider = inAppNotificationControllerProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.messageStoreProvider = messageStoreProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
  }

  @Override
  public AccountViewModel get() {
    // Java evaluates these six get() calls left to right before createViewModel runs. If one
    // provider throws, the later providers are never asked and no view model is created.
    AccountViewModel instance = createViewModel(contextProvider.get(), sessionFactoryProvider.get(), credentialStoreProvider.get(), preferenceStoreProvider.get(), tokenStoreProvider.get(), dataSourceProvider.get());
    // The same six setters, in the same order, as AccountMembersInjector.injectMembers, applied to
    // the object just constructed.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, connectivityMonitorProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, inAppNotificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, notificationStoreProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, messageStoreProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, chatNavigatorProvider.get());
    return instance;
  }

  /**
   * Static wrapper over the constructor. Its twelve providers must be given in the constructor's
   * order: first the six constructor inputs, then the six base-member inputs.
   */
  public static AccountViewModelFactory newInstance(Provider<Context> contextProvider,
      Provider<ProfileUseCase> sessionFactoryProvider,
      Provider<ProfileNavigator> credentialStoreProvider,
      Provider<ChatRepository3> preferenceStoreProvider,
      Provider<SettingsUseCase> tokenStoreProvider,
      Provider<AccountService> dataSourceProvider,
      Provider<AccountRepository> connectivityMonitorProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> messageStoreProvider,
      Provider<ChatNavigator> chatNavigatorProvider) {
    return new AccountViewModelFactory(contextProvider, sessionFactoryProvider, credentialStoreProvider, preferenceStoreProvider, tokenStoreProvider, dataSourceProvider, connectivityMonitorProvider, inAppNotificationControllerProvider, notificationStoreProvider, xmppManagerProvider, messageStoreProvider, chatNavigatorProvider);
  }

  /**
   * Only calls the constructor, with no member injection. An AccountViewModel obtained here still
   * lacks the base members until something such as AccountMembersInjector fills them.
   */
  public static AccountViewModel createViewModel(Context context, ProfileUseCase sessionFactory,
      ProfileNavigator credentialStore, ChatRepository3 preferenceStore, SettingsUseCase tokenStore,
      AccountService dataSource) {
    return new AccountViewModel(context, sessionFactory, credentialStore, preferenceStore, tokenStore, dataSource);
  }
}
