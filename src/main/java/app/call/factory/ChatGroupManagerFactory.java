/*
 * Builds ChatGroupManager objects for Dagger from providers of a Context, the user, chat and
 * preferences repositories, and CompressFileHelper. The constructor stores the providers, get()
 * resolves each once and forwards them to newInstance, and newInstance calls the @Inject
 * constructor of ChatGroupManager with the same five arguments in the same order.
 */
package app.call.factory;

import android.content.Context;

import app.data.repository2.ChatRepository2;
import app.data.repository2.PreferencesRepository2;
import app.data.repository2.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.utils.CompressFileHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatGroupManagerFactory implements Factory<ChatGroupManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ChatRepository2> chatRepositoryProvider;

  private final Provider<PreferencesRepository2> preferencesProvider;

  private final Provider<CompressFileHelper> compressFileHelperProvider;

  /**
   * Only keeps the providers; no Context or repository is created until get() is called.
   */
  public ChatGroupManagerFactory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChatRepository2> chatRepositoryProvider,
      Provider<PreferencesRepository2> preferencesProvider,
      Provider<CompressFileHelper> compressFileHelperProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.compressFileHelperProvider = compressFileHelperProvider;
  }

  /**
   * Each call yields a new ChatGroupManager, since newInstance always uses new, but the
   * repositories inside it may be shared if their bindings are scoped.
   */
  @Override
  public ChatGroupManager get() {
    return newInstance(contextProvider.get(), userRepositoryProvider.get(), chatRepositoryProvider.get(), preferencesProvider.get(), compressFileHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in identical order.
   */
  public static ChatGroupManagerFactory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChatRepository2> chatRepositoryProvider,
      Provider<PreferencesRepository2> preferencesProvider,
      Provider<CompressFileHelper> compressFileHelperProvider) {
    return new ChatGroupManagerFactory(contextProvider, userRepositoryProvider, chatRepositoryProvider, preferencesProvider, compressFileHelperProvider);
  }

  /**
   * Builds a ChatGroupManager from ready dependencies without going through any provider.
   */
  public static ChatGroupManager newInstance(Context context, UserRepository userRepository,
      ChatRepository2 chatRepository, PreferencesRepository2 preferencesRepository,
      CompressFileHelper compressFileHelper) {
    return new ChatGroupManager(context, userRepository, chatRepository, preferencesRepository, compressFileHelper);
  }
}
