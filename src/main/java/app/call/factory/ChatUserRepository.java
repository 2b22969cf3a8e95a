package app.call.factory;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import app.data.repository2.ChatRepository2;
import app.data.repository2.UserRepository;
import app.chat.repository.UserChatSource;

import com.pelretra.application.utils.DateUtil;
import com.pelretra.data.model.User;
import com.pelretra.data.model.chat.Chat;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Metadata(
        bv = {1, 0, 3},
        d1 = {"\0P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B!\b\u0007\u0012\u0006\u0010\u001c\u001a\u00020\u001a\u0012\u0006\u0010\u0019\u001a\u00020\u0017\u0012\u0006\u0010\u001f\u001a\u00020\u001d\u00a2\u0006\u0004\b \u0010!J#\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00030\u00022\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u001b\u0010\b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00030\u00020\u0007H\u0016\u00a2\u0006\u0004\b\b\u0010\tJ#\u0010\f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00030\u00020\u00072\u0006\u0010\u000b\u001a\u00020\nH\u0016\u00a2\u0006\u0004\b\f\u0010\rJ\u0017\u0010\u0010\u001a\u00020\u000f2\u0006\u0010\u000e\u001a\u00020\nH\u0016\u00a2\u0006\u0004\b\u0010\u0010\u0011J+\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00140\u00132\u0006\u0010\u000b\u001a\u00020\n2\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\n0\u0002H\u0016\u00a2\u0006\u0004\b\u0015\u0010\u0016R\u0016\u0010\u0019\u001a\u00020\u00178\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\b\u0010\u0018R\u0016\u0010\u001c\u001a\u00020\u001a8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0015\u0010\u001bR\u0016\u0010\u001f\u001a\u00020\u001d8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\f\u0010\u001e\u00a8\u0006\""},
        d2 = {"Lb/p/e/c/r6;", "Lb/p/i/b/a;", "", "Lcom/pelretra/data/model/User;", "users", "j", "(Ljava/util/List;)Ljava/util/List;", "Le/b/z;", "b", "()Le/b/z;", "", "chatId", "c", "(Ljava/lang/String;)Le/b/z;", "userId", "Le/b/a;", "d", "(Ljava/lang/String;)Le/b/a;", "membersId", "Le/b/i0;", "Lcom/pelretra/data/model/chat/Chat;", "a", "(Ljava/lang/String;Ljava/util/List;)Le/b/i0;", "Lb/p/i/a/u;", "Lb/p/i/a/u;", "userRepository", "Landroid/content/Context;", "Landroid/content/Context;", "context", "Lb/p/i/a/h;", "Lb/p/i/a/h;", "chatRepository", "<init>", "(Landroid/content/Context;Lb/p/i/a/u;Lb/p/i/a/h;)V", "app_release"},
        k = 1,
        mv = {1, 5, 1}
)
public final class ChatUserRepository implements UserChatSource {
    @NotNull
    private final Context context;
    @NotNull
    private final UserRepository userRepository;

    @NotNull
    private final ChatRepository2 chatRepository;

    @Inject
    public ChatUserRepository(
            @NotNull Context context,
            @NotNull UserRepository userRepository,
            @NotNull ChatRepository2 chatRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(chatRepository, "chatRepository");
        this.context = context;
        this.userRepository = userRepository;
        this.chatRepository = chatRepository;
    }

    private static List<User> filterChatUsers(ChatUserRepository self, List<User> users) {
        return self.filterOutSupportUsers(users);
    }

    private static void updateLastSeenTimes(ChatUserRepository self, List<User> list) {
        Collection<Unit> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (User user : list) {
            user.setDisplayOnlineTime(DateUtil.Companion.getLastSeenTime(self.context, user.getOnlineTime()));
            results.add(Unit.INSTANCE);
        }
    }

    private static ObservableSource<List<User>> loadChatUsers(ChatUserRepository self, Chat chat) {
        return self.userRepository.getUsersObservable(chat.getMembers())
                .map(list -> filterChatMembers(self, list))
                .doOnNext(list -> updateMemberLastSeenTimes(self, list));
    }

    private static List<User> filterChatMembers(ChatUserRepository self, List<User> users) {
        return self.filterOutSupportUsers(users);
    }

    private static void updateMemberLastSeenTimes(ChatUserRepository self, List<User> list) {
        Collection<Unit> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (User user : list) {
            user.setDisplayOnlineTime(DateUtil.Companion.getLastSeenTime(self.context, user.getOnlineTime()));
            results.add(Unit.INSTANCE);
        }
    }

    // Hides the service accounts "admin" and "support" from user lists.
    private final List<User> filterOutSupportUsers(List<User> users) {
        List<User> filtered = new ArrayList<User>();

        for (Object item : users) {
            User user = (User) item;
            boolean keep;
            if (!Intrinsics.areEqual(user.getId(), "admin") &&
                    !Intrinsics.areEqual(user.getId(), "support")) {
                keep = true;
            } else {
                keep = false;
            }

            if (keep) {
                filtered.add((User) item);
            }
        }

        return filtered;
    }

    private static CompletableSource unblockFriendUser(ChatUserRepository self, String userId, Boolean result) {
        // Kotlin default-argument helper: the second parameter of getUser keeps its default value
        return UserRepository.DefaultImpls.getUser$default(self.userRepository, userId, false, 2, null)
                .flatMapCompletable(user -> markUnblocked(self, user));
    }

    private static CompletableSource markUnblocked(ChatUserRepository self, User user) {
        user.setBlocked(false);
        return self.userRepository.updateUsers(CollectionsKt.listOf(user));
    }

    @Override
    @NotNull
    public Single<Chat> getChat(
            @NotNull String chatId,
            @NotNull List<String> membersId) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(membersId, "membersId");
        return this.chatRepository.addMembersInGroup(chatId, membersId)
                .flatMap(chat -> this.chatRepository.saveChat(chat).toSingleDefault(chat));
    }

    @Override
    @NotNull
    public Observable<List<User>> getUsers() {
        Observable<List<User>> users = this.userRepository.getUsersObservable()
                .map(list -> filterChatUsers(this, list))
                .doOnNext(list -> updateLastSeenTimes(this, list));

        return users;
    }

    @Override
    @NotNull
    public Observable<List<User>> getChatMembers(@NotNull String chatId) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Observable<List<User>> members = this.chatRepository.getChatObservable(chatId)
                .flatMap(chat -> loadChatUsers(this, chat));

        return members;
    }

    @Override
    @NotNull
    public Completable unblockUser(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Completable completable = this.userRepository.unBlockFriend(userId)
                .flatMapCompletable(result -> unblockFriendUser(this, userId, result));

        return completable;
    }

}
