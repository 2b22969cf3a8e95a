/*
 * Builds a CallInfoFactory for Dagger's injection graph from five injected providers. The
 * constructor or create() only stores the providers. Each get() call asks every provider once, in
 * constructor order, and passes the results to newInstance, which just calls the CallInfoFactory
 * constructor. Whether repeated get() calls share objects depends entirely on what the providers
 * return.
 */
package app.injection;

import android.content.Context;

import app.data.repository2.ChatRepository2;
import app.data.repository2.PreferencesRepository2;
import app.data.repository2.UserRepository;

import com.google.gson.Gson;

import com.pelretra.application.factory.CallInfoFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CallInfoFactoryProvider implements Factory<CallInfoFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userProvider;

  private final Provider<ChatRepository2> cacheProvider;

  private final Provider<PreferencesRepository2> settingsProvider;

  /**
   * Despite its name, this field supplies a Gson instance, which fills the last CallInfoFactory
   * constructor argument.
   */
  private final Provider<Gson> eventBusProvider;

  public CallInfoFactoryProvider(Provider<Context> contextProvider,
      Provider<UserRepository> userProvider, Provider<ChatRepository2> cacheProvider,
      Provider<PreferencesRepository2> settingsProvider, Provider<Gson> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
    this.cacheProvider = cacheProvider;
    this.settingsProvider = settingsProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public CallInfoFactory get() {
    return newInstance(contextProvider.get(), userProvider.get(), cacheProvider.get(), settingsProvider.get(), eventBusProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without calling any of them, so no
   * dependency is resolved until get() runs.
   */
  public static CallInfoFactoryProvider create(Provider<Context> contextProvider,
      Provider<UserRepository> userProvider, Provider<ChatRepository2> cacheProvider,
      Provider<PreferencesRepository2> settingsProvider, Provider<Gson> eventBusProvider) {
    return new CallInfoFactoryProvider(contextProvider, userProvider, cacheProvider, settingsProvider, eventBusProvider);
  }

  public static CallInfoFactory newInstance(Context context, UserRepository user,
      ChatRepository2 cache, PreferencesRepository2 settings, Gson eventBus) {
    return new CallInfoFactory(context, user, cache, settings, eventBus);
  }
}
