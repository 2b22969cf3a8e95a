package app.chat.repository;

import com.pelretra.data.model.ChatInfoHeaderItem;
import com.pelretra.data.model.ChatInfoItem;
import com.pelretra.data.model.chat.Chat;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.Metadata;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\0V\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u001d\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0006\u0010\u0007J#\u0010\n\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\b0\u00042\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\n\u0010\u0007J\u001d\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u00020\u000b2\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\f\u0010\rJ\u001d\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000e2\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u001d\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u000f0\u00042\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0012\u0010\u0007J\u0019\u0010\u0013\u001a\u0004\u0018\u00010\u000f2\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u0017\u0010\u0017\u001a\u00020\u00162\u0006\u0010\u0015\u001a\u00020\u000fH&\u00a2\u0006\u0004\b\u0017\u0010\u0018J%\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u001c0\u000b2\u0006\u0010\u0019\u001a\u00020\u00022\u0006\u0010\u001b\u001a\u00020\u001aH&\u00a2\u0006\u0004\b\u001d\u0010\u001eJ\u0017\u0010\u001f\u001a\u00020\u00162\u0006\u0010\u0015\u001a\u00020\u000fH&\u00a2\u0006\u0004\b\u001f\u0010\u0018J\u0017\u0010 \u001a\u00020\u00162\u0006\u0010\u0015\u001a\u00020\u000fH&\u00a2\u0006\u0004\b \u0010\u0018J\u001d\u0010!\u001a\b\u0012\u0004\u0012\u00020\u001a0\u000b2\u0006\u0010\u0015\u001a\u00020\u000fH&\u00a2\u0006\u0004\b!\u0010\"J\u001d\u0010#\u001a\b\u0012\u0004\u0012\u00020\u001a0\u000b2\u0006\u0010\u0015\u001a\u00020\u000fH&\u00a2\u0006\u0004\b#\u0010\"J\u001d\u0010$\u001a\b\u0012\u0004\u0012\u00020\u001a0\u000b2\u0006\u0010\u0015\u001a\u00020\u000fH&\u00a2\u0006\u0004\b$\u0010\"J\u0017\u0010'\u001a\u00020&2\u0006\u0010%\u001a\u00020\u001aH&\u00a2\u0006\u0004\b'\u0010(\u00a8\u0006)"},
   d2 = {"Lb/p/i/b/j;", "", "", "chatId", "Le/b/z;", "Lcom/pelretra/data/model/ChatInfoHeaderItem;", "l", "(Ljava/lang/String;)Le/b/z;", "", "Lcom/pelretra/data/model/ChatInfoItem;", "j", "Le/b/i0;", "m", "(Ljava/lang/String;)Le/b/i0;", "Le/b/q;", "Lcom/pelretra/data/model/chat/Chat;", "b", "(Ljava/lang/String;)Le/b/q;", "a", "f", "(Ljava/lang/String;)Lcom/pelretra/data/model/chat/Chat;", "chat", "Le/b/a;", "d", "(Lcom/pelretra/data/model/chat/Chat;)Le/b/a;", "id", "", "addMedia", "Ljava/io/File;", "i", "(Ljava/lang/String;Z)Le/b/i0;", "g", "c", "h", "(Lcom/pelretra/data/model/chat/Chat;)Le/b/i0;", "e", "k", "needShowMore", "Lh/u1;", "n", "(Z)V", "app_release"},
   k = 1,
   mv = {1, 5, 1}
)
public interface ChatInfoRepository {
   @NotNull
   io.reactivex.Observable<Chat> loadChat(@NotNull String chatId);

   @NotNull
   io.reactivex.Maybe<Chat> observeChat(@NotNull String chatId);

   @NotNull
   Completable archiveChat(@NotNull Chat chat);

   @NotNull
   Completable deleteChat(@NotNull Chat chat);

   @NotNull
   Single<Boolean> isChatMuted(@NotNull Chat chat);

   @Nullable
   Chat findChat(@NotNull String chatId);

   @NotNull
   Completable muteChat(@NotNull Chat chat);

   @NotNull
   Single<Boolean> isChatPinned(@NotNull Chat chat);

   @NotNull
   Single<File> exportChatMedia(@NotNull String id, boolean addMedia);

   @NotNull
   io.reactivex.Observable<List<ChatInfoItem>> loadChatInfoItems(@NotNull String chatId);

   @NotNull
   Single<Boolean> isChatArchived(@NotNull Chat chat);

   @NotNull
   io.reactivex.Observable<ChatInfoHeaderItem> loadChatInfoHeader(@NotNull String chatId);

   @NotNull
   Single<String> loadChatName(@NotNull String chatId);

   void setShowMore(boolean needShowMore);
}
