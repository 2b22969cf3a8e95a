/*
 * Stores and reads one draft per chat in the Room table Draft, keyed by draft_chat_id. Reply, URL
 * info and attachments are turned into strings by a DraftConverter before binding and parsed back
 * from the cursor when reading. The insert, update and delete statements are built once in the
 * constructor and reused by every call. Each write runs inside a database transaction that is
 * marked successful only after the statement returns, and each read builds a DraftDbStructure from
 * the first row, or yields nothing when no row matches.
 */
package app.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.converter.DraftConverter;

import com.pelretra.data.db.entities.DraftDbStructure;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DraftDao extends MessageDao {

    /**
     * One converter instance serves both the binders and the readers, so the strings written for
     * reply, URL info and attachments are parsed back by the same code.
     */
    private final DraftConverter converter = new DraftConverter();

    private final RoomDatabase database;

    /**
     * Uses INSERT OR REPLACE, so a constraint conflict replaces the stored row instead of
     * throwing.
     */
    private final EntityInsertionAdapter<DraftDbStructure> insertionAdapter;

    /**
     * Binds six parameters: five new column values plus the chat id again for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<DraftDbStructure> updateAdapter;

    /**
     * Shared statement; each use must acquire it and release it afterwards so later calls can
     * reuse it.
     */
    private final SharedSQLiteStatement deleteStatement;

    public DraftDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DraftDbStructure>(database) {

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Draft` (`draft_chat_id`,`draft_text`,`draft_reply`,`draft_url_info`,`draft_attaches`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DraftDbStructure draftDbStructure) {
                // A null field is bound as SQL NULL, because bindString does not accept null.
                if (draftDbStructure.getChatId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, draftDbStructure.getChatId());
                }
                if (draftDbStructure.getText() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, draftDbStructure.getText());
                }
                // The converter may return null for a missing reply, which is then stored as NULL.
                String reply = DraftDao.this.converter.fromReply(draftDbStructure.getReply());
                if (reply == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, reply);
                }
                String urlInfo = DraftDao.this.converter.fromUrlInfo(draftDbStructure.getUrlInfo());
                if (urlInfo == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, urlInfo);
                }
                String attaches = DraftDao.this.converter.fromAttachments(draftDbStructure.getAttaches());
                if (attaches == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, attaches);
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DraftDbStructure>(database) {

            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `Draft` SET `draft_chat_id` = ?,`draft_text` = ?,`draft_reply` = ?,`draft_url_info` = ?,`draft_attaches` = ? WHERE `draft_chat_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DraftDbStructure draftDbStructure) {
                if (draftDbStructure.getChatId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, draftDbStructure.getChatId());
                }
                if (draftDbStructure.getText() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, draftDbStructure.getText());
                }
                String reply = DraftDao.this.converter.fromReply(draftDbStructure.getReply());
                if (reply == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, reply);
                }
                String urlInfo = DraftDao.this.converter.fromUrlInfo(draftDbStructure.getUrlInfo());
                if (urlInfo == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, urlInfo);
                }
                String attaches = DraftDao.this.converter.fromAttachments(draftDbStructure.getAttaches());
                if (attaches == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, attaches);
                }
                // The chat id is bound both as the new value and as the key, so a draft for chat
                // "c1" binds "c1" at parameters 1 and 6 and only the row whose draft_chat_id is
                // "c1" changes.
                if (draftDbStructure.getChatId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, draftDbStructure.getChatId());
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM Draft WHERE draft_chat_id = ?";
            }
        };
    }

    /**
     * This DAO needs no type converters supplied from outside, so the list is always empty.
     */
    public static List<Class<?>> getRequiredTypeConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteById(String chatId) {
        this.database.assertNotSuspendingTransaction();
        // Release happens in the finally block, so the shared statement is returned even when the
        // delete throws.
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        if (chatId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, chatId);
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(statement);
        }
    }

    @Override
    public Maybe<DraftDbStructure> observeById(String chatId) {
        // The query is bound once here and reused by each subscription, since Maybe.fromCallable
        // runs the callable again for every subscriber.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Draft WHERE draft_chat_id = ? LIMIT 1", 1);
        if (chatId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, chatId);
        }
        return Maybe.fromCallable(new Callable<DraftDbStructure>() {

            @Override
            public DraftDbStructure call() throws Exception {
                // When no row matches, the callable returns null and the Maybe completes without
                // emitting a value.
                DraftDbStructure result = null;
                Cursor cursor = DBUtil.query(DraftDao.this.database, query, false, null);
                try {
                    // Each lookup throws if the column is missing from the result, instead of
                    // reading a wrong index.
                    int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "draft_chat_id");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "draft_text");
                    int replyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "draft_reply");
                    int urlInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "draft_url_info");
                    int attachesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "draft_attaches");
                    // LIMIT 1 allows at most one row; moveToFirst returns false on an empty
                    // result, leaving the result null.
                    if (cursor.moveToFirst()) {
                        result = new DraftDbStructure(cursor.isNull(chatIdIndex) ? null : cursor.getString(chatIdIndex), cursor.isNull(textIndex) ? null : cursor.getString(textIndex), DraftDao.this.converter.toReply(cursor.isNull(replyIndex) ? null : cursor.getString(replyIndex)), DraftDao.this.converter.toUrlInfo(cursor.isNull(urlInfoIndex) ? null : cursor.getString(urlInfoIndex)), DraftDao.this.converter.toAttachments(cursor.isNull(attachesIndex) ? null : cursor.getString(attachesIndex)));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The query goes back to the pool only when the callable object is finalized, not
                // after each run, because later subscriptions still need it.
                query.release();
            }
        });
    }

    @Override
    public DraftDbStructure getById(String chatId) {
        // Unlike observeById, this blocking read releases the query in its own finally block right
        // after the cursor closes.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Draft WHERE draft_chat_id = ? LIMIT 1", 1);
        if (chatId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, chatId);
        }
        // The check runs before the query executes, so a blocking read from the wrong context
        // fails before it touches the database.
        this.database.assertNotSuspendingTransaction();
        DraftDbStructure draftDbStructure = null;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "draft_chat_id");
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "draft_text");
            int replyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "draft_reply");
            int urlInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "draft_url_info");
            int attachesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "draft_attaches");
            if (cursor.moveToFirst()) {
                draftDbStructure = new DraftDbStructure(cursor.isNull(chatIdIndex) ? null : cursor.getString(chatIdIndex), cursor.isNull(textIndex) ? null : cursor.getString(textIndex), this.converter.toReply(cursor.isNull(replyIndex) ? null : cursor.getString(replyIndex)), this.converter.toUrlInfo(cursor.isNull(urlInfoIndex) ? null : cursor.getString(urlInfoIndex)), this.converter.toAttachments(cursor.isNull(attachesIndex) ? null : cursor.getString(attachesIndex)));
            }
            return draftDbStructure;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(DraftDbStructure draftDbStructure) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Insertion runs inside a transaction, so a failing insert leaves the table unchanged.
            this.insertionAdapter.insert(draftDbStructure);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void save(DraftDbStructure draftDbStructure) {
        // The superclass's save runs inside this transaction, so all of its writes commit or roll
        // back together.
        this.database.beginTransaction();
        try {
            super.save(draftDbStructure);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(DraftDbStructure draftDbStructure) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The count of affected rows is discarded; when no draft has this chat id, nothing
            // changes and no error is raised.
            this.updateAdapter.handle(draftDbStructure);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void upsert(DraftDbStructure draftDbStructure) {
        // The superclass's upsert runs inside this transaction, so its reads and writes are
        // applied as one unit.
        this.database.beginTransaction();
        try {
            super.upsert(draftDbStructure);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
