/*
 * Supplies a ChatSearchViewModel through ManagerModule.provideRoomRepository, combining a
 * MessageDao and a ChatPaginator taken from their providers on each get(). create builds the
 * factory, and the static proxy makes the module call and checks the result for null.
 */
package app.di.bindings;

import app.chat.sync.ChatSearchViewModel;
import app.data.repository2.ChatPaginator;
import app.data.repository2.MessageDao;

import com.pelretra.di.modules.ManagerModule;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class RoomRepositoryFactory implements dagger.internal.Factory<ChatSearchViewModel> {
  private final ManagerModule module;

  /**
   * This provider yields a MessageDao, which becomes the module's first argument.
   * chatPaginatorProvider supplies the ChatPaginator passed second.
   */
  private final Provider<MessageDao> paginatorProvider;

  private final Provider<ChatPaginator> chatPaginatorProvider;

  public RoomRepositoryFactory(
      ManagerModule module,
      Provider<MessageDao> paginatorProvider,
      Provider<ChatPaginator> chatPaginatorProvider) {
    this.module = module;
    this.paginatorProvider = paginatorProvider;
    this.chatPaginatorProvider = chatPaginatorProvider;
  }

  @Override
  public ChatSearchViewModel get() {
    // The MessageDao is resolved before the ChatPaginator because arguments are evaluated left to
    // right.
    return proxyProvideRoomRepository(module, paginatorProvider.get(), chatPaginatorProvider.get());
  }

  public static RoomRepositoryFactory create(
      ManagerModule module,
      Provider<MessageDao> paginatorProvider,
      Provider<ChatPaginator> chatPaginatorProvider) {
    return new RoomRepositoryFactory(module, paginatorProvider, chatPaginatorProvider);
  }

  /** Proxies {@link ManagerModule#provideRoomRepository(MessageDao, ChatPaginator)}. */
  public static ChatSearchViewModel proxyProvideRoomRepository(
      ManagerModule instance, MessageDao paginator, ChatPaginator chatPaginator) {
    // Throws NullPointerException if the module returns null, so get() never returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRoomRepository(paginator, chatPaginator));
  }
}
