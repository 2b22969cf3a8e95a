/*
 * Builds Session objects. get() obtains a ProfileUseCase from serviceProvider, passes it to the
 * Session constructor, then sets six more dependencies through the static setters of
 * BaseViewModelMembersInjector. The setter list matches SessionMembersInjector one for one, so
 * both must change together. The Factory and Provider types used here are the ones imported at the
 * top of this file.
 */
package app.di.session;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.ProfileUseCase;
import app.core.viewmodel.BaseViewModelMembersInjector;

import c.n.DaggerGenerated;
import c.n.Factory;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import f.b.Provider;

@DaggerGenerated
public final class SessionFactory implements Factory<Session> {
  /**
   * The only constructor-side provider. It supplies the ProfileUseCase handed to new Session and
   * is not used by any setter.
   */
  private final Provider<ProfileUseCase> serviceProvider;

  /**
   * Holds the AccountRepository for injectInAppNotificationRepository; a field's role comes from
   * the call that reads it.
   */
  private final Provider<AccountRepository> settingsProvider;

  private final Provider<InAppNotificationController> notificationsProvider;

  private final Provider<NotificationStore> eventBusProvider;

  private final Provider<XmppManager> xmppProvider;

  private final Provider<MessageStore> sessionProvider;

  private final Provider<ChatNavigator> analyticsProvider;

  public SessionFactory(Provider<ProfileUseCase> serviceProvider,
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationsProvider,
      Provider<NotificationStore> eventBusProvider, Provider<XmppManager> xmppProvider,
      Provider<MessageStore> sessionProvider,
      Provider<ChatNavigator> analyticsProvider) {
    this.serviceProvider = serviceProvider;
    this.settingsProvider = settingsProvider;
    this.notificationsProvider = notificationsProvider;
    this.eventBusProvider = eventBusProvider;
    this.xmppProvider = xmppProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Session get() {
    // serviceProvider must be read before the setters because the Session has to exist before
    // anything can be injected into it.
    Session instance = newInstance(serviceProvider.get());
    // Each provider is queried once per built Session. If one throws, the members already set stay
    // set and the rest are skipped.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationsProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, eventBusProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, sessionProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Stores the seven providers without calling them, so dependencies are resolved only when get()
   * runs.
   */
  public static SessionFactory create(Provider<ProfileUseCase> serviceProvider,
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationsProvider,
      Provider<NotificationStore> eventBusProvider, Provider<XmppManager> xmppProvider,
      Provider<MessageStore> sessionProvider,
      Provider<ChatNavigator> analyticsProvider) {
    return new SessionFactory(serviceProvider, settingsProvider, notificationsProvider, eventBusProvider, xmppProvider, sessionProvider, analyticsProvider);
  }

  /**
   * Constructs with the ProfileUseCase alone; the six setter-side members are not applied here.
   */
  public static Session newInstance(ProfileUseCase service) {
    return new Session(service);
  }
}
