/*
 * Creates MessageInteractor objects from seven providers: chat and user repositories, preferences,
 * a message DAO, a DH encryption helper, an AES helper and a packet mapper. The constructor and
 * create only keep the providers. get() resolves all seven in one pass, in the order newInstance
 * takes them, and builds a new MessageInteractor each time. newInstance is the shared path for
 * get() and for callers that already hold the dependencies.
 */
package app.call.factory;

import app.packet.mapper.PacketDbMapper;
import app.data.repository2.ChatRepository2;
import app.data.repository2.MessageDao;
import app.data.repository2.PreferencesRepository2;
import app.data.repository2.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.utils.AesHelper;
import com.pelretra.application.utils.DHEncryptionMain;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageInteractorFactory implements Factory<MessageInteractor> {
  private final Provider<ChatRepository2> chatRepositoryProvider;

  /**
   * Named for a message repository but supplies a MessageDao, which is the interactor's second
   * constructor argument.
   */
  private final Provider<MessageDao> messageRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesRepository2> preferencesRepositoryProvider;

  private final Provider<DHEncryptionMain> dhEncryptionProvider;

  private final Provider<AesHelper> aesHelperProvider;

  /**
   * Supplies a PacketDbMapper, passed on last as the interactor's storage argument.
   */
  private final Provider<PacketDbMapper> storageProvider;

  public MessageInteractorFactory(Provider<ChatRepository2> chatRepositoryProvider,
      Provider<MessageDao> messageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesRepository2> preferencesRepositoryProvider,
      Provider<DHEncryptionMain> dhEncryptionProvider, Provider<AesHelper> aesHelperProvider,
      Provider<PacketDbMapper> storageProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.dhEncryptionProvider = dhEncryptionProvider;
    this.aesHelperProvider = aesHelperProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public MessageInteractor get() {
    // Every provider is asked again on each call. Whether two interactors share a dependency
    // depends only on how each provider is bound.
    return newInstance(chatRepositoryProvider.get(), messageRepositoryProvider.get(), userRepositoryProvider.get(), preferencesRepositoryProvider.get(), dhEncryptionProvider.get(), aesHelperProvider.get(), storageProvider.get());
  }

  public static MessageInteractorFactory create(
      Provider<ChatRepository2> chatRepositoryProvider,
      Provider<MessageDao> messageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesRepository2> preferencesRepositoryProvider,
      Provider<DHEncryptionMain> dhEncryptionProvider, Provider<AesHelper> aesHelperProvider,
      Provider<PacketDbMapper> storageProvider) {
    // Does nothing beyond the constructor, and each call returns a separate factory.
    return new MessageInteractorFactory(chatRepositoryProvider, messageRepositoryProvider, userRepositoryProvider, preferencesRepositoryProvider, dhEncryptionProvider, aesHelperProvider, storageProvider);
  }

  public static MessageInteractor newInstance(ChatRepository2 chatRepository,
      MessageDao messageRepository, UserRepository userRepository,
      PreferencesRepository2 preferencesRepository, DHEncryptionMain dhEncryption,
      AesHelper aesHelper, PacketDbMapper storage) {
    // Argument order here must stay aligned with the MessageInteractor constructor, which is the
    // only thing this method calls.
    return new MessageInteractor(chatRepository, messageRepository, userRepository, preferencesRepository, dhEncryption, aesHelper, storage);
  }
}
