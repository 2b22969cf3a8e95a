/*
 * Implements MessageForwardDao over a RoomDatabase with hand-bound SQL. The constructor builds one
 * insertion adapter that compiles a fixed INSERT OR REPLACE statement and binds five entity fields
 * by position, and save pushes a list through it inside one transaction. remove compiles a new
 * DELETE on each call because its IN list grows with the id count. getById reads at most one row
 * back into the entity by column name. No type converters are used, so getRequiredConverters
 * returns an empty list.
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

import com.pelretra.data.db.entities.MessageForwardDbStructure;

import java.util.Collections;
import java.util.List;

/** The MessageForward table, written the way Room writes a DAO. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageForwardDaoImpl extends MessageForwardDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageForwardDbStructure> __insertionAdapter;

  public MessageForwardDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<MessageForwardDbStructure>(__db) {
      @Override
      public String createQuery() {
        // The five placeholders follow this column list, and bind must fill indexes 1 to 5 in the
        // same order.
        return "INSERT OR REPLACE INTO `MessageForward` (`forward_message_id`,`forward_original_message_id`,`forward_senderId`,`forward_original_chatId`,`forward_typeMessage`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageForwardDbStructure value) {
        // bindString rejects null, so every string getter must return a value.
        stmt.bindString(1, value.getMessageId());
        stmt.bindString(2, value.getOriginalMessageId());
        stmt.bindString(3, value.getSenderId());
        stmt.bindString(4, value.getOriginalChatId());
        stmt.bindLong(5, value.getTypeMessage());
      }
    };
  }

  @Override
  public void save(List<MessageForwardDbStructure> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // the whole list.
      __insertionAdapter.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remove(String chatId, List<String> messagesId) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM MessageForward WHERE forward_original_message_id IN (");
    // Writes one placeholder per id, so 3 ids give IN (?,?,?); the loop below binds them from
    // index 1 in list order.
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
  public MessageForwardDbStructure getById(String messageId) {
    // Borrows a pooled query with one argument slot, and the finally block releases it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MessageForward WHERE forward_original_message_id = ? LIMIT 1", 1);
    _statement.bindString(1, messageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No matching row gives null, not an error.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // Columns are found by name, so the order of SELECT * does not matter, and a missing column
      // throws.
      return new MessageForwardDbStructure(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "forward_message_id")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "forward_original_message_id")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "forward_senderId")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "forward_original_chatId")), _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "forward_typeMessage")));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
