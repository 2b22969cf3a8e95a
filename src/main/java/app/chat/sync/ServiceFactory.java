/*
 * Supplies ChatSynchronizer objects for dependency injection from nine providers, covering the
 * chat repository, message DAO, user repository, preferences, Diffie-Hellman and AES helpers,
 * unread-message tracker, packet-to-database mapper and URL creator. The constructor and create
 * only store the providers. Each get() resolves all nine and passes them to newInstance, which
 * forwards them in the same positions to the ChatSynchronizer constructor. With this many
 * parameters of distinct types, the compiler catches a swapped pair of arguments, but any new
 * dependency must be threaded through the fields, both constructors, create, get and newInstance
 * in one consistent order.
 */
package app.chat.sync;

import app.data.repository2.ChatRepository3;
import app.data.repository2.MessageDao;
import app.data.repository2.PreferencesRepository2;
import app.data.repository2.UserRepository;

import app.packet.mapper.PacketDbMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.utils.AesHelper;
import com.pelretra.application.utils.DHEncryptionMain;
import com.pelretra.application.utils.UrlCreator;

import javax.inject.Provider;

@DaggerGenerated
public final class ServiceFactory implements Factory<ChatSynchronizer> {
  private final Provider<ChatRepository3> chatRepositoryProvider;

  private final Provider<MessageDao> messageDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesRepository2> preferencesRepositoryProvider;

  private final Provider<DHEncryptionMain> dhEncryptionMainProvider;

  private final Provider<AesHelper> aesHelperProvider;

  /**
   * UnreadMessagesTracker is declared in this same package, so it appears without an import.
   */
  private final Provider<UnreadMessagesTracker> unreadMessagesTrackerProvider;

  private final Provider<PacketDbMapper> packetDbMapperProvider;

  private final Provider<UrlCreator> urlCreatorProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get() runs.
   */
  public ServiceFactory(Provider<ChatRepository3> chatRepositoryProvider,
      Provider<MessageDao> messageDaoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesRepository2> preferencesRepositoryProvider,
      Provider<DHEncryptionMain> dhEncryptionMainProvider, Provider<AesHelper> aesHelperProvider,
      Provider<UnreadMessagesTracker> unreadMessagesTrackerProvider,
      Provider<PacketDbMapper> packetDbMapperProvider, Provider<UrlCreator> urlCreatorProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.messageDaoProvider = messageDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.dhEncryptionMainProvider = dhEncryptionMainProvider;
    this.aesHelperProvider = aesHelperProvider;
    this.unreadMessagesTrackerProvider = unreadMessagesTrackerProvider;
    this.packetDbMapperProvider = packetDbMapperProvider;
    this.urlCreatorProvider = urlCreatorProvider;
  }

  @Override
  public ChatSynchronizer get() {
    // Every call queries all nine providers left to right, from the chat repository through the
    // URL creator, and builds a new ChatSynchronizer, so nothing is cached in this factory.
    return newInstance(chatRepositoryProvider.get(), messageDaoProvider.get(), userRepositoryProvider.get(), preferencesRepositoryProvider.get(), dhEncryptionMainProvider.get(), aesHelperProvider.get(), unreadMessagesTrackerProvider.get(), packetDbMapperProvider.get(), urlCreatorProvider.get());
  }

  /**
   * Static factory method equivalent to the public constructor; it takes the same nine providers
   * in the same order.
   */
  public static ServiceFactory create(Provider<ChatRepository3> chatRepositoryProvider,
      Provider<MessageDao> messageDaoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesRepository2> preferencesRepositoryProvider,
      Provider<DHEncryptionMain> dhEncryptionMainProvider, Provider<AesHelper> aesHelperProvider,
      Provider<UnreadMessagesTracker> unreadMessagesTrackerProvider,
      Provider<PacketDbMapper> packetDbMapperProvider, Provider<UrlCreator> urlCreatorProvider) {
    return new ServiceFactory(chatRepositoryProvider, messageDaoProvider, userRepositoryProvider, preferencesRepositoryProvider, dhEncryptionMainProvider, aesHelperProvider, unreadMessagesTrackerProvider, packetDbMapperProvider, urlCreatorProvider);
  }

  /**
   * Builds a ChatSynchronizer directly from resolved objects, bypassing the providers; each
   * parameter goes to the constructor in exactly this order, so any reorder has to be mirrored in
   * get().
   */
  public static ChatSynchronizer newInstance(ChatRepository3 chatRepository,
      MessageDao messageDao, UserRepository userRepository,
      PreferencesRepository2 preferencesRepository, DHEncryptionMain dhEncryptionMain,
      AesHelper aesHelper, UnreadMessagesTracker unreadMessagesTracker,
      PacketDbMapper packetDbMapper, UrlCreator urlCreator) {
    return new ChatSynchronizer(chatRepository, messageDao, userRepository, preferencesRepository, dhEncryptionMain, aesHelper, unreadMessagesTracker, packetDbMapper, urlCreator);
  }
}
