/*
 * Room DAO for the message table. Plain lookups return bare MessageDbStructure rows, while the
 * others extend the COMPOSED join and return ComposedChatMessageDbStructure. The return type picks
 * how a query runs: blocking, a Single read once, an Observable that re-emits on table changes, or
 * a paging DataSource.Factory. MessageDaoImpl implements every method by hand.
 */
package app.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;
import androidx.paging.DataSource;

import com.pelretra.data.db.entities.ComposedChatMessageDbStructure;
import com.pelretra.data.db.entities.MessageDbStructure;
import com.pelretra.data.db.entities.MessageStatusUpdateDbStructure;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/** The messages of the chats, alone or composed with what belongs to them. */
@Dao
public abstract class MessageDao2 {
    /** Joins each message with its attachment, options, reply, forward and sender. */
    static final String COMPOSED = "SELECT * FROM message"
            + " LEFT JOIN messageattachment ON message.message_id = messageattachment.attachment_message_id"
            + " LEFT JOIN messageoption ON message.message_id = messageoption.messageId"
            + " LEFT JOIN messagereply ON message.message_id = messagereply.reply_message_id"
            + " LEFT JOIN messageforward ON message.message_id = messageforward.forward_original_message_id"
            + " LEFT JOIN user ON message.senderId = user.user_id";

    /**
     * Stores the whole list in one transaction; MessageDaoImpl writes each row with INSERT OR
     * REPLACE.
     */
    @Insert(onConflict = 1)
    public abstract void save(List<MessageDbStructure> list);

    /**
     * Same as save with a one-item list.
     */
    @Insert(onConflict = 1)
    public abstract void setMessage(MessageDbStructure message);

    /**
     * Blocks the caller; null when no message has that id.
     */
    @Query("SELECT * FROM message WHERE message_id = :messageId LIMIT 1")
    public abstract MessageDbStructure getMessageSync(String messageId);

    /**
     * The newest message by timestamp, or null for an empty chat.
     */
    @Query("SELECT * FROM message WHERE chatId = :chatId ORDER BY timestamp DESC LIMIT 1")
    public abstract MessageDbStructure getLastMessageSync(String chatId);

    /**
     * The oldest message of the chat.
     */
    @Query("SELECT * FROM message WHERE chatId = :chatId ORDER BY timestamp ASC LIMIT 1")
    public abstract MessageDbStructure findMessage(String chatId);

    /**
     * The newest message that is not deleted and whose id does not contain
     * chat_setting_message_id.
     */
    @Query("SELECT * FROM message WHERE chatId = :chatId AND isDeleted = 0 AND message_id NOT LIKE '%chat_setting_message_id%' ORDER BY timestamp DESC LIMIT 1")
    public abstract MessageDbStructure findLastVisibleMessage(String chatId, String ownerId);

    /** The id of the chat's latest message, or "" when it has none. */
    @Query("SELECT COALESCE((SELECT message_id FROM message WHERE chatId = :chatId ORDER BY timestamp DESC LIMIT 1), '')")
    public abstract String getLatestMessageId(String chatId);

    /**
     * Counts exactly the rows that findLastVisibleMessage skips by id.
     */
    @Query("SELECT COUNT(*) FROM message WHERE chatId = :chatId AND message_id LIKE '%chat_setting_message_id%'")
    public abstract int countNotifications(String chatId);

    /**
     * Only this chat's rows flagged unreadByMe, oldest first.
     */
    @Query("SELECT * FROM message WHERE chatId = :chatId AND unreadByMe = 1 ORDER BY timestamp ASC")
    public abstract Single<List<MessageDbStructure>> getUnreadMessages(String chatId);

    /**
     * BETWEEN includes both ends: from 100 to 200 keeps messages stamped 100 and 200.
     */
    @Query("SELECT * FROM message WHERE chatId = :chatId AND timestamp BETWEEN :from AND :to ORDER BY timestamp ASC")
    public abstract Single<List<MessageDbStructure>> getLocalMessages(String chatId, long from, long to);

    /** The messages still to be sent (local status 2, sending), oldest first. */
    @Query(COMPOSED + " WHERE msgStatusLocal = 2 ORDER BY timestamp ASC")
    public abstract Single<List<ComposedChatMessageDbStructure>> getPendingMessages();

    /** The chat's messages, newest first, a page at a time. */
    @Query(COMPOSED + " WHERE chatId = :chatId ORDER BY timestamp DESC")
    public abstract DataSource.Factory<Integer, ComposedChatMessageDbStructure> getMessagesDataSource(String chatId);

    /**
     * Null when there is no such message.
     */
    @Query(COMPOSED + " WHERE message.message_id = :messageId LIMIT 1")
    public abstract ComposedChatMessageDbStructure getMessageById(String messageId);

    /**
     * The id list becomes an IN group; ids with no row are simply absent from the result.
     */
    @Query(COMPOSED + " WHERE message.message_id IN (:messagesId) ORDER BY timestamp ASC")
    public abstract Single<List<ComposedChatMessageDbStructure>> getMessagesObservable(List<String> messagesId);

    /**
     * Re-emits the chat's full list whenever any joined table changes.
     */
    @Query(COMPOSED + " WHERE chatId = :chatId ORDER BY timestamp ASC")
    public abstract Observable<List<ComposedChatMessageDbStructure>> getMessagesObservable(String chatId);

    /**
     * The same rows as the Observable above, read once.
     */
    @Query(COMPOSED + " WHERE chatId = :chatId ORDER BY timestamp ASC")
    public abstract Single<List<ComposedChatMessageDbStructure>> getMessagesList(String chatId);

    /**
     * Keeps only messages whose joined option row marks them favourite; a message with no option
     * row is left out.
     */
    @Query(COMPOSED + " WHERE chatId = :chatId AND is_message_favourite = 1 ORDER BY timestamp ASC")
    public abstract Observable<List<ComposedChatMessageDbStructure>> getSavedMessagesObservable(String chatId);

    /** The latest [limit] messages, newest first. */
    @Query(COMPOSED + " WHERE chatId = :chatId ORDER BY timestamp DESC LIMIT :limit")
    public abstract Single<List<ComposedChatMessageDbStructure>> getMessagesWithLimit(String chatId, int limit);

    /**
     * The text is bound, not pasted into the SQL, but % and _ inside it still act as LIKE
     * wildcards.
     */
    @Query(COMPOSED + " WHERE chatId = :chatId AND text LIKE '%' || :query || '%' ORDER BY timestamp ASC")
    public abstract Single<List<ComposedChatMessageDbStructure>> getMessagesListBySubstring(String chatId, String query);

    /**
     * Counts the same rows that getMessagesListBySubstring returns.
     */
    @Query("SELECT COUNT(*) FROM message WHERE chatId = :chatId AND text LIKE '%' || :query || '%'")
    public abstract Single<Integer> countSearchResults(String chatId, String query);

    /**
     * Emits again on every change, even when the count is unchanged.
     */
    @Query("SELECT COUNT(*) FROM message WHERE chatId = :chatId")
    public abstract Observable<Integer> countMessagesRx(String chatId);

    /**
     * Partial update: the row is matched by the update object's id, and only the columns it
     * carries change.
     */
    @Update(entity = MessageDbStructure.class)
    public abstract Completable updateMessageStatus(MessageStatusUpdateDbStructure update);

    /**
     * Needs both ids, so a message id from another chat deletes nothing.
     */
    @Query("DELETE FROM message WHERE chatId = :chatId AND message_id = :messageId")
    public abstract Completable deleteMessage(String chatId, String messageId);

    /**
     * Clears every message of the listed chats at once.
     */
    @Query("DELETE FROM message WHERE chatId IN (:chatIds)")
    public abstract Completable deleteMessagesByChatsIds(List<String> chatIds);

    /**
     * Blocking; removes only the listed ids that belong to this chat.
     */
    @Query("DELETE FROM message WHERE chatId = :chatId AND message_id IN (:messagesId)")
    public abstract void remove(String chatId, List<String> messagesId);
}
