/*
 * Declares the MessageForward queries as Room annotations: a batch save, a delete by original
 * message ids and a single-row lookup by original message id.
 */
package app.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.pelretra.data.db.entities.MessageForwardDbStructure;

import java.util.List;

/** Where each forwarded message came from. */
@Dao
public abstract class MessageForwardDao {

    /**
     * Strategy 1 is replace, so a row that clashes with a stored key overwrites it.
     */
    @Insert(onConflict = 1)
    public abstract void save(List<MessageForwardDbStructure> list);

    @Query("DELETE FROM MessageForward WHERE forward_original_message_id IN (:messagesId)")
    public abstract void remove(String chatId, List<String> messagesId);

    @Query("SELECT * FROM MessageForward WHERE forward_original_message_id = :messageId LIMIT 1")
    public abstract MessageForwardDbStructure getById(String messageId);
}
