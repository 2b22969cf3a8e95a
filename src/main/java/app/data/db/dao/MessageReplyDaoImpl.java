/*
 * Implements MessageReplyDao over a RoomDatabase with hand-bound SQL. The constructor builds one
 * INSERT OR REPLACE adapter that binds four fields by position, and save runs a list through it in
 * one transaction. remove compiles a DELETE whose IN list has one placeholder per id. getById maps
 * at most one row back into the entity by column name. No type converters are used.
 */
package app.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelretra.data.db.entities.MessageReplyDbStructure;

import java.util.Collections;
import java.util.List;

/** The MessageReply table, written the way Room writes a DAO. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageReplyDaoImpl extends MessageReplyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageReplyDbStructure> __insertionAdapter;

  public MessageReplyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<MessageReplyDbStructure>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 follow this column list, and bind fills them in that order.
        return "INSERT OR REPLACE INTO `MessageReply` (`reply_message_id`,`reply_original_message_id`,`reply_sender_id`,`typeMessage`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageReplyDbStructure value) {
        // bindString rejects null, so the three id getters must return values.
        stmt.bindString(1, value.getOriginalMessageId());
        stmt.bindString(2, value.getMessageId());
        stmt.bindString(3, value.getSenderId());
        stmt.bindLong(4, value.getTypeMessage());
      }
    };
  }

  @Override
  public void save(List<MessageReplyDbStructure> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failing insert skips setTransactionSuccessful, so endTransaction rolls back the whole
      // list.
      __insertionAdapter.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remove(List<String> messagesId) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM MessageReply WHERE reply_message_id IN (");
    // Writes one placeholder per id, so 2 ids give IN (?,?); the statement is compiled on each
    // call because its text depends on the count.
    StringUtil.appendPlaceholders(_stringBuilder, messagesId.size());
    _stringBuilder.append(")");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    for (String _item : messagesId) {
      _stmt.bindString(_argIndex++, _item);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MessageReplyDbStructure getById(String messageId) {
    // A pooled query with one argument slot, released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MessageReply WHERE reply_message_id = ? LIMIT 1", 1);
    _statement.bindString(1, messageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No matching row gives null rather than an error.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // Columns are looked up by name, so the order of SELECT * does not matter, and a missing
      // column throws.
      return new MessageReplyDbStructure(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "reply_original_message_id")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message_id")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "reply_sender_id")), _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "typeMessage")));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
