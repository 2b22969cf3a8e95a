package app.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.pelretra.data.db.entities.ChatDbStructure;
import com.pelretra.data.db.entities.ChatResponseDbStructure;
import com.pelretra.data.db.entities.ChatWithLastMessageDbStructure;
import com.pelretra.data.db.entities.ChatWithUnreadCountDbStructure;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
@Metadata(bv = {1, 0, 3}, d1 = "\0^\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u000e\b'\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\bA\u0010BJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H'\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\t\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u0007H'\u00a2\u0006\u0004\b\t\u0010\nJ\u0017\u0010\u000b\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u0007H'\u00a2\u0006\u0004\b\u000b\u0010\nJ\u0017\u0010\f\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u0002H'\u00a2\u0006\u0004\b\f\u0010\u0006J\u001d\u0010\u0010\u001a\u00020\u000f2\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u000e0\rH'\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u0017\u0010\u0014\u001a\u00020\u000f2\u0006\u0010\u0013\u001a\u00020\u0012H'\u00a2\u0006\u0004\b\u0014\u0010\u0015J\u001d\u0010\u0017\u001a\u00020\u000f2\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00120\rH'\u00a2\u0006\u0004\b\u0017\u0010\u0011J\u0019\u0010\u0018\u001a\u0004\u0018\u00010\u00022\u0006\u0010\u0013\u001a\u00020\u0012H'\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u001d\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u00020\u001a2\u0006\u0010\u0013\u001a\u00020\u0012H'\u00a2\u0006\u0004\b\u001b\u0010\u001cJ\u001d\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u00020\u001d2\u0006\u0010\u0013\u001a\u00020\u0012H'\u00a2\u0006\u0004\b\u001e\u0010\u001fJ\u001d\u0010!\u001a\b\u0012\u0004\u0012\u00020\u00020\u001a2\u0006\u0010 \u001a\u00020\u0012H'\u00a2\u0006\u0004\b!\u0010\u001cJ\u001b\u0010\"\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\r0\u001aH'\u00a2\u0006\u0004\b\"\u0010#J\u001b\u0010$\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\r0\u001dH'\u00a2\u0006\u0004\b$\u0010%J\u001b\u0010&\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\r0\u001aH'\u00a2\u0006\u0004\b&\u0010#J%\u0010)\u001a\b\u0012\u0004\u0012\u00020\u00020\r2\u0006\u0010'\u001a\u00020\u00122\u0006\u0010(\u001a\u00020\u0012H'\u00a2\u0006\u0004\b)\u0010*J\u001b\u0010+\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\r0\u001dH'\u00a2\u0006\u0004\b+\u0010%J+\u00100\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020/0\r0\u001d2\u0006\u0010-\u001a\u00020,2\u0006\u0010.\u001a\u00020\u0012H'\u00a2\u0006\u0004\b0\u00101J+\u00102\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020/0\r0\u001d2\u0006\u0010-\u001a\u00020,2\u0006\u0010.\u001a\u00020\u0012H'\u00a2\u0006\u0004\b2\u00101J#\u00103\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\r0\u001a2\u0006\u0010-\u001a\u00020,H'\u00a2\u0006\u0004\b3\u00104J\u001d\u00107\u001a\b\u0012\u0004\u0012\u0002050\u001d2\u0006\u00106\u001a\u000205H'\u00a2\u0006\u0004\b7\u00108J\u000f\u00109\u001a\u000205H'\u00a2\u0006\u0004\b9\u0010:J\u001d\u0010;\u001a\b\u0012\u0004\u0012\u0002050\u001d2\u0006\u00106\u001a\u000205H'\u00a2\u0006\u0004\b;\u00108J\u001d\u0010<\u001a\u00020\u00042\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00070\rH\u0017\u00a2\u0006\u0004\b<\u0010=J\u001d\u0010>\u001a\u00020\u00042\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00020\rH\u0017\u00a2\u0006\u0004\b>\u0010=J\u0017\u0010?\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u0002H\u0017\u00a2\u0006\u0004\b?\u0010\u0006J\u0017\u0010@\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u0007H\u0017\u00a2\u0006\u0004\b@\u0010\n\u00a8\u0006C", d2 = {"Lb/p/f/c/d/c;", "", "Lcom/pelretra/data/db/entities/ChatDbStructure;", "values", "Lh/u1;", "r", "(Lcom/pelretra/data/db/entities/ChatDbStructure;)V", "Lcom/pelretra/data/db/entities/ChatResponseDbStructure;", "value", "s", "(Lcom/pelretra/data/db/entities/ChatResponseDbStructure;)V", "y", "x", "", "Lcom/pelretra/data/db/entities/ChatWithUnreadCountDbStructure;", "Le/b/a;", "z", "(Ljava/util/List;)Le/b/a;", "", "id", "a", "(Ljava/lang/String;)Le/b/a;", "ids", "b", "c", "(Ljava/lang/String;)Lcom/pelretra/data/db/entities/ChatDbStructure;", "Le/b/i0;", "e", "(Ljava/lang/String;)Le/b/i0;", "Le/b/z;", "g", "(Ljava/lang/String;)Le/b/z;", "name", "f", "h", "()Le/b/i0;", "j", "()Le/b/z;", "m", "selfId", "opponentId", "n", "(Ljava/lang/String;Ljava/lang/String;)Ljava/util/List;", "o", "", "needShowArchived", "profileId", "Lcom/pelretra/data/db/entities/ChatWithLastMessageDbStructure;", "k", "(ZLjava/lang/String;)Le/b/z;", "p", "q", "(Z)Le/b/i0;", "", "type", "i", "(I)Le/b/z;", "l", "()I", "d", "w", "(Ljava/util/List;)V", "v", "t", "u", "<init>", "()V", "app_release"}, k = 1, mv = {1, 5, 1})
public abstract class ChatDao {

    @Query("SELECT COUNT(chat_id) FROM chat WHERE unreadCount > 0")
    public abstract int countUnread();

    @Insert(onConflict = 1)
    public abstract void insertChat(@NotNull ChatDbStructure chatDbStructure);

    @Insert(entity = ChatDbStructure.class, onConflict = 1)
    public abstract void insertChatResponse(@NotNull ChatResponseDbStructure chatResponseDbStructure);

    @Update(onConflict = 1)
    public abstract void updateChat(@NotNull ChatDbStructure chatDbStructure);

    @Update(entity = ChatDbStructure.class, onConflict = 1)
    public abstract void updateChatResponse(@NotNull ChatResponseDbStructure chatResponseDbStructure);

    // Updates the chat when it is already stored, inserts it otherwise.
    @Transaction
    public void insertOrUpdateChat(@NotNull ChatDbStructure chatDbStructure) {
        Intrinsics.checkNotNullParameter(chatDbStructure, "value");
        if (getById(chatDbStructure.getId()) != null) {
            updateChat(chatDbStructure);
        } else {
            insertChat(chatDbStructure);
        }
    }

    @Transaction
    public void insertOrUpdateChatResponse(@NotNull ChatResponseDbStructure chatResponseDbStructure) {
        Intrinsics.checkNotNullParameter(chatResponseDbStructure, "value");
        if (getById(chatResponseDbStructure.getId()) != null) {
            updateChatResponse(chatResponseDbStructure);
        } else {
            insertChatResponse(chatResponseDbStructure);
        }
    }

    @Transaction
    public void insertOrUpdateChats(@NotNull List<ChatDbStructure> list) {
        Intrinsics.checkNotNullParameter(list, "values");
        if (!list.isEmpty()) {
            for (ChatDbStructure chat : list) {
                insertOrUpdateChat(chat);
            }
        }
    }

    @Transaction
    public void insertOrUpdateChatResponses(@NotNull List<ChatResponseDbStructure> list) {
        Intrinsics.checkNotNullParameter(list, "values");
        if (!list.isEmpty()) {
            for (ChatResponseDbStructure chat : list) {
                insertOrUpdateChatResponse(chat);
            }
        }
    }

    @Query("SELECT COUNT(chat_id) FROM chat WHERE type = :type AND archive = 1")
    @NotNull
    public abstract Observable<Integer> countArchivedByType(int type);

    @Query("SELECT COUNT(chat_id) FROM chat WHERE unreadCount > 0 AND type = :type")
    @NotNull
    public abstract Observable<Integer> countUnreadByType(int type);

    @Query("DELETE FROM chat WHERE chat_id = :id")
    @NotNull
    public abstract Completable deleteById(@NotNull String id);

    @Query("DELETE FROM chat WHERE chat_id IN (:ids)")
    @NotNull
    public abstract Completable deleteByIds(@NotNull List<String> ids);

    @Query("SELECT * FROM chat WHERE chat_id = :id")
    @Nullable
    public abstract ChatDbStructure getById(@NotNull String id);

    @Query("SELECT * FROM chat WHERE chat_id = :id")
    @NotNull
    public abstract Single<ChatDbStructure> getByIdSingle(@NotNull String id);

    @Query("SELECT * FROM chat WHERE type = 3 ORDER BY createTime ASC")
    @NotNull
    public abstract Single<List<ChatDbStructure>> getGroupChats();

    @Query("SELECT * FROM chat WHERE chat_id NOT IN (SELECT message.chatId FROM message WHERE message.chatId == chat_id) AND archive = :needShowArchived AND type = 1 ORDER BY chat.chat_id DESC")
    @NotNull
    public abstract Single<List<ChatDbStructure>> getChatsWithoutMessages(boolean needShowArchived);

    @Query("SELECT * FROM chat WHERE type = 1 ORDER BY createTime ASC")
    @NotNull
    public abstract Single<List<ChatDbStructure>> getPersonalChats();

    @Query("SELECT * FROM chat WHERE chat_snatch_id = :name COLLATE NOCASE AND type = 3")
    @NotNull
    public abstract Single<ChatDbStructure> getGroupChatByName(@NotNull String name);

    @Query("SELECT * FROM chat WHERE type = 1 AND members LIKE '%'||:selfId||'%' AND members LIKE  '%'||:opponentId||'%' ORDER BY createTime ASC")
    @NotNull
    public abstract List<ChatDbStructure> findChatsBetween(@NotNull String selfId, @NotNull String opponentId);

    @Query("SELECT * FROM chat WHERE chat_id = :id")
    @NotNull
    public abstract Observable<ChatDbStructure> observeById(@NotNull String id);

    @Query("SELECT * FROM chat WHERE type = 3 ORDER BY createTime ASC")
    @NotNull
    public abstract Observable<List<ChatDbStructure>> observeGroupChats();

    @Query("SELECT * FROM chat WHERE type = 1 ORDER BY createTime ASC")
    @NotNull
    public abstract Observable<List<ChatDbStructure>> observePersonalChats();

    @Query("SELECT *, MAX(message.timestamp) as message_timestamp FROM chat LEFT JOIN user ON chat.chat_snatch_id = user.user_id LEFT JOIN message ON chat.chat_id = message.chatId LEFT JOIN messageoption ON message.message_id = messageoption.messageId LEFT JOIN messageattachment ON message.message_id = messageattachment.attachment_message_id LEFT JOIN draft on chat.chat_id = draft.draft_chat_id WHERE message.message_id NOT LIKE '%chat_setting_message_id%' AND archive = :needShowArchived AND type = 3 AND NOT(messageType = 11 AND senderId = :profileId) GROUP BY chat.chat_id ORDER BY message_timestamp DESC")
    @NotNull
    public abstract Observable<List<ChatWithLastMessageDbStructure>> observeGroupChatsWithLastMessage(boolean needShowArchived, @NotNull String profileId);

    @Query("SELECT *, MAX(message.timestamp) as message_timestamp FROM chat LEFT JOIN message ON chat.chat_id = message.chatId LEFT JOIN user ON message.senderId = user.user_id LEFT JOIN messageoption ON message.message_id = messageoption.messageId LEFT JOIN messageattachment ON message.message_id = messageattachment.attachment_message_id LEFT JOIN draft on chat.chat_id = draft.draft_chat_id WHERE message.message_id NOT LIKE '%chat_setting_message_id%' AND archive = :needShowArchived AND type = 1 AND NOT(messageType = 11 AND senderId = :profileId) GROUP BY chat.chat_id ORDER BY message_timestamp DESC")
    @NotNull
    public abstract Observable<List<ChatWithLastMessageDbStructure>> observePersonalChatsWithLastMessage(boolean needShowArchived, @NotNull String profileId);

    @Update(entity = ChatDbStructure.class)
    @NotNull
    public abstract Completable updateUnreadCounts(@NotNull List<ChatWithUnreadCountDbStructure> list);
}
