/*
 * Builds ResendPendingMessages objects for Dagger from providers of PreferencesRepository2,
 * ChatRepository2, MessageDao, UserRepository and MessageSender. These are the same five types, in
 * the same order, as that class's @Inject constructor. Providers are stored at construction and
 * only called in get(), which passes their values to newInstance.
 */
package app.call.factory;

import app.data.repository2.ChatRepository2;
import app.data.repository2.MessageDao;
import app.data.repository2.MessageSender;
import app.data.repository2.PreferencesRepository2;
import app.data.repository2.UserRepository;

import dagger.internal.DaggerGenerated;

import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResendPendingMessagesFactory implements Factory<ResendPendingMessages> {
  private final Provider<PreferencesRepository2> preferencesRepositoryProvider;

  private final Provider<ChatRepository2> chatRepositoryProvider;

  private final Provider<MessageDao> messagesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MessageSender> sendMessageRepositoryProvider;

  /**
   * Stores the providers without calling them or checking them for null.
   */
  public ResendPendingMessagesFactory(
      Provider<PreferencesRepository2> preferencesRepositoryProvider,
      Provider<ChatRepository2> chatRepositoryProvider,
      Provider<MessageDao> messagesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageSender> sendMessageRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sendMessageRepositoryProvider = sendMessageRepositoryProvider;
  }

  @Override
  public ResendPendingMessages get() {
    // Providers are called left to right, preferences first and MessageSender last; a throwing
    // provider stops the rest and nothing is built.
    return newInstance(preferencesRepositoryProvider.get(), chatRepositoryProvider.get(), messagesRepositoryProvider.get(), userRepositoryProvider.get(), sendMessageRepositoryProvider.get());
  }

  public static ResendPendingMessagesFactory create(
      Provider<PreferencesRepository2> preferencesRepositoryProvider,
      Provider<ChatRepository2> chatRepositoryProvider,
      Provider<MessageDao> messagesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageSender> sendMessageRepositoryProvider) {
    return new ResendPendingMessagesFactory(preferencesRepositoryProvider, chatRepositoryProvider, messagesRepositoryProvider, userRepositoryProvider, sendMessageRepositoryProvider);
  }

  public static ResendPendingMessages newInstance(
      PreferencesRepository2 preferencesRepository, ChatRepository2 chatRepository,
      MessageDao messagesRepository, UserRepository userRepository,
      MessageSender sendMessageRepository) {
    return new ResendPendingMessages(preferencesRepository, chatRepository, messagesRepository, userRepository, sendMessageRepository);
  }
}
