/*
 * Injects seven dependencies into an existing CallsService by assigning its fields. injectMembers
 * asks each Provider for one value and passes it to a static setter that writes the named field.
 * The fields sit in another package, so they must be public for these writes to compile. The set
 * shares five types with ActiveCallServiceInjector. It adds ServiceManager and
 * PreferencesRepository2 and leaves out the notification manager and the navigator.
 */
package app.injection.services;

import app.chat.sync.ServiceManager;
import app.di.calls.CallSoundsManager;
import app.data.repository2.PreferencesRepository2;
import app.chat.repository.CallsInteractor;
import app.chat.repository.MessageStore;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import com.pelretra.application.factory.CallInfoFactory;
import com.pelretra.application.managers.calls.QuickBloxCallsManager;
import com.pelretra.application.services.CallsService;

import javax.inject.Provider;

/**
 * Dagger's MembersInjector for a CallsService instance. Fields stay as they were until
 * injectMembers runs.
 */
@DaggerGenerated
public final class CallsServiceInjector implements MembersInjector<CallsService> {
  /**
   * Supplies a MessageStore for the callUseCase field. It is the first value resolved in
   * injectMembers.
   */
  private final Provider<MessageStore> callUseCaseProvider;

  private final Provider<QuickBloxCallsManager> quickBloxCallsManagerProvider;

  private final Provider<CallInfoFactory> callInfoFactoryProvider;

  /**
   * Supplies a CallsInteractor for callsUseCase. Its name differs from callUseCaseProvider by one
   * letter.
   */
  private final Provider<CallsInteractor> callsUseCaseProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<PreferencesRepository2> preferencesRepositoryProvider;

  private final Provider<CallSoundsManager> callSoundsManagerProvider;

  /**
   * Stores the seven Providers and resolves none of them here.
   */
  public CallsServiceInjector(
      Provider<MessageStore> callUseCaseProvider,
      Provider<QuickBloxCallsManager> quickBloxCallsManagerProvider,
      Provider<CallInfoFactory> callInfoFactoryProvider,
      Provider<CallsInteractor> callsUseCaseProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<PreferencesRepository2> preferencesRepositoryProvider,
      Provider<CallSoundsManager> callSoundsManagerProvider) {
    this.callUseCaseProvider = callUseCaseProvider;
    this.quickBloxCallsManagerProvider = quickBloxCallsManagerProvider;
    this.callInfoFactoryProvider = callInfoFactoryProvider;
    this.callsUseCaseProvider = callsUseCaseProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.callSoundsManagerProvider = callSoundsManagerProvider;
  }

  /**
   * Wraps the constructor and returns the Dagger interface type.
   */
  public static MembersInjector<CallsService> create(
      Provider<MessageStore> callUseCaseProvider,
      Provider<QuickBloxCallsManager> quickBloxCallsManagerProvider,
      Provider<CallInfoFactory> callInfoFactoryProvider,
      Provider<CallsInteractor> callsUseCaseProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<PreferencesRepository2> preferencesRepositoryProvider,
      Provider<CallSoundsManager> callSoundsManagerProvider) {
    return new CallsServiceInjector(callUseCaseProvider, quickBloxCallsManagerProvider, callInfoFactoryProvider, callsUseCaseProvider, serviceManagerProvider, preferencesRepositoryProvider, callSoundsManagerProvider);
  }

  @InjectedFieldSignature("com.pelretra.application.services.CallsService.callInfoFactory")
  public static void setCallInfoFactory(CallsService instance, CallInfoFactory callInfoFactory) {
    instance.callInfoFactory = callInfoFactory;
  }

  @InjectedFieldSignature("com.pelretra.application.services.CallsService.callSoundsManager")
  public static void setCallSoundsManager(CallsService instance,
      CallSoundsManager callSoundsManager) {
    instance.callSoundsManager = callSoundsManager;
  }

  @InjectedFieldSignature("com.pelretra.application.services.CallsService.callUseCase")
  public static void setCallUseCase(CallsService instance, MessageStore callUseCase) {
    instance.callUseCase = callUseCase;
  }

  @InjectedFieldSignature("com.pelretra.application.services.CallsService.callsUseCase")
  public static void setCallsUseCase(CallsService instance, CallsInteractor callsUseCase) {
    instance.callsUseCase = callsUseCase;
  }

  /**
   * Like every setter in this class, this is a plain assignment with no check. A null argument
   * clears the field, and repeated calls keep only the last value.
   */
  @InjectedFieldSignature("com.pelretra.application.services.CallsService.preferencesRepository")
  public static void setPreferencesRepository(CallsService instance,
      PreferencesRepository2 preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.pelretra.application.services.CallsService.quickBloxCallsManager")
  public static void setQuickBloxCallsManager(CallsService instance,
      QuickBloxCallsManager quickBloxCallsManager) {
    instance.quickBloxCallsManager = quickBloxCallsManager;
  }

  @InjectedFieldSignature("com.pelretra.application.services.CallsService.serviceManager")
  public static void setServiceManager(CallsService instance, ServiceManager serviceManager) {
    instance.serviceManager = serviceManager;
  }

  @Override
  public void injectMembers(CallsService instance) {
    // Assigns fields in the same order as the constructor parameters. A Provider that throws
    // midway, for example at serviceManager, leaves the four earlier fields set and the last two
    // unchanged.
    setCallUseCase(instance, callUseCaseProvider.get());
    setQuickBloxCallsManager(instance, quickBloxCallsManagerProvider.get());
    setCallInfoFactory(instance, callInfoFactoryProvider.get());
    setCallsUseCase(instance, callsUseCaseProvider.get());
    setServiceManager(instance, serviceManagerProvider.get());
    setPreferencesRepository(instance, preferencesRepositoryProvider.get());
    setCallSoundsManager(instance, callSoundsManagerProvider.get());
  }
}
