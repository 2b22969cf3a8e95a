/*
 * Builds OpenIntentHandler objects in two stages. get() first resolves an OpenIntentUtil and
 * passes it to the constructor, then pulls six more dependencies from their Providers and applies
 * them through the static setters of BaseViewModelMembersInjector. The constructor argument is the
 * one dependency that OpenIntentMembersInjector does not handle. The other six calls match that
 * class one for one, so a change to either list needs the same change in the other.
 */
package app.di.openintent;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;
import com.pelretra.application.utils.OpenIntentUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class OpenIntentFactory implements Factory<OpenIntentHandler> {
  /**
   * The only provider used at construction time; its value goes into the OpenIntentHandler
   * constructor rather than through a setter.
   */
  private final Provider<OpenIntentUtil> openIntentProvider;

  private final Provider<AccountRepository> settingsProvider;

  private final Provider<InAppNotificationController> notificationsProvider;

  private final Provider<NotificationStore> eventBusProvider;

  private final Provider<XmppManager> xmppProvider;

  private final Provider<MessageStore> sessionProvider;

  private final Provider<ChatNavigator> analyticsProvider;

  public OpenIntentFactory(Provider<OpenIntentUtil> openIntentProvider,
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationsProvider,
      Provider<NotificationStore> eventBusProvider, Provider<XmppManager> xmppProvider,
      Provider<MessageStore> sessionProvider,
      Provider<ChatNavigator> analyticsProvider) {
    this.openIntentProvider = openIntentProvider;
    this.settingsProvider = settingsProvider;
    this.notificationsProvider = notificationsProvider;
    this.eventBusProvider = eventBusProvider;
    this.xmppProvider = xmppProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OpenIntentHandler get() {
    // openIntentProvider is read first because the constructor needs its value before the object
    // exists, and all six setter calls below need that object.
    OpenIntentHandler instance = newInstance(openIntentProvider.get());
    // This provider carries the AccountRepository. Each provider's role follows from the setter it
    // feeds, not from its field name.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationsProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, eventBusProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, sessionProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Stores the seven providers without calling them, so no dependency is resolved until get()
   * runs.
   */
  public static OpenIntentFactory create(Provider<OpenIntentUtil> openIntentProvider,
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationsProvider,
      Provider<NotificationStore> eventBusProvider, Provider<XmppManager> xmppProvider,
      Provider<MessageStore> sessionProvider,
      Provider<ChatNavigator> analyticsProvider) {
    return new OpenIntentFactory(openIntentProvider, settingsProvider, notificationsProvider, eventBusProvider, xmppProvider, sessionProvider, analyticsProvider);
  }

  /**
   * Constructs with the OpenIntentUtil only. An instance made here receives none of the six values
   * that get() injects afterwards.
   */
  public static OpenIntentHandler newInstance(OpenIntentUtil openIntent) {
    return new OpenIntentHandler(openIntent);
  }
}
