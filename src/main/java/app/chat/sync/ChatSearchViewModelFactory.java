/*
 * Builds ChatSearchController instances for injection: get() pulls a ChatNavigator and a
 * ServiceManager from the two providers and passes them through newInstance to the constructor in
 * that order.
 */
package app.chat.sync;

import app.chat.navigation.ChatNavigator;

import dagger.internal.DaggerGenerated;

import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatSearchViewModelFactory implements Factory<ChatSearchController> {
  /**
   * Supplies the ChatNavigator passed as the controller's first constructor argument.
   */
  private final Provider<ChatNavigator> messageRepositoryProvider;

  private final Provider<ServiceManager> stateProvider;

  public ChatSearchViewModelFactory(Provider<ChatNavigator> messageRepositoryProvider,
      Provider<ServiceManager> stateProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ChatSearchController get() {
    // No instance is cached here, so each call constructs a new ChatSearchController from freshly
    // requested dependencies.
    return newInstance(messageRepositoryProvider.get(), stateProvider.get());
  }

  public static ChatSearchViewModelFactory create(
      Provider<ChatNavigator> messageRepositoryProvider,
      Provider<ServiceManager> stateProvider) {
    return new ChatSearchViewModelFactory(messageRepositoryProvider, stateProvider);
  }

  public static ChatSearchController newInstance(ChatNavigator messageRepository,
      ServiceManager state) {
    return new ChatSearchController(messageRepository, state);
  }
}
