/*
 * Stores and reads call records in a SQLite table named call. Writes pass through one insertion
 * adapter, one update adapter and one reusable delete statement, each run inside a transaction
 * that commits only if the step returns normally. Reads turn cursor rows into CallDbStructure
 * values column by column. The joined reads also pair each call with the user whose snatchId
 * equals its opponentId and the chat whose chat_id equals its chatId, as ComposeCallDbStructure.
 * Plain methods run at once on the caller's thread, Single methods run once per subscription, and
 * Observable methods run again whenever the call table changes.
 */
package app.data.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import app.data.converter.CallOpponentConverter;
import app.data.converter.StringListConverter;

import com.pelretra.data.db.entities.CallDbStructure;
import com.pelretra.data.db.entities.ChatDbStructure;
import com.pelretra.data.db.entities.ComposeCallDbStructure;
import com.pelretra.data.db.entities.UserDbStructure;
import com.pelretra.data.model.call.CallOpponent;

import io.reactivex.Single;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements CallDao's abstract queries with hand-bound SQL and wraps four of its inherited
 * methods in transactions. Every field is final and assigned once: the statement holders in the
 * constructor and the converters in their initializers. The holders compile their SQL lazily on
 * first use, and all later calls on this instance share those holders.
 */
@SuppressWarnings("unchecked")
public final class CallDaoImpl extends CallDao {
  /**
   * Database handle behind every statement, cursor, Rx query and transaction here. The writers
   * bracket their work with beginTransaction and endTransaction on it, so an exception thrown
   * before setTransactionSuccessful rolls that work back instead of leaving half of it stored.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE for the call table. insertCall passes it one entity and
   * insertCalls a list; in both cases the one compiled statement is bound and executed once per
   * entity, inside the transaction the caller opened.
   */
  private final EntityInsertionAdapter<CallDbStructure> __insertionAdapterOfCallDbStructure;

  /**
   * Serializes the opponent list into the single text value kept in call_opponents and parses it
   * back. The insert adapter, the update adapter and every reader share this one instance, so
   * whatever text fromCallOpponents writes must be text that toCallOpponents can read again.
   */
  private final CallOpponentConverter __callOpponentConverter = new CallOpponentConverter();

  /**
   * Parses stored text into List<String> for the user emails and phones and for the chat members
   * and admins. In this class it is called only while reading the joined user and chat rows; no
   * column of the call table goes through it.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * Holds the compiled UPDATE OR REPLACE keyed by call_id. updateCall calls handle on it, which
   * binds all fourteen parameters from one entity and executes the update.
   */
  private final EntityDeletionOrUpdateAdapter<CallDbStructure> __updateAdapterOfCallDbStructure;

  /**
   * Reusable DELETE keyed by messageId. Each acquire must be paired with a release, which
   * deleteByMessageId does in its finally block, so the statement can be handed out again even
   * after a failed delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMessageId;

  /**
   * Builds the three statement holders without touching the database. Each createQuery string is
   * compiled the first time its holder is used, so an error in that SQL surfaces on the first
   * insert, update or delete, not when this object is constructed.
   */
  public CallDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Supplies only the SQL and the binding; the base adapter owns the compiled statement and, for
    // each entity passed to insert, calls bind and then executes. Because the statement is reused,
    // bind must set all thirteen positions every time, or a value bound for the previous entity
    // would stay in place for the next.
    this.__insertionAdapterOfCallDbStructure = new EntityInsertionAdapter<CallDbStructure>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind positions used below, from 1 for call_id to 13 for
        // messageId. With OR REPLACE, SQLite first deletes any existing row that violates a
        // uniqueness constraint, so storing a call whose key is already present overwrites that
        // row instead of failing.
        return "INSERT OR REPLACE INTO `Call` (`call_id`,`opponentId`,`title`,`chatName`,`chatId`,`call_opponents`,`time`,`duration`,`call_status`,`isVideo`,`isRead`,`call_dp`,`messageId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CallDbStructure value) {
        // Nullable text fields are bound with bindNull when absent, because bindString rejects a
        // null value. A call without an id is therefore written with NULL in call_id.
        if (value.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.get_id());
        }
        // opponentId, title, chatName and chatId follow the same pattern. opponentId is the value
        // the joined queries compare with user.snatchId and chatId the one compared with
        // chat.chat_id, so storing NULL in either leaves the call with no user or no chat in those
        // reads.
        if (value.getOpponentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getOpponentId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        if (value.getChatName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getChatName());
        }
        if (value.getChatId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getChatId());
        }
        // Opponents are converted before binding, and only a null converter result stores NULL. An
        // empty list is therefore stored as whatever text the converter produces for it, not as
        // NULL.
        final String _tmp = CallDaoImpl.this.__callOpponentConverter.fromCallOpponents(value.getOpponents());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        // time is boxed and may be absent, in which case NULL is stored. The readers keep it as a
        // nullable Long, and ORDER BY time DESC in the joined queries places such calls after
        // every call that has a time.
        if (value.getTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getTime());
        }
        // duration is bound directly as an integer with no null branch, so every stored row has a
        // numeric duration. call_status, by contrast, keeps NULL when getStatus returns null.
        statement.bindLong(8, value.getDuration());
        if (value.getStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getStatus());
        }
        // Booleans are stored as integers, 1 for true and 0 for false. The readers map any
        // non-zero value back to true.
        final int _tmp_1 = value.isVideo() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2 = value.isRead() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        if (value.getDp() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getDp());
        }
        // messageId is the key that deleteByMessageId and getComposeCallByMessageId select on. A
        // call stored with NULL here can never be found or deleted through them, since NULL never
        // equals a bound value.
        if (value.getMessageId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getMessageId());
        }
      }
    };
    // Binds the same thirteen values in the same order as the insert adapter, then a fourteenth
    // for the WHERE clause. A change to the column list has to be made in both bind methods and in
    // every reader.
    this.__updateAdapterOfCallDbStructure = new EntityDeletionOrUpdateAdapter<CallDbStructure>(__db) {
      @Override
      public String createQuery() {
        // Targets the row whose call_id equals the entity's id. OR REPLACE means that if the new
        // values collide with a different row on a uniqueness constraint, SQLite removes that
        // other row instead of aborting. When no row has the id, nothing is written: this
        // statement never inserts.
        return "UPDATE OR REPLACE `Call` SET `call_id` = ?,`opponentId` = ?,`title` = ?,`chatName` = ?,`chatId` = ?,`call_opponents` = ?,`time` = ?,`duration` = ?,`call_status` = ?,`isVideo` = ?,`isRead` = ?,`call_dp` = ?,`messageId` = ? WHERE `call_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CallDbStructure value) {
        // Positions 1 to 13 are bound exactly as in the insert adapter. The two bind methods must
        // stay identical for these positions, or an update would put a field into a different
        // column from the one the insert used.
        if (value.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.get_id());
        }
        if (value.getOpponentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getOpponentId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        if (value.getChatName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getChatName());
        }
        if (value.getChatId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getChatId());
        }
        // As in the insert, the opponent list passes through the shared converter, so an update
        // rewrites call_opponents in full rather than merging new opponents into the stored ones.
        final String _tmp = CallDaoImpl.this.__callOpponentConverter.fromCallOpponents(value.getOpponents());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (value.getTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getTime());
        }
        statement.bindLong(8, value.getDuration());
        if (value.getStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getStatus());
        }
        final int _tmp_1 = value.isVideo() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2 = value.isRead() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        if (value.getDp() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getDp());
        }
        if (value.getMessageId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getMessageId());
        }
        // Position 14 feeds WHERE call_id = ? and is bound from the same get_id as position 1, so
        // the row keeps its id. A null id binds NULL, which never satisfies '=', so such an update
        // changes no row.
        if (value.get_id() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.get_id());
        }
      }
    };
    // Unlike the adapters, this holder has no bind method. deleteByMessageId binds its single
    // parameter itself each time it acquires the statement.
    this.__preparedStmtOfDeleteByMessageId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Lowercase call here and `Call` in the adapters name the same table, since SQLite
        // compares table names without regard to case.
        final String _query = "DELETE FROM call WHERE messageId = ?";
        return _query;
      }
    };
  }

  /**
   * Stores one call, overwriting any row it conflicts with. Room's assertNotSuspendingTransaction
   * guard runs before the transaction opens, so a call the guard rejects leaves the table
   * untouched.
   */
  @Override
  public void insertCall(final CallDbStructure call) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCallDbStructure.insert(call);
      // Marks the transaction for commit only after insert has returned. If insert throws, this
      // line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed even when insert throws.
      // Without it the transaction would stay open on this thread for every later statement.
      __db.endTransaction();
    }
  }

  /**
   * Stores many calls under one transaction. If any entity fails to bind or insert, the rows
   * already written by this call are rolled back too, so the list is stored whole or not at all.
   */
  @Override
  public void insertCalls(final List<CallDbStructure> calls) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list writes no rows but still opens and commits a transaction.
      __insertionAdapterOfCallDbStructure.insert(calls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites an existing call identified by its id. The affected-row count that handle returns is
   * not used, so updating a call that is not stored finishes without error and without inserting
   * it; insertCall is the method that adds a missing row.
   */
  @Override
  public void updateCall(final CallDbStructure call) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCallDbStructure.handle(call);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByMessageId(final String messageId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens. A null messageId binds
    // NULL, and messageId = NULL is never true, so deleteByMessageId(null) removes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMessageId.acquire();
    if (messageId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, messageId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is ignored. Zero matches is
      // not an error, and every row sharing the messageId is removed; for example, two calls with
      // messageId 'm1' are both deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and in the same finally, so the statement returns to its
      // holder even when the delete throws. If a release were missed, the holder would compile a
      // fresh statement for the next caller instead of reusing this one.
      __preparedStmtOfDeleteByMessageId.release(_stmt);
    }
  }

  @Override
  public CallDbStructure getCallById(final String callId) {
    // A null id binds NULL and matches no row, so getCallById(null) returns null. The query runs
    // synchronously on the calling thread, unlike the Rx reads further down.
    final String _sql = "SELECT * FROM call WHERE call_id = ?";
    // acquire takes a pooled query object sized for one argument. It is released in the finally
    // block after the cursor closes, and the entity returned is built from copied column values,
    // so nothing returned refers to the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (callId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, callId);
    }
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false and no cancellation signal is passed, so the live cursor is read directly
    // on this thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the row is read. getColumnIndexOrThrow
      // throws if a name is absent, so the call table must expose every one of these thirteen
      // names.
      final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_id");
      final int _cursorIndexOfOpponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "opponentId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatName");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfOpponents = CursorUtil.getColumnIndexOrThrow(_cursor, "call_opponents");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "call_status");
      final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfDp = CursorUtil.getColumnIndexOrThrow(_cursor, "call_dp");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final CallDbStructure _result;
      // Only the first row is read. When no row matches, the method returns null instead of
      // throwing, so callers must check the result for null.
      if(_cursor.moveToFirst()) {
        final String _tmp_callId;
        // Each text column is tested with isNull before getString, which keeps SQL NULL as Java
        // null. The same test-then-read pattern repeats for every nullable field below.
        if (_cursor.isNull(_cursorIndexOfCallId)) {
          _tmp_callId = null;
        } else {
          _tmp_callId = _cursor.getString(_cursorIndexOfCallId);
        }
        final String _tmp_opponentId;
        if (_cursor.isNull(_cursorIndexOfOpponentId)) {
          _tmp_opponentId = null;
        } else {
          _tmp_opponentId = _cursor.getString(_cursorIndexOfOpponentId);
        }
        final String _tmp_title;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmp_title = null;
        } else {
          _tmp_title = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmp_chatName;
        if (_cursor.isNull(_cursorIndexOfChatName)) {
          _tmp_chatName = null;
        } else {
          _tmp_chatName = _cursor.getString(_cursorIndexOfChatName);
        }
        final String _tmp_chatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmp_chatId = null;
        } else {
          _tmp_chatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final String _tmp_opponents;
        if (_cursor.isNull(_cursorIndexOfOpponents)) {
          _tmp_opponents = null;
        } else {
          _tmp_opponents = _cursor.getString(_cursorIndexOfOpponents);
        }
        final List<CallOpponent> _tmp_opponents_1;
        // The converter receives the raw text, or null when the column is NULL. Its return value
        // goes into the entity unchanged, so whether an absent opponent list arrives as null or as
        // an empty list is decided by the converter.
        _tmp_opponents_1 = __callOpponentConverter.toCallOpponents(_tmp_opponents);
        final Long _tmp_time;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_time = null;
        } else {
          _tmp_time = _cursor.getLong(_cursorIndexOfTime);
        }
        final long _tmp_duration;
        // duration has no NULL branch. Android cursors return 0 from getLong on a NULL cell, so a
        // row without a duration reads as 0.
        _tmp_duration = _cursor.getLong(_cursorIndexOfDuration);
        final Integer _tmp_status;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_status = null;
        } else {
          // call_status is read into a boxed Integer so that NULL survives as null. A stored 1
          // gives Integer 1, the value the status-1 queries filter on.
          _tmp_status = _cursor.getInt(_cursorIndexOfStatus);
        }
        final boolean _tmp_isVideo;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVideo);
        // Any non-zero integer reads as true: 1 or 2 give true, while 0 gives false. A NULL cell
        // reads as 0 and therefore as false.
        _tmp_isVideo = _tmp_1 != 0;
        final boolean _tmp_isRead;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmp_isRead = _tmp_2 != 0;
        final String _tmp_dp;
        if (_cursor.isNull(_cursorIndexOfDp)) {
          _tmp_dp = null;
        } else {
          _tmp_dp = _cursor.getString(_cursorIndexOfDp);
        }
        final String _tmp_messageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmp_messageId = null;
        } else {
          _tmp_messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        // Arguments follow the insert column order, from call_id to messageId. Several neighbours
        // share a type, such as the five leading strings, so a reordering on either side would
        // still compile and would silently swap fields.
        _result = new CallDbStructure(_tmp_callId,_tmp_opponentId,_tmp_title,_tmp_chatName,_tmp_chatId,_tmp_opponents_1,_tmp_time,_tmp_duration,_tmp_status,_tmp_isVideo,_tmp_isRead,_tmp_dp,_tmp_messageId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released. This happens on the found path,
      // on the empty path and when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<CallDbStructure>> getAllCalls() {
    // Selects every call with no ORDER BY, so the list follows whatever order SQLite scans in,
    // which SQL does not guarantee. Callers that need a particular order must sort the list
    // themselves.
    final String _sql = "SELECT * FROM call";
    // The query is acquired once for each call to getAllCalls, not once per emission. Every re-run
    // of the callable reuses it until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room what to watch. After each committed write to call, including
    // writes made through this class, the callable runs again and a fresh list is emitted. The
    // false argument means the callable is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"call"}, new Callable<List<CallDbStructure>>() {
      @Override
      public List<CallDbStructure> call() throws Exception {
        // Runs each time the Observable re-queries. The cursor is opened and closed within one
        // run, so no cursor outlives an emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_id");
          final int _cursorIndexOfOpponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "opponentId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatName");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfOpponents = CursorUtil.getColumnIndexOrThrow(_cursor, "call_opponents");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "call_status");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfDp = CursorUtil.getColumnIndexOrThrow(_cursor, "call_dp");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          // getCount presizes the list to the number of rows. An empty table gives an empty list,
          // and that empty list is still emitted.
          final List<CallDbStructure> _result = new ArrayList<CallDbStructure>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and ends
          // after the last.
          while(_cursor.moveToNext()) {
            final CallDbStructure _item;
            final String _tmp_callId;
            if (_cursor.isNull(_cursorIndexOfCallId)) {
              _tmp_callId = null;
            } else {
              _tmp_callId = _cursor.getString(_cursorIndexOfCallId);
            }
            final String _tmp_opponentId;
            if (_cursor.isNull(_cursorIndexOfOpponentId)) {
              _tmp_opponentId = null;
            } else {
              _tmp_opponentId = _cursor.getString(_cursorIndexOfOpponentId);
            }
            final String _tmp_title;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmp_title = null;
            } else {
              _tmp_title = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmp_chatName;
            if (_cursor.isNull(_cursorIndexOfChatName)) {
              _tmp_chatName = null;
            } else {
              _tmp_chatName = _cursor.getString(_cursorIndexOfChatName);
            }
            final String _tmp_chatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmp_chatId = null;
            } else {
              _tmp_chatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmp_opponents;
            if (_cursor.isNull(_cursorIndexOfOpponents)) {
              _tmp_opponents = null;
            } else {
              _tmp_opponents = _cursor.getString(_cursorIndexOfOpponents);
            }
            final List<CallOpponent> _tmp_opponents_1;
            // The converter runs once per row, so a list of n calls parses n opponent strings on
            // every emission.
            _tmp_opponents_1 = __callOpponentConverter.toCallOpponents(_tmp_opponents);
            final Long _tmp_time;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_time = null;
            } else {
              _tmp_time = _cursor.getLong(_cursorIndexOfTime);
            }
            final long _tmp_duration;
            _tmp_duration = _cursor.getLong(_cursorIndexOfDuration);
            final Integer _tmp_status;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_status = null;
            } else {
              _tmp_status = _cursor.getInt(_cursorIndexOfStatus);
            }
            final boolean _tmp_isVideo;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVideo);
            _tmp_isVideo = _tmp_1 != 0;
            final boolean _tmp_isRead;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmp_isRead = _tmp_2 != 0;
            final String _tmp_dp;
            if (_cursor.isNull(_cursorIndexOfDp)) {
              _tmp_dp = null;
            } else {
              _tmp_dp = _cursor.getString(_cursorIndexOfDp);
            }
            final String _tmp_messageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmp_messageId = null;
            } else {
              _tmp_messageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            // Every run builds new entities, so lists from separate emissions never share objects.
            // Changing an entity in one emitted list does not alter earlier or later emissions.
            _item = new CallDbStructure(_tmp_callId,_tmp_opponentId,_tmp_title,_tmp_chatName,_tmp_chatId,_tmp_opponents_1,_tmp_time,_tmp_duration,_tmp_status,_tmp_isVideo,_tmp_isRead,_tmp_dp,_tmp_messageId);
            _result.add(_item);
          }
          // The returned list becomes the emission. For the next change to the table Room calls
          // this callable again, which opens a new cursor.
          return _result;
        } finally {
          // Closed on every run, including when a column lookup throws, so a failed run does not
          // leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The shared query is released only when this callable is finalized by the garbage
        // collector, because the Observable may re-run it at any moment until then.
        _statement.release();
      }
    });
  }

  @Override
  public CallDbStructure getLastCall() {
    // Picks the row with the greatest call_id, not the row with the latest time. Ids stored as
    // text compare character by character, so '9' sorts above '10'. An empty table gives null.
    final String _sql = "SELECT * FROM call ORDER BY call_id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like getCallById, this runs at once on the calling thread, and the guard fires before the
    // query executes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_id");
      final int _cursorIndexOfOpponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "opponentId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatName");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfOpponents = CursorUtil.getColumnIndexOrThrow(_cursor, "call_opponents");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "call_status");
      final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfDp = CursorUtil.getColumnIndexOrThrow(_cursor, "call_dp");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final CallDbStructure _result;
      // LIMIT 1 leaves at most one row. moveToFirst returns false only when the table is empty,
      // which yields null.
      if(_cursor.moveToFirst()) {
        final String _tmp_callId;
        if (_cursor.isNull(_cursorIndexOfCallId)) {
          _tmp_callId = null;
        } else {
          _tmp_callId = _cursor.getString(_cursorIndexOfCallId);
        }
        final String _tmp_opponentId;
        if (_cursor.isNull(_cursorIndexOfOpponentId)) {
          _tmp_opponentId = null;
        } else {
          _tmp_opponentId = _cursor.getString(_cursorIndexOfOpponentId);
        }
        final String _tmp_title;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmp_title = null;
        } else {
          _tmp_title = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmp_chatName;
        if (_cursor.isNull(_cursorIndexOfChatName)) {
          _tmp_chatName = null;
        } else {
          _tmp_chatName = _cursor.getString(_cursorIndexOfChatName);
        }
        final String _tmp_chatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmp_chatId = null;
        } else {
          _tmp_chatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final String _tmp_opponents;
        if (_cursor.isNull(_cursorIndexOfOpponents)) {
          _tmp_opponents = null;
        } else {
          _tmp_opponents = _cursor.getString(_cursorIndexOfOpponents);
        }
        final List<CallOpponent> _tmp_opponents_1;
        _tmp_opponents_1 = __callOpponentConverter.toCallOpponents(_tmp_opponents);
        final Long _tmp_time;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_time = null;
        } else {
          _tmp_time = _cursor.getLong(_cursorIndexOfTime);
        }
        final long _tmp_duration;
        _tmp_duration = _cursor.getLong(_cursorIndexOfDuration);
        final Integer _tmp_status;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_status = null;
        } else {
          _tmp_status = _cursor.getInt(_cursorIndexOfStatus);
        }
        final boolean _tmp_isVideo;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVideo);
        _tmp_isVideo = _tmp_1 != 0;
        final boolean _tmp_isRead;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmp_isRead = _tmp_2 != 0;
        final String _tmp_dp;
        if (_cursor.isNull(_cursorIndexOfDp)) {
          _tmp_dp = null;
        } else {
          _tmp_dp = _cursor.getString(_cursorIndexOfDp);
        }
        final String _tmp_messageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmp_messageId = null;
        } else {
          _tmp_messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        _result = new CallDbStructure(_tmp_callId,_tmp_opponentId,_tmp_title,_tmp_chatName,_tmp_chatId,_tmp_opponents_1,_tmp_time,_tmp_duration,_tmp_status,_tmp_isVideo,_tmp_isRead,_tmp_dp,_tmp_messageId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<Integer> getCallsWithStatusOneCount() {
    // Counts rows whose call_status is exactly 1. NULL statuses never satisfy '= 1' and are left
    // out. COUNT(*) yields one row even for an empty table, with the value 0.
    final String _sql = "SELECT COUNT(*) FROM call WHERE call_status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the count after every committed change to call. For example, inserting a status-1
    // call moves the count from 3 to 4 and produces a new emission.
    return RxRoom.createObservable(__db, false, new String[]{"call"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Opened on every run, so the count is read again in full each time rather than adjusted.
        // Each emission therefore matches the table as it was at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Column 0 is read by position because the count has no column name to look up. A NULL
          // value there, or a missing row, would give null.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Same release rule as getAllCalls: the query goes back to the pool only when this
        // callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<ComposeCallDbStructure>> getComposeCallsWithStatusOne(final int limit) {
    // The LEFT JOINs keep calls that match no user or chat and leave NULLs in those columns. GROUP
    // BY call.call_id keeps one row per call when several user or chat rows match, and SQLite then
    // takes the joined columns from one of those matches. ORDER BY time DESC puts the newest call
    // first and calls with a NULL time last.
    final String _sql = "SELECT * FROM call LEFT JOIN user ON call.opponentId = user.snatchId LEFT JOIN chat ON call.chatId = chat.chat_id WHERE call_status = 1 GROUP BY call.call_id ORDER BY time DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // limit is bound as an integer. SQLite treats a negative LIMIT as no bound and 0 as an empty
    // result; for example, limit 20 returns at most the 20 latest status-1 calls.
    _statement.bindLong(_argIndex, limit);
    // createSingle defers the query until subscription and runs it once for each subscriber. It
    // does not watch the table, so later changes appear only on a new subscription.
    return RxRoom.createSingle(new Callable<List<ComposeCallDbStructure>>() {
      @Override
      public List<ComposeCallDbStructure> call() throws Exception {
        // Each row of the cursor carries all columns of call, user and chat. The cursor is closed
        // in finally after the whole list is built.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * returns the columns of all three tables side by side. Each name looked up
          // here differs between the tables, for example call_dp versus dp and call_status versus
          // status, so each index points at one table's column.
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_id");
          final int _cursorIndexOfOpponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "opponentId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatName");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfOpponents = CursorUtil.getColumnIndexOrThrow(_cursor, "call_opponents");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "call_status");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfDp = CursorUtil.getColumnIndexOrThrow(_cursor, "call_dp");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          // The user lookups start here. user_id, user_name and user_hash stand apart from the
          // chat's chat_id, chat_name and chat_hash, which are looked up further down.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfQBId = CursorUtil.getColumnIndexOrThrow(_cursor, "qbId");
          final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "snatchId");
          final int _cursorIndexOfDp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dp");
          final int _cursorIndexOfDpOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "dpOriginal");
          final int _cursorIndexOfIsTerminated = CursorUtil.getColumnIndexOrThrow(_cursor, "isTerminated");
          final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineTime");
          final int _cursorIndexOfVisibilityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitystatus");
          final int _cursorIndexOfVisibilityDp = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitydp");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "user_hash");
          final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "user_emails");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phones");
          // The chat lookups follow. chat_id here is the joined chat's key, distinct from the
          // call's own chatId column looked up above.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_name");
          final int _cursorIndexOfSnatchId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_snatch_id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "admins");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfHash_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hash");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final int _cursorIndexOfMuteStart = CursorUtil.getColumnIndexOrThrow(_cursor, "muteStart");
          final int _cursorIndexOfMuteEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "muteEnd");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfDisappearingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingValue");
          final int _cursorIndexOfDisappearingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingStatus");
          final int _cursorIndexOfChatHiding = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hiding");
          // One item is added per grouped row. When nothing matches, the Single succeeds with an
          // empty list rather than failing.
          final List<ComposeCallDbStructure> _result = new ArrayList<ComposeCallDbStructure>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // all columns of a joined table being null means the LEFT JOIN matched no row
            final CallDbStructure _tmpCall;
            if (! (_cursor.isNull(_cursorIndexOfCallId) && _cursor.isNull(_cursorIndexOfOpponentId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfChatName) && _cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfOpponents) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfIsVideo) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfDp) && _cursor.isNull(_cursorIndexOfMessageId))) {
              final String _tmp_callId;
              if (_cursor.isNull(_cursorIndexOfCallId)) {
                _tmp_callId = null;
              } else {
                _tmp_callId = _cursor.getString(_cursorIndexOfCallId);
              }
              final String _tmp_opponentId;
              if (_cursor.isNull(_cursorIndexOfOpponentId)) {
                _tmp_opponentId = null;
              } else {
                _tmp_opponentId = _cursor.getString(_cursorIndexOfOpponentId);
              }
              final String _tmp_title;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmp_title = null;
              } else {
                _tmp_title = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmp_chatName;
              if (_cursor.isNull(_cursorIndexOfChatName)) {
                _tmp_chatName = null;
              } else {
                _tmp_chatName = _cursor.getString(_cursorIndexOfChatName);
              }
              final String _tmp_chatId;
              if (_cursor.isNull(_cursorIndexOfChatId)) {
                _tmp_chatId = null;
              } else {
                _tmp_chatId = _cursor.getString(_cursorIndexOfChatId);
              }
              final String _tmp_opponents;
              if (_cursor.isNull(_cursorIndexOfOpponents)) {
                _tmp_opponents = null;
              } else {
                _tmp_opponents = _cursor.getString(_cursorIndexOfOpponents);
              }
              final List<CallOpponent> _tmp_opponents_1;
              _tmp_opponents_1 = __callOpponentConverter.toCallOpponents(_tmp_opponents);
              final Long _tmp_time;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_time = null;
              } else {
                _tmp_time = _cursor.getLong(_cursorIndexOfTime);
              }
              final long _tmp_duration;
              _tmp_duration = _cursor.getLong(_cursorIndexOfDuration);
              final Integer _tmp_status;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_status = null;
              } else {
                _tmp_status = _cursor.getInt(_cursorIndexOfStatus);
              }
              final boolean _tmp_isVideo;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsVideo);
              _tmp_isVideo = _tmp_1 != 0;
              final boolean _tmp_isRead;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
              _tmp_isRead = _tmp_2 != 0;
              final String _tmp_dp;
              if (_cursor.isNull(_cursorIndexOfDp)) {
                _tmp_dp = null;
              } else {
                _tmp_dp = _cursor.getString(_cursorIndexOfDp);
              }
              final String _tmp_messageId;
              if (_cursor.isNull(_cursorIndexOfMessageId)) {
                _tmp_messageId = null;
              } else {
                _tmp_messageId = _cursor.getString(_cursorIndexOfMessageId);
              }
              // Built from the call columns only. The joined user and chat values go into their
              // own objects below, even where a call column and a chat column hold related data,
              // such as chatName and chat_name.
              _tmpCall = new CallDbStructure(_tmp_callId,_tmp_opponentId,_tmp_title,_tmp_chatName,_tmp_chatId,_tmp_opponents_1,_tmp_time,_tmp_duration,_tmp_status,_tmp_isVideo,_tmp_isRead,_tmp_dp,_tmp_messageId);
            } else {
              _tmpCall = null;
            }
            final UserDbStructure _tmpUser;
            // Any one of these twenty user columns being non-null is enough to build the user.
            // When the join found no user whose snatchId equals the call's opponentId, all twenty
            // are NULL and the user stays null.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfQBId) && _cursor.isNull(_cursorIndexOfSnatchId) && _cursor.isNull(_cursorIndexOfDp_1) && _cursor.isNull(_cursorIndexOfDpOriginal) && _cursor.isNull(_cursorIndexOfIsTerminated) && _cursor.isNull(_cursorIndexOfIsFriend) && _cursor.isNull(_cursorIndexOfIsBlocked) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOnlineStatus) && _cursor.isNull(_cursorIndexOfOnlineTime) && _cursor.isNull(_cursorIndexOfVisibilityStatus) && _cursor.isNull(_cursorIndexOfVisibilityDp) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfHash) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfPublicKey) && _cursor.isNull(_cursorIndexOfEmails) && _cursor.isNull(_cursorIndexOfPhones))) {
              final String _tmp_id;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmp_id = null;
              } else {
                _tmp_id = _cursor.getString(_cursorIndexOfId);
              }
              final int _tmpQBId;
              // qbId is read without a NULL check, so a user row with NULL there reads as 0. The
              // group check above guards only against the whole user being absent.
              _tmpQBId = _cursor.getInt(_cursorIndexOfQBId);
              final String _tmp_snatchId;
              if (_cursor.isNull(_cursorIndexOfSnatchId)) {
                _tmp_snatchId = null;
              } else {
                _tmp_snatchId = _cursor.getString(_cursorIndexOfSnatchId);
              }
              final String _tmp_dp_1;
              if (_cursor.isNull(_cursorIndexOfDp_1)) {
                _tmp_dp_1 = null;
              } else {
                _tmp_dp_1 = _cursor.getString(_cursorIndexOfDp_1);
              }
              final String _tmp_dpOriginal;
              if (_cursor.isNull(_cursorIndexOfDpOriginal)) {
                _tmp_dpOriginal = null;
              } else {
                _tmp_dpOriginal = _cursor.getString(_cursorIndexOfDpOriginal);
              }
              final boolean _tmp_isTerminated;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsTerminated);
              _tmp_isTerminated = _tmp_3 != 0;
              final boolean _tmp_isFriend;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsFriend);
              _tmp_isFriend = _tmp_4 != 0;
              final boolean _tmp_isBlocked;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsBlocked);
              _tmp_isBlocked = _tmp_5 != 0;
              final boolean _tmp_isFavorite;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmp_isFavorite = _tmp_6 != 0;
              final String _tmp_name;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmp_name = null;
              } else {
                _tmp_name = _cursor.getString(_cursorIndexOfName);
              }
              // onlineStatus keeps three states: NULL stays null, 0 gives false, and any other
              // value, such as 1 or 2, gives true. The plain flags above have no null state and
              // read NULL as false.
              final Boolean _tmp_onlineStatus;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfOnlineStatus);
              }
              if (_tmp_7 == null) {
                _tmp_onlineStatus = null;
              } else {
                _tmp_onlineStatus = _tmp_7 != 0;
              }
              final Long _tmp_onlineTime;
              if (_cursor.isNull(_cursorIndexOfOnlineTime)) {
                _tmp_onlineTime = null;
              } else {
                _tmp_onlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
              }
              final Integer _tmp_visibilityStatus;
              if (_cursor.isNull(_cursorIndexOfVisibilityStatus)) {
                _tmp_visibilityStatus = null;
              } else {
                _tmp_visibilityStatus = _cursor.getInt(_cursorIndexOfVisibilityStatus);
              }
              final Integer _tmp_visibilityDp;
              if (_cursor.isNull(_cursorIndexOfVisibilityDp)) {
                _tmp_visibilityDp = null;
              } else {
                _tmp_visibilityDp = _cursor.getInt(_cursorIndexOfVisibilityDp);
              }
              final Integer _tmp_visibility;
              if (_cursor.isNull(_cursorIndexOfVisibility)) {
                _tmp_visibility = null;
              } else {
                _tmp_visibility = _cursor.getInt(_cursorIndexOfVisibility);
              }
              final String _tmp_hash;
              if (_cursor.isNull(_cursorIndexOfHash)) {
                _tmp_hash = null;
              } else {
                _tmp_hash = _cursor.getString(_cursorIndexOfHash);
              }
              final String _tmp_status_1;
              if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                _tmp_status_1 = null;
              } else {
                _tmp_status_1 = _cursor.getString(_cursorIndexOfStatus_1);
              }
              final String _tmp_publicKey;
              if (_cursor.isNull(_cursorIndexOfPublicKey)) {
                _tmp_publicKey = null;
              } else {
                _tmp_publicKey = _cursor.getString(_cursorIndexOfPublicKey);
              }
              final String _tmp_emails;
              if (_cursor.isNull(_cursorIndexOfEmails)) {
                _tmp_emails = null;
              } else {
                _tmp_emails = _cursor.getString(_cursorIndexOfEmails);
              }
              final List<String> _tmp_emails_1;
              // Emails and phones go through the string-list converter. A NULL column passes null
              // to it, and its result is stored in the user unchanged.
              _tmp_emails_1 = __stringListConverter.toList(_tmp_emails);
              final String _tmp_phones;
              if (_cursor.isNull(_cursorIndexOfPhones)) {
                _tmp_phones = null;
              } else {
                _tmp_phones = _cursor.getString(_cursorIndexOfPhones);
              }
              final List<String> _tmp_phones_1;
              _tmp_phones_1 = __stringListConverter.toList(_tmp_phones);
              // Twenty arguments in the order the user columns were read, from user_id to
              // user_phones. Emails and phones are passed as the converted lists, not as the raw
              // text.
              _tmpUser = new UserDbStructure(_tmp_id,_tmpQBId,_tmp_snatchId,_tmp_dp_1,_tmp_dpOriginal,_tmp_isTerminated,_tmp_isFriend,_tmp_isBlocked,_tmp_isFavorite,_tmp_name,_tmp_onlineStatus,_tmp_onlineTime,_tmp_visibilityStatus,_tmp_visibilityDp,_tmp_visibility,_tmp_hash,_tmp_status_1,_tmp_publicKey,_tmp_emails_1,_tmp_phones_1);
            } else {
              _tmpUser = null;
            }
            final ChatDbStructure _tmpChat;
            // The chat is built when any of its eighteen columns is non-null. A call whose chatId
            // is NULL, or matches no chat_id, gets a null chat.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfSnatchId_1) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfMembers) && _cursor.isNull(_cursorIndexOfAdmins) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfHash_1) && _cursor.isNull(_cursorIndexOfUnreadCount) && _cursor.isNull(_cursorIndexOfLastRead) && _cursor.isNull(_cursorIndexOfMuteStart) && _cursor.isNull(_cursorIndexOfMuteEnd) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfDisappearingValue) && _cursor.isNull(_cursorIndexOfDisappearingStatus) && _cursor.isNull(_cursorIndexOfChatHiding))) {
              final String _tmp_id_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmp_id_1 = null;
              } else {
                _tmp_id_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              final int _tmpType;
              // type, createTime, updateTime, the mute window, disappearingValue and the boolean
              // flags are read as primitives, so NULL cells come back as 0 or false.
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmp_name_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmp_name_1 = null;
              } else {
                _tmp_name_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final String _tmp_snatchId_1;
              if (_cursor.isNull(_cursorIndexOfSnatchId_1)) {
                _tmp_snatchId_1 = null;
              } else {
                _tmp_snatchId_1 = _cursor.getString(_cursorIndexOfSnatchId_1);
              }
              final String _tmp_avatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmp_avatar = null;
              } else {
                _tmp_avatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              final String _tmp_members;
              if (_cursor.isNull(_cursorIndexOfMembers)) {
                _tmp_members = null;
              } else {
                _tmp_members = _cursor.getString(_cursorIndexOfMembers);
              }
              final List<String> _tmp_members_1;
              // members and admins use the same string-list converter as the user's emails and
              // phones. Their NULL cells reach the converter as null.
              _tmp_members_1 = __stringListConverter.toList(_tmp_members);
              final String _tmp_admins;
              if (_cursor.isNull(_cursorIndexOfAdmins)) {
                _tmp_admins = null;
              } else {
                _tmp_admins = _cursor.getString(_cursorIndexOfAdmins);
              }
              final List<String> _tmp_admins_1;
              _tmp_admins_1 = __stringListConverter.toList(_tmp_admins);
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpUpdateTime;
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
              final String _tmp_hash_1;
              if (_cursor.isNull(_cursorIndexOfHash_1)) {
                _tmp_hash_1 = null;
              } else {
                _tmp_hash_1 = _cursor.getString(_cursorIndexOfHash_1);
              }
              // unreadCount stays nullable: NULL gives null rather than 0, which keeps an unknown
              // count apart from a count of zero.
              final Integer _tmpUnreadCount;
              if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
                _tmpUnreadCount = null;
              } else {
                _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
              }
              final String _tmpLastRead;
              if (_cursor.isNull(_cursorIndexOfLastRead)) {
                _tmpLastRead = null;
              } else {
                _tmpLastRead = _cursor.getString(_cursorIndexOfLastRead);
              }
              final long _tmpMuteStart;
              _tmpMuteStart = _cursor.getLong(_cursorIndexOfMuteStart);
              final long _tmpMuteEnd;
              _tmpMuteEnd = _cursor.getLong(_cursorIndexOfMuteEnd);
              final boolean _tmpArchive;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfArchive);
              _tmpArchive = _tmp_8 != 0;
              final long _tmpDisappearingValue;
              _tmpDisappearingValue = _cursor.getLong(_cursorIndexOfDisappearingValue);
              final boolean _tmpDisappearingStatus;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfDisappearingStatus);
              _tmpDisappearingStatus = _tmp_9 != 0;
              final boolean _tmpChatHiding;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfChatHiding);
              _tmpChatHiding = _tmp_10 != 0;
              // Eighteen arguments, matching the eighteen chat columns tested in the group check
              // above. A new chat column has to be added to that check, to the reads and to this
              // call.
              _tmpChat = new ChatDbStructure(_tmp_id_1,_tmpType,_tmp_name_1,_tmp_snatchId_1,_tmp_avatar,_tmp_members_1,_tmp_admins_1,_tmpCreateTime,_tmpUpdateTime,_tmp_hash_1,_tmpUnreadCount,_tmpLastRead,_tmpMuteStart,_tmpMuteEnd,_tmpArchive,_tmpDisappearingValue,_tmpDisappearingStatus,_tmpChatHiding);
            } else {
              _tmpChat = null;
            }
            // The constructor takes call, chat and user in that order, so chat comes before user
            // even though the query joins user first. Any of the three may be null.
            final ComposeCallDbStructure _item_1 = new ComposeCallDbStructure(_tmpCall,_tmpChat,_tmpUser);
            _result.add(_item_1);
          }
          // The list may be shorter than limit when fewer calls match. Its order is the time DESC
          // order of the query.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released when this callable is garbage collected. Until then every subscription reuses
        // the query with the limit bound when the method was called.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<ComposeCallDbStructure>> getComposeCalls(final int limit) {
    // Same join, grouping and ordering as getComposeCallsWithStatusOne but without the status
    // filter, so calls of every status compete for the limit.
    final String _sql = "SELECT * FROM call LEFT JOIN user ON call.opponentId = user.snatchId LEFT JOIN chat ON call.chatId = chat.chat_id GROUP BY call.call_id ORDER BY time DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For example, with five stored calls and limit 3, the three calls with the greatest time are
    // returned, newest first. Calls with a NULL time come only after all calls that have one.
    _statement.bindLong(_argIndex, limit);
    // Each subscriber runs the same bound query again, so the result reflects the table at
    // subscription time.
    return RxRoom.createSingle(new Callable<List<ComposeCallDbStructure>>() {
      @Override
      public List<ComposeCallDbStructure> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_id");
          final int _cursorIndexOfOpponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "opponentId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatName");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfOpponents = CursorUtil.getColumnIndexOrThrow(_cursor, "call_opponents");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "call_status");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfDp = CursorUtil.getColumnIndexOrThrow(_cursor, "call_dp");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfQBId = CursorUtil.getColumnIndexOrThrow(_cursor, "qbId");
          final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "snatchId");
          final int _cursorIndexOfDp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dp");
          final int _cursorIndexOfDpOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "dpOriginal");
          final int _cursorIndexOfIsTerminated = CursorUtil.getColumnIndexOrThrow(_cursor, "isTerminated");
          final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineTime");
          final int _cursorIndexOfVisibilityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitystatus");
          final int _cursorIndexOfVisibilityDp = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitydp");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "user_hash");
          final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "user_emails");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phones");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_name");
          final int _cursorIndexOfSnatchId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_snatch_id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "admins");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfHash_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hash");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final int _cursorIndexOfMuteStart = CursorUtil.getColumnIndexOrThrow(_cursor, "muteStart");
          final int _cursorIndexOfMuteEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "muteEnd");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfDisappearingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingValue");
          final int _cursorIndexOfDisappearingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingStatus");
          final int _cursorIndexOfChatHiding = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hiding");
          // Presized from getCount, which counts the grouped rows, so the capacity equals the
          // number of items added below.
          final List<ComposeCallDbStructure> _result = new ArrayList<ComposeCallDbStructure>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CallDbStructure _tmpCall;
            // For the FROM table this all-NULL test can succeed only for a call row whose every
            // column is NULL, because each joined row always carries the call's own values in
            // these columns.
            if (! (_cursor.isNull(_cursorIndexOfCallId) && _cursor.isNull(_cursorIndexOfOpponentId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfChatName) && _cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfOpponents) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfIsVideo) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfDp) && _cursor.isNull(_cursorIndexOfMessageId))) {
              final String _tmp_callId;
              if (_cursor.isNull(_cursorIndexOfCallId)) {
                _tmp_callId = null;
              } else {
                _tmp_callId = _cursor.getString(_cursorIndexOfCallId);
              }
              final String _tmp_opponentId;
              if (_cursor.isNull(_cursorIndexOfOpponentId)) {
                _tmp_opponentId = null;
              } else {
                _tmp_opponentId = _cursor.getString(_cursorIndexOfOpponentId);
              }
              final String _tmp_title;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmp_title = null;
              } else {
                _tmp_title = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmp_chatName;
              if (_cursor.isNull(_cursorIndexOfChatName)) {
                _tmp_chatName = null;
              } else {
                _tmp_chatName = _cursor.getString(_cursorIndexOfChatName);
              }
              final String _tmp_chatId;
              if (_cursor.isNull(_cursorIndexOfChatId)) {
                _tmp_chatId = null;
              } else {
                _tmp_chatId = _cursor.getString(_cursorIndexOfChatId);
              }
              final String _tmp_opponents;
              if (_cursor.isNull(_cursorIndexOfOpponents)) {
                _tmp_opponents = null;
              } else {
                _tmp_opponents = _cursor.getString(_cursorIndexOfOpponents);
              }
              final List<CallOpponent> _tmp_opponents_1;
              _tmp_opponents_1 = __callOpponentConverter.toCallOpponents(_tmp_opponents);
              final Long _tmp_time;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_time = null;
              } else {
                _tmp_time = _cursor.getLong(_cursorIndexOfTime);
              }
              final long _tmp_duration;
              _tmp_duration = _cursor.getLong(_cursorIndexOfDuration);
              final Integer _tmp_status;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_status = null;
              } else {
                _tmp_status = _cursor.getInt(_cursorIndexOfStatus);
              }
              final boolean _tmp_isVideo;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsVideo);
              _tmp_isVideo = _tmp_1 != 0;
              final boolean _tmp_isRead;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
              _tmp_isRead = _tmp_2 != 0;
              final String _tmp_dp;
              if (_cursor.isNull(_cursorIndexOfDp)) {
                _tmp_dp = null;
              } else {
                _tmp_dp = _cursor.getString(_cursorIndexOfDp);
              }
              final String _tmp_messageId;
              if (_cursor.isNull(_cursorIndexOfMessageId)) {
                _tmp_messageId = null;
              } else {
                _tmp_messageId = _cursor.getString(_cursorIndexOfMessageId);
              }
              _tmpCall = new CallDbStructure(_tmp_callId,_tmp_opponentId,_tmp_title,_tmp_chatName,_tmp_chatId,_tmp_opponents_1,_tmp_time,_tmp_duration,_tmp_status,_tmp_isVideo,_tmp_isRead,_tmp_dp,_tmp_messageId);
            } else {
              _tmpCall = null;
            }
            final UserDbStructure _tmpUser;
            // The same twenty user columns are tested here as in the status-1 variant. A change to
            // the user entity means changing this list, the reads below and the constructor call
            // together.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfQBId) && _cursor.isNull(_cursorIndexOfSnatchId) && _cursor.isNull(_cursorIndexOfDp_1) && _cursor.isNull(_cursorIndexOfDpOriginal) && _cursor.isNull(_cursorIndexOfIsTerminated) && _cursor.isNull(_cursorIndexOfIsFriend) && _cursor.isNull(_cursorIndexOfIsBlocked) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOnlineStatus) && _cursor.isNull(_cursorIndexOfOnlineTime) && _cursor.isNull(_cursorIndexOfVisibilityStatus) && _cursor.isNull(_cursorIndexOfVisibilityDp) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfHash) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfPublicKey) && _cursor.isNull(_cursorIndexOfEmails) && _cursor.isNull(_cursorIndexOfPhones))) {
              final String _tmp_id;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmp_id = null;
              } else {
                _tmp_id = _cursor.getString(_cursorIndexOfId);
              }
              final int _tmpQBId;
              _tmpQBId = _cursor.getInt(_cursorIndexOfQBId);
              final String _tmp_snatchId;
              if (_cursor.isNull(_cursorIndexOfSnatchId)) {
                _tmp_snatchId = null;
              } else {
                _tmp_snatchId = _cursor.getString(_cursorIndexOfSnatchId);
              }
              final String _tmp_dp_1;
              if (_cursor.isNull(_cursorIndexOfDp_1)) {
                _tmp_dp_1 = null;
              } else {
                _tmp_dp_1 = _cursor.getString(_cursorIndexOfDp_1);
              }
              final String _tmp_dpOriginal;
              if (_cursor.isNull(_cursorIndexOfDpOriginal)) {
                _tmp_dpOriginal = null;
              } else {
                _tmp_dpOriginal = _cursor.getString(_cursorIndexOfDpOriginal);
              }
              final boolean _tmp_isTerminated;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsTerminated);
              _tmp_isTerminated = _tmp_3 != 0;
              final boolean _tmp_isFriend;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsFriend);
              _tmp_isFriend = _tmp_4 != 0;
              final boolean _tmp_isBlocked;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsBlocked);
              _tmp_isBlocked = _tmp_5 != 0;
              final boolean _tmp_isFavorite;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmp_isFavorite = _tmp_6 != 0;
              final String _tmp_name;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmp_name = null;
              } else {
                _tmp_name = _cursor.getString(_cursorIndexOfName);
              }
              final Boolean _tmp_onlineStatus;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfOnlineStatus);
              }
              if (_tmp_7 == null) {
                _tmp_onlineStatus = null;
              } else {
                // A NULL online status stays null here too, so every joined query reports online
                // state in the same way.
                _tmp_onlineStatus = _tmp_7 != 0;
              }
              final Long _tmp_onlineTime;
              if (_cursor.isNull(_cursorIndexOfOnlineTime)) {
                _tmp_onlineTime = null;
              } else {
                _tmp_onlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
              }
              final Integer _tmp_visibilityStatus;
              if (_cursor.isNull(_cursorIndexOfVisibilityStatus)) {
                _tmp_visibilityStatus = null;
              } else {
                _tmp_visibilityStatus = _cursor.getInt(_cursorIndexOfVisibilityStatus);
              }
              final Integer _tmp_visibilityDp;
              if (_cursor.isNull(_cursorIndexOfVisibilityDp)) {
                _tmp_visibilityDp = null;
              } else {
                _tmp_visibilityDp = _cursor.getInt(_cursorIndexOfVisibilityDp);
              }
              final Integer _tmp_visibility;
              if (_cursor.isNull(_cursorIndexOfVisibility)) {
                _tmp_visibility = null;
              } else {
                _tmp_visibility = _cursor.getInt(_cursorIndexOfVisibility);
              }
              final String _tmp_hash;
              if (_cursor.isNull(_cursorIndexOfHash)) {
                _tmp_hash = null;
              } else {
                _tmp_hash = _cursor.getString(_cursorIndexOfHash);
              }
              final String _tmp_status_1;
              if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                _tmp_status_1 = null;
              } else {
                _tmp_status_1 = _cursor.getString(_cursorIndexOfStatus_1);
              }
              final String _tmp_publicKey;
              if (_cursor.isNull(_cursorIndexOfPublicKey)) {
                _tmp_publicKey = null;
              } else {
                _tmp_publicKey = _cursor.getString(_cursorIndexOfPublicKey);
              }
              final String _tmp_emails;
              if (_cursor.isNull(_cursorIndexOfEmails)) {
                _tmp_emails = null;
              } else {
                _tmp_emails = _cursor.getString(_cursorIndexOfEmails);
              }
              final List<String> _tmp_emails_1;
              _tmp_emails_1 = __stringListConverter.toList(_tmp_emails);
              final String _tmp_phones;
              if (_cursor.isNull(_cursorIndexOfPhones)) {
                _tmp_phones = null;
              } else {
                _tmp_phones = _cursor.getString(_cursorIndexOfPhones);
              }
              final List<String> _tmp_phones_1;
              _tmp_phones_1 = __stringListConverter.toList(_tmp_phones);
              _tmpUser = new UserDbStructure(_tmp_id,_tmpQBId,_tmp_snatchId,_tmp_dp_1,_tmp_dpOriginal,_tmp_isTerminated,_tmp_isFriend,_tmp_isBlocked,_tmp_isFavorite,_tmp_name,_tmp_onlineStatus,_tmp_onlineTime,_tmp_visibilityStatus,_tmp_visibilityDp,_tmp_visibility,_tmp_hash,_tmp_status_1,_tmp_publicKey,_tmp_emails_1,_tmp_phones_1);
            } else {
              _tmpUser = null;
            }
            final ChatDbStructure _tmpChat;
            // The chat columns are tested and read exactly as in the other joined queries. Each of
            // the four joined reads keeps its own list of names, so a change must be made in all
            // four.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfSnatchId_1) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfMembers) && _cursor.isNull(_cursorIndexOfAdmins) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfHash_1) && _cursor.isNull(_cursorIndexOfUnreadCount) && _cursor.isNull(_cursorIndexOfLastRead) && _cursor.isNull(_cursorIndexOfMuteStart) && _cursor.isNull(_cursorIndexOfMuteEnd) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfDisappearingValue) && _cursor.isNull(_cursorIndexOfDisappearingStatus) && _cursor.isNull(_cursorIndexOfChatHiding))) {
              final String _tmp_id_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmp_id_1 = null;
              } else {
                _tmp_id_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmp_name_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmp_name_1 = null;
              } else {
                _tmp_name_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final String _tmp_snatchId_1;
              if (_cursor.isNull(_cursorIndexOfSnatchId_1)) {
                _tmp_snatchId_1 = null;
              } else {
                _tmp_snatchId_1 = _cursor.getString(_cursorIndexOfSnatchId_1);
              }
              final String _tmp_avatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmp_avatar = null;
              } else {
                _tmp_avatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              final String _tmp_members;
              if (_cursor.isNull(_cursorIndexOfMembers)) {
                _tmp_members = null;
              } else {
                _tmp_members = _cursor.getString(_cursorIndexOfMembers);
              }
              final List<String> _tmp_members_1;
              _tmp_members_1 = __stringListConverter.toList(_tmp_members);
              final String _tmp_admins;
              if (_cursor.isNull(_cursorIndexOfAdmins)) {
                _tmp_admins = null;
              } else {
                _tmp_admins = _cursor.getString(_cursorIndexOfAdmins);
              }
              final List<String> _tmp_admins_1;
              _tmp_admins_1 = __stringListConverter.toList(_tmp_admins);
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpUpdateTime;
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
              final String _tmp_hash_1;
              if (_cursor.isNull(_cursorIndexOfHash_1)) {
                _tmp_hash_1 = null;
              } else {
                _tmp_hash_1 = _cursor.getString(_cursorIndexOfHash_1);
              }
              final Integer _tmpUnreadCount;
              if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
                _tmpUnreadCount = null;
              } else {
                _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
              }
              final String _tmpLastRead;
              if (_cursor.isNull(_cursorIndexOfLastRead)) {
                _tmpLastRead = null;
              } else {
                _tmpLastRead = _cursor.getString(_cursorIndexOfLastRead);
              }
              final long _tmpMuteStart;
              _tmpMuteStart = _cursor.getLong(_cursorIndexOfMuteStart);
              final long _tmpMuteEnd;
              _tmpMuteEnd = _cursor.getLong(_cursorIndexOfMuteEnd);
              final boolean _tmpArchive;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfArchive);
              _tmpArchive = _tmp_8 != 0;
              final long _tmpDisappearingValue;
              _tmpDisappearingValue = _cursor.getLong(_cursorIndexOfDisappearingValue);
              final boolean _tmpDisappearingStatus;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfDisappearingStatus);
              _tmpDisappearingStatus = _tmp_9 != 0;
              final boolean _tmpChatHiding;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfChatHiding);
              _tmpChatHiding = _tmp_10 != 0;
              _tmpChat = new ChatDbStructure(_tmp_id_1,_tmpType,_tmp_name_1,_tmp_snatchId_1,_tmp_avatar,_tmp_members_1,_tmp_admins_1,_tmpCreateTime,_tmpUpdateTime,_tmp_hash_1,_tmpUnreadCount,_tmpLastRead,_tmpMuteStart,_tmpMuteEnd,_tmpArchive,_tmpDisappearingValue,_tmpDisappearingStatus,_tmpChatHiding);
            } else {
              _tmpChat = null;
            }
            // Every grouped row yields one item, even when both user and chat are missing; the
            // call is then the only non-null part.
            final ComposeCallDbStructure _item = new ComposeCallDbStructure(_tmpCall,_tmpChat,_tmpUser);
            _result.add(_item);
          }
          // Empty when no call is stored; the Single still succeeds with that empty list.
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

  @Override
  public Single<List<ComposeCallDbStructure>> getComposeCallsByChat(final String chatId, final int limit) {
    // Filters on the call table's own chatId, so calls of a chat that has no chat row are still
    // returned, with a null chat. A null chatId binds NULL and matches no call, giving an empty
    // list.
    final String _sql = "SELECT * FROM call LEFT JOIN user ON call.opponentId = user.snatchId LEFT JOIN chat ON call.chatId = chat.chat_id WHERE chatId = ? GROUP BY call.call_id ORDER BY time DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // Parameters follow the order of the ? marks: position 1 is chatId and position 2 is limit.
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    // Runs once per subscription, with both values bound when the method was called. Later changes
    // to the call table are not pushed to this Single.
    return RxRoom.createSingle(new Callable<List<ComposeCallDbStructure>>() {
      @Override
      public List<ComposeCallDbStructure> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_id");
          final int _cursorIndexOfOpponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "opponentId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatName");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfOpponents = CursorUtil.getColumnIndexOrThrow(_cursor, "call_opponents");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "call_status");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfDp = CursorUtil.getColumnIndexOrThrow(_cursor, "call_dp");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfQBId = CursorUtil.getColumnIndexOrThrow(_cursor, "qbId");
          final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "snatchId");
          final int _cursorIndexOfDp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dp");
          final int _cursorIndexOfDpOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "dpOriginal");
          final int _cursorIndexOfIsTerminated = CursorUtil.getColumnIndexOrThrow(_cursor, "isTerminated");
          final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineTime");
          final int _cursorIndexOfVisibilityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitystatus");
          final int _cursorIndexOfVisibilityDp = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitydp");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "user_hash");
          final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "user_emails");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phones");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_name");
          final int _cursorIndexOfSnatchId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_snatch_id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "admins");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfHash_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hash");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final int _cursorIndexOfMuteStart = CursorUtil.getColumnIndexOrThrow(_cursor, "muteStart");
          final int _cursorIndexOfMuteEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "muteEnd");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfDisappearingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingValue");
          final int _cursorIndexOfDisappearingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingStatus");
          final int _cursorIndexOfChatHiding = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hiding");
          // For example, chatId 'c1' and limit 2, with c1 calls at times 300, 100 and 200, give
          // the calls at 300 and 200, in that order.
          final List<ComposeCallDbStructure> _result = new ArrayList<ComposeCallDbStructure>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CallDbStructure _tmpCall;
            if (! (_cursor.isNull(_cursorIndexOfCallId) && _cursor.isNull(_cursorIndexOfOpponentId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfChatName) && _cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfOpponents) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfIsVideo) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfDp) && _cursor.isNull(_cursorIndexOfMessageId))) {
              final String _tmp_callId;
              if (_cursor.isNull(_cursorIndexOfCallId)) {
                _tmp_callId = null;
              } else {
                _tmp_callId = _cursor.getString(_cursorIndexOfCallId);
              }
              final String _tmp_opponentId;
              if (_cursor.isNull(_cursorIndexOfOpponentId)) {
                _tmp_opponentId = null;
              } else {
                _tmp_opponentId = _cursor.getString(_cursorIndexOfOpponentId);
              }
              final String _tmp_title;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmp_title = null;
              } else {
                _tmp_title = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmp_chatName;
              if (_cursor.isNull(_cursorIndexOfChatName)) {
                _tmp_chatName = null;
              } else {
                _tmp_chatName = _cursor.getString(_cursorIndexOfChatName);
              }
              final String _tmp_chatId;
              if (_cursor.isNull(_cursorIndexOfChatId)) {
                _tmp_chatId = null;
              } else {
                _tmp_chatId = _cursor.getString(_cursorIndexOfChatId);
              }
              final String _tmp_opponents;
              if (_cursor.isNull(_cursorIndexOfOpponents)) {
                _tmp_opponents = null;
              } else {
                _tmp_opponents = _cursor.getString(_cursorIndexOfOpponents);
              }
              final List<CallOpponent> _tmp_opponents_1;
              _tmp_opponents_1 = __callOpponentConverter.toCallOpponents(_tmp_opponents);
              final Long _tmp_time;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_time = null;
              } else {
                _tmp_time = _cursor.getLong(_cursorIndexOfTime);
              }
              final long _tmp_duration;
              _tmp_duration = _cursor.getLong(_cursorIndexOfDuration);
              final Integer _tmp_status;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_status = null;
              } else {
                _tmp_status = _cursor.getInt(_cursorIndexOfStatus);
              }
              final boolean _tmp_isVideo;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsVideo);
              _tmp_isVideo = _tmp_1 != 0;
              final boolean _tmp_isRead;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
              _tmp_isRead = _tmp_2 != 0;
              final String _tmp_dp;
              if (_cursor.isNull(_cursorIndexOfDp)) {
                _tmp_dp = null;
              } else {
                _tmp_dp = _cursor.getString(_cursorIndexOfDp);
              }
              final String _tmp_messageId;
              if (_cursor.isNull(_cursorIndexOfMessageId)) {
                _tmp_messageId = null;
              } else {
                _tmp_messageId = _cursor.getString(_cursorIndexOfMessageId);
              }
              _tmpCall = new CallDbStructure(_tmp_callId,_tmp_opponentId,_tmp_title,_tmp_chatName,_tmp_chatId,_tmp_opponents_1,_tmp_time,_tmp_duration,_tmp_status,_tmp_isVideo,_tmp_isRead,_tmp_dp,_tmp_messageId);
            } else {
              _tmpCall = null;
            }
            final UserDbStructure _tmpUser;
            // The user is matched by opponentId alone, so in a chat query each call is paired with
            // its own opponent's user row.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfQBId) && _cursor.isNull(_cursorIndexOfSnatchId) && _cursor.isNull(_cursorIndexOfDp_1) && _cursor.isNull(_cursorIndexOfDpOriginal) && _cursor.isNull(_cursorIndexOfIsTerminated) && _cursor.isNull(_cursorIndexOfIsFriend) && _cursor.isNull(_cursorIndexOfIsBlocked) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOnlineStatus) && _cursor.isNull(_cursorIndexOfOnlineTime) && _cursor.isNull(_cursorIndexOfVisibilityStatus) && _cursor.isNull(_cursorIndexOfVisibilityDp) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfHash) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfPublicKey) && _cursor.isNull(_cursorIndexOfEmails) && _cursor.isNull(_cursorIndexOfPhones))) {
              final String _tmp_id;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmp_id = null;
              } else {
                _tmp_id = _cursor.getString(_cursorIndexOfId);
              }
              final int _tmpQBId;
              _tmpQBId = _cursor.getInt(_cursorIndexOfQBId);
              final String _tmp_snatchId;
              if (_cursor.isNull(_cursorIndexOfSnatchId)) {
                _tmp_snatchId = null;
              } else {
                _tmp_snatchId = _cursor.getString(_cursorIndexOfSnatchId);
              }
              final String _tmp_dp_1;
              if (_cursor.isNull(_cursorIndexOfDp_1)) {
                _tmp_dp_1 = null;
              } else {
                _tmp_dp_1 = _cursor.getString(_cursorIndexOfDp_1);
              }
              final String _tmp_dpOriginal;
              if (_cursor.isNull(_cursorIndexOfDpOriginal)) {
                _tmp_dpOriginal = null;
              } else {
                _tmp_dpOriginal = _cursor.getString(_cursorIndexOfDpOriginal);
              }
              final boolean _tmp_isTerminated;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsTerminated);
              _tmp_isTerminated = _tmp_3 != 0;
              final boolean _tmp_isFriend;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsFriend);
              _tmp_isFriend = _tmp_4 != 0;
              final boolean _tmp_isBlocked;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsBlocked);
              _tmp_isBlocked = _tmp_5 != 0;
              final boolean _tmp_isFavorite;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmp_isFavorite = _tmp_6 != 0;
              final String _tmp_name;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmp_name = null;
              } else {
                _tmp_name = _cursor.getString(_cursorIndexOfName);
              }
              final Boolean _tmp_onlineStatus;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfOnlineStatus);
              }
              if (_tmp_7 == null) {
                _tmp_onlineStatus = null;
              } else {
                _tmp_onlineStatus = _tmp_7 != 0;
              }
              final Long _tmp_onlineTime;
              if (_cursor.isNull(_cursorIndexOfOnlineTime)) {
                _tmp_onlineTime = null;
              } else {
                _tmp_onlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
              }
              final Integer _tmp_visibilityStatus;
              if (_cursor.isNull(_cursorIndexOfVisibilityStatus)) {
                _tmp_visibilityStatus = null;
              } else {
                _tmp_visibilityStatus = _cursor.getInt(_cursorIndexOfVisibilityStatus);
              }
              final Integer _tmp_visibilityDp;
              if (_cursor.isNull(_cursorIndexOfVisibilityDp)) {
                _tmp_visibilityDp = null;
              } else {
                _tmp_visibilityDp = _cursor.getInt(_cursorIndexOfVisibilityDp);
              }
              final Integer _tmp_visibility;
              if (_cursor.isNull(_cursorIndexOfVisibility)) {
                _tmp_visibility = null;
              } else {
                _tmp_visibility = _cursor.getInt(_cursorIndexOfVisibility);
              }
              final String _tmp_hash;
              if (_cursor.isNull(_cursorIndexOfHash)) {
                _tmp_hash = null;
              } else {
                _tmp_hash = _cursor.getString(_cursorIndexOfHash);
              }
              final String _tmp_status_1;
              if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                _tmp_status_1 = null;
              } else {
                _tmp_status_1 = _cursor.getString(_cursorIndexOfStatus_1);
              }
              final String _tmp_publicKey;
              if (_cursor.isNull(_cursorIndexOfPublicKey)) {
                _tmp_publicKey = null;
              } else {
                _tmp_publicKey = _cursor.getString(_cursorIndexOfPublicKey);
              }
              final String _tmp_emails;
              if (_cursor.isNull(_cursorIndexOfEmails)) {
                _tmp_emails = null;
              } else {
                _tmp_emails = _cursor.getString(_cursorIndexOfEmails);
              }
              final List<String> _tmp_emails_1;
              _tmp_emails_1 = __stringListConverter.toList(_tmp_emails);
              final String _tmp_phones;
              if (_cursor.isNull(_cursorIndexOfPhones)) {
                _tmp_phones = null;
              } else {
                _tmp_phones = _cursor.getString(_cursorIndexOfPhones);
              }
              final List<String> _tmp_phones_1;
              _tmp_phones_1 = __stringListConverter.toList(_tmp_phones);
              _tmpUser = new UserDbStructure(_tmp_id,_tmpQBId,_tmp_snatchId,_tmp_dp_1,_tmp_dpOriginal,_tmp_isTerminated,_tmp_isFriend,_tmp_isBlocked,_tmp_isFavorite,_tmp_name,_tmp_onlineStatus,_tmp_onlineTime,_tmp_visibilityStatus,_tmp_visibilityDp,_tmp_visibility,_tmp_hash,_tmp_status_1,_tmp_publicKey,_tmp_emails_1,_tmp_phones_1);
            } else {
              _tmpUser = null;
            }
            final ChatDbStructure _tmpChat;
            // A call whose chatId equals the filter but has no chat row still appears, with a null
            // chat, because the WHERE clause tests the call table rather than the chat table.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfSnatchId_1) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfMembers) && _cursor.isNull(_cursorIndexOfAdmins) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfHash_1) && _cursor.isNull(_cursorIndexOfUnreadCount) && _cursor.isNull(_cursorIndexOfLastRead) && _cursor.isNull(_cursorIndexOfMuteStart) && _cursor.isNull(_cursorIndexOfMuteEnd) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfDisappearingValue) && _cursor.isNull(_cursorIndexOfDisappearingStatus) && _cursor.isNull(_cursorIndexOfChatHiding))) {
              final String _tmp_id_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmp_id_1 = null;
              } else {
                _tmp_id_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmp_name_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmp_name_1 = null;
              } else {
                _tmp_name_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final String _tmp_snatchId_1;
              if (_cursor.isNull(_cursorIndexOfSnatchId_1)) {
                _tmp_snatchId_1 = null;
              } else {
                _tmp_snatchId_1 = _cursor.getString(_cursorIndexOfSnatchId_1);
              }
              final String _tmp_avatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmp_avatar = null;
              } else {
                _tmp_avatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              final String _tmp_members;
              if (_cursor.isNull(_cursorIndexOfMembers)) {
                _tmp_members = null;
              } else {
                _tmp_members = _cursor.getString(_cursorIndexOfMembers);
              }
              final List<String> _tmp_members_1;
              _tmp_members_1 = __stringListConverter.toList(_tmp_members);
              final String _tmp_admins;
              if (_cursor.isNull(_cursorIndexOfAdmins)) {
                _tmp_admins = null;
              } else {
                _tmp_admins = _cursor.getString(_cursorIndexOfAdmins);
              }
              final List<String> _tmp_admins_1;
              _tmp_admins_1 = __stringListConverter.toList(_tmp_admins);
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpUpdateTime;
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
              final String _tmp_hash_1;
              if (_cursor.isNull(_cursorIndexOfHash_1)) {
                _tmp_hash_1 = null;
              } else {
                _tmp_hash_1 = _cursor.getString(_cursorIndexOfHash_1);
              }
              final Integer _tmpUnreadCount;
              if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
                _tmpUnreadCount = null;
              } else {
                _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
              }
              final String _tmpLastRead;
              if (_cursor.isNull(_cursorIndexOfLastRead)) {
                _tmpLastRead = null;
              } else {
                _tmpLastRead = _cursor.getString(_cursorIndexOfLastRead);
              }
              final long _tmpMuteStart;
              _tmpMuteStart = _cursor.getLong(_cursorIndexOfMuteStart);
              final long _tmpMuteEnd;
              _tmpMuteEnd = _cursor.getLong(_cursorIndexOfMuteEnd);
              final boolean _tmpArchive;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfArchive);
              _tmpArchive = _tmp_8 != 0;
              final long _tmpDisappearingValue;
              _tmpDisappearingValue = _cursor.getLong(_cursorIndexOfDisappearingValue);
              final boolean _tmpDisappearingStatus;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfDisappearingStatus);
              _tmpDisappearingStatus = _tmp_9 != 0;
              final boolean _tmpChatHiding;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfChatHiding);
              _tmpChatHiding = _tmp_10 != 0;
              _tmpChat = new ChatDbStructure(_tmp_id_1,_tmpType,_tmp_name_1,_tmp_snatchId_1,_tmp_avatar,_tmp_members_1,_tmp_admins_1,_tmpCreateTime,_tmpUpdateTime,_tmp_hash_1,_tmpUnreadCount,_tmpLastRead,_tmpMuteStart,_tmpMuteEnd,_tmpArchive,_tmpDisappearingValue,_tmpDisappearingStatus,_tmpChatHiding);
            } else {
              _tmpChat = null;
            }
            final ComposeCallDbStructure _item = new ComposeCallDbStructure(_tmpCall,_tmpChat,_tmpUser);
            _result.add(_item);
          }
          // Returned newest first, with at most limit items, all with the requested chatId.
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

  @Override
  public Single<ComposeCallDbStructure> getComposeCallByMessageId(final String messageId) {
    // There is no GROUP BY or LIMIT. If several calls share the messageId, or the join matches
    // several users or chats, only the first row the cursor returns becomes the result.
    final String _sql = "SELECT * FROM call LEFT JOIN user ON call.opponentId = user.snatchId LEFT JOIN chat ON call.chatId = chat.chat_id WHERE messageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null messageId binds NULL, which matches no row, so the Single ends with the error thrown
    // below.
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // createSingle runs the query on subscription. A returned value is emitted as success, and the
    // EmptyResultSetException thrown for a missing row is delivered through onError.
    return RxRoom.createSingle(new Callable<ComposeCallDbStructure>() {
      @Override
      public ComposeCallDbStructure call() throws Exception {
        // The cursor may hold several rows; only the first is read below, and the rest are dropped
        // when the cursor closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_id");
          final int _cursorIndexOfOpponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "opponentId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatName");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfOpponents = CursorUtil.getColumnIndexOrThrow(_cursor, "call_opponents");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "call_status");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfDp = CursorUtil.getColumnIndexOrThrow(_cursor, "call_dp");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfQBId = CursorUtil.getColumnIndexOrThrow(_cursor, "qbId");
          final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "snatchId");
          final int _cursorIndexOfDp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dp");
          final int _cursorIndexOfDpOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "dpOriginal");
          final int _cursorIndexOfIsTerminated = CursorUtil.getColumnIndexOrThrow(_cursor, "isTerminated");
          final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineTime");
          final int _cursorIndexOfVisibilityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitystatus");
          final int _cursorIndexOfVisibilityDp = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitydp");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "user_hash");
          final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "user_emails");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phones");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_name");
          final int _cursorIndexOfSnatchId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_snatch_id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "admins");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfHash_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hash");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final int _cursorIndexOfMuteStart = CursorUtil.getColumnIndexOrThrow(_cursor, "muteStart");
          final int _cursorIndexOfMuteEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "muteEnd");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfDisappearingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingValue");
          final int _cursorIndexOfDisappearingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingStatus");
          final int _cursorIndexOfChatHiding = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hiding");
          // Stays null when no row matched, and that null is turned into an error below rather
          // than being returned.
          final ComposeCallDbStructure _result;
          if(_cursor.moveToFirst()) {
            final CallDbStructure _tmpCall;
            if (! (_cursor.isNull(_cursorIndexOfCallId) && _cursor.isNull(_cursorIndexOfOpponentId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfChatName) && _cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfOpponents) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfIsVideo) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfDp) && _cursor.isNull(_cursorIndexOfMessageId))) {
              final String _tmp_callId;
              if (_cursor.isNull(_cursorIndexOfCallId)) {
                _tmp_callId = null;
              } else {
                _tmp_callId = _cursor.getString(_cursorIndexOfCallId);
              }
              final String _tmp_opponentId;
              if (_cursor.isNull(_cursorIndexOfOpponentId)) {
                _tmp_opponentId = null;
              } else {
                _tmp_opponentId = _cursor.getString(_cursorIndexOfOpponentId);
              }
              final String _tmp_title;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmp_title = null;
              } else {
                _tmp_title = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmp_chatName;
              if (_cursor.isNull(_cursorIndexOfChatName)) {
                _tmp_chatName = null;
              } else {
                _tmp_chatName = _cursor.getString(_cursorIndexOfChatName);
              }
              final String _tmp_chatId;
              if (_cursor.isNull(_cursorIndexOfChatId)) {
                _tmp_chatId = null;
              } else {
                _tmp_chatId = _cursor.getString(_cursorIndexOfChatId);
              }
              final String _tmp_opponents;
              if (_cursor.isNull(_cursorIndexOfOpponents)) {
                _tmp_opponents = null;
              } else {
                _tmp_opponents = _cursor.getString(_cursorIndexOfOpponents);
              }
              final List<CallOpponent> _tmp_opponents_1;
              _tmp_opponents_1 = __callOpponentConverter.toCallOpponents(_tmp_opponents);
              final Long _tmp_time;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_time = null;
              } else {
                _tmp_time = _cursor.getLong(_cursorIndexOfTime);
              }
              final long _tmp_duration;
              _tmp_duration = _cursor.getLong(_cursorIndexOfDuration);
              final Integer _tmp_status;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_status = null;
              } else {
                _tmp_status = _cursor.getInt(_cursorIndexOfStatus);
              }
              final boolean _tmp_isVideo;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsVideo);
              _tmp_isVideo = _tmp_1 != 0;
              final boolean _tmp_isRead;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
              _tmp_isRead = _tmp_2 != 0;
              final String _tmp_dp;
              if (_cursor.isNull(_cursorIndexOfDp)) {
                _tmp_dp = null;
              } else {
                _tmp_dp = _cursor.getString(_cursorIndexOfDp);
              }
              final String _tmp_messageId;
              if (_cursor.isNull(_cursorIndexOfMessageId)) {
                _tmp_messageId = null;
              } else {
                _tmp_messageId = _cursor.getString(_cursorIndexOfMessageId);
              }
              _tmpCall = new CallDbStructure(_tmp_callId,_tmp_opponentId,_tmp_title,_tmp_chatName,_tmp_chatId,_tmp_opponents_1,_tmp_time,_tmp_duration,_tmp_status,_tmp_isVideo,_tmp_isRead,_tmp_dp,_tmp_messageId);
            } else {
              _tmpCall = null;
            }
            final UserDbStructure _tmpUser;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfQBId) && _cursor.isNull(_cursorIndexOfSnatchId) && _cursor.isNull(_cursorIndexOfDp_1) && _cursor.isNull(_cursorIndexOfDpOriginal) && _cursor.isNull(_cursorIndexOfIsTerminated) && _cursor.isNull(_cursorIndexOfIsFriend) && _cursor.isNull(_cursorIndexOfIsBlocked) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOnlineStatus) && _cursor.isNull(_cursorIndexOfOnlineTime) && _cursor.isNull(_cursorIndexOfVisibilityStatus) && _cursor.isNull(_cursorIndexOfVisibilityDp) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfHash) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfPublicKey) && _cursor.isNull(_cursorIndexOfEmails) && _cursor.isNull(_cursorIndexOfPhones))) {
              final String _tmp_id;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmp_id = null;
              } else {
                _tmp_id = _cursor.getString(_cursorIndexOfId);
              }
              final int _tmpQBId;
              _tmpQBId = _cursor.getInt(_cursorIndexOfQBId);
              final String _tmp_snatchId;
              if (_cursor.isNull(_cursorIndexOfSnatchId)) {
                _tmp_snatchId = null;
              } else {
                _tmp_snatchId = _cursor.getString(_cursorIndexOfSnatchId);
              }
              final String _tmp_dp_1;
              if (_cursor.isNull(_cursorIndexOfDp_1)) {
                _tmp_dp_1 = null;
              } else {
                _tmp_dp_1 = _cursor.getString(_cursorIndexOfDp_1);
              }
              final String _tmp_dpOriginal;
              if (_cursor.isNull(_cursorIndexOfDpOriginal)) {
                _tmp_dpOriginal = null;
              } else {
                _tmp_dpOriginal = _cursor.getString(_cursorIndexOfDpOriginal);
              }
              final boolean _tmp_isTerminated;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsTerminated);
              _tmp_isTerminated = _tmp_3 != 0;
              final boolean _tmp_isFriend;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsFriend);
              _tmp_isFriend = _tmp_4 != 0;
              final boolean _tmp_isBlocked;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsBlocked);
              _tmp_isBlocked = _tmp_5 != 0;
              final boolean _tmp_isFavorite;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmp_isFavorite = _tmp_6 != 0;
              final String _tmp_name;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmp_name = null;
              } else {
                _tmp_name = _cursor.getString(_cursorIndexOfName);
              }
              final Boolean _tmp_onlineStatus;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfOnlineStatus);
              }
              if (_tmp_7 == null) {
                _tmp_onlineStatus = null;
              } else {
                _tmp_onlineStatus = _tmp_7 != 0;
              }
              final Long _tmp_onlineTime;
              if (_cursor.isNull(_cursorIndexOfOnlineTime)) {
                _tmp_onlineTime = null;
              } else {
                _tmp_onlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
              }
              final Integer _tmp_visibilityStatus;
              if (_cursor.isNull(_cursorIndexOfVisibilityStatus)) {
                _tmp_visibilityStatus = null;
              } else {
                _tmp_visibilityStatus = _cursor.getInt(_cursorIndexOfVisibilityStatus);
              }
              final Integer _tmp_visibilityDp;
              if (_cursor.isNull(_cursorIndexOfVisibilityDp)) {
                _tmp_visibilityDp = null;
              } else {
                _tmp_visibilityDp = _cursor.getInt(_cursorIndexOfVisibilityDp);
              }
              final Integer _tmp_visibility;
              if (_cursor.isNull(_cursorIndexOfVisibility)) {
                _tmp_visibility = null;
              } else {
                _tmp_visibility = _cursor.getInt(_cursorIndexOfVisibility);
              }
              final String _tmp_hash;
              if (_cursor.isNull(_cursorIndexOfHash)) {
                _tmp_hash = null;
              } else {
                _tmp_hash = _cursor.getString(_cursorIndexOfHash);
              }
              final String _tmp_status_1;
              if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                _tmp_status_1 = null;
              } else {
                _tmp_status_1 = _cursor.getString(_cursorIndexOfStatus_1);
              }
              final String _tmp_publicKey;
              if (_cursor.isNull(_cursorIndexOfPublicKey)) {
                _tmp_publicKey = null;
              } else {
                _tmp_publicKey = _cursor.getString(_cursorIndexOfPublicKey);
              }
              final String _tmp_emails;
              if (_cursor.isNull(_cursorIndexOfEmails)) {
                _tmp_emails = null;
              } else {
                _tmp_emails = _cursor.getString(_cursorIndexOfEmails);
              }
              final List<String> _tmp_emails_1;
              _tmp_emails_1 = __stringListConverter.toList(_tmp_emails);
              final String _tmp_phones;
              if (_cursor.isNull(_cursorIndexOfPhones)) {
                _tmp_phones = null;
              } else {
                _tmp_phones = _cursor.getString(_cursorIndexOfPhones);
              }
              final List<String> _tmp_phones_1;
              _tmp_phones_1 = __stringListConverter.toList(_tmp_phones);
              _tmpUser = new UserDbStructure(_tmp_id,_tmpQBId,_tmp_snatchId,_tmp_dp_1,_tmp_dpOriginal,_tmp_isTerminated,_tmp_isFriend,_tmp_isBlocked,_tmp_isFavorite,_tmp_name,_tmp_onlineStatus,_tmp_onlineTime,_tmp_visibilityStatus,_tmp_visibilityDp,_tmp_visibility,_tmp_hash,_tmp_status_1,_tmp_publicKey,_tmp_emails_1,_tmp_phones_1);
            } else {
              _tmpUser = null;
            }
            final ChatDbStructure _tmpChat;
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfSnatchId_1) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfMembers) && _cursor.isNull(_cursorIndexOfAdmins) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfHash_1) && _cursor.isNull(_cursorIndexOfUnreadCount) && _cursor.isNull(_cursorIndexOfLastRead) && _cursor.isNull(_cursorIndexOfMuteStart) && _cursor.isNull(_cursorIndexOfMuteEnd) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfDisappearingValue) && _cursor.isNull(_cursorIndexOfDisappearingStatus) && _cursor.isNull(_cursorIndexOfChatHiding))) {
              final String _tmp_id_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmp_id_1 = null;
              } else {
                _tmp_id_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmp_name_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmp_name_1 = null;
              } else {
                _tmp_name_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final String _tmp_snatchId_1;
              if (_cursor.isNull(_cursorIndexOfSnatchId_1)) {
                _tmp_snatchId_1 = null;
              } else {
                _tmp_snatchId_1 = _cursor.getString(_cursorIndexOfSnatchId_1);
              }
              final String _tmp_avatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmp_avatar = null;
              } else {
                _tmp_avatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              final String _tmp_members;
              if (_cursor.isNull(_cursorIndexOfMembers)) {
                _tmp_members = null;
              } else {
                _tmp_members = _cursor.getString(_cursorIndexOfMembers);
              }
              final List<String> _tmp_members_1;
              _tmp_members_1 = __stringListConverter.toList(_tmp_members);
              final String _tmp_admins;
              if (_cursor.isNull(_cursorIndexOfAdmins)) {
                _tmp_admins = null;
              } else {
                _tmp_admins = _cursor.getString(_cursorIndexOfAdmins);
              }
              final List<String> _tmp_admins_1;
              _tmp_admins_1 = __stringListConverter.toList(_tmp_admins);
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpUpdateTime;
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
              final String _tmp_hash_1;
              if (_cursor.isNull(_cursorIndexOfHash_1)) {
                _tmp_hash_1 = null;
              } else {
                _tmp_hash_1 = _cursor.getString(_cursorIndexOfHash_1);
              }
              final Integer _tmpUnreadCount;
              if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
                _tmpUnreadCount = null;
              } else {
                _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
              }
              final String _tmpLastRead;
              if (_cursor.isNull(_cursorIndexOfLastRead)) {
                _tmpLastRead = null;
              } else {
                _tmpLastRead = _cursor.getString(_cursorIndexOfLastRead);
              }
              final long _tmpMuteStart;
              _tmpMuteStart = _cursor.getLong(_cursorIndexOfMuteStart);
              final long _tmpMuteEnd;
              _tmpMuteEnd = _cursor.getLong(_cursorIndexOfMuteEnd);
              final boolean _tmpArchive;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfArchive);
              _tmpArchive = _tmp_8 != 0;
              final long _tmpDisappearingValue;
              _tmpDisappearingValue = _cursor.getLong(_cursorIndexOfDisappearingValue);
              final boolean _tmpDisappearingStatus;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfDisappearingStatus);
              _tmpDisappearingStatus = _tmp_9 != 0;
              final boolean _tmpChatHiding;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfChatHiding);
              _tmpChatHiding = _tmp_10 != 0;
              _tmpChat = new ChatDbStructure(_tmp_id_1,_tmpType,_tmp_name_1,_tmp_snatchId_1,_tmp_avatar,_tmp_members_1,_tmp_admins_1,_tmpCreateTime,_tmpUpdateTime,_tmp_hash_1,_tmpUnreadCount,_tmpLastRead,_tmpMuteStart,_tmpMuteEnd,_tmpArchive,_tmpDisappearingValue,_tmpDisappearingStatus,_tmpChatHiding);
            } else {
              _tmpChat = null;
            }
            // The three parts are assembled in call, chat, user order, as in the list queries.
            _result = new ComposeCallDbStructure(_tmpCall,_tmpChat,_tmpUser);
          } else {
            _result = null;
          }
          // A missing row becomes an EmptyResultSetException carrying the SQL text, so the Single
          // never succeeds with null. Subscribers must handle onError for message ids that have no
          // stored call.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          // Only a non-null composite is returned; its call, chat and user parts may still be null
          // individually.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released once the callable is finalized; the bound messageId stays with the query until
        // then.
        _statement.release();
      }
    });
  }

  // The following four methods run the inherited implementation inside one transaction.
  @Override
  public void deleteCall(final String messageId) {
    // If the inherited method throws, setTransactionSuccessful is skipped and endTransaction rolls
    // back every write it made. When this runs inside an outer transaction it nests, and a failure
    // here makes the whole outer transaction roll back.
    __db.beginTransaction();
    try {
      super.deleteCall(messageId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCalls(final List<String> messageIds) {
    // One transaction covers the whole list. The deletions for all given message ids are committed
    // together, or, if the inherited method throws partway, none of them are.
    __db.beginTransaction();
    try {
      super.deleteCalls(messageIds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateCall(final CallDbStructure call) {
    // Whatever reads and writes the inherited method makes are committed together when
    // endTransaction runs. None of them become visible to other connections before that point.
    __db.beginTransaction();
    try {
      super.insertOrUpdateCall(call);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateCalls(final List<CallDbStructure> calls) {
    // For a list, the Observable reads that watch call are refreshed after the single commit
    // rather than once per element.
    __db.beginTransaction();
    try {
      super.insertOrUpdateCalls(calls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<Integer> getCallsCount() {
    // Counts every row regardless of status. For example, inserting two new calls through
    // insertCalls moves the count from 5 to 7.
    final String _sql = "SELECT COUNT(*) FROM call";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching call means the count is emitted again after each committed change, including
    // deletes made through deleteByMessageId.
    return RxRoom.createObservable(__db, false, new String[]{"call"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // Read by position 0. COUNT(*) always returns one row, so the value is a number, 0 for
            // an empty table.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // As with the other Observables, the query returns to the pool only when this callable is
        // finalized.
        _statement.release();
      }
    });
  }

  /**
   * Returns the shared immutable empty list from Collections, so adding to the result throws
   * UnsupportedOperationException.
   */
  public static List<Class<?>> emptyClassList(){
    return Collections.emptyList();
 }
}
