/*
 * Room DAO over the Draft table, keyed by chat id. Reads come as a one-shot Maybe or a blocking
 * lookup. Writes go through save, which upserts inside a transaction, so a chat keeps one draft
 * row that later saves overwrite.
 */
package app.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.pelretra.data.db.entities.DraftDbStructure;

import io.reactivex.Maybe;

/** The drafts: at most one per chat. */
@Dao
public abstract class MessageDao {

    /**
     * Takes the chat id, not a draft id; when the chat has no draft, nothing changes.
     */
    @Query("DELETE FROM Draft WHERE draft_chat_id = :chatId")
    public abstract void deleteById(String chatId);

    @Query("SELECT * FROM Draft WHERE draft_chat_id = :chatId LIMIT 1")
    public abstract Maybe<DraftDbStructure> observeById(String chatId);

    @Query("SELECT * FROM Draft WHERE draft_chat_id = :chatId LIMIT 1")
    public abstract DraftDbStructure getById(String chatId);

    @Insert(onConflict = 1)
    public abstract void insert(DraftDbStructure draftDbStructure);

    @Update(onConflict = 1)
    public abstract void update(DraftDbStructure draftDbStructure);

    /** Keeps the chat's draft: the stored one is replaced. */
    @Transaction
    public void save(DraftDbStructure draftDbStructure) {
        // save and upsert do the same thing.
        upsert(draftDbStructure);
    }

    @Transaction
    public void upsert(DraftDbStructure draftDbStructure) {
        // The check and the write share one transaction. update finds the row by the entity's
        // primary key.
        if (getById(draftDbStructure.getChatId()) != null) {
            update(draftDbStructure);
        } else {
            insert(draftDbStructure);
        }
    }
}
