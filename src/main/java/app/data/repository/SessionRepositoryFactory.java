package app.data.repository;

import android.content.Context;

import app.preferences.SessionManager;

import dagger.internal.DaggerGenerated;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SessionRepository instances for Dagger from three providers, holding them without
 * resolving them until get() runs.
 */
@DaggerGenerated
public final class SessionRepositoryFactory implements Factory<SessionRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SessionRepositoryFactory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Static creation path equal to the constructor; it only stores the providers, so no dependency
   * is fetched here.
   */
  public static SessionRepositoryFactory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<SessionManager> sessionManagerProvider) {
    return new SessionRepositoryFactory(contextProvider, gsonProvider, sessionManagerProvider);
  }

  /**
   * Constructs the repository directly from already-resolved dependencies, bypassing the
   * providers; get() routes through it.
   */
  public static SessionRepository newInstance(Context context, Gson gson,
      SessionManager sessionManager) {
    return new SessionRepository(context, gson, sessionManager);
  }

  @Override
  public SessionRepository get() {
    // Each call resolves all three providers in constructor order (context, gson, session manager)
    // and returns a newly constructed repository, so two calls never return the same instance.
    return newInstance(contextProvider.get(), gsonProvider.get(), sessionManagerProvider.get());
  }
}
