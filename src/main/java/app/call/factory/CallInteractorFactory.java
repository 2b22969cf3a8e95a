/*
 * Builds CallInteractor objects from six injected providers of its dependencies. The constructor
 * and create only store the providers, and nothing is resolved until get runs. get pulls one value
 * from each provider and hands them to newInstance, which calls the CallInteractor constructor
 * directly.
 */
package app.call.factory;

import app.chat.sync.ServiceManager;
import app.data.repository2.CallsRepository;
import app.data.repository2.MessageSender;
import app.data.repository2.PreferencesRepository2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.calls.QuickBloxCallsManager;

import javax.inject.Provider;

import com.google.gson.Gson;

@DaggerGenerated
public final class CallInteractorFactory implements Factory<CallInteractor> {
  /**
   * Read only inside get, so this provider is asked for its value once per built interactor, not
   * when the factory is created.
   */
  private final Provider<QuickBloxCallsManager> quickBloxCallsManagerProvider;

  private final Provider<PreferencesRepository2> preferencesRepositoryProvider;

  private final Provider<MessageSender> messageSenderProvider;

  private final Provider<CallsRepository> callsRepositoryProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<Gson> gsonProvider;

  public CallInteractorFactory(Provider<QuickBloxCallsManager> quickBloxCallsManagerProvider,
      Provider<PreferencesRepository2> preferencesRepositoryProvider,
      Provider<MessageSender> messageSenderProvider,
      Provider<CallsRepository> callsRepositoryProvider,
      Provider<ServiceManager> serviceManagerProvider, Provider<Gson> gsonProvider) {
    this.quickBloxCallsManagerProvider = quickBloxCallsManagerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.messageSenderProvider = messageSenderProvider;
    this.callsRepositoryProvider = callsRepositoryProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static CallInteractorFactory create(
      Provider<QuickBloxCallsManager> quickBloxCallsManagerProvider,
      Provider<PreferencesRepository2> preferencesRepositoryProvider,
      Provider<MessageSender> messageSenderProvider,
      Provider<CallsRepository> callsRepositoryProvider,
      Provider<ServiceManager> serviceManagerProvider, Provider<Gson> gsonProvider) {
    return new CallInteractorFactory(quickBloxCallsManagerProvider, preferencesRepositoryProvider, messageSenderProvider, callsRepositoryProvider, serviceManagerProvider, gsonProvider);
  }

  /**
   * Arguments pass straight through in constructor order. The interactor's constructor rejects a
   * null for any of the six with Kotlin's null-parameter check, so a provider that returns null
   * fails here rather than later.
   */
  public static CallInteractor newInstance(QuickBloxCallsManager quickBloxCallsManager,
      PreferencesRepository2 preferencesRepository, MessageSender sendMessageRepository,
      CallsRepository callsRepository, ServiceManager serviceManager, Gson gson) {
    return new CallInteractor(quickBloxCallsManager, preferencesRepository, sendMessageRepository, callsRepository, serviceManager, gson);
  }

  @Override
  public CallInteractor get() {
    // Each call yields a new CallInteractor; whether the dependencies inside it are shared depends
    // on what each provider returns.
    return newInstance(quickBloxCallsManagerProvider.get(), preferencesRepositoryProvider.get(), messageSenderProvider.get(), callsRepositoryProvider.get(), serviceManagerProvider.get(), gsonProvider.get());
  }
}
