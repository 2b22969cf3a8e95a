package app.call.factory;

import android.content.Context;

import app.data.repository2.ChatRepository2;
import app.data.repository2.ChatRepository3;
import app.data.repository2.MessageDao;
import app.data.repository2.UserRepository;

import com.pelretra.application.utils.DateUtil;
import com.pelretra.data.model.User;
import com.pelretra.data.model.chat.Chat;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0X\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B1\b\u0007\u0012\u0006\u0010\u001e\u001a\u00020\u001c\u0012\u0006\u0010\u001b\u001a\u00020\u0019\u0012\u0006\u0010$\u001a\u00020\"\u0012\u0006\u0010!\u001a\u00020\u001f\u0012\u0006\u0010'\u001a\u00020%\u00a2\u0006\u0004\b(\u0010)J\u001d\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u001d\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00050\b2\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\t\u0010\nJ\u0019\u0010\u000b\u001a\u0004\u0018\u00010\u00052\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u000b\u0010\fJ\u001d\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\r\u0010\u0007J\u0017\u0010\u000f\u001a\u00020\u000e2\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u0017\u0010\u0011\u001a\u00020\u000e2\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0011\u0010\u0010J\u0017\u0010\u0012\u001a\u00020\u000e2\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0012\u0010\u0010J\u0017\u0010\u0013\u001a\u00020\u000e2\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0013\u0010\u0010J\u0017\u0010\u0014\u001a\u00020\u000e2\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0014\u0010\u0010J\u0017\u0010\u0015\u001a\u00020\u000e2\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0015\u0010\u0010J\u001d\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00170\u00042\u0006\u0010\u0016\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0018\u0010\u0007R\u0016\u0010\u001b\u001a\u00020\u00198\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\r\u0010\u001aR\u0016\u0010\u001e\u001a\u00020\u001c8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000b\u0010\u001dR\u0016\u0010!\u001a\u00020\u001f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0006\u0010 R\u0016\u0010$\u001a\u00020\"8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0018\u0010#R\u0016\u0010'\u001a\u00020%8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0015\u0010&\u00a8\u0006*", d2 = {"Lb/p/e/c/o8;", "Lb/p/i/b/c0;", "", "userId", "Le/b/i0;", "Lcom/pelretra/data/model/User;", "d", "(Ljava/lang/String;)Le/b/i0;", "Le/b/z;", "j", "(Ljava/lang/String;)Le/b/z;", "a", "(Ljava/lang/String;)Lcom/pelretra/data/model/User;", "b", "Le/b/a;", "l", "(Ljava/lang/String;)Le/b/a;", "m", "i", "o", "k", "e", "snatchId", "Lcom/pelretra/data/model/chat/Chat;", "c", "Lb/p/i/a/u;", "Lb/p/i/a/u;", "userRepository", "Landroid/content/Context;", "Landroid/content/Context;", "context", "Lb/p/i/a/i;", "Lb/p/i/a/i;", "chatsRepository", "Lb/p/i/a/h;", "Lb/p/i/a/h;", "chatRepository", "Lb/p/i/a/o;", "Lb/p/i/a/o;", "messagesRepository", "<init>", "(Landroid/content/Context;Lb/p/i/a/u;Lb/p/i/a/h;Lb/p/i/a/i;Lb/p/i/a/o;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class FriendRepositoryImpl implements app.chat.repository.UserRepository {
    @NotNull
    private final Context context;
    @NotNull
    private final UserRepository userRepository;
    @NotNull
    private final ChatRepository2 chatRepository;
    @NotNull
    private final ChatRepository3 chatsRepository;
    @NotNull
    private final MessageDao messagesRepository;

    @Inject
    public FriendRepositoryImpl(@NotNull Context context, @NotNull UserRepository userRepository, @NotNull ChatRepository2 chatRepository, @NotNull ChatRepository3 chatsRepository, @NotNull MessageDao messagesRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(chatRepository, "chatRepository");
        Intrinsics.checkNotNullParameter(chatsRepository, "chatsRepository");
        Intrinsics.checkNotNullParameter(messagesRepository, "messagesRepository");
        this.context = context;
        this.userRepository = userRepository;
        this.chatRepository = chatRepository;
        this.chatsRepository = chatsRepository;
        this.messagesRepository = messagesRepository;
    }

    private static final User mapAddedFriend(FriendRepositoryImpl impl, User user) {
        Intrinsics.checkNotNullParameter(impl, "this$0");
        Intrinsics.checkNotNullParameter(user, "it");
        DateUtil.Companion companion = DateUtil.Companion;
        Context context = impl.context;
        user.setDisplayOnlineTime(companion.getLastSeenTime(context, user.getOnlineTime()));
        return user;
    }

    private static final User mapFetchedUser(FriendRepositoryImpl impl, User user) {
        Intrinsics.checkNotNullParameter(impl, "this$0");
        Intrinsics.checkNotNullParameter(user, "it");
        DateUtil.Companion companion = DateUtil.Companion;
        Context context = impl.context;
        user.setDisplayOnlineTime(companion.getLastSeenTime(context, user.getOnlineTime()));
        return user;
    }

    private static final User mapObservedUser(FriendRepositoryImpl impl, User user) {
        Intrinsics.checkNotNullParameter(impl, "this$0");
        Intrinsics.checkNotNullParameter(user, "it");
        DateUtil.Companion companion = DateUtil.Companion;
        Context context = impl.context;
        user.setDisplayOnlineTime(companion.getLastSeenTime(context, user.getOnlineTime()));
        return user;
    }

    private static final CompletableSource deleteChatOfFriend(FriendRepositoryImpl impl, String userId, Boolean result) {
        Intrinsics.checkNotNullParameter(impl, "this$0");
        Intrinsics.checkNotNullParameter(userId, "$userId");
        Intrinsics.checkNotNullParameter(result, "it");
        return impl.chatRepository.getChatBySnatchId(userId).flatMapCompletable(chat -> deleteChatData(impl, chat));
    }

    private static final CompletableSource deleteChatData(FriendRepositoryImpl impl, Chat chat) {
        Intrinsics.checkNotNullParameter(impl, "this$0");
        Intrinsics.checkNotNullParameter(chat, "it");
        return Completable.mergeArray(impl.chatsRepository.removeChatsByIds(CollectionsKt.listOf(chat.getId()), false), impl.messagesRepository.deleteChats(CollectionsKt.listOf(chat.getId())));
    }

    private static final CompletableSource unblockStoredUser(FriendRepositoryImpl impl, String userId, Boolean result) {
        Intrinsics.checkNotNullParameter(impl, "this$0");
        Intrinsics.checkNotNullParameter(userId, "$userId");
        Intrinsics.checkNotNullParameter(result, "it");
        return UserRepository.DefaultImpls.getUser$default(impl.userRepository, userId, false, 2, null).flatMapCompletable(user -> saveUnblockedUser(impl, user));
    }

    private static final CompletableSource saveUnblockedUser(FriendRepositoryImpl impl, User user) {
        Intrinsics.checkNotNullParameter(impl, "this$0");
        Intrinsics.checkNotNullParameter(user, "it");
        user.setBlocked(false);
        return impl.userRepository.updateUser(user);
    }

    @Override
    @Nullable
    public User getCachedUser(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        User user = this.userRepository.getLocalUser(userId);
        if (user == null) {
            return null;
        }
        DateUtil.Companion companion = DateUtil.Companion;
        Context context = this.context;
        user.setDisplayOnlineTime(companion.getLastSeenTime(context, user.getOnlineTime()));
        return user;
    }

    @Override
    @NotNull
    public Single<User> addToFriend(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Single<User> single = this.userRepository.addToFriend(userId).map(user -> mapAddedFriend(this, user));
        Intrinsics.checkNotNullExpressionValue(single, "userRepository.addToFriend(userId)\n            .map {\n                it.apply {\n                    displayOnlineTime = DateUtil.getLastSeenTime(context, onlineTime)\n                }\n            }");
        return single;
    }

    @Override
    @NotNull
    public Single<Chat> getChatBySnatchId(@NotNull String snatchId) {
        Intrinsics.checkNotNullParameter(snatchId, "snatchId");
        return this.chatRepository.getChatBySnatchId(snatchId);
    }

    @Override
    @NotNull
    public Single<User> getUser(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Single<User> single = UserRepository.DefaultImpls.getUser$default(this.userRepository, userId, false, 2, null).map(user -> mapFetchedUser(this, user));
        Intrinsics.checkNotNullExpressionValue(single, "userRepository.getUser(userId)\n            .map {\n                it.apply {\n                    displayOnlineTime = DateUtil.getLastSeenTime(context, onlineTime)\n                }\n            }");
        return single;
    }

    @Override
    @NotNull
    public Completable blockUser(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return this.userRepository.blockUser(userId);
    }

    @Override
    @NotNull
    public Completable removeFavouriteFriend(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Completable completable = this.userRepository.removeFavouriteFriend(userId).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "userRepository.removeFavouriteFriend(userId)\n            .ignoreElement()");
        return completable;
    }

    @Override
    @NotNull
    public Observable<User> getUserObservable(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Observable<User> observable = this.userRepository.getUserObservable(userId).map(user -> mapObservedUser(this, user));
        Intrinsics.checkNotNullExpressionValue(observable, "userRepository.getUserObservable(userId)\n            .map {\n                it.apply {\n                    displayOnlineTime = DateUtil.getLastSeenTime(context, onlineTime)\n                }\n            }");
        return observable;
    }

    @Override
    @NotNull
    public Completable unBlockFriend(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Completable completable = this.userRepository.unBlockFriend(userId).flatMapCompletable(unblocked -> unblockStoredUser(this, userId, unblocked));
        Intrinsics.checkNotNullExpressionValue(completable, "userRepository.unBlockFriend(userId)\n                .flatMapCompletable {\n                    userRepository.getUser(userId).flatMapCompletable {\n                        it.isBlocked = false\n                        userRepository.updateUser(it)\n                    }\n                }");
        return completable;
    }

    @Override
    @NotNull
    public Completable removeFriend(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Completable completable = this.userRepository.removeFriend(userId).flatMapCompletable(removed -> deleteChatOfFriend(this, userId, removed));
        Intrinsics.checkNotNullExpressionValue(completable, "userRepository.removeFriend(userId)\n                .flatMapCompletable {\n                    chatRepository.getChatBySnatchId(userId)\n                        .flatMapCompletable {\n                            Completable.mergeArray(\n                                chatsRepository.deleteChats(listOf(it.id), false),\n                                messagesRepository.deleteChats(listOf(it.id))\n                            )\n                        }\n                }");
        return completable;
    }

    @Override
    @NotNull
    public Completable addFavouriteFriend(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Completable completable = this.userRepository.addFavouriteFriend(userId).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "userRepository.addFavouriteFriend(userId)\n            .ignoreElement()");
        return completable;
    }

    @Override
    @NotNull
    public Completable blockFriend(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Completable completable = this.userRepository.blockFriend(userId).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "userRepository.blockFriend(userId)\n            .ignoreElement()");
        return completable;
    }
}
