package app.chat.sync;

import app.data.repository2.ChatRepository3;
import app.data.repository2.MessageDao;
import app.data.repository2.PreferencesRepository2;
import app.data.repository2.UserRepository;

import app.packet.mapper.PacketDbMapper;

import c.n.e_2;
import c.n.h_2;

import com.pelretra.application.utils.AesHelper;
import com.pelretra.application.utils.DHEncryptionMain;
import com.pelretra.application.utils.UrlCreator;

import f.b.c_2;

/**
 * Builds a ChatSynchronizer from nine providers. Each call to get() makes a new ChatSynchronizer;
 * nothing is cached here.
 */
@e_2
public final class ServiceFactory implements h_2<ChatSynchronizer> {
  private final c_2<ChatRepository3> chatRepositoryProvider;

  private final c_2<MessageDao> messageDaoProvider;

  private final c_2<UserRepository> userRepositoryProvider;

  private final c_2<PreferencesRepository2> preferencesRepositoryProvider;

  private final c_2<DHEncryptionMain> dhEncryptionMainProvider;

  private final c_2<AesHelper> aesHelperProvider;

  private final c_2<UnreadMessagesTracker> unreadMessagesTrackerProvider;

  private final c_2<PacketDbMapper> packetDbMapperProvider;

  private final c_2<UrlCreator> urlCreatorProvider;

  public ServiceFactory(c_2<ChatRepository3> chatRepositoryProvider,
      c_2<MessageDao> messageDaoProvider, c_2<UserRepository> userRepositoryProvider,
      c_2<PreferencesRepository2> preferencesRepositoryProvider,
      c_2<DHEncryptionMain> dhEncryptionMainProvider, c_2<AesHelper> aesHelperProvider,
      c_2<UnreadMessagesTracker> unreadMessagesTrackerProvider,
      c_2<PacketDbMapper> packetDbMapperProvider, c_2<UrlCreator> urlCreatorProvider) {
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
    // Providers are queried in constructor order on every call, so any side effects of their get()
    // run once per ChatSynchronizer built.
    return newInstance(chatRepositoryProvider.get(), messageDaoProvider.get(), userRepositoryProvider.get(), preferencesRepositoryProvider.get(), dhEncryptionMainProvider.get(), aesHelperProvider.get(), unreadMessagesTrackerProvider.get(), packetDbMapperProvider.get(), urlCreatorProvider.get());
  }

  /**
   * Equivalent to the constructor; kept as a static entry point so callers need not use new.
   */
  public static ServiceFactory create(c_2<ChatRepository3> chatRepositoryProvider,
      c_2<MessageDao> messageDaoProvider, c_2<UserRepository> userRepositoryProvider,
      c_2<PreferencesRepository2> preferencesRepositoryProvider,
      c_2<DHEncryptionMain> dhEncryptionMainProvider, c_2<AesHelper> aesHelperProvider,
      c_2<UnreadMessagesTracker> unreadMessagesTrackerProvider,
      c_2<PacketDbMapper> packetDbMapperProvider, c_2<UrlCreator> urlCreatorProvider) {
    return new ServiceFactory(chatRepositoryProvider, messageDaoProvider, userRepositoryProvider, preferencesRepositoryProvider, dhEncryptionMainProvider, aesHelperProvider, unreadMessagesTrackerProvider, packetDbMapperProvider, urlCreatorProvider);
  }

  /**
   * Arguments are passed positionally to the ChatSynchronizer constructor. Any change to that
   * constructor's parameter order must be mirrored here.
   */
  public static ChatSynchronizer newInstance(ChatRepository3 chatRepository,
      MessageDao messageDao, UserRepository userRepository,
      PreferencesRepository2 preferencesRepository, DHEncryptionMain dhEncryptionMain,
      AesHelper aesHelper, UnreadMessagesTracker unreadMessagesTracker,
      PacketDbMapper packetDbMapper, UrlCreator urlCreator) {
    return new ChatSynchronizer(chatRepository, messageDao, userRepository, preferencesRepository, dhEncryptionMain, aesHelper, unreadMessagesTracker, packetDbMapper, urlCreator);
  }
}
