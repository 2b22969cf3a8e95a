/*
 * Produces fully wired PresenceService objects. get() constructs one from a Context and a
 * ChatRepository2 via newInstance, then runs the same six setters, in the same order, as
 * PresenceServiceMembersInjector.injectMembers. All eight providers are stored at construction and
 * resolved afresh on every get(), so each call yields a new instance.
 */
package app.di.presence.providers;

import android.content.Context;

import app.chat.repository.AccountRepository;
import app.chat.repository.ChatRepository2;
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
public final class PresenceServiceProvider implements Factory<PresenceService> {
  /**
   * Provides the Context handed to the PresenceService constructor as its first argument.
   */
  private final Provider<Context> contextProvider;

  /**
   * Provides the ChatRepository2 passed as the second constructor argument of PresenceService.
   */
  private final Provider<ChatRepository2> presenceServiceProvider;

  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  private final Provider<NotificationStore> chatRepositoryProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> sessionProvider;

  private final Provider<ChatNavigator> eventBusProvider;

  /**
   * Takes the two constructor providers first, then the six setter providers, matching create.
   */
  public PresenceServiceProvider(Provider<Context> contextProvider,
      Provider<ChatRepository2> presenceServiceProvider, Provider<AccountRepository> repositoryProvider,
      Provider<InAppNotificationController> notificationControllerProvider, Provider<NotificationStore> chatRepositoryProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> sessionProvider,
      Provider<ChatNavigator> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.presenceServiceProvider = presenceServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.sessionProvider = sessionProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static PresenceServiceProvider create(Provider<Context> contextProvider,
      Provider<ChatRepository2> presenceServiceProvider, Provider<AccountRepository> repositoryProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> chatRepositoryProvider, Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> sessionProvider, Provider<ChatNavigator> eventBusProvider) {
    return new PresenceServiceProvider( contextProvider, presenceServiceProvider, repositoryProvider, notificationControllerProvider, chatRepositoryProvider, xmppManagerProvider, sessionProvider, eventBusProvider);
  }

  /**
   * Only invokes the constructor. The returned object still lacks its AccountRepository,
   * NotificationStore, MessageStore, XmppManager, ChatNavigator and InAppNotificationController
   * until the setters run.
   */
  public static PresenceService newInstance(Context app,
      ChatRepository2 presenceService) {
    return new PresenceService( app, presenceService);
  }

  /**
   * Constructs first because the setters need a target instance, then injects before returning.
   * Any provider that throws aborts the call with no instance returned, and the providers after it
   * are not asked for values.
   */
  @Override
  public PresenceService get() {
    PresenceService instance = newInstance( contextProvider.get(), presenceServiceProvider.get());
    BaseViewModelMembersInjector.injectAccountRepository( instance, repositoryProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController( instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectNotificationStore( instance, chatRepositoryProvider.get());
    BaseViewModelMembersInjector.injectXmppManager( instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectMessageStore( instance, sessionProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator( instance, eventBusProvider.get());
    return instance;
  }
}
