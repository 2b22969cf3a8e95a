/*
 * Fills the six shared members of an already-constructed BlankObject. It pulls each value from its
 * Provider and hands it to the matching static setter of BaseViewModelMembersInjector. It makes
 * the same calls, in the same order, as BlankObjectFactory.get() without the construction step, so
 * it serves objects that were created elsewhere.
 */
package app.di.blank;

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
public final class BlankObjectMembersInjector implements MembersInjector<BlankObject> {
  /**
   * Supplies the AccountRepository that injectMembers passes to injectInAppNotificationRepository.
   * Each field's role follows only from which setter call reads it.
   */
  private final Provider<AccountRepository> settingsProvider;

  private final Provider<InAppNotificationController> notificationsProvider;

  private final Provider<NotificationStore> eventBusProvider;

  private final Provider<XmppManager> xmppProvider;

  private final Provider<MessageStore> sessionProvider;

  private final Provider<ChatNavigator> analyticsProvider;

  public BlankObjectMembersInjector(Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationsProvider,
      Provider<NotificationStore> eventBusProvider, Provider<XmppManager> xmppProvider,
      Provider<MessageStore> sessionProvider,
      Provider<ChatNavigator> analyticsProvider) {
    this.settingsProvider = settingsProvider;
    this.notificationsProvider = notificationsProvider;
    this.eventBusProvider = eventBusProvider;
    this.xmppProvider = xmppProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(BlankObject instance) {
    // Providers are queried one at a time in this order. If any get() throws, the earlier setter
    // calls have already run and the later ones are skipped, leaving the instance only partly
    // filled.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationsProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, eventBusProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, sessionProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, analyticsProvider.get());
  }

  /**
   * Returns the interface type rather than the concrete class, so callers depend only on
   * MembersInjector<BlankObject>. The providers are stored here and not called.
   */
  public static MembersInjector<BlankObject> create(Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationsProvider,
      Provider<NotificationStore> eventBusProvider, Provider<XmppManager> xmppProvider,
      Provider<MessageStore> sessionProvider,
      Provider<ChatNavigator> analyticsProvider) {
    return new BlankObjectMembersInjector(settingsProvider, notificationsProvider, eventBusProvider, xmppProvider, sessionProvider, analyticsProvider);
  }
}
