/*
 * Builds ServiceManager instances for injection: get() takes a Context and an
 * ApplicationStateHandler from its providers and passes them through newInstance to the
 * ServiceManager constructor, Context first.
 */
package app.chat.sync;

import android.content.Context;

import dagger.internal.DaggerGenerated;

import com.pelretra.application.utils.ApplicationStateHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchStateFactory implements Factory<ServiceManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationStateHandler> stateHandlerProvider;

  public SearchStateFactory(Provider<Context> contextProvider,
      Provider<ApplicationStateHandler> stateHandlerProvider) {
    this.contextProvider = contextProvider;
    this.stateHandlerProvider = stateHandlerProvider;
  }

  @Override
  public ServiceManager get() {
    // This factory keeps no cached instance, so each call constructs a new ServiceManager.
    return newInstance(contextProvider.get(), stateHandlerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static SearchStateFactory create(Provider<Context> contextProvider,
      Provider<ApplicationStateHandler> stateHandlerProvider) {
    return new SearchStateFactory(contextProvider, stateHandlerProvider);
  }

  public static ServiceManager newInstance(Context context,
      ApplicationStateHandler stateHandler) {
    return new ServiceManager(context, stateHandler);
  }
}
