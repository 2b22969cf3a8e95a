package app.chat.repository;

import com.pelretra.data.model.User;
import com.pelretra.data.model.chat.Chat;

import io.reactivex.Single;
import io.reactivex.Completable;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\u001d\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u001d\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00050\b2\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\t\u0010\nJ\u0019\u0010\u000b\u001a\u0004\u0018\u00010\u00052\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u000b\u0010\fJ\u001d\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\r\u0010\u0007J\u0017\u0010\u000f\u001a\u00020\u000e2\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u0017\u0010\u0011\u001a\u00020\u000e2\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0011\u0010\u0010J\u0017\u0010\u0012\u001a\u00020\u000e2\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0012\u0010\u0010J\u0017\u0010\u0013\u001a\u00020\u000e2\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0013\u0010\u0010J\u0017\u0010\u0014\u001a\u00020\u000e2\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0014\u0010\u0010J\u0017\u0010\u0015\u001a\u00020\u000e2\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0015\u0010\u0010J\u001d\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00170\u00042\u0006\u0010\u0016\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0018\u0010\u0007\u00a8\u0006\u0019", d2 = {"Lb/p/i/b/c0;", "", "", "userId", "Le/b/i0;", "Lcom/pelretra/data/model/User;", "d", "(Ljava/lang/String;)Le/b/i0;", "Le/b/z;", "j", "(Ljava/lang/String;)Le/b/z;", "a", "(Ljava/lang/String;)Lcom/pelretra/data/model/User;", "b", "Le/b/a;", "l", "(Ljava/lang/String;)Le/b/a;", "m", "i", "o", "k", "e", "snatchId", "Lcom/pelretra/data/model/chat/Chat;", "c", "app_release"}, k = 1, mv = {1, 5, 1})
public interface UserRepository {
    @Nullable
    User getCachedUser(@NotNull String userId);

    @NotNull
    Single<User> addToFriend(@NotNull String userId);

    @NotNull
    Single<Chat> getChatBySnatchId(@NotNull String snatchId);

    @NotNull
    Single<User> getUser(@NotNull String userId);

    @NotNull
    Completable blockUser(@NotNull String userId);

    @NotNull
    Completable unBlockFriend(@NotNull String userId);

    @NotNull
    io.reactivex.Observable<User> getUserObservable(@NotNull String userId);

    @NotNull
    Completable addFavouriteFriend(@NotNull String userId);

    @NotNull
    Completable removeFriend(@NotNull String userId);

    @NotNull
    Completable blockFriend(@NotNull String userId);

    @NotNull
    Completable removeFavouriteFriend(@NotNull String userId);
}
