/*
 * Declares Room reads and writes on the MessageAttachment table, keyed by chat id and message id.
 * Reads return RxJava types that callers subscribe to, and writes are plain blocking calls. The
 * concrete methods build on the abstract ones: deleteAttachments loops over deleteAttachment,
 * which calls deleteByChatAndMessage. The upsert methods look a row up with findByMessageId before
 * choosing insert or update. Each concrete method is marked @Transaction, so a batch of deletes or
 * upserts commits or rolls back as one unit.
 */
package app.data.db.dao;

import androidx.room.Update;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Insert;
import androidx.room.Transaction;

import com.pelretra.data.db.entities.AttachResponseDbStructure;
import com.pelretra.data.db.entities.AttachmentDbStructure;

import io.reactivex.Single;
import io.reactivex.Observable;

import java.util.List;

/**
 * Data access layer for message attachments.
 */
@Dao
public abstract class AttachmentDao {
    @Query("SELECT * FROM MessageAttachment WHERE attachment_message_id=:messageId")
    public abstract Single<List<AttachmentDbStructure>> findListByMessageId(String messageId);

    /**
     * Room's Observable re-runs this query and emits a new list whenever MessageAttachment
     * changes, so subscribers see inserts and deletes without polling.
     */
    @Query("SELECT * FROM MessageAttachment WHERE attachment_chat_id=:chatId AND attachment_message_type IN (:types)")
    public abstract Observable<List<AttachmentDbStructure>> observeByChatAndTypes(String chatId,
                                                                         Integer[] types);

    /**
     * Without an ORDER BY, SQLite decides which matching rows fall inside the limit.
     */
    @Query("SELECT * FROM MessageAttachment WHERE attachment_chat_id=:chatId AND attachment_message_type IN (:types) LIMIT :limit")
    public abstract Single<List<AttachmentDbStructure>> findByChatAndTypesLimit(String chatId,
                                                                            int limit,
                                                                            Integer[] types);

    @Transaction
    public void deleteAttachment(
            String chatId,
            String messageId
    ) {
        deleteByChatAndMessage(chatId, messageId);
    }

    @Query("DELETE FROM MessageAttachment WHERE attachment_chat_id = :chatId AND attachment_message_id = :messageId")
    public abstract void deleteByChatAndMessage(
            String chatId,
            String messageId
    );

    /**
     * An empty list returns at once. Otherwise every id is deleted inside one transaction, so a
     * failure part way also rolls back the earlier deletes.
     */
    @Transaction
    public void deleteAttachments(
            String chatId,
            List<String> messagesId
    ) {
        if (messagesId.isEmpty()) {
            return;
        }
        for (String message_id : messagesId) {
            deleteAttachment(chatId, message_id);
        }
    }

    /**
     * This blocking lookup matches by message id alone, whatever the chat. It returns null when no
     * row matches, and the upsert methods use that null as their insert-or-update test.
     */
    @Query("SELECT * FROM MessageAttachment WHERE attachment_message_id = :id LIMIT 1")
    public abstract AttachmentDbStructure findByMessageId(String id);

    /**
     * Runs the same delete as deleteByChatAndMessage, but the Completable executes it only when
     * subscribed.
     */
    @Query("DELETE FROM MessageAttachment WHERE attachment_chat_id = :chatId AND attachment_message_id = :messageId")
    public abstract io.reactivex.Completable deleteByChatAndMessageCompletable(String chatId, String messageId);

    @Query("DELETE FROM MessageAttachment WHERE attachment_chat_id IN (:ids)")
    public abstract io.reactivex.Completable deleteByChatIdsCompletable(List<String> ids);

    @Query("SELECT * FROM MessageAttachment WHERE attachment_message_id = :id LIMIT 1")
    public abstract io.reactivex.Maybe<AttachmentDbStructure> findMaybeByMessageId(String id);

    /**
     * COUNT of a column skips NULLs, so rows with a null attachment_message_id are not counted.
     * The lowercase name still refers to MessageAttachment, because SQLite table names ignore
     * case.
     */
    @Query("SELECT COUNT(attachment_message_id) FROM messageattachment WHERE attachment_chat_id=:chatId")
    public abstract Observable<Integer> observeCountByChat(String chatId);

    /**
     * Picks the row with the greatest message id under the column's sort order, and returns null
     * for a chat with no attachments.
     */
    @Query("SELECT * FROM MessageAttachment WHERE attachment_chat_id = :chatId ORDER BY attachment_message_id DESC LIMIT 1")
    public abstract AttachmentDbStructure findLatestByChat(String chatId);

    /**
     * Writes an AttachResponseDbStructure into the AttachmentDbStructure table, setting only the
     * columns its fields map to.
     */
    @Insert(entity = AttachmentDbStructure.class, onConflict = 5)
    public abstract void insertResponse(AttachResponseDbStructure dbStructure);

    @Insert(onConflict = 5)
    public abstract void insertAttachment(AttachmentDbStructure dbStructure);

    @Update(entity = AttachmentDbStructure.class, onConflict = 1)
    public abstract void updateResponse(AttachResponseDbStructure dbStructure);

    @Update(onConflict = 1)
    public abstract void updateAttachment(AttachmentDbStructure dbStructure);

    /**
     * The check and the write run in one transaction, so no other write can add a row for the same
     * message id in between. For example, if message m1 already has a row, updateResponse runs;
     * otherwise insertResponse adds it.
     */
    @Transaction
    public void upsertResponse(AttachResponseDbStructure dbStructure) {
        if (findByMessageId(dbStructure.getMessageId()) == null) {
            insertResponse(dbStructure);
        } else {
            updateResponse(dbStructure);
        }
    }

    @Transaction
    public void upsertAttachment(AttachmentDbStructure dbStructure) {
        if (findByMessageId(dbStructure.getMessageId()) == null) {
            insertAttachment(dbStructure);
        } else {
            updateAttachment(dbStructure);
        }
    }

    /**
     * An empty list returns early. Each element goes through upsertResponse inside the outer
     * transaction, so all of them are written or none are.
     */
    @Transaction
    public void upsertResponses(List<AttachResponseDbStructure> dbStructure) {
        if (dbStructure.isEmpty()) {
            return;
        }
        for (AttachResponseDbStructure attachResponseDbStructure : dbStructure) {
            upsertResponse(attachResponseDbStructure);
        }
    }

    /**
     * Matches across all chats; an id with no row simply adds nothing to the list.
     */
    @Query("SELECT * FROM MessageAttachment WHERE attachment_message_id IN (:selectedIds)")
    public abstract Single<List<AttachmentDbStructure>> findByMessageIds(List<String> selectedIds);
}
