package app.call.factory;

import a.o0.w;

import android.content.Context;

import app.notifications.ChatNotifier;
import app.chat.sync.ServiceManager;
import app.data.repository2.PreferencesRepository2;

import c.n.e_2;
import c.n.h_2;

import f.b.c_2;

/**
 * Builds a new CallService on every get(); nothing here caches the instance, so any sharing has to
 * come from the providers or whoever calls get().
 */
@e_2
public final class CallServiceFactory implements h_2<CallService> {
  private final c_2<Context> context;

  private final c_2<PreferencesRepository2> preferencesProvider;

  private final c_2<ServiceManager> serviceManagerProvider;

  private final c_2<ChatNotifier> callsRepositoryProvider;

  private final c_2<w> sendMessageProvider;

  /**
   * Each provider is stored unresolved, so no dependency is created until get() runs.
   */
  public CallServiceFactory(c_2<Context> context,
      c_2<PreferencesRepository2> preferencesProvider,
      c_2<ServiceManager> serviceManagerProvider,
      c_2<ChatNotifier> callsRepositoryProvider, c_2<w> sendMessageProvider) {
    this.context = context;
    this.preferencesProvider = preferencesProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.callsRepositoryProvider = callsRepositoryProvider;
    this.sendMessageProvider = sendMessageProvider;
  }

  public static CallServiceFactory create(c_2<Context> context,
      c_2<PreferencesRepository2> preferencesProvider,
      c_2<ServiceManager> serviceManagerProvider,
      c_2<ChatNotifier> callsRepositoryProvider, c_2<w> sendMessageProvider) {
    return new CallServiceFactory(context, preferencesProvider, serviceManagerProvider, callsRepositoryProvider, sendMessageProvider);
  }

  public static CallService newInstance(Context context,
      PreferencesRepository2 preferencesRepository, ServiceManager serviceManager,
      ChatNotifier callsRepository, w workManager) {
    return new CallService(context, preferencesRepository, serviceManager, callsRepository, workManager);
  }

  @Override
  public CallService get() {
    // Providers are resolved in constructor order, one get() each, and each CallService receives
    // fresh values from them.
    return newInstance(context.get(), preferencesProvider.get(), serviceManagerProvider.get(), callsRepositoryProvider.get(), sendMessageProvider.get());
  }
}
