/*
 * Declares the MessageReply queries as Room annotations: a replacing batch save, a delete by reply
 * message ids and a single-row lookup by reply message id.
 */
package app.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.pelretra.data.db.entities.MessageReplyDbStructure;

import java.util.List;

/** Which message each reply answers. */
@Dao
public abstract class MessageReplyDao {

    @Insert(onConflict = 1)
    public abstract void save(List<MessageReplyDbStructure> list);

    @Query("DELETE FROM MessageReply WHERE reply_message_id IN (:messagesId)")
    public abstract void remove(List<String> messagesId);

    @Query("SELECT * FROM MessageReply WHERE reply_message_id = :messageId LIMIT 1")
    public abstract MessageReplyDbStructure getById(String messageId);
}
