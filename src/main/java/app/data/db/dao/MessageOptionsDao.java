/*
 * Implements the MessageOption DAO over a RoomDatabase, with all SQL written and bound by hand.
 * The constructor builds four reusable pieces: an INSERT OR REPLACE adapter and a full-row UPDATE
 * adapter that share bindOptions, a narrower UPDATE for the delivered, read and edited flags, and
 * one shared DELETE statement. Reads go through byMessageId to bind the id, query to run it and
 * free the cursor and statement, and readAll to turn the rows into entities. Nullable columns
 * round-trip as NULL through bindFlag and readFlag. Blocking methods run on the caller's thread,
 * and the Rx ones do their work at subscription.
 */
package app.data.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelretra.data.db.entities.MessageOptionsDbStructure;
import com.pelretra.data.db.entities.MessageOptionsUpdateDbStructure;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The MessageOption table, written the way Room writes a DAO. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageOptionsDao extends MessageOptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageOptionsDbStructure> __insertionAdapter;

  // Writes every column of a row, found by its messageId.
  private final EntityDeletionOrUpdateAdapter<MessageOptionsDbStructure> __updateAdapter;

  // Touches only the delivered, read and edited flags, and leaves hiding, expiry and favourite as
  // they are stored.
  private final EntityDeletionOrUpdateAdapter<MessageOptionsUpdateDbStructure> __optionsUpdateAdapter;

  // One compiled DELETE is reused across calls, so delete must acquire it and release it when
  // done.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MessageOptionsDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<MessageOptionsDbStructure>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MessageOption` (`messageId`,`message_chat_id`,`options_hiding`,`disappearing`,`options_expire_time`,`isDisappeared`,`is_message_favourite`,`isDelivered`,`isRead`,`isEdited`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageOptionsDbStructure value) {
        bindOptions(stmt, value);
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<MessageOptionsDbStructure>(__db) {
      @Override
      public String createQuery() {
        // SET takes indexes 1 to 10 from bindOptions and the WHERE id takes index 11; an entity
        // with id m1 writes SET messageId = m1 … WHERE messageId = m1.
        return "UPDATE OR REPLACE `MessageOption` SET `messageId` = ?,`message_chat_id` = ?,`options_hiding` = ?,`disappearing` = ?,`options_expire_time` = ?,`isDisappeared` = ?,`is_message_favourite` = ?,`isDelivered` = ?,`isRead` = ?,`isEdited` = ? WHERE `messageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageOptionsDbStructure value) {
        bindOptions(stmt, value);
        stmt.bindString(11, value.getMessageId());
      }
    };
    this.__optionsUpdateAdapter = new EntityDeletionOrUpdateAdapter<MessageOptionsUpdateDbStructure>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail the statement instead of replacing a row.
        // messageId is set to the same value it is matched on, so it never changes.
        return "UPDATE OR ABORT `MessageOption` SET `messageId` = ?,`isDelivered` = ?,`isRead` = ?,`isEdited` = ? WHERE `messageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageOptionsUpdateDbStructure value) {
        stmt.bindString(1, value.getMessageId());
        bindFlag(stmt, 2, value.isDelivered());
        bindFlag(stmt, 3, value.isRead());
        bindFlag(stmt, 4, value.isEdited());
        stmt.bindString(5, value.getMessageId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM MessageOption WHERE message_chat_id = ? AND messageId = ?";
      }
    };
  }

  // Shared by insert and full update, so both write the ten columns in the same order, at indexes
  // 1 to 10.
  private static void bindOptions(SupportSQLiteStatement stmt, MessageOptionsDbStructure value) {
    stmt.bindString(1, value.getMessageId());
    stmt.bindString(2, value.getChatId());
    // A missing hiding, disappearing or expiry value is stored as NULL rather than 0, so a read
    // can tell it apart from a real value.
    if (value.getHiding() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getHiding());
    }
    if (value.getDisappearing() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getDisappearing());
    }
    if (value.getExpireTime() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.getExpireTime());
    }
    // isDisappeared is always written as 0 or 1, never NULL, unlike the flags after it.
    stmt.bindLong(6, value.isDisappeared() ? 1 : 0);
    bindFlag(stmt, 7, value.isFavourite());
    bindFlag(stmt, 8, value.isDelivered());
    bindFlag(stmt, 9, value.isRead());
    bindFlag(stmt, 10, value.isEdited());
  }

  // Booleans are stored as 1 or 0, and a missing flag as NULL.
  private static void bindFlag(SupportSQLiteStatement stmt, int index, Boolean flag) {
    if (flag == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, flag ? 1 : 0);
    }
  }

  // Reverses bindFlag: NULL gives null, 0 gives false and any other number gives true, so a stored
  // 2 reads as true.
  private static Boolean readFlag(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
  }

  // Resolves each column index once, then walks the cursor from its start. A fresh cursor sits
  // before the first row, so the first moveToNext lands on row one, and a query with no rows gives
  // an empty list.
  private static List<MessageOptionsDbStructure> readAll(Cursor _cursor) {
    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
    final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_chat_id");
    final int _cursorIndexOfHiding = CursorUtil.getColumnIndexOrThrow(_cursor, "options_hiding");
    final int _cursorIndexOfDisappearing = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearing");
    final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "options_expire_time");
    final int _cursorIndexOfIsDisappeared = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisappeared");
    final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_message_favourite");
    final int _cursorIndexOfIsDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelivered");
    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
    final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
    // Sized from the row count so the list does not need to grow.
    final List<MessageOptionsDbStructure> _result = new ArrayList<>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // hiding is read as an Int and the two time values as Long, and each stays null when its
      // column is NULL.
      _result.add(new MessageOptionsDbStructure(
          _cursor.getString(_cursorIndexOfMessageId),
          _cursor.getString(_cursorIndexOfChatId),
          _cursor.isNull(_cursorIndexOfHiding) ? null : _cursor.getInt(_cursorIndexOfHiding),
          _cursor.isNull(_cursorIndexOfDisappearing) ? null : _cursor.getLong(_cursorIndexOfDisappearing),
          _cursor.isNull(_cursorIndexOfExpireTime) ? null : _cursor.getLong(_cursorIndexOfExpireTime),
          _cursor.getInt(_cursorIndexOfIsDisappeared) != 0,
          readFlag(_cursor, _cursorIndexOfIsFavourite),
          readFlag(_cursor, _cursorIndexOfIsDelivered),
          readFlag(_cursor, _cursorIndexOfIsRead),
          readFlag(_cursor, _cursorIndexOfIsEdited)));
    }
    return _result;
  }

  // Closes the cursor and releases the statement even when reading throws, so a statement passed
  // here cannot be run again.
  private List<MessageOptionsDbStructure> query(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readAll(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Borrows a pooled one-argument query and binds the id to it; the caller hands it to query,
  // which releases it.
  private static RoomSQLiteQuery byMessageId(String sql, String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    _statement.bindString(1, id);
    return _statement;
  }

  @Override
  public void delete(String chatId, String messageId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement, and the finally block releases it after the transaction ends so
    // the next delete can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindString(1, chatId);
    _stmt.bindString(2, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Completable deleteRx(final String chatId, final String messageId) {
    // Defers delete until subscription, and any database error arrives through onError.
    return Completable.fromAction(() -> delete(chatId, messageId));
  }

  @Override
  public Completable deleteByChatIds(final List<String> ids) {
    return Completable.fromAction(() -> {
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("DELETE FROM MessageOption WHERE message_chat_id IN (");
      // The IN list is built at subscription with one placeholder per chat id, so 2 ids give IN
      // (?,?).
      StringUtil.appendPlaceholders(_stringBuilder, ids.size());
      _stringBuilder.append(")");
      final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
      int _argIndex = 1;
      for (String _item : ids) {
        _stmt.bindString(_argIndex++, _item);
      }
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    });
  }

  @Override
  public Single<MessageOptionsDbStructure> getByIdSingle(final String id) {
    // The query is prepared now but runs at subscription, inside RxRoom.createSingle.
    final RoomSQLiteQuery _statement = byMessageId("SELECT * FROM MessageOption WHERE messageId = ? LIMIT 1", id);
    return RxRoom.createSingle(() -> {
      final List<MessageOptionsDbStructure> _result = query(_statement);
      // A missing row is reported as an EmptyResultSetException error that carries the SQL, where
      // getById returns null instead.
      if (_result.isEmpty()) {
        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
      }
      return _result.get(0);
    });
  }

  @Override
  public MessageOptionsDbStructure getById(String id) {
    __db.assertNotSuspendingTransaction();
    final List<MessageOptionsDbStructure> _result = query(byMessageId("SELECT * FROM MessageOption WHERE messageId = ? LIMIT 1", id));
    // LIMIT 1 leaves at most one row, and no row gives null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public Single<List<MessageOptionsDbStructure>> getAllByMessageId(final String messageId) {
    // There is no LIMIT here: every row with this messageId is returned, and no match gives an
    // empty list rather than an error.
    return RxRoom.createSingle(() -> query(byMessageId("SELECT * FROM MessageOption WHERE messageId=?", messageId)));
  }

  @Override
  public void insert(MessageOptionsDbStructure dbStructure) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // INSERT OR REPLACE overwrites a stored row that has a clashing key.
      __insertionAdapter.insert(dbStructure);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable updateOptions(final MessageOptionsUpdateDbStructure value) {
    return Completable.fromAction(() -> {
      __db.beginTransaction();
      try {
        // handle runs the UPDATE; when no row has this messageId, nothing changes and no error is
        // raised.
        __optionsUpdateAdapter.handle(value);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    });
  }

  @Override
  public void update(MessageOptionsDbStructure dbStructure) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Works like updateOptions but writes all ten columns and blocks on the caller's thread.
      __updateAdapter.handle(dbStructure);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
