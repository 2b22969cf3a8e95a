package app.chat.repository;

import android.net.Uri;

import com.pelretra.data.model.User;
import com.pelretra.data.model.chat.Chat;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.Metadata;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\0@\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0004\bf\u0018\u00002\u00020\u0001J\u001b\u0010\u0005\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040\u00030\u0002H&\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\n\u001a\u00020\t2\u0006\u0010\b\u001a\u00020\u0007H&\u00a2\u0006\u0004\b\n\u0010\u000bJ5\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00110\u00102\u0006\u0010\f\u001a\u00020\u00072\f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00070\u00032\b\u0010\u000f\u001a\u0004\u0018\u00010\u000eH&\u00a2\u0006\u0004\b\u0012\u0010\u0013J1\u0010\u0018\u001a\u00020\t2\n\b\u0002\u0010\u0014\u001a\u0004\u0018\u00010\u00072\f\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00070\u00032\u0006\u0010\u0017\u001a\u00020\u0016H&\u00a2\u0006\u0004\b\u0018\u0010\u0019\u00a8\u0006\u001a"},
   d2 = {"Lb/p/i/b/f;", "", "Le/b/z;", "", "Lcom/pelretra/data/model/User;", "b", "()Le/b/z;", "", "userId", "Le/b/a;", "e", "(Ljava/lang/String;)Le/b/a;", "name", "members", "Landroid/net/Uri;", "avatarUri", "Le/b/i0;", "Lcom/pelretra/data/model/chat/Chat;", "d", "(Ljava/lang/String;Ljava/util/List;Landroid/net/Uri;)Le/b/i0;", "chatId", "usersId", "", "isVideo", "f", "(Ljava/lang/String;Ljava/util/List;Z)Le/b/a;", "app_release"},
   k = 1,
   mv = {1, 5, 1}
)
public interface ContactRepository {
   @NotNull
   io.reactivex.Observable<List<User>> getContacts();

   @NotNull
   Single<Chat> createGroupChat(@NotNull String name, @NotNull List<String> members, @Nullable Uri avatarUri);

   @NotNull
   Completable deleteContact(@NotNull String userId);

   @NotNull
   Completable createCallInfoAndStartCall(@Nullable String chatId, @NotNull List<String> usersId, boolean isVideo);

   @Metadata(
      bv = {1, 0, 3},
      d1 = {},
      d2 = {},
      k = 3,
      mv = {1, 5, 1}
   )
   public static final class DefaultImpls {
      // Bit 0 of the mask means chatId was omitted and defaults to null.
      public static Completable createCallInfoAndStartCall$default(ContactRepository repository, String chatId, List usersId, boolean isVideo, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createCallInfoAndStartCall");
         } else {
            if ((mask & 1) != 0) {
               chatId = null;
            }

            return repository.createCallInfoAndStartCall(chatId, usersId, isVideo);
         }
      }
   }
}
