package app.chat.repository;

import com.pelretra.data.model.ComposedChatMessage;
import com.pelretra.data.model.chat.Message;
import com.pelretra.data.model.packet.Packet;

import io.reactivex.Single;
import io.reactivex.Observable;

import java.util.List;

import kotlin.Metadata;
import kotlin.Triple;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Repository providing access to chat messages
 */
@Metadata(
   mv = {1, 5, 1},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0P\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J]\u0010\f\u001a\u001e\u0012\u001a\u0012\u0018\u0012\u0004\u0012\u00020\u0005\u0012\u0006\u0012\u0004\u0018\u00010\u000b\u0012\u0006\u0012\u0004\u0018\u00010\u000b0\n0\t2\u0006\u0010\u0003\u001a\u00020\u00022\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u00022\b\b\u0002\u0010\u0006\u001a\u00020\u00052\b\b\u0002\u0010\u0007\u001a\u00020\u00052\b\b\u0002\u0010\b\u001a\u00020\u0005H&\u00a2\u0006\u0004\b\f\u0010\rJU\u0010\u0010\u001a\u001e\u0012\u001a\u0012\u0018\u0012\u0004\u0012\u00020\u0005\u0012\u0006\u0012\u0004\u0018\u00010\u000b\u0012\u0006\u0012\u0004\u0018\u00010\u000b0\n0\t2\u0006\u0010\u0003\u001a\u00020\u00022\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u00022\b\b\u0002\u0010\u0006\u001a\u00020\u00052\n\b\u0002\u0010\u000f\u001a\u0004\u0018\u00010\u000eH&\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u0019\u0010\u0013\u001a\u0004\u0018\u00010\u00122\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u0019\u0010\u0015\u001a\u0004\u0018\u00010\u00122\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0015\u0010\u0014J\u0019\u0010\u0016\u001a\u0004\u0018\u00010\u00122\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0016\u0010\u0014J\u0019\u0010\u0018\u001a\u0004\u0018\u00010\u00122\u0006\u0010\u0017\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0018\u0010\u0014J\u0019\u0010\u001a\u001a\u0004\u0018\u00010\u00192\u0006\u0010\u0017\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u001a\u0010\u001bJ#\u0010\u001d\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00190\u001c0\t2\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u001d\u0010\u001eJ+\u0010 \u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00190\u001c0\t2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u001f\u001a\u00020\u000eH&\u00a2\u0006\u0004\b \u0010!J\u001d\u0010#\u001a\b\u0012\u0004\u0012\u00020\u000e0\"2\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b#\u0010$\u00a8\u0006%"},
   d2 = {"Lb/p/i/b/u;", "", "", "chatId", "lastMessageId", "", "after", "isSaved", "isDelete", "Le/b/i0;", "Lkotlin/Triple;", "Lcom/pelretra/data/model/packet/Packet;", "g", "(Ljava/lang/String;Ljava/lang/String;ZZZ)Le/b/i0;", "", "type", "c", "(Ljava/lang/String;Ljava/lang/String;ZLjava/lang/Integer;)Le/b/i0;", "Lcom/pelretra/data/model/chat/Message;", "i", "(Ljava/lang/String;)Lcom/pelretra/data/model/chat/Message;", "d", "h", "messageId", "e", "Lcom/pelretra/data/model/ComposedChatMessage;", "f", "(Ljava/lang/String;)Lcom/pelretra/data/model/ComposedChatMessage;", "", "a", "(Ljava/lang/String;)Le/b/i0;", "limit", "b", "(Ljava/lang/String;I)Le/b/i0;", "Le/b/z;", "j", "(Ljava/lang/String;)Le/b/z;", "app_release"}
)
public interface ChatMessageRepository {
   @Nullable
   Message getLastMessage(@NotNull String chatId);

   @Nullable
   Message getFirstMessage(@NotNull String chatId);

   @Nullable
   Message getLatestSavedMessage(@NotNull String chatId);

   @Nullable
   Message getMessageById(@NotNull String messageId);

   @Nullable
   ComposedChatMessage getComposedMessage(@NotNull String messageId);

   @NotNull
   Single<List<ComposedChatMessage>> loadComposedMessages(@NotNull String chatId);

   @NotNull
   Single<List<ComposedChatMessage>> loadRecentComposedMessages(@NotNull String chatId, int limit);

   @NotNull
   Single<Triple<Boolean, Packet, Packet>> loadMessagesForChat(@NotNull String chatId, @Nullable String lastMessageId, boolean after, boolean isSaved, boolean isDelete);

   @NotNull
   Single<Triple<Boolean, Packet, Packet>> loadAttachmentMessagesForChat(@NotNull String chatId, @Nullable String lastMessageId, boolean after, @Nullable Integer type);

   @NotNull
   Observable<Integer> getUnreadCount(@NotNull String chatId);

   /**
    * Static helpers that apply the default arguments selected by the bit mask.
    */
   @Metadata(
      mv = {1, 5, 1},
      bv = {1, 0, 3},
      k = 3,
      d1 = {},
      d2 = {}
   )
   final class DefaultImpls {
      public static Single loadMessagesForChat$default(ChatMessageRepository repository, String chatId, String lastMessageId, boolean after, boolean isSaved, boolean isDelete, int defaultsMask, Object marker) {
         if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadMessagesForChat");
         } else {
            if ((defaultsMask & 2) != 0) {
               lastMessageId = (String)null;
            }

            if ((defaultsMask & 4) != 0) {
               after = false;
            }

            if ((defaultsMask & 8) != 0) {
               isSaved = false;
            }

            if ((defaultsMask & 16) != 0) {
               isDelete = false;
            }

            return repository.loadMessagesForChat(chatId, lastMessageId, after, isSaved, isDelete);
         }
      }

      public static Single loadAttachmentMessagesForChat$default(ChatMessageRepository repository, String chatId, String lastMessageId, boolean after, Integer type, int defaultsMask, Object marker) {
         if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadAttachmentMessagesForChat");
         } else {
            if ((defaultsMask & 2) != 0) {
               lastMessageId = (String)null;
            }

            if ((defaultsMask & 4) != 0) {
               after = false;
            }

            if ((defaultsMask & 8) != 0) {
               type = (Integer)null;
            }

            return repository.loadAttachmentMessagesForChat(chatId, lastMessageId, after, type);
         }
      }
   }
}
