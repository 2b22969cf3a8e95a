package app.call.factory;

import app.chat.sync.ServiceManager;
import app.data.repository2.CallsRepository;
import app.data.repository2.MessageSender;
import app.data.repository2.PreferencesRepository2;

import c.n.e_2;
import c.n.h_2;

import com.pelretra.application.managers.calls.QuickBloxCallsManager;

import f.b.c_2;

/**
 * Builds a CallInteractor from six providers; get() resolves every one of them, including the gson
 * instance, each time it is called.
 */
@e_2
public final class CallInteractorFactory implements h_2<CallInteractor> {
  private final c_2<QuickBloxCallsManager> quickBloxCallsManagerProvider;

  private final c_2<PreferencesRepository2> preferencesRepositoryProvider;

  private final c_2<MessageSender> messageSenderProvider;

  private final c_2<CallsRepository> callsRepositoryProvider;

  private final c_2<ServiceManager> serviceManagerProvider;

  /**
   * Provides the gson instance that CallInteractor takes under the "Lenient" qualifier; the
   * binding behind this provider has to match that qualifier.
   */
  private final c_2<b.f.e.e_2> gsonProvider;

  public CallInteractorFactory(c_2<QuickBloxCallsManager> quickBloxCallsManagerProvider,
      c_2<PreferencesRepository2> preferencesRepositoryProvider,
      c_2<MessageSender> messageSenderProvider,
      c_2<CallsRepository> callsRepositoryProvider,
      c_2<ServiceManager> serviceManagerProvider, c_2<b.f.e.e_2> gsonProvider) {
    this.quickBloxCallsManagerProvider = quickBloxCallsManagerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.messageSenderProvider = messageSenderProvider;
    this.callsRepositoryProvider = callsRepositoryProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static CallInteractorFactory create(
      c_2<QuickBloxCallsManager> quickBloxCallsManagerProvider,
      c_2<PreferencesRepository2> preferencesRepositoryProvider,
      c_2<MessageSender> messageSenderProvider,
      c_2<CallsRepository> callsRepositoryProvider,
      c_2<ServiceManager> serviceManagerProvider, c_2<b.f.e.e_2> gsonProvider) {
    return new CallInteractorFactory(quickBloxCallsManagerProvider, preferencesRepositoryProvider, messageSenderProvider, callsRepositoryProvider, serviceManagerProvider, gsonProvider);
  }

  /**
   * Passes the message sender as sendMessageRepository; CallInteractor null-checks every argument,
   * so a null here throws from its constructor.
   */
  public static CallInteractor newInstance(QuickBloxCallsManager quickBloxCallsManager,
      PreferencesRepository2 preferencesRepository, MessageSender sendMessageRepository,
      CallsRepository callsRepository, ServiceManager serviceManager, b.f.e.e_2 gson) {
    return new CallInteractor(quickBloxCallsManager, preferencesRepository, sendMessageRepository, callsRepository, serviceManager, gson);
  }

  @Override
  public CallInteractor get() {
    // Order matters only against newInstance's parameter list, and each argument's type is
    // distinct, so a mix-up would not compile.
    return newInstance(quickBloxCallsManagerProvider.get(), preferencesRepositoryProvider.get(), messageSenderProvider.get(), callsRepositoryProvider.get(), serviceManagerProvider.get(), gsonProvider.get());
  }
}
