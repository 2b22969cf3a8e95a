/*
 * Builds CallsInteractorImpl objects from five repository providers, through Dagger's Factory
 * contract. The constructor and create only store the providers, and nothing is resolved until
 * get(). get() pulls one value from each provider and hands them to newInstance. newInstance is
 * the one place that calls the CallsInteractorImpl constructor, so get() and any caller that
 * already holds the dependencies build instances the same way.
 */
package app.call.factory;

import app.data.repository2.CallsRepository;
import app.data.repository2.ChatRepository2;
import app.data.repository2.MessageSender;
import app.data.repository2.PreferencesRepository2;
import app.data.repository2.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CallInteractorFactory2 implements Factory<CallsInteractorImpl> {
  /**
   * Kept as a provider rather than a value, so each get() asks again; whether the repository is
   * shared is decided by how the provider is bound.
   */
  private final Provider<CallsRepository> callsRepositoryProvider;

  private final Provider<ChatRepository2> chatRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MessageSender> sendMessageRepositoryProvider;

  private final Provider<PreferencesRepository2> preferencesRepositoryProvider;

  public CallInteractorFactory2(Provider<CallsRepository> callsRepositoryProvider,
      Provider<ChatRepository2> chatRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageSender> sendMessageRepositoryProvider,
      Provider<PreferencesRepository2> preferencesRepositoryProvider) {
    this.callsRepositoryProvider = callsRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sendMessageRepositoryProvider = sendMessageRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public CallsInteractorImpl get() {
    // Each call constructs a new CallsInteractorImpl. The providers are read left to right in
    // constructor order. A null from any of them fails in that constructor's non-null parameter
    // checks, not here.
    return newInstance(callsRepositoryProvider.get(), chatRepositoryProvider.get(), userRepositoryProvider.get(), sendMessageRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor and keeps no cache, so two create calls give two independent
   * factories.
   */
  public static CallInteractorFactory2 create(
      Provider<CallsRepository> callsRepositoryProvider,
      Provider<ChatRepository2> chatRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageSender> sendMessageRepositoryProvider,
      Provider<PreferencesRepository2> preferencesRepositoryProvider) {
    return new CallInteractorFactory2(callsRepositoryProvider, chatRepositoryProvider, userRepositoryProvider, sendMessageRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Arguments must be non-null, because CallsInteractorImpl checks each of the five parameters and
   * throws on null.
   */
  public static CallsInteractorImpl newInstance(CallsRepository callsRepository,
      ChatRepository2 chatRepository, UserRepository userRepository,
      MessageSender sendMessageRepository, PreferencesRepository2 preferencesRepository) {
    return new CallsInteractorImpl(callsRepository, chatRepository, userRepository, sendMessageRepository, preferencesRepository);
  }
}
