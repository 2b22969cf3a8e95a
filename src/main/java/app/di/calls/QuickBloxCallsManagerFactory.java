/*
 * Dagger factory that holds three providers. On get() it resolves a Context, a
 * PreferencesRepository2 and a ProfileUseCase, then passes them to newInstance, which constructs a
 * new calls manager each time.
 */
package app.di.calls;

import android.content.Context;

import app.chat.repository.ProfileUseCase;
import app.data.repository2.PreferencesRepository2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.calls.QuickBloxCallsManager;

import javax.inject.Provider;

@DaggerGenerated
public final class QuickBloxCallsManagerFactory implements Factory<QuickBloxCallsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesRepository2> configProvider;

  /**
   * Supplies the ProfileUseCase passed as the third constructor argument.
   */
  private final Provider<ProfileUseCase> eventsProvider;

  public QuickBloxCallsManagerFactory(Provider<Context> contextProvider,
      Provider<PreferencesRepository2> configProvider,
      Provider<ProfileUseCase> eventsProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.eventsProvider = eventsProvider;
  }

  public static QuickBloxCallsManagerFactory create(Provider<Context> contextProvider,
      Provider<PreferencesRepository2> configProvider,
      Provider<ProfileUseCase> eventsProvider) {
    return new QuickBloxCallsManagerFactory(contextProvider, configProvider, eventsProvider);
  }

  public static QuickBloxCallsManager newInstance(Context context, PreferencesRepository2 config,
      ProfileUseCase events) {
    return new QuickBloxCallsManager(context, config, events);
  }

  @Override
  public QuickBloxCallsManager get() {
    // Providers are called left to right, so the Context is resolved before the repository and the
    // use case; each call yields a separate manager.
    return newInstance(contextProvider.get(), configProvider.get(), eventsProvider.get());
  }
}
