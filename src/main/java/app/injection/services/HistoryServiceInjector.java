/*
 * Injects four dependencies into an existing HistoryService: a ChatSynchronizer, a
 * CallsInteractor, a UsersManager and an XmppManager. injectMembers takes one value from each
 * Provider and assigns it through the matching static setter. The setters are declared in
 * alphabetical order, but assignment runs in the constructor's parameter order, starting with
 * chatsManager. Only the Provider references are kept between calls.
 */
package app.injection.services;

import app.chat.sync.ChatSynchronizer;
import app.chat.repository.CallsInteractor;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.UsersManager;
import com.pelretra.application.managers.XmppManager;
import com.pelretra.application.services.HistoryService;

import javax.inject.Provider;

@DaggerGenerated
public final class HistoryServiceInjector implements MembersInjector<HistoryService> {
  /**
   * Supplies a ChatSynchronizer, which is stored in the service field named chatsManager.
   */
  private final Provider<ChatSynchronizer> chatsManagerProvider;

  private final Provider<CallsInteractor> callsUseCaseProvider;

  private final Provider<UsersManager> usersManagerProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  /**
   * Stores the four Providers without calling them.
   */
  public HistoryServiceInjector(
      Provider<ChatSynchronizer> chatsManagerProvider,
      Provider<CallsInteractor> callsUseCaseProvider,
      Provider<UsersManager> usersManagerProvider,
      Provider<XmppManager> xmppManagerProvider) {
    this.chatsManagerProvider = chatsManagerProvider;
    this.callsUseCaseProvider = callsUseCaseProvider;
    this.usersManagerProvider = usersManagerProvider;
    this.xmppManagerProvider = xmppManagerProvider;
  }

  /**
   * Forwards to the constructor and returns the injector as a MembersInjector.
   */
  public static MembersInjector<HistoryService> create(
      Provider<ChatSynchronizer> chatsManagerProvider,
      Provider<CallsInteractor> callsUseCaseProvider,
      Provider<UsersManager> usersManagerProvider,
      Provider<XmppManager> xmppManagerProvider) {
    return new HistoryServiceInjector(chatsManagerProvider, callsUseCaseProvider, usersManagerProvider, xmppManagerProvider);
  }

  /**
   * Each setter assigns its field with no check, so a null argument is stored as it is.
   */
  @InjectedFieldSignature("com.pelretra.application.services.HistoryService.callsUseCase")
  public static void setCallsUseCase(HistoryService instance, CallsInteractor callsUseCase) {
    instance.callsUseCase = callsUseCase;
  }

  @InjectedFieldSignature("com.pelretra.application.services.HistoryService.chatsManager")
  public static void setChatsManager(HistoryService instance, ChatSynchronizer chatsManager) {
    instance.chatsManager = chatsManager;
  }

  @InjectedFieldSignature("com.pelretra.application.services.HistoryService.usersManager")
  public static void setUsersManager(HistoryService instance, UsersManager usersManager) {
    instance.usersManager = usersManager;
  }

  @InjectedFieldSignature("com.pelretra.application.services.HistoryService.xmppManager")
  public static void setXmppManager(HistoryService instance, XmppManager xmppManager) {
    instance.xmppManager = xmppManager;
  }

  @Override
  public void injectMembers(HistoryService instance) {
    // Resolves each Provider in turn, so one that throws leaves the fields assigned before it set
    // and those after it unchanged.
    setChatsManager(instance, chatsManagerProvider.get());
    setCallsUseCase(instance, callsUseCaseProvider.get());
    setUsersManager(instance, usersManagerProvider.get());
    setXmppManager(instance, xmppManagerProvider.get());
  }
}
