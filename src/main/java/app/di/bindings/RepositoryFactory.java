package app.di.bindings;

import b.f.e.e_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for e_2 through provideRepository; the same type is also made by CoreServiceFactory and
 * PreferencesFactory.
 */
@DaggerGenerated
public final class RepositoryFactory implements Factory<e_2> {
  private final AppModule component;

  public RepositoryFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public e_2 get() {
    return provideRepository(component);
  }

  public static RepositoryFactory create(AppModule component) {
    return new RepositoryFactory(component);
  }

  /**
   * Routes through Preconditions.checkNotNullFromProvides like the other providers here.
   */
  public static e_2 provideRepository(AppModule component) {
    return Preconditions.checkNotNullFromProvides(component.provideRepository());
  }
}
