/*
 * Builds complete GroupCreateViewModel instances. get() constructs one from a Context and a
 * GroupChatRepository, then fills in six more dependencies through the same
 * BaseViewModelMembersInjector setters, in the same order, that NotificationServiceMembersInjector
 * uses. The constructor and create only store the eight providers. Every get() call resolves them
 * all again and returns a new view model.
 */
package app.di.chat.providers;

import android.content.Context;

import app.chat.repository.AccountRepository;
import app.chat.repository.GroupChatRepository;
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
public final class NotificationServiceProvider implements Factory<GroupCreateViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Source of the GroupChatRepository passed to the view model constructor, not to a setter.
   */
  private final Provider<GroupChatRepository> presenceServiceProvider;

  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  private final Provider<NotificationStore> chatRepositoryProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> sessionProvider;

  private final Provider<ChatNavigator> eventBusProvider;

  /**
   * Argument order matches create: the two constructor inputs come first, then the six member
   * providers.
   */
  public NotificationServiceProvider(Provider<Context> contextProvider,
      Provider<GroupChatRepository> presenceServiceProvider, Provider<AccountRepository> repositoryProvider,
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

  public static NotificationServiceProvider create(Provider<Context> contextProvider,
      Provider<GroupChatRepository> presenceServiceProvider, Provider<AccountRepository> repositoryProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> chatRepositoryProvider, Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> sessionProvider, Provider<ChatNavigator> eventBusProvider) {
    return new NotificationServiceProvider( contextProvider, presenceServiceProvider, repositoryProvider, notificationControllerProvider, chatRepositoryProvider, xmppManagerProvider, sessionProvider, eventBusProvider);
  }

  /**
   * Builds the view model with only its constructor arguments, so the result has none of the six
   * setter dependencies yet. A caller using this directly must inject them itself, for instance
   * with NotificationServiceMembersInjector.
   */
  public static GroupCreateViewModel newInstance(Context appContext,
      GroupChatRepository presenceService) {
    return new GroupCreateViewModel( appContext, presenceService);
  }

  /**
   * Resolves the two constructor providers first, then calls the six setters on the new object
   * before returning it, so callers never receive a half-injected instance. Each call makes eight
   * get() calls; an exception from any provider aborts it and no instance is returned.
   */
  @Override
  public GroupCreateViewModel get() {
    GroupCreateViewModel instance = newInstance( contextProvider.get(), presenceServiceProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationRepository( instance, repositoryProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController( instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase( instance, chatRepositoryProvider.get());
    BaseViewModelMembersInjector.injectXmppManager( instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase( instance, sessionProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator( instance, eventBusProvider.get());
    return instance;
  }
}
