package app.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.pelretra.data.db.entities.MessageOptionsDbStructure;
import com.pelretra.data.db.entities.MessageOptionsUpdateDbStructure;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0012\b'\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b'\u0010(J#\u0010\u0007\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00050\u00042\u0006\u0010\u0003\u001a\u00020\u0002H'\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u000b\u001a\u00020\n2\u0006\u0010\t\u001a\u00020\u0006H%\u00a2\u0006\u0004\b\u000b\u0010\fJ\u0017\u0010\r\u001a\u00020\n2\u0006\u0010\t\u001a\u00020\u0006H%\u00a2\u0006\u0004\b\r\u0010\fJ\u001f\u0010\u000f\u001a\u00020\n2\u0006\u0010\u000e\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0002H'\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u001d\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00060\u00042\u0006\u0010\u0011\u001a\u00020\u0002H'\u00a2\u0006\u0004\b\u0012\u0010\bJ\u0019\u0010\u0013\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0011\u001a\u00020\u0002H'\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u0017\u0010\u0018\u001a\u00020\u00172\u0006\u0010\u0016\u001a\u00020\u0015H'\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u001d\u0010\u001b\u001a\u00020\u00172\f\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u00020\u0005H'\u00a2\u0006\u0004\b\u001b\u0010\u001cJ\u001f\u0010\u001d\u001a\u00020\u00172\u0006\u0010\u000e\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0002H'\u00a2\u0006\u0004\b\u001d\u0010\u001eJ\u001d\u0010 \u001a\u00020\n2\f\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005H\u0017\u00a2\u0006\u0004\b \u0010!J\u0017\u0010\"\u001a\u00020\n2\u0006\u0010\u0016\u001a\u00020\u0006H\u0017\u00a2\u0006\u0004\b\"\u0010\fJ%\u0010$\u001a\u00020\n2\u0006\u0010\u000e\u001a\u00020\u00022\f\u0010#\u001a\b\u0012\u0004\u0012\u00020\u00020\u0005H\u0017\u00a2\u0006\u0004\b$\u0010%J\u001f\u0010&\u001a\u00020\n2\u0006\u0010\u000e\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0002H\u0017\u00a2\u0006\u0004\b&\u0010\u0010\u00a8\u0006)", d2 = {"Lb/p/f/c/d/o;", "", "", "messageId", "Le/b/i0;", "", "Lcom/pelretra/data/db/entities/MessageOptionsDbStructure;", "f", "(Ljava/lang/String;)Le/b/i0;", "dbStructure", "Lh/u1;", "g", "(Lcom/pelretra/data/db/entities/MessageOptionsDbStructure;)V", "m", "chatId", "a", "(Ljava/lang/String;Ljava/lang/String;)V", "id", "d", "e", "(Ljava/lang/String;)Lcom/pelretra/data/db/entities/MessageOptionsDbStructure;", "Lcom/pelretra/data/db/entities/MessageOptionsUpdateDbStructure;", "value", "Le/b/a;", "l", "(Lcom/pelretra/data/db/entities/MessageOptionsUpdateDbStructure;)Le/b/a;", "ids", "c", "(Ljava/util/List;)Le/b/a;", "b", "(Ljava/lang/String;Ljava/lang/String;)Le/b/a;", "values", "k", "(Ljava/util/List;)V", "j", "messagesId", "i", "(Ljava/lang/String;Ljava/util/List;)V", "h", "<init>", "()V", "app_release"}, k = 1, mv = {1, 5, 1})
@Dao
public abstract class MessageOptionDao {
    @Transaction
    public void deleteMessage(@NotNull String chatId, @NotNull String messageId) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        delete(chatId, messageId);
    }

    @Transaction
    public void deleteMessages(@NotNull String chatId, @NotNull List<String> messagesId) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(messagesId, "messagesId");
        if (!messagesId.isEmpty()) {
            for (String messageId : messagesId) {
                deleteMessage(chatId, messageId);
            }
        }
    }

    // Updates the stored row when one exists for the message id, inserts it otherwise.
    @Transaction
    public void upsert(@NotNull MessageOptionsDbStructure value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (getById(value.getMessageId()) != null) {
            update(value);
        } else {
            insert(value);
        }
    }

    @Transaction
    public void upsertAll(@NotNull List<MessageOptionsDbStructure> values) {
        Intrinsics.checkNotNullParameter(values, "values");
        if (!values.isEmpty()) {
            for (MessageOptionsDbStructure value : values) {
                upsert(value);
            }
        }
    }

    @Query(value = "DELETE FROM MessageOption WHERE message_chat_id = :chatId AND messageId = :messageId")
    public abstract void delete(@NotNull String chatId, @NotNull String messageId);

    @Query(value = "DELETE FROM MessageOption WHERE message_chat_id = :chatId AND messageId = :messageId")
    @NotNull
    public abstract Completable deleteRx(@NotNull String chatId, @NotNull String messageId);

    @Query(value = "DELETE FROM MessageOption WHERE message_chat_id IN (:ids)")
    @NotNull
    public abstract Completable deleteByChatIds(@NotNull List<String> ids);

    @Query(value = "SELECT * FROM MessageOption WHERE messageId = :id LIMIT 1")
    @NotNull
    public abstract Single<MessageOptionsDbStructure> getByIdSingle(@NotNull String id);

    @Query(value = "SELECT * FROM MessageOption WHERE messageId = :id LIMIT 1")
    @Nullable
    public abstract MessageOptionsDbStructure getById(@NotNull String id);

    @Query(value = "SELECT * FROM MessageOption WHERE messageId=:messageId")
    @NotNull
    public abstract Single<List<MessageOptionsDbStructure>> getAllByMessageId(@NotNull String messageId);

    @Insert(onConflict = 1)
    public abstract void insert(@NotNull MessageOptionsDbStructure dbStructure);

    @Update(entity = MessageOptionsDbStructure.class)
    @NotNull
    public abstract Completable updateOptions(@NotNull MessageOptionsUpdateDbStructure value);

    @Update(onConflict = 1)
    public abstract void update(@NotNull MessageOptionsDbStructure dbStructure);
}
