package app.di.bindings;

import app.chat.sync.ChatSearchViewModel;
import app.data.repository2.ChatPaginator;
import app.data.repository2.MessageDao;

import com.pelretra.di.modules.ManagerModule;

import f.b.c_2;

/**
 * A factory that produces a ChatSearchViewModel from ManagerModule.provideRoomRepository.
 * paginatorProvider holds a MessageDao, and chatPaginatorProvider holds the ChatPaginator.
 */
@c.n.e_2
public final class RoomRepositoryFactory implements c.n.h_2<ChatSearchViewModel> {
  private final ManagerModule module;

  private final c_2<MessageDao> paginatorProvider;

  private final c_2<ChatPaginator> chatPaginatorProvider;

  public RoomRepositoryFactory(
      ManagerModule module,
      c_2<MessageDao> paginatorProvider,
      c_2<ChatPaginator> chatPaginatorProvider) {
    this.module = module;
    this.paginatorProvider = paginatorProvider;
    this.chatPaginatorProvider = chatPaginatorProvider;
  }

  @Override
  public ChatSearchViewModel get() {
    // Both providers are read on every get(), and the MessageDao comes first.
    return proxyProvideRoomRepository(module, paginatorProvider.get(), chatPaginatorProvider.get());
  }

  public static RoomRepositoryFactory create(
      ManagerModule module,
      c_2<MessageDao> paginatorProvider,
      c_2<ChatPaginator> chatPaginatorProvider) {
    return new RoomRepositoryFactory(module, paginatorProvider, chatPaginatorProvider);
  }

  /** Proxies {@link ManagerModule#provideRoomRepository(MessageDao, ChatPaginator)}. */
  public static ChatSearchViewModel proxyProvideRoomRepository(
      ManagerModule instance, MessageDao paginator, ChatPaginator chatPaginator) {
    return c.n.p_2.f(instance.provideRoomRepository(paginator, chatPaginator));
  }
}
