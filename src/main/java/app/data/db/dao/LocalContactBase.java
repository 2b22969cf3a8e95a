/*
 * Room DAO over the LocalContact table. Queries return one contact by _id, a live sorted list or a
 * one-shot list. save looks the id up first to choose between update and insert, and saveAll
 * repeats that for each contact inside one transaction.
 */
package app.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.pelretra.data.db.entities.LocalContactDbStructure;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/** The contacts of the device's address book. */
@Dao
public abstract class LocalContactBase {

    @Insert(onConflict = 1)
    public abstract void insert(LocalContactDbStructure dbStructure);

    @Update(onConflict = 1)
    public abstract void update(LocalContactDbStructure dbStructure);

    @Query("SELECT * FROM LocalContact WHERE _id = :id LIMIT 1")
    public abstract LocalContactDbStructure findById(String id);

    /**
     * Sorted by snatchId and then by name, both descending. The Observable emits the list again
     * whenever the table changes.
     */
    @Query("SELECT * FROM LocalContact ORDER BY snatchId DESC, name DESC")
    public abstract Observable<List<LocalContactDbStructure>> observeSortedList();

    @Query("SELECT * FROM LocalContact")
    public abstract Single<List<LocalContactDbStructure>> fetchAllList();

    /** Updates the stored contact with the same id, or adds it. */
    @Transaction
    public void save(LocalContactDbStructure dbStructure) {
        // The lookup and the write run in one transaction, so the choice between update and insert
        // rests on the table as it is when the write happens.
        if (findById(dbStructure.get_id()) != null) {
            update(dbStructure);
        } else {
            insert(dbStructure);
        }
    }

    @Transaction
    public void saveAll(List<LocalContactDbStructure> dbStructureList) {
        // An empty list stores nothing. Each save joins this outer transaction, so an exception
        // from any one contact leaves none of the batch stored.
        for (LocalContactDbStructure dbStructure : dbStructureList) {
            save(dbStructure);
        }
    }
}
