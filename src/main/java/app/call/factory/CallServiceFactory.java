/*
 * Builds CallService objects. The five providers are stored at construction, and each is read once
 * per get call. Their values go to newInstance and then straight into the CallService constructor
 * in the same order.
 */
package app.call.factory;

import androidx.work.WorkManager;

import android.content.Context;

import app.notifications.ChatNotifier;
import app.chat.sync.ServiceManager;
import app.data.repository2.PreferencesRepository2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CallServiceFactory implements Factory<CallService> {
  private final Provider<Context> context;

  private final Provider<PreferencesRepository2> preferencesProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  /**
   * The field name aside, this supplies a ChatNotifier, which becomes the fourth CallService
   * argument; go by the type when rewiring.
   */
  private final Provider<ChatNotifier> callsRepositoryProvider;

  /**
   * Likewise, this supplies the WorkManager, the fifth and last CallService argument.
   */
  private final Provider<WorkManager> sendMessageProvider;

  public CallServiceFactory(Provider<Context> context,
      Provider<PreferencesRepository2> preferencesProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<ChatNotifier> callsRepositoryProvider, Provider<WorkManager> sendMessageProvider) {
    this.context = context;
    this.preferencesProvider = preferencesProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.callsRepositoryProvider = callsRepositoryProvider;
    this.sendMessageProvider = sendMessageProvider;
  }

  public static CallServiceFactory create(Provider<Context> context,
      Provider<PreferencesRepository2> preferencesProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<ChatNotifier> callsRepositoryProvider, Provider<WorkManager> sendMessageProvider) {
    return new CallServiceFactory(context, preferencesProvider, serviceManagerProvider, callsRepositoryProvider, sendMessageProvider);
  }

  /**
   * Static, so callers that already hold concrete dependencies can build a CallService without any
   * providers.
   */
  public static CallService newInstance(Context context,
      PreferencesRepository2 preferencesRepository, ServiceManager serviceManager,
      ChatNotifier callsRepository, WorkManager workManager) {
    return new CallService(context, preferencesRepository, serviceManager, callsRepository, workManager);
  }

  @Override
  public CallService get() {
    // Every call constructs a fresh CallService; the factory keeps no instance between calls.
    return newInstance(context.get(), preferencesProvider.get(), serviceManagerProvider.get(), callsRepositoryProvider.get(), sendMessageProvider.get());
  }
}
