/*
 * Implements the LocalContactBase contract directly on a RoomDatabase, mapping LocalContact rows
 * (_id, email, name, phone, snatchId) to LocalContactDbStructure objects. The constructor builds
 * two reusable statement adapters, one for insert and one for update, each binding an entity's
 * five string fields by position. insert and update run those adapters inside a transaction, and
 * save and saveAll wrap the base class logic in a transaction of their own. Reads come in three
 * forms: a blocking single-row lookup, an Observable that re-queries whenever LocalContact
 * changes, and a Single that loads every row once.
 */
package app.data.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.pelretra.data.db.entities.LocalContactDbStructure;

import io.reactivex.Single;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All of its state is the database and two adapters, fixed at construction and shared by every
 * call.
 */
public final class LocalContactDao extends LocalContactBase {
    private final RoomDatabase __db;

    /**
     * Reused for every insert: it prepares its statement from createQuery and binds each entity
     * before executing it.
     */
    private final EntityInsertionAdapter<LocalContactDbStructure> __insertionAdapterOfLocalContactDbStructure;

    /**
     * Reused by update: handle binds one entity and runs the UPDATE, matched on _id.
     */
    private final EntityDeletionOrUpdateAdapter<LocalContactDbStructure> __updateAdapterOfLocalContactDbStructure;

    public LocalContactDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLocalContactDbStructure = new EntityInsertionAdapter<LocalContactDbStructure>(__db) {
            // SQL of the insert statement
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that conflicts on a unique column is removed and this one
                // is written, instead of the insert failing.
                return "INSERT OR REPLACE INTO `LocalContact` (`_id`,`email`,`name`,`phone`,`snatchId`) VALUES (?,?,?,?,?)";
            }

            // Binds the entity's fields to the statement arguments
            @Override
            public void bind(SupportSQLiteStatement __stmt, LocalContactDbStructure value) {
                // Positions 1 to 5 follow the column order in createQuery. A null field is bound
                // as SQL NULL, so a missing value is stored as NULL.
                if (value.get_id() == null) {
                    __stmt.bindNull(1);
                } else {
                    __stmt.bindString(1, value.get_id());
                }
                if (value.getEmail() == null) {
                    __stmt.bindNull(2);
                } else {
                    __stmt.bindString(2, value.getEmail());
                }
                if (value.getName() == null) {
                    __stmt.bindNull(3);
                } else {
                    __stmt.bindString(3, value.getName());
                }
                if (value.getPhone() == null) {
                    __stmt.bindNull(4);
                } else {
                    __stmt.bindString(4, value.getPhone());
                }
                if (value.getSnatchId() == null) {
                    __stmt.bindNull(5);
                } else {
                    __stmt.bindString(5, value.getSnatchId());
                }
            }
        };
        this.__updateAdapterOfLocalContactDbStructure = new EntityDeletionOrUpdateAdapter<LocalContactDbStructure>(__db) {
            // SQL of the update statement
            @Override
            public String createQuery() {
                // The sixth placeholder is the WHERE key. OR REPLACE lets an update that collides
                // with another row's unique value replace that row instead of aborting.
                return "UPDATE OR REPLACE `LocalContact` SET `_id` = ?,`email` = ?,`name` = ?,`phone` = ?,`snatchId` = ? WHERE `_id` = ?";
            }

            // Binds the entity's fields, then its id for the WHERE clause
            @Override
            public void bind(SupportSQLiteStatement __stmt, LocalContactDbStructure value) {
                if (value.get_id() == null) {
                    __stmt.bindNull(1);
                } else {
                    __stmt.bindString(1, value.get_id());
                }
                if (value.getEmail() == null) {
                    __stmt.bindNull(2);
                } else {
                    __stmt.bindString(2, value.getEmail());
                }
                if (value.getName() == null) {
                    __stmt.bindNull(3);
                } else {
                    __stmt.bindString(3, value.getName());
                }
                if (value.getPhone() == null) {
                    __stmt.bindNull(4);
                } else {
                    __stmt.bindString(4, value.getPhone());
                }
                if (value.getSnatchId() == null) {
                    __stmt.bindNull(5);
                } else {
                    __stmt.bindString(5, value.getSnatchId());
                }
                // Binds _id again for the WHERE clause. A null _id matches no row, because _id =
                // NULL is never true in SQL, so the update changes nothing.
                if (value.get_id() == null) {
                    __stmt.bindNull(6);
                } else {
                    __stmt.bindString(6, value.get_id());
                }
            }
        };
    }

    /**
     * Returns the shared immutable empty list from Collections; adding to it throws
     * UnsupportedOperationException.
     */
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final LocalContactDbStructure dbStructure) {
        // Checks that this blocking write is not running inside a suspending transaction. The
        // insert commits only if setTransactionSuccessful is reached; endTransaction in finally
        // rolls back on any exception.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLocalContactDbStructure.insert(dbStructure);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void save(final LocalContactDbStructure dbStructure) {
        // Unlike insert, this has no suspending-transaction check. The base class's save runs
        // inside this transaction, so its steps commit together or roll back on an exception.
        __db.beginTransaction();
        try {
            super.save(dbStructure);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void saveAll(final List<LocalContactDbStructure> dbStructureList) {
        __db.beginTransaction();
        try {
            // The whole list is saved in one transaction, so a failure on any element discards the
            // earlier ones too.
            super.saveAll(dbStructureList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final LocalContactDbStructure dbStructure) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An entity whose _id matches no row leaves the table unchanged and raises no error.
            __updateAdapterOfLocalContactDbStructure.handle(dbStructure);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LocalContactDbStructure findById(final String id) {
        final String _sql = "SELECT * FROM LocalContact WHERE _id = ? LIMIT 1";
        // Takes a pooled query sized for one argument; it must be released in finally so the pool
        // can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, and _id = NULL never matches, so the method then returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read. A missing
            // column throws IllegalArgumentException rather than reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "snatchId");
            final LocalContactDbStructure _result;
            // moveToFirst is false on an empty result, which gives null. Because of LIMIT 1, at
            // most one row is mapped.
            if (_cursor.moveToFirst()) {
                final String _tmp_id;
                // Each column is null-checked first, so a NULL cell becomes a null field rather
                // than going through getString.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmp_id = null;
                } else {
                    _tmp_id = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                final String _tmpSnatchId;
                if (_cursor.isNull(_cursorIndexOfSnatchId)) {
                    _tmpSnatchId = null;
                } else {
                    _tmpSnatchId = _cursor.getString(_cursorIndexOfSnatchId);
                }
                _result = new LocalContactDbStructure(_tmp_id,_tmpEmail,_tmpName,_tmpPhone,_tmpSnatchId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement happen even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Observable<List<LocalContactDbStructure>> observeSortedList() {
        // Sorts by snatchId descending, then by name descending for ties. SQLite ranks NULL below
        // any value, so snatchId values b, a and null come out as b, a, null.
        final String _sql = "SELECT * FROM LocalContact ORDER BY snatchId DESC, name DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room re-runs the callable each time it sees a write to LocalContact and emits a fresh
        // list. The false flag means the query is not wrapped in a transaction.
        return RxRoom.createObservable(__db, false, new String[] {"LocalContact"}, new Callable<List<LocalContactDbStructure>>() {
            @Override
            public List<LocalContactDbStructure> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "snatchId");
                    // The list is presized to the row count so it does not grow while being
                    // filled.
                    final List<LocalContactDbStructure> _result = new ArrayList<LocalContactDbStructure>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LocalContactDbStructure _item;
                        final String _tmp_id;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp_id = null;
                        } else {
                            _tmp_id = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        final String _tmpSnatchId;
                        if (_cursor.isNull(_cursorIndexOfSnatchId)) {
                            _tmpSnatchId = null;
                        } else {
                            _tmpSnatchId = _cursor.getString(_cursorIndexOfSnatchId);
                        }
                        _item = new LocalContactDbStructure(_tmp_id,_tmpEmail,_tmpName,_tmpPhone,_tmpSnatchId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement stays alive for later
                    // emissions of the same Observable.
                    _cursor.close();
                }
            }

            // The statement is released only when the garbage collector finalizes this callable,
            // because every re-query reuses it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<LocalContactDbStructure>> fetchAllList() {
        // With no ORDER BY, the list comes back in whatever order SQLite returns.
        final String _sql = "SELECT * FROM LocalContact";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createSingle runs the callable on subscription and emits the list once. An empty table
        // yields an empty list, not an error.
        return RxRoom.createSingle(new Callable<List<LocalContactDbStructure>>() {
            @Override
            public List<LocalContactDbStructure> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "snatchId");
                    final List<LocalContactDbStructure> _result = new ArrayList<LocalContactDbStructure>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LocalContactDbStructure _item;
                        final String _tmp_id;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp_id = null;
                        } else {
                            _tmp_id = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        final String _tmpSnatchId;
                        if (_cursor.isNull(_cursorIndexOfSnatchId)) {
                            _tmpSnatchId = null;
                        } else {
                            _tmpSnatchId = _cursor.getString(_cursorIndexOfSnatchId);
                        }
                        _item = new LocalContactDbStructure(_tmp_id,_tmpEmail,_tmpName,_tmpPhone,_tmpSnatchId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
