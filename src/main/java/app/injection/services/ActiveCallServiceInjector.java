/*
 * Fills seven fields of an ActiveCallService that already exists and is passed in, writing each
 * through a static setter rather than a constructor. injectMembers calls each Provider once and
 * hands the value to the setter for the matching field. The setters write the fields directly from
 * another package, so those fields have to be public for this code to compile. Each setter carries
 * an InjectedFieldSignature naming the field it writes. Between calls the injector keeps nothing
 * but the Provider references.
 */
package app.injection.services;

import app.di.calls.CallSoundsManager;
import app.notifications.CallsNotificationManager;
import app.chat.repository.CallsInteractor;
import app.chat.repository.MessageStore;
import app.chat.navigation.ChatNavigator;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import com.pelretra.application.factory.CallInfoFactory;
import com.pelretra.application.managers.calls.QuickBloxCallsManager;
import com.pelretra.application.services.ActiveCallService;

import javax.inject.Provider;

/**
 * Dagger's MembersInjector for an ActiveCallService instance. Until injectMembers runs on an
 * instance, its seven injected fields keep whatever values they already had.
 */
@DaggerGenerated
public final class ActiveCallServiceInjector implements MembersInjector<ActiveCallService> {
  private final Provider<QuickBloxCallsManager> quickBloxCallsManagerProvider;

  private final Provider<CallsNotificationManager> callsNotificationManagerProvider;

  private final Provider<CallInfoFactory> callInfoFactoryProvider;

  /**
   * Supplies a MessageStore, which is written into the service's callUseCase field.
   */
  private final Provider<MessageStore> callUseCaseProvider;

  /**
   * Supplies a CallsInteractor for the callsUseCase field. Its name differs from
   * callUseCaseProvider by one letter, so check which one a change is meant for.
   */
  private final Provider<CallsInteractor> callsUseCaseProvider;

  /**
   * Supplies a ChatNavigator, which is stored in the service field mainNavigator.
   */
  private final Provider<ChatNavigator> mainNavigatorProvider;

  private final Provider<CallSoundsManager> callSoundsManagerProvider;

  /**
   * Keeps the seven Providers without calling any of them. Resolution waits until injectMembers.
   */
  public ActiveCallServiceInjector(
      Provider<QuickBloxCallsManager> quickBloxCallsManagerProvider,
      Provider<CallsNotificationManager> callsNotificationManagerProvider,
      Provider<CallInfoFactory> callInfoFactoryProvider,
      Provider<MessageStore> callUseCaseProvider,
      Provider<CallsInteractor> callsUseCaseProvider,
      Provider<ChatNavigator> mainNavigatorProvider,
      Provider<CallSoundsManager> callSoundsManagerProvider) {
    this.quickBloxCallsManagerProvider = quickBloxCallsManagerProvider;
    this.callsNotificationManagerProvider = callsNotificationManagerProvider;
    this.callInfoFactoryProvider = callInfoFactoryProvider;
    this.callUseCaseProvider = callUseCaseProvider;
    this.callsUseCaseProvider = callsUseCaseProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.callSoundsManagerProvider = callSoundsManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend on the Dagger interface
   * rather than on this class.
   */
  public static MembersInjector<ActiveCallService> create(
      Provider<QuickBloxCallsManager> quickBloxCallsManagerProvider,
      Provider<CallsNotificationManager> callsNotificationManagerProvider,
      Provider<CallInfoFactory> callInfoFactoryProvider,
      Provider<MessageStore> callUseCaseProvider,
      Provider<CallsInteractor> callsUseCaseProvider,
      Provider<ChatNavigator> mainNavigatorProvider,
      Provider<CallSoundsManager> callSoundsManagerProvider) {
    return new ActiveCallServiceInjector(quickBloxCallsManagerProvider, callsNotificationManagerProvider, callInfoFactoryProvider, callUseCaseProvider, callsUseCaseProvider, mainNavigatorProvider, callSoundsManagerProvider);
  }

  /**
   * Each setter here is a single plain assignment with no check. Passing null leaves the field
   * null, and a later call overwrites an earlier value.
   */
  @InjectedFieldSignature("com.pelretra.application.services.ActiveCallService.callInfoFactory")
  public static void setCallInfoFactory(ActiveCallService instance,
      CallInfoFactory callInfoFactory) {
    instance.callInfoFactory = callInfoFactory;
  }

  @InjectedFieldSignature("com.pelretra.application.services.ActiveCallService.callSoundsManager")
  public static void setCallSoundsManager(ActiveCallService instance,
      CallSoundsManager callSoundsManager) {
    instance.callSoundsManager = callSoundsManager;
  }

  @InjectedFieldSignature("com.pelretra.application.services.ActiveCallService.callUseCase")
  public static void setCallUseCase(ActiveCallService instance, MessageStore callUseCase) {
    instance.callUseCase = callUseCase;
  }

  @InjectedFieldSignature("com.pelretra.application.services.ActiveCallService.callsNotificationManager")
  public static void setCallsNotificationManager(ActiveCallService instance,
      CallsNotificationManager callsNotificationManager) {
    instance.callsNotificationManager = callsNotificationManager;
  }

  @InjectedFieldSignature("com.pelretra.application.services.ActiveCallService.callsUseCase")
  public static void setCallsUseCase(ActiveCallService instance, CallsInteractor callsUseCase) {
    instance.callsUseCase = callsUseCase;
  }

  @InjectedFieldSignature("com.pelretra.application.services.ActiveCallService.mainNavigator")
  public static void setMainNavigator(ActiveCallService instance, ChatNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }

  @InjectedFieldSignature("com.pelretra.application.services.ActiveCallService.quickBloxCallsManager")
  public static void setQuickBloxCallsManager(ActiveCallService instance,
      QuickBloxCallsManager quickBloxCallsManager) {
    instance.quickBloxCallsManager = quickBloxCallsManager;
  }

  @Override
  public void injectMembers(ActiveCallService instance) {
    // Resolves and assigns the fields one at a time, in constructor parameter order. If, say, the
    // third Provider throws, quickBloxCallsManager and callsNotificationManager are already set
    // and the remaining five fields are untouched.
    setQuickBloxCallsManager(instance, quickBloxCallsManagerProvider.get());
    setCallsNotificationManager(instance, callsNotificationManagerProvider.get());
    setCallInfoFactory(instance, callInfoFactoryProvider.get());
    setCallUseCase(instance, callUseCaseProvider.get());
    setCallsUseCase(instance, callsUseCaseProvider.get());
    setMainNavigator(instance, mainNavigatorProvider.get());
    setCallSoundsManager(instance, callSoundsManagerProvider.get());
  }
}
