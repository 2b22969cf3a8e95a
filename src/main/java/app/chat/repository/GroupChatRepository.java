package app.chat.repository;

import android.net.Uri;

import com.pelretra.data.model.User;
import com.pelretra.data.model.chat.Chat;

import io.reactivex.Single;

import kotlin.Metadata;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0015\bf\u0018\u00002\u00020\u0001J)\u0010\u0007\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00020\u00052\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H&\u00a2\u0006\u0004\b\u0007\u0010\bJ)\u0010\n\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00020\t2\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H&\u00a2\u0006\u0004\b\n\u0010\u000bJ5\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00100\t2\u0006\u0010\f\u001a\u00020\u00032\f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00030\u00022\b\u0010\u000f\u001a\u0004\u0018\u00010\u000eH&\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u001d\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00100\u00052\u0006\u0010\u0013\u001a\u00020\u0003H&\u00a2\u0006\u0004\b\u0014\u0010\u0015J%\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00100\t2\u0006\u0010\u0013\u001a\u00020\u00032\u0006\u0010\u0016\u001a\u00020\u0003H&\u00a2\u0006\u0004\b\u0017\u0010\u0018J%\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u00100\t2\u0006\u0010\u0013\u001a\u00020\u00032\u0006\u0010\u000f\u001a\u00020\u000eH&\u00a2\u0006\u0004\b\u0019\u0010\u001aJ%\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u00100\t2\u0006\u0010\u0013\u001a\u00020\u00032\u0006\u0010\u001b\u001a\u00020\u0003H&\u00a2\u0006\u0004\b\u001c\u0010\u0018J+\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u00100\t2\u0006\u0010\u0013\u001a\u00020\u00032\f\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H&\u00a2\u0006\u0004\b\u001e\u0010\u001fJ%\u0010!\u001a\b\u0012\u0004\u0012\u00020\u00100\t2\u0006\u0010\u0013\u001a\u00020\u00032\u0006\u0010 \u001a\u00020\u0003H&\u00a2\u0006\u0004\b!\u0010\u0018R\u0016\u0010$\u001a\u00020\u00068&@&X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\"\u0010#\u00a8\u0006%"},
   d2 = {"Lb/p/i/b/p;", "", "", "", "ids", "Le/b/z;", "Lcom/pelretra/data/model/User;", "c", "(Ljava/util/List;)Le/b/z;", "Le/b/i0;", "e", "(Ljava/util/List;)Le/b/i0;", "name", "members", "Landroid/net/Uri;", "avatarUri", "Lcom/pelretra/data/model/chat/Chat;", "d", "(Ljava/lang/String;Ljava/util/List;Landroid/net/Uri;)Le/b/i0;", "chatId", "b", "(Ljava/lang/String;)Le/b/z;", "newName", "j", "(Ljava/lang/String;Ljava/lang/String;)Le/b/i0;", "f", "(Ljava/lang/String;Landroid/net/Uri;)Le/b/i0;", "userId", "h", "membersId", "a", "(Ljava/lang/String;Ljava/util/List;)Le/b/i0;", "newAdmin", "i", "g", "()Lcom/pelretra/data/model/User;", "profileUser", "app_release"},
   k = 1,
   mv = {1, 5, 1}
)
public interface GroupChatRepository {
   @NotNull
   Single<Chat> addMembers(@NotNull String chatId, @NotNull List<String> membersId);

   @NotNull
   io.reactivex.Observable<Chat> getChat(@NotNull String chatId);

   @NotNull
   io.reactivex.Observable<List<User>> observeUsers(@NotNull List<String> ids);

   @NotNull
   Single<Chat> createGroupChat(@NotNull String name, @NotNull List<String> members, @Nullable Uri avatarUri);

   @NotNull
   Single<List<User>> loadUsers(@NotNull List<String> ids);

   @NotNull
   Single<Chat> updateAvatar(@NotNull String chatId, @NotNull Uri avatarUri);

   @NotNull
   User getProfileUser();

   @NotNull
   Single<Chat> removeMember(@NotNull String chatId, @NotNull String userId);

   @NotNull
   Single<Chat> makeAdmin(@NotNull String chatId, @NotNull String newAdmin);

   @NotNull
   Single<Chat> renameChat(@NotNull String chatId, @NotNull String newName);
}
