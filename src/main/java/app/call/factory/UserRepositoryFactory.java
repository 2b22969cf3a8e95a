/*
 * Builds UserRepositoryImpl objects for Dagger by wrapping whatever UserRepository the stored
 * provider returns.
 */
package app.call.factory;

import app.data.repository2.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UserRepositoryImpl, whose only dependency is a UserRepository.
 */
@DaggerGenerated
public final class UserRepositoryFactory implements Factory<UserRepositoryImpl> {
  private final Provider<UserRepository> repositoryProvider;

  public UserRepositoryFactory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the provider on each call, so every result is a new UserRepositoryImpl around the
   * current UserRepository.
   */
  @Override
  public UserRepositoryImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static UserRepositoryFactory create(Provider<UserRepository> repositoryProvider) {
    return new UserRepositoryFactory(repositoryProvider);
  }

  /**
   * Builds the wrapper directly from an existing UserRepository, skipping the provider.
   */
  public static UserRepositoryImpl newInstance(UserRepository repository) {
    return new UserRepositoryImpl(repository);
  }
}
