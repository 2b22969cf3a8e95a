/*
 * Builds ChatInfoInteractor objects for Dagger from seven dependencies: a Context,
 * ChatRepository2, UserRepository, PreferencesRepository2, MessageDao, FileHelper and
 * ChatRepository3. Providers are stored at construction and called only in get(), once each per
 * call and in field order. Their results go to newInstance, the one call site of the
 * ChatInfoInteractor constructor. Nothing is cached, so every get() yields a new object.
 */
package app.call.factory;

import android.content.Context;

import app.data.repository2.ChatRepository2;
import app.data.repository2.ChatRepository3;
import app.data.repository2.MessageDao;
import app.data.repository2.PreferencesRepository2;
import app.data.repository2.UserRepository;

import com.pelretra.application.utils.FileHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Its only state is the final provider references, so a single factory can serve any number of
 * get() calls.
 */
@DaggerGenerated
public final class ChatSyncWorkerFactory implements Factory<ChatInfoInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<ChatRepository2> chatRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesRepository2> preferencesRepositoryProvider;

  private final Provider<MessageDao> messagesRepositoryProvider;

  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<ChatRepository3> syncRepositoryProvider;

  /**
   * Stores the providers without calling them. None is null-checked, so a null provider only
   * fails, with a NullPointerException, once get() runs.
   */
  public ChatSyncWorkerFactory(Provider<Context> contextProvider,
      Provider<ChatRepository2> chatRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesRepository2> preferencesRepositoryProvider,
      Provider<MessageDao> messagesRepositoryProvider,
      Provider<FileHelper> fileHelperProvider, Provider<ChatRepository3> syncRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
  }

  @Override
  public ChatInfoInteractor get() {
    // Providers are called left to right, Context first and ChatRepository3 last; if one throws,
    // the later ones are skipped and nothing is built.
    return newInstance(contextProvider.get(), chatRepositoryProvider.get(), userRepositoryProvider.get(), preferencesRepositoryProvider.get(), messagesRepositoryProvider.get(), fileHelperProvider.get(), syncRepositoryProvider.get());
  }

  public static ChatSyncWorkerFactory create(Provider<Context> contextProvider,
      Provider<ChatRepository2> chatRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesRepository2> preferencesRepositoryProvider,
      Provider<MessageDao> messagesRepositoryProvider,
      Provider<FileHelper> fileHelperProvider,
      Provider<ChatRepository3> syncRepositoryProvider) {
    return new ChatSyncWorkerFactory(contextProvider, chatRepositoryProvider, userRepositoryProvider, preferencesRepositoryProvider, messagesRepositoryProvider, fileHelperProvider, syncRepositoryProvider);
  }

  /**
   * Usable directly by a caller that already holds the seven dependencies. get() goes through it
   * as well, so both routes build the object the same way.
   */
  public static ChatInfoInteractor newInstance(Context context, ChatRepository2 chatRepository,
      UserRepository userRepository, PreferencesRepository2 preferencesRepository,
      MessageDao messagesRepository, FileHelper fileHelper, ChatRepository3 syncRepository) {
    return new ChatInfoInteractor(context, chatRepository, userRepository, preferencesRepository, messagesRepository, fileHelper, syncRepository);
  }
}
