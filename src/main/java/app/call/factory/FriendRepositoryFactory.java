/*
 * Produces FriendRepositoryImpl instances for dependency injection from five providers: a Context,
 * a UserRepository, two chat repositories and a MessageDao. create and the constructor only store
 * the providers. Each get call resolves all five and hands them to newInstance, which runs the
 * repository's constructor.
 */
package app.call.factory;

import android.content.Context;

import app.data.repository2.ChatRepository2;
import app.data.repository2.ChatRepository3;
import app.data.repository2.MessageDao;
import app.data.repository2.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FriendRepositoryFactory implements Factory<FriendRepositoryImpl> {
    private final Provider<Context> contextProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    /**
     * chatRepositoryProvider yields ChatRepository2 and chatsRepositoryProvider yields
     * ChatRepository3. The names differ by one letter but map to different types, so keep each
     * name with its type when editing.
     */
    private final Provider<ChatRepository2> chatRepositoryProvider;
    private final Provider<ChatRepository3> chatsRepositoryProvider;
    /**
     * Named for messages but typed as MessageDao. The built repository uses it to delete the
     * messages of a removed friend's chat.
     */
    private final Provider<MessageDao> messagesRepositoryProvider;

    public FriendRepositoryFactory(Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider, Provider<ChatRepository2> chatRepositoryProvider, Provider<ChatRepository3> chatsRepositoryProvider, Provider<MessageDao> messagesRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.chatsRepositoryProvider = chatsRepositoryProvider;
        this.messagesRepositoryProvider = messagesRepositoryProvider;
    }

    public static FriendRepositoryFactory create(Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider, Provider<ChatRepository2> chatRepositoryProvider, Provider<ChatRepository3> chatsRepositoryProvider, Provider<MessageDao> messagesRepositoryProvider) {
        return new FriendRepositoryFactory(contextProvider, userRepositoryProvider, chatRepositoryProvider, chatsRepositoryProvider, messagesRepositoryProvider);
    }

    /**
     * No null checks happen here, because the FriendRepositoryImpl constructor rejects each null
     * argument itself.
     */
    public static FriendRepositoryImpl newInstance(Context context, UserRepository userRepository, ChatRepository2 chatRepository, ChatRepository3 chatsRepository, MessageDao messagesRepository) {
        return new FriendRepositoryImpl(context, userRepository, chatRepository, chatsRepository, messagesRepository);
    }

    @Override
    public FriendRepositoryImpl get() {
        // All five providers are resolved on every call. Whether the results are shared depends on
        // each provider's scoping.
        return newInstance(this.contextProvider.get(), this.userRepositoryProvider.get(), this.chatRepositoryProvider.get(), this.chatsRepositoryProvider.get(), this.messagesRepositoryProvider.get());
    }
}
