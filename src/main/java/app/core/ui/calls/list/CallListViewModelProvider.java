/*
 * Builds a complete CallListViewModel under Dagger's Factory contract. get() first constructs the
 * object from a Context and a ContactRepository, then sets six base members. It uses the same
 * BaseViewModelMembersInjector setters, in the same order, as CallListViewModelMembersInjector.
 * Construction has to come first because the setters need an instance to work on. Each get()
 * creates a new view model and takes a value from each of the eight providers.
 */
package app.core.ui.calls.list;

import android.content.Context;

import app.chat.repository.AccountRepository;
import app.chat.repository.ContactRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class CallListViewModelProvider implements Factory<CallListViewModel> {
  /**
   * contextProvider and dependencyProvider are used only for the constructor. The other six
   * providers are used only for the setters in get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<ContactRepository> dependencyProvider;

  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<InAppNotificationController> inAppNotificationControllerProvider;

  private final Provider<NotificationStore> settingsProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> clientProvider;

  private final Provider<ChatNavigator> eventBusProvider;

  public CallListViewModelProvider(Provider<Context> contextProvider,
      Provider<ContactRepository> dependencyProvider,
      Provider<AccountRepository> repositoryProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> settingsProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> clientProvider,
      Provider<ChatNavigator> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
    this.repositoryProvider = repositoryProvider;
    this.inAppNotificationControllerProvider = inAppNotificationControllerProvider;
    this.settingsProvider = settingsProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.clientProvider = clientProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static CallListViewModelProvider create(Provider<Context> contextProvider,
      Provider<ContactRepository> dependencyProvider,
      Provider<AccountRepository> repositoryProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> settingsProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> clientProvider,
      Provider<ChatNavigator> eventBusProvider) {
    return new CallListViewModelProvider(contextProvider, dependencyProvider, repositoryProvider, inAppNotificationControllerProvider, settingsProvider, xmppManagerProvider, clientProvider, eventBusProvider);
  }

  /**
   * Takes plain values instead of providers and does no member injection. The object it returns
   * still has its base members unset until something injects them.
   */
  public static CallListViewModel createCallListViewModel(Context context, ContactRepository dependency) {
    return new CallListViewModel(context, dependency);
  }

  @Override
  public CallListViewModel get() {
    // Both constructor arguments are resolved before any setter runs. If a later provider throws,
    // the half-built instance is dropped and the exception reaches the caller.
    CallListViewModel instance = createCallListViewModel(contextProvider.get(), dependencyProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, repositoryProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, inAppNotificationControllerProvider.get());
    // As in the members injector, the NotificationStore feeds the auto-lock setter and the
    // MessageStore feeds the call setter, matched by position.
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, settingsProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, clientProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, eventBusProvider.get());
    // The factory keeps no reference to what it returns, so two get() calls give two separate view
    // models.
    return instance;
  }
}
