/*
 * Builds ChatRepositoryImpl objects for Dagger from a single ContactRepository provider, resolving
 * it afresh on every get() and passing the result to newInstance.
 */
package app.call.factory;

import app.data.repository2.ContactRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatRepositoryFactory implements Factory<ChatRepositoryImpl> {
  private final Provider<ContactRepository> repositoryProvider;

  public ChatRepositoryFactory(Provider<ContactRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call constructs a new ChatRepositoryImpl around the ContactRepository the provider
   * returns.
   */
  @Override
  public ChatRepositoryImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChatRepositoryFactory create(Provider<ContactRepository> repositoryProvider) {
    return new ChatRepositoryFactory(repositoryProvider);
  }

  public static ChatRepositoryImpl newInstance(ContactRepository repository) {
    return new ChatRepositoryImpl(repository);
  }
}
