/*
 * Supplies UrlCreator by passing the PreferencesRepository2 session to
 * AppModule.provideUrlCreator. get() resolves the session from its provider on each call, so every
 * UrlCreator is built with the repository the graph supplies at that moment. The component can
 * skip the instance and call the static method directly.
 */
package app.di.bindings;

import app.data.repository2.PreferencesRepository2;

import com.pelretra.application.utils.UrlCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class UrlCreatorFactory implements Factory<UrlCreator> {
  private final AppModule component;

  private final Provider<PreferencesRepository2> sessionProvider;

  public UrlCreatorFactory(AppModule component,
      Provider<PreferencesRepository2> sessionProvider) {
    this.component = component;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UrlCreator get() {
    return provideUrlCreator(component, sessionProvider.get());
  }

  public static UrlCreatorFactory create(AppModule component,
      Provider<PreferencesRepository2> sessionProvider) {
    return new UrlCreatorFactory(component, sessionProvider);
  }

  /**
   * Static form that passes the repository on unchanged, with the result going through
   * Preconditions.checkNotNullFromProvides.
   */
  public static UrlCreator provideUrlCreator(AppModule component, PreferencesRepository2 session) {
    // A null UrlCreator from AppModule is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(component.provideUrlCreator(session));
  }
}
