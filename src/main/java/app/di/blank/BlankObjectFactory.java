/*
 * Builds ready-to-use BlankObject instances. get() calls the no-argument constructor through
 * newInstance, then takes six dependencies, one from each Provider, and passes them into the new
 * object through the static setters of BaseViewModelMembersInjector. BlankObjectMembersInjector
 * makes the same six setter calls on an object that already exists, so the two lists must be kept
 * alike.
 */
package app.di.blank;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class BlankObjectFactory implements Factory<BlankObject> {
  /**
   * Supplies the AccountRepository that get() hands to injectInAppNotificationRepository. Each
   * provider's role is fixed only by the setter call that reads it, not by its field name.
   */
  private final Provider<AccountRepository> settingsProvider;

  private final Provider<InAppNotificationController> notificationsProvider;

  private final Provider<NotificationStore> eventBusProvider;

  private final Provider<XmppManager> xmppProvider;

  private final Provider<MessageStore> sessionProvider;

  private final Provider<ChatNavigator> analyticsProvider;

  public BlankObjectFactory(Provider<AccountRepository> settingsProvider,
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
  public BlankObject get() {
    // The object is built before any setter runs, because every inject call needs an existing
    // instance; the six values therefore arrive only after the constructor has returned.
    BlankObject instance = newInstance();
    // Each provider's get() is called once per built object, so whether the object receives a
    // shared or a fresh value depends on how that provider was bound.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationsProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, eventBusProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, sessionProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers; nothing is fetched from them until get() is called.
   */
  public static BlankObjectFactory create(Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationsProvider,
      Provider<NotificationStore> eventBusProvider, Provider<XmppManager> xmppProvider,
      Provider<MessageStore> sessionProvider,
      Provider<ChatNavigator> analyticsProvider) {
    return new BlankObjectFactory(settingsProvider, notificationsProvider, eventBusProvider, xmppProvider, sessionProvider, analyticsProvider);
  }

  /**
   * Plain construction with no injection. An object made this way receives none of the six values
   * until something like BlankObjectMembersInjector fills them.
   */
  public static BlankObject newInstance() {
    return new BlankObject();
  }
}
