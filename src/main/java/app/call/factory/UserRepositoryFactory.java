package app.call.factory;

import app.core.contract.repository.UserDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UserRepositoryImpl, whose only dependency is a UserDataRepository.
 */
@DaggerGenerated
public final class UserRepositoryFactory implements Factory<UserRepositoryImpl> {
  private final Provider<UserDataRepository> repositoryProvider;

  public UserRepositoryFactory(Provider<UserDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static UserRepositoryFactory create(Provider<UserDataRepository> repositoryProvider) {
    return new UserRepositoryFactory(repositoryProvider);
  }

  /**
   * Lets code construct the repository without a provider.
   */
  public static UserRepositoryImpl newInstance(UserDataRepository repository) {
    return new UserRepositoryImpl(repository);
  }
}
