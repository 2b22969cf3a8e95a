/*
 * Reads and writes the Chat table of a Room database, plus a read-only join of chats with
 * messages, users, message options, attachments and drafts, on top of the abstract ChatDao. Writes
 * go through adapters built once in the constructor; each pairs an SQL string with a bind method
 * that fills the placeholders from an entity, and every write runs between beginTransaction and
 * endTransaction so a failure rolls back. Reads take a pooled RoomSQLiteQuery, bind arguments,
 * walk a Cursor and build entities column by column, using the converter fields for list and
 * object columns. Synchronous methods run on the calling thread; Completable, Single and
 * Observable methods defer the SQL until subscription, and Observable ones re-run it when a
 * watched table changes.
 */
package app.data.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import app.data.converter.DraftConverter;
import app.data.converter.MessageUrlInfoConverter;
import app.data.converter.StringListConverter;

import com.pelretra.data.db.entities.AttachmentDbStructure;
import com.pelretra.data.db.entities.ChatDbStructure;
import com.pelretra.data.db.entities.ChatResponseDbStructure;
import com.pelretra.data.db.entities.ChatWithLastMessageDbStructure;
import com.pelretra.data.db.entities.ChatWithUnreadCountDbStructure;
import com.pelretra.data.db.entities.DraftDbStructure;
import com.pelretra.data.db.entities.MessageDbStructure;
import com.pelretra.data.db.entities.MessageOptionsDbStructure;
import com.pelretra.data.db.entities.MessageReplyDbStructure;
import com.pelretra.data.db.entities.MessageUrlInfoDbStructure;
import com.pelretra.data.db.entities.UserDbStructure;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO that overrides ChatDao. Its only state is final fields set in the constructor, and
 * the adapters and the shared delete statement held there are reused on every call instead of
 * being rebuilt. The insertOrUpdate methods keep the base class logic and add a transaction around
 * it.
 */
@SuppressWarnings({"unchecked", "deprecation"}) public final class ChatDaoImpl extends ChatDao {
  // Every statement, cursor and transaction in this class goes through this one database, and each
  // adapter built in the constructor captures the same instance.
  private final RoomDatabase __db;

  // Writes all 18 Chat columns, chat_name and chat_snatch_id included, with INSERT OR REPLACE.
  // Only insertChat uses it.
  private final EntityInsertionAdapter<ChatDbStructure> chatInsertionAdapter;

  // Writes the 16 Chat columns a ChatResponseDbStructure carries. chat_name and chat_snatch_id are
  // absent from its column list, which matters when it replaces an existing row.
  private final EntityInsertionAdapter<ChatResponseDbStructure> chatResponseInsertionAdapter;

  // Turns List<String> values into one text column and back: fromList when binding members and
  // admins, toList when reading them and the user email/phone and attachment
  // success/missed/rejected columns of the joined queries.
  private final StringListConverter stringListConverter = new StringListConverter();

  // Parses the message urlInfo text column into a MessageUrlInfoDbStructure. Only the two
  // chat-with-last-message queries use it.
  private final MessageUrlInfoConverter urlInfoConverter = new MessageUrlInfoConverter();

  // Parses the three object columns of a joined draft row: draft_reply, draft_url_info and
  // draft_attaches.
  private final DraftConverter draftConverter = new DraftConverter();

  // Rewrites every Chat column of the row whose chat_id matches the entity. Only updateChat uses
  // it.
  private final EntityDeletionOrUpdateAdapter<ChatDbStructure> chatUpdateAdapter;

  // Rewrites the 16 response columns of the row with the entity's chat_id and leaves chat_name and
  // chat_snatch_id as they were.
  private final EntityDeletionOrUpdateAdapter<ChatResponseDbStructure> chatResponseUpdateAdapter;

  // Changes only unreadCount of each matched row; chat_id is set to the value it already has. Only
  // updateUnreadCounts uses it.
  private final EntityDeletionOrUpdateAdapter<ChatWithUnreadCountDbStructure> chatUnreadCountUpdateAdapter;

  // One DELETE statement shared across calls. acquire hands it out and release returns it, so
  // deleteById pairs the two in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Builds every adapter and the shared delete statement once. No SQL is compiled here: each
  // adapter compiles its createQuery string when first acquired.
  public ChatDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binding follows the column list of createQuery position by position, 1 being chat_id and 18
    // chat_hiding. Adding a column means changing the SQL, the placeholder count and these indexes
    // together, or values land in the wrong columns.
    this.chatInsertionAdapter = new EntityInsertionAdapter<ChatDbStructure>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a uniqueness conflict, such as an existing chat_id, into replacing that
        // row instead of failing, so an insert of a known chat acts as an overwrite.
        return "INSERT OR REPLACE INTO `Chat` (`chat_id`,`type`,`chat_name`,`chat_snatch_id`,`avatar`,`members`,`admins`,`createTime`,`updateTime`,`chat_hash`,`unreadCount`,`lastRead`,`muteStart`,`muteEnd`,`archive`,`disappearingValue`,`disappearingStatus`,`chat_hiding`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement __stmt, ChatDbStructure value) {
        // Each nullable value is bound with bindNull when absent and bindString or bindLong
        // otherwise. The same pattern repeats for every nullable column below and in the other
        // adapters.
        if (value.getId() == null) {
          __stmt.bindNull(1);
        } else {
          __stmt.bindString(1, value.getId());
        }
        // type is bound directly as an integer with no null branch, as are the times, the mute
        // bounds and disappearingValue further down.
        __stmt.bindLong(2, value.getType());
        if (value.getName() == null) {
          __stmt.bindNull(3);
        } else {
          __stmt.bindString(3, value.getName());
        }
        if (value.getSnatchId() == null) {
          __stmt.bindNull(4);
        } else {
          __stmt.bindString(4, value.getSnatchId());
        }
        if (value.getAvatar() == null) {
          __stmt.bindNull(5);
        } else {
          __stmt.bindString(5, value.getAvatar());
        }
        final String _tmp;
        // members is serialized to one string by fromList; whatever it returns, null included,
        // decides between bindNull and bindString. admins below follows the same path.
        _tmp = stringListConverter.fromList(value.getMembers());
        if (_tmp == null) {
          __stmt.bindNull(6);
        } else {
          __stmt.bindString(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = stringListConverter.fromList(value.getAdmins());
        if (_tmp_1 == null) {
          __stmt.bindNull(7);
        } else {
          __stmt.bindString(7, _tmp_1);
        }
        // createTime and updateTime are stored exactly as the entity gives them; no unit
        // conversion happens in this class.
        __stmt.bindLong(8, value.getCreateTime());
        __stmt.bindLong(9, value.getUpdateTime());
        if (value.getHash() == null) {
          __stmt.bindNull(10);
        } else {
          __stmt.bindString(10, value.getHash());
        }
        // unreadCount may be null here, so NULL can be stored. The reads keep that as a null
        // Integer, and countUnread then leaves such a chat out.
        if (value.getUnreadCount() == null) {
          __stmt.bindNull(11);
        } else {
          __stmt.bindLong(11, value.getUnreadCount());
        }
        if (value.getLastRead() == null) {
          __stmt.bindNull(12);
        } else {
          __stmt.bindString(12, value.getLastRead());
        }
        __stmt.bindLong(13, value.getMuteStart());
        __stmt.bindLong(14, value.getMuteEnd());
        final int _tmp_2;
        // Booleans are stored as 1 or 0, here for archive and below for disappearingStatus and
        // chat_hiding. Reads turn any non-zero value back into true.
        _tmp_2 = value.getArchive() ? 1 : 0;
        __stmt.bindLong(15, _tmp_2);
        __stmt.bindLong(16, value.getDisappearingValue());
        final int _tmp_3;
        _tmp_3 = value.getDisappearingStatus() ? 1 : 0;
        __stmt.bindLong(17, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getHiding() ? 1 : 0;
        __stmt.bindLong(18, _tmp_4);
      }
    };
    // Same write as chatInsertionAdapter without chat_name and chat_snatch_id, so every later
    // index shifts by two: avatar is 3 instead of 5 and chat_hiding is 16 instead of 18.
    this.chatResponseInsertionAdapter = new EntityInsertionAdapter<ChatResponseDbStructure>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite deletes the conflicting row and inserts a new one, so the
        // columns missing from this list, chat_name and chat_snatch_id, take their column default
        // in the new row instead of keeping their old values.
        return "INSERT OR REPLACE INTO `Chat` (`chat_id`,`type`,`avatar`,`members`,`admins`,`createTime`,`updateTime`,`chat_hash`,`unreadCount`,`lastRead`,`muteStart`,`muteEnd`,`archive`,`disappearingValue`,`disappearingStatus`,`chat_hiding`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement __stmt, ChatResponseDbStructure value) {
        if (value.getId() == null) {
          __stmt.bindNull(1);
        } else {
          __stmt.bindString(1, value.getId());
        }
        __stmt.bindLong(2, value.getType());
        if (value.getAvatar() == null) {
          __stmt.bindNull(3);
        } else {
          __stmt.bindString(3, value.getAvatar());
        }
        final String _tmp;
        // members and admins are serialized through the same converter as in the full insert, only
        // at indexes 4 and 5.
        _tmp = stringListConverter.fromList(value.getMembers());
        if (_tmp == null) {
          __stmt.bindNull(4);
        } else {
          __stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = stringListConverter.fromList(value.getAdmins());
        if (_tmp_1 == null) {
          __stmt.bindNull(5);
        } else {
          __stmt.bindString(5, _tmp_1);
        }
        // The two timestamps sit at 6 and 7 here; the two-column shift affects every bind from
        // avatar onward.
        __stmt.bindLong(6, value.getCreateTime());
        __stmt.bindLong(7, value.getUpdateTime());
        if (value.getHash() == null) {
          __stmt.bindNull(8);
        } else {
          __stmt.bindString(8, value.getHash());
        }
        if (value.getUnreadCount() == null) {
          __stmt.bindNull(9);
        } else {
          __stmt.bindLong(9, value.getUnreadCount());
        }
        if (value.getLastRead() == null) {
          __stmt.bindNull(10);
        } else {
          __stmt.bindString(10, value.getLastRead());
        }
        __stmt.bindLong(11, value.getMuteStart());
        __stmt.bindLong(12, value.getMuteEnd());
        final int _tmp_2;
        _tmp_2 = value.getArchive() ? 1 : 0;
        __stmt.bindLong(13, _tmp_2);
        __stmt.bindLong(14, value.getDisappearingValue());
        final int _tmp_3;
        _tmp_3 = value.getDisappearingStatus() ? 1 : 0;
        __stmt.bindLong(15, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getHiding() ? 1 : 0;
        __stmt.bindLong(16, _tmp_4);
      }
    };
    // UPDATE names only the columns it sets, so chat_name and chat_snatch_id survive this write,
    // unlike a replace through chatResponseInsertionAdapter.
    this.chatResponseUpdateAdapter = new EntityDeletionOrUpdateAdapter<ChatResponseDbStructure>(__db) {
      @Override
      public String createQuery() {
        // chat_id is set to the same value the WHERE matches, so the key never changes. OR REPLACE
        // only matters if the update hits a uniqueness constraint; the clashing row is then
        // removed.
        return "UPDATE OR REPLACE `Chat` SET `chat_id` = ?,`type` = ?,`avatar` = ?,`members` = ?,`admins` = ?,`createTime` = ?,`updateTime` = ?,`chat_hash` = ?,`unreadCount` = ?,`lastRead` = ?,`muteStart` = ?,`muteEnd` = ?,`archive` = ?,`disappearingValue` = ?,`disappearingStatus` = ?,`chat_hiding` = ? WHERE `chat_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement __stmt, ChatResponseDbStructure value) {
        if (value.getId() == null) {
          __stmt.bindNull(1);
        } else {
          __stmt.bindString(1, value.getId());
        }
        // The SET values 1 to 16 use the same order and indexes as chatResponseInsertionAdapter,
        // so the two bind methods must change together.
        __stmt.bindLong(2, value.getType());
        if (value.getAvatar() == null) {
          __stmt.bindNull(3);
        } else {
          __stmt.bindString(3, value.getAvatar());
        }
        final String _tmp;
        _tmp = stringListConverter.fromList(value.getMembers());
        if (_tmp == null) {
          __stmt.bindNull(4);
        } else {
          __stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = stringListConverter.fromList(value.getAdmins());
        if (_tmp_1 == null) {
          __stmt.bindNull(5);
        } else {
          __stmt.bindString(5, _tmp_1);
        }
        __stmt.bindLong(6, value.getCreateTime());
        __stmt.bindLong(7, value.getUpdateTime());
        if (value.getHash() == null) {
          __stmt.bindNull(8);
        } else {
          __stmt.bindString(8, value.getHash());
        }
        if (value.getUnreadCount() == null) {
          __stmt.bindNull(9);
        } else {
          __stmt.bindLong(9, value.getUnreadCount());
        }
        if (value.getLastRead() == null) {
          __stmt.bindNull(10);
        } else {
          __stmt.bindString(10, value.getLastRead());
        }
        __stmt.bindLong(11, value.getMuteStart());
        __stmt.bindLong(12, value.getMuteEnd());
        final int _tmp_2;
        _tmp_2 = value.getArchive() ? 1 : 0;
        __stmt.bindLong(13, _tmp_2);
        __stmt.bindLong(14, value.getDisappearingValue());
        final int _tmp_3;
        _tmp_3 = value.getDisappearingStatus() ? 1 : 0;
        __stmt.bindLong(15, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getHiding() ? 1 : 0;
        __stmt.bindLong(16, _tmp_4);
        // Index 17 is the WHERE placeholder. It reuses getId(), so a null id binds NULL, chat_id =
        // NULL is never true, and no row is updated.
        if (value.getId() == null) {
          __stmt.bindNull(17);
        } else {
          __stmt.bindString(17, value.getId());
        }
      }
    };
    // Full-column update keyed on chat_id. Placeholders 1 to 18 mirror chatInsertionAdapter and 19
    // is the WHERE key.
    this.chatUpdateAdapter = new EntityDeletionOrUpdateAdapter<ChatDbStructure>(__db) {
      @Override
      public String createQuery() {
        // Each column appears once in SET; the order must match the bind indexes below.
        return "UPDATE OR REPLACE `Chat` SET `chat_id` = ?,`type` = ?,`chat_name` = ?,`chat_snatch_id` = ?,`avatar` = ?,`members` = ?,`admins` = ?,`createTime` = ?,`updateTime` = ?,`chat_hash` = ?,`unreadCount` = ?,`lastRead` = ?,`muteStart` = ?,`muteEnd` = ?,`archive` = ?,`disappearingValue` = ?,`disappearingStatus` = ?,`chat_hiding` = ? WHERE `chat_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement __stmt, ChatDbStructure value) {
        if (value.getId() == null) {
          __stmt.bindNull(1);
        } else {
          __stmt.bindString(1, value.getId());
        }
        // type goes to index 2 unconditionally, as in the insert.
        __stmt.bindLong(2, value.getType());
        if (value.getName() == null) {
          __stmt.bindNull(3);
        } else {
          __stmt.bindString(3, value.getName());
        }
        if (value.getSnatchId() == null) {
          __stmt.bindNull(4);
        } else {
          __stmt.bindString(4, value.getSnatchId());
        }
        if (value.getAvatar() == null) {
          __stmt.bindNull(5);
        } else {
          __stmt.bindString(5, value.getAvatar());
        }
        final String _tmp;
        _tmp = stringListConverter.fromList(value.getMembers());
        if (_tmp == null) {
          __stmt.bindNull(6);
        } else {
          __stmt.bindString(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = stringListConverter.fromList(value.getAdmins());
        if (_tmp_1 == null) {
          __stmt.bindNull(7);
        } else {
          __stmt.bindString(7, _tmp_1);
        }
        __stmt.bindLong(8, value.getCreateTime());
        __stmt.bindLong(9, value.getUpdateTime());
        if (value.getHash() == null) {
          __stmt.bindNull(10);
        } else {
          __stmt.bindString(10, value.getHash());
        }
        if (value.getUnreadCount() == null) {
          __stmt.bindNull(11);
        } else {
          __stmt.bindLong(11, value.getUnreadCount());
        }
        if (value.getLastRead() == null) {
          __stmt.bindNull(12);
        } else {
          __stmt.bindString(12, value.getLastRead());
        }
        __stmt.bindLong(13, value.getMuteStart());
        __stmt.bindLong(14, value.getMuteEnd());
        final int _tmp_2;
        _tmp_2 = value.getArchive() ? 1 : 0;
        __stmt.bindLong(15, _tmp_2);
        __stmt.bindLong(16, value.getDisappearingValue());
        final int _tmp_3;
        _tmp_3 = value.getDisappearingStatus() ? 1 : 0;
        __stmt.bindLong(17, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getHiding() ? 1 : 0;
        __stmt.bindLong(18, _tmp_4);
        // The id is bound a second time, for the WHERE, so the row keeps its key.
        if (value.getId() == null) {
          __stmt.bindNull(19);
        } else {
          __stmt.bindString(19, value.getId());
        }
      }
    };
    // Partial update that leaves every other Chat column untouched. OR ABORT means a constraint
    // failure ends the statement with an exception; inside updateUnreadCounts that rolls back the
    // whole batch.
    this.chatUnreadCountUpdateAdapter = new EntityDeletionOrUpdateAdapter<ChatWithUnreadCountDbStructure>(__db) {
      @Override
      public String createQuery() {
        // Three placeholders: new chat_id, new unreadCount, and the chat_id to match.
        return "UPDATE OR ABORT `Chat` SET `chat_id` = ?,`unreadCount` = ? WHERE `chat_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement __stmt, ChatWithUnreadCountDbStructure value) {
        if (value.getId() == null) {
          __stmt.bindNull(1);
        } else {
          __stmt.bindString(1, value.getId());
        }
        // unreadCount is bound with bindLong and no null branch, unlike the full adapters, so this
        // entity always supplies a number and NULL cannot be written through this path.
        __stmt.bindLong(2, value.getUnreadCount());
        // Same id again for the WHERE; a null id matches no row.
        if (value.getId() == null) {
          __stmt.bindNull(3);
        } else {
          __stmt.bindString(3, value.getId());
        }
      }
    };
    // SharedSQLiteStatement keeps one compiled DELETE. acquire returns it when it is free and
    // compiles a separate one when another caller holds it.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lower-case chat names the same table as Chat, since SQLite table names are
        // case-insensitive.
        final String _query = "DELETE FROM chat WHERE chat_id = ?";
        return _query;
      }
    };
  }

  // Reports no extra converter classes for the database to supply; the three converters used here
  // are created as fields of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts or overwrites one chat on the calling thread, in its own transaction.
  @Override
  public void insertChat(final ChatDbStructure Chat) {
    // Room's guard against a blocking call made from a coroutine context tied to a suspending
    // transaction; it throws before any SQL runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful comes only after the insert returns. If the insert throws, it is
      // skipped and endTransaction rolls the insert back.
      chatInsertionAdapter.insert(Chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row whose chat_id equals chat.getId(). The affected-row count from handle is
  // ignored, so no matching row means no change and no error.
  @Override
  public void updateChat(final ChatDbStructure chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity into the full UPDATE and runs it once.
      chatUpdateAdapter.handle(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Completable that does nothing until subscribed; each subscription runs the whole
  // batch again.
  @Override
  public Completable updateUnreadCounts(final List<ChatWithUnreadCountDbStructure> chatUnreadCounts) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One transaction around the loop makes the batch all-or-nothing: if any update aborts,
        // endTransaction undoes those already applied. An empty list commits an empty transaction.
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the unread-count UPDATE once per element, in list order.
          chatUnreadCountUpdateAdapter.handleMultiple(chatUnreadCounts);
          __db.setTransactionSuccessful();
          // Completable.fromCallable only needs the call to return normally; the null value is
          // discarded.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deferred like updateUnreadCounts. The captured id is bound again on each subscription.
  @Override
  public Completable deleteById(final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired inside call, so it is held only while the delete runs,
        // not from the moment deleteById returns.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        // A null id binds NULL; chat_id = NULL is never true, so nothing is deleted and the
        // Completable still completes.
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, id);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, which is ignored; deleting an
          // absent id is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction, inside finally, so the statement returns to the
          // shared slot even when the delete throws.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    });
  }

  // Builds the IN list at subscription time from the size of ids then, so ids is read when
  // subscribed, not when this method is called, and must not be null.
  @Override
  public Completable deleteByIds(final List<String> ids) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The table name and column are fixed text; only the ids go in as bound arguments.
        _stringBuilder.append("DELETE FROM chat WHERE chat_id IN (");
        final int _inputSize = ids.size();
        // appendPlaceholders writes one ? per id separated by commas: for ids [a, b, c] the SQL
        // becomes DELETE FROM chat WHERE chat_id IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A fresh statement is compiled for each subscription because its text depends on the list
        // length, so the shared single-id delete cannot serve.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Placeholders are 1-based: the first id binds to 1, the second to 2, and so on. A null
        // element binds NULL, which matches no row.
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // Arguments are bound before the transaction starts; only the execution runs inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Writes one response entity synchronously via INSERT OR REPLACE. Replacing an existing chat
  // this way does not keep its previous chat_name or chat_snatch_id.
  @Override
  public void insertChatResponse(final ChatResponseDbStructure chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert binds the 16 response columns and runs the statement once.
      chatResponseInsertionAdapter.insert(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Synchronous partial update by chat_id that keeps chat_name and chat_snatch_id. No matching row
  // means no change.
  @Override
  public void updateChatResponse(final ChatResponseDbStructure chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's affected-row count is ignored here too.
      chatResponseUpdateAdapter.handle(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base class implementation inside a transaction.
  @Override
  public void insertOrUpdateChat(final ChatDbStructure chat) {
    // Committing only when super returns normally means an exception thrown by the base logic
    // rolls back every write it made.
    __db.beginTransaction();
    try {
      super.insertOrUpdateChat(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the base method for a single response entity, so all writes it makes for that chat
  // commit together or not at all.
  @Override
  public void insertOrUpdateChatResponse(final ChatResponseDbStructure chat) {
    __db.beginTransaction();
    try {
      // Any DAO write the base method makes joins this outer transaction instead of committing on
      // its own.
      super.insertOrUpdateChatResponse(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // One transaction for the whole list makes the batch atomic: a failure on the fifth chat also
  // undoes the first four.
  @Override
  public void insertOrUpdateChats(final List<ChatDbStructure> chats) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateChats(chats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Batch form for response entities: the list is written under a single commit instead of one per
  // element, and a failure leaves the table as before.
  @Override
  public void insertOrUpdateChatResponses(final List<ChatResponseDbStructure> chats) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateChatResponses(chats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads one chat on the calling thread; returns null when no row has this chat_id.
  @Override
  public ChatDbStructure getById(final String id) {
    final String _sql = "SELECT * FROM chat WHERE chat_id = ?";
    // acquire takes a pooled query object with room for one argument; release in the finally block
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL; chat_id = NULL is never true in SQL, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied into memory; null means no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if a column is missing, so a renamed column fails here rather than yielding wrong
      // data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_name");
      final int _cursorIndexOfChatSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_snatch_id");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
      final int _cursorIndexOfAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "admins");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfChatHash = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hash");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
      final int _cursorIndexOfMuteStart = CursorUtil.getColumnIndexOrThrow(_cursor, "muteStart");
      final int _cursorIndexOfMuteEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "muteEnd");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfDisappearingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingValue");
      final int _cursorIndexOfDisappearingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingStatus");
      final int _cursorIndexOfHiding = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hiding");
      final ChatDbStructure _result;
      // Only the first row is read; a further row with the same chat_id would be ignored, and no
      // row gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpType;
        // type is read into a primitive int with no null branch; the times, mute bounds and
        // disappearingValue below are read the same way.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfChatName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfChatName);
        }
        final String _tmpSnatchId;
        if (_cursor.isNull(_cursorIndexOfChatSnatchId)) {
          _tmpSnatchId = null;
        } else {
          _tmpSnatchId = _cursor.getString(_cursorIndexOfChatSnatchId);
        }
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        final List<String> _tmpMembers;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMembers)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMembers);
        }
        // The text, possibly null, is handed to toList; how an absent list is represented is left
        // to the converter.
        _tmpMembers = stringListConverter.toList(_tmp);
        final List<String> _tmpAdmins;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdmins)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdmins);
        }
        _tmpAdmins = stringListConverter.toList(_tmp_1);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfChatHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfChatHash);
        }
        // unreadCount keeps a stored NULL as a null Integer, matching what the insertion adapters
        // can write.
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
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
        // Any non-zero stored value reads as true: 1 and 2 both give archive = true, only 0 gives
        // false.
        _tmpArchive = _tmp_2 != 0;
        final long _tmpDisappearingValue;
        _tmpDisappearingValue = _cursor.getLong(_cursorIndexOfDisappearingValue);
        final boolean _tmpDisappearingStatus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDisappearingStatus);
        _tmpDisappearingStatus = _tmp_3 != 0;
        final boolean _tmpHiding;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHiding);
        _tmpHiding = _tmp_4 != 0;
        // Arguments follow the constructor's parameter order, which is also the column order of
        // chatInsertionAdapter.
        _result = new ChatDbStructure(_tmpId,_tmpType,_tmpName,_tmpSnatchId,_tmpAvatar,_tmpMembers,_tmpAdmins,_tmpCreateTime,_tmpUpdateTime,_tmpHash,_tmpUnreadCount,_tmpLastRead,_tmpMuteStart,_tmpMuteEnd,_tmpArchive,_tmpDisappearingValue,_tmpDisappearingStatus,_tmpHiding);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Binds the id now but queries only when subscribed; every subscription re-runs the SELECT with
  // the same bound id.
  @Override
  public Single<ChatDbStructure> getByIdSingle(final String id) {
    final String _sql = "SELECT * FROM chat WHERE chat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // createSingle runs the callable on whichever thread subscribes, so callers pick that thread
    // with subscribeOn.
    return RxRoom.createSingle(new Callable<ChatDbStructure>() {
      @Override
      public ChatDbStructure call() throws Exception {
        // No assertNotSuspendingTransaction here; the check applies only to the blocking methods.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_name");
          final int _cursorIndexOfChatSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_snatch_id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "admins");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfChatHash = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hash");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final int _cursorIndexOfMuteStart = CursorUtil.getColumnIndexOrThrow(_cursor, "muteStart");
          final int _cursorIndexOfMuteEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "muteEnd");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfDisappearingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingValue");
          final int _cursorIndexOfDisappearingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingStatus");
          final int _cursorIndexOfHiding = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hiding");
          final ChatDbStructure _result;
          // As in getById, only the first row counts.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfChatName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfChatName);
            }
            final String _tmpSnatchId;
            if (_cursor.isNull(_cursorIndexOfChatSnatchId)) {
              _tmpSnatchId = null;
            } else {
              _tmpSnatchId = _cursor.getString(_cursorIndexOfChatSnatchId);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final List<String> _tmpMembers;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = stringListConverter.toList(_tmp);
            final List<String> _tmpAdmins;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdmins)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdmins);
            }
            _tmpAdmins = stringListConverter.toList(_tmp_1);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfChatHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfChatHash);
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
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_2 != 0;
            final long _tmpDisappearingValue;
            _tmpDisappearingValue = _cursor.getLong(_cursorIndexOfDisappearingValue);
            final boolean _tmpDisappearingStatus;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDisappearingStatus);
            _tmpDisappearingStatus = _tmp_3 != 0;
            final boolean _tmpHiding;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHiding);
            _tmpHiding = _tmp_4 != 0;
            _result = new ChatDbStructure(_tmpId,_tmpType,_tmpName,_tmpSnatchId,_tmpAvatar,_tmpMembers,_tmpAdmins,_tmpCreateTime,_tmpUpdateTime,_tmpHash,_tmpUnreadCount,_tmpLastRead,_tmpMuteStart,_tmpMuteEnd,_tmpArchive,_tmpDisappearingValue,_tmpDisappearingStatus,_tmpHiding);
          } else {
            _result = null;
          }
          if (_result == null) {
            // A Single cannot succeed with null, so a missing row becomes an
            // EmptyResultSetException carrying the SQL text; callers treat it as "not found" in
            // onError.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed; the bound query stays alive for later subscriptions.
          _cursor.close();
        }
      }

      // The pooled query goes back only when this callable is finalized by the garbage collector,
      // because the Single may be subscribed any number of times before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Matches on chat_snatch_id, not chat_name, and only among rows with type 3; the parameter name
  // snatchId reflects that.
  @Override
  public Single<ChatDbStructure> getGroupChatByName(final String snatchId) {
    // COLLATE NOCASE applies to the equality, so ASCII letters compare case-insensitively: a
    // stored "Abc" matches "abc", while other characters still compare exactly.
    final String _sql = "SELECT * FROM chat WHERE chat_snatch_id = ? COLLATE NOCASE AND type = 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL; the comparison is then never true and the Single errors as
    // empty.
    if (snatchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, snatchId);
    }
    return RxRoom.createSingle(new Callable<ChatDbStructure>() {
      @Override
      public ChatDbStructure call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_name");
          final int _cursorIndexOfChatSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_snatch_id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "admins");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfChatHash = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hash");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final int _cursorIndexOfMuteStart = CursorUtil.getColumnIndexOrThrow(_cursor, "muteStart");
          final int _cursorIndexOfMuteEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "muteEnd");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfDisappearingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingValue");
          final int _cursorIndexOfDisappearingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingStatus");
          final int _cursorIndexOfHiding = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hiding");
          final ChatDbStructure _result;
          // If several type 3 rows share the value, the first one SQLite yields is used; no ORDER
          // BY decides which.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfChatName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfChatName);
            }
            final String _tmpSnatchId;
            if (_cursor.isNull(_cursorIndexOfChatSnatchId)) {
              _tmpSnatchId = null;
            } else {
              _tmpSnatchId = _cursor.getString(_cursorIndexOfChatSnatchId);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final List<String> _tmpMembers;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = stringListConverter.toList(_tmp);
            final List<String> _tmpAdmins;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdmins)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdmins);
            }
            _tmpAdmins = stringListConverter.toList(_tmp_1);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfChatHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfChatHash);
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
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_2 != 0;
            final long _tmpDisappearingValue;
            _tmpDisappearingValue = _cursor.getLong(_cursorIndexOfDisappearingValue);
            final boolean _tmpDisappearingStatus;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDisappearingStatus);
            _tmpDisappearingStatus = _tmp_3 != 0;
            final boolean _tmpHiding;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHiding);
            _tmpHiding = _tmp_4 != 0;
            _result = new ChatDbStructure(_tmpId,_tmpType,_tmpName,_tmpSnatchId,_tmpAvatar,_tmpMembers,_tmpAdmins,_tmpCreateTime,_tmpUpdateTime,_tmpHash,_tmpUnreadCount,_tmpLastRead,_tmpMuteStart,_tmpMuteEnd,_tmpArchive,_tmpDisappearingValue,_tmpDisappearingStatus,_tmpHiding);
          } else {
            _result = null;
          }
          if (_result == null) {
            // An empty match surfaces as an error on the Single instead of a null value.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released at garbage collection, like getByIdSingle, so repeated subscriptions keep
      // working.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the chat on subscribe and again after each write to the chat table, whether or not that
  // write touched this row.
  @Override
  public Observable<ChatDbStructure> observeById(final String id) {
    final String _sql = "SELECT * FROM chat WHERE chat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Only chat is watched; false means the query is not run inside a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"chat"}, new Callable<ChatDbStructure>() {
      @Override
      public ChatDbStructure call() throws Exception {
        // Each re-run opens a new cursor over the same bound query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_name");
          final int _cursorIndexOfChatSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_snatch_id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "admins");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfChatHash = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hash");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final int _cursorIndexOfMuteStart = CursorUtil.getColumnIndexOrThrow(_cursor, "muteStart");
          final int _cursorIndexOfMuteEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "muteEnd");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfDisappearingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingValue");
          final int _cursorIndexOfDisappearingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingStatus");
          final int _cursorIndexOfHiding = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hiding");
          final ChatDbStructure _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfChatName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfChatName);
            }
            final String _tmpSnatchId;
            if (_cursor.isNull(_cursorIndexOfChatSnatchId)) {
              _tmpSnatchId = null;
            } else {
              _tmpSnatchId = _cursor.getString(_cursorIndexOfChatSnatchId);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final List<String> _tmpMembers;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = stringListConverter.toList(_tmp);
            final List<String> _tmpAdmins;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdmins)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdmins);
            }
            _tmpAdmins = stringListConverter.toList(_tmp_1);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfChatHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfChatHash);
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
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_2 != 0;
            final long _tmpDisappearingValue;
            _tmpDisappearingValue = _cursor.getLong(_cursorIndexOfDisappearingValue);
            final boolean _tmpDisappearingStatus;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDisappearingStatus);
            _tmpDisappearingStatus = _tmp_3 != 0;
            final boolean _tmpHiding;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHiding);
            _tmpHiding = _tmp_4 != 0;
            _result = new ChatDbStructure(_tmpId,_tmpType,_tmpName,_tmpSnatchId,_tmpAvatar,_tmpMembers,_tmpAdmins,_tmpCreateTime,_tmpUpdateTime,_tmpHash,_tmpUnreadCount,_tmpLastRead,_tmpMuteStart,_tmpMuteEnd,_tmpArchive,_tmpDisappearingValue,_tmpDisappearingStatus,_tmpHiding);
          } else {
            // A null result is not passed on: RxRoom runs the callable as a Maybe, so a missing
            // row yields no emission for that change instead of an error, and the stream keeps
            // watching.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released at garbage collection so every re-run triggered by a table change can reuse the
      // same bound query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot list of every type 3 chat, oldest createTime first. No match gives an empty list, not
  // an error.
  @Override
  public Single<List<ChatDbStructure>> getGroupChats() {
    final String _sql = "SELECT * FROM chat WHERE type = 3 ORDER BY createTime ASC";
    // Zero arguments: the filter and order are fixed in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ChatDbStructure>>() {
      @Override
      public List<ChatDbStructure> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_name");
          final int _cursorIndexOfChatSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_snatch_id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "admins");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfChatHash = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hash");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final int _cursorIndexOfMuteStart = CursorUtil.getColumnIndexOrThrow(_cursor, "muteStart");
          final int _cursorIndexOfMuteEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "muteEnd");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfDisappearingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingValue");
          final int _cursorIndexOfDisappearingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingStatus");
          final int _cursorIndexOfHiding = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hiding");
          // getCount sizes the list up front; the loop then adds one entity per row in cursor
          // order, which is the ORDER BY order.
          final List<ChatDbStructure> _result = new ArrayList<ChatDbStructure>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row one and
          // the loop stops after the last.
          while(_cursor.moveToNext()) {
            final ChatDbStructure _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfChatName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfChatName);
            }
            final String _tmpSnatchId;
            if (_cursor.isNull(_cursorIndexOfChatSnatchId)) {
              _tmpSnatchId = null;
            } else {
              _tmpSnatchId = _cursor.getString(_cursorIndexOfChatSnatchId);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final List<String> _tmpMembers;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = stringListConverter.toList(_tmp);
            final List<String> _tmpAdmins;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdmins)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdmins);
            }
            _tmpAdmins = stringListConverter.toList(_tmp_1);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfChatHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfChatHash);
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
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_2 != 0;
            final long _tmpDisappearingValue;
            _tmpDisappearingValue = _cursor.getLong(_cursorIndexOfDisappearingValue);
            final boolean _tmpDisappearingStatus;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDisappearingStatus);
            _tmpDisappearingStatus = _tmp_3 != 0;
            final boolean _tmpHiding;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHiding);
            _tmpHiding = _tmp_4 != 0;
            _item = new ChatDbStructure(_tmpId,_tmpType,_tmpName,_tmpSnatchId,_tmpAvatar,_tmpMembers,_tmpAdmins,_tmpCreateTime,_tmpUpdateTime,_tmpHash,_tmpUnreadCount,_tmpLastRead,_tmpMuteStart,_tmpMuteEnd,_tmpArchive,_tmpDisappearingValue,_tmpDisappearingStatus,_tmpHiding);
            // Every row becomes its own entity; no deduplication happens here.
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

  // Live count of chats with the given type and archive = 1, emitted again after every write to
  // chat.
  @Override
  public Observable<Integer> countArchivedByType(final int type) {
    // COUNT(chat_id) counts only rows whose chat_id is not NULL and always yields exactly one row,
    // 0 when nothing matches.
    final String _sql = "SELECT COUNT(chat_id) FROM chat WHERE type = ? AND archive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // type is a primitive int bound as a long, so there is no null case.
    _statement.bindLong(_argIndex, type);
    return RxRoom.createObservable(__db, false, new String[]{"chat"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The null branches fit the Integer result type; since COUNT returns one numeric row,
          // the value read is the count.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
        _statement.release();
      }
    });
  }

  // One-shot list of type 1 chats with the requested archive flag that have no row in message,
  // highest chat_id first.
  @Override
  public Single<List<ChatDbStructure>> getChatsWithoutMessages(final boolean archive) {
    // The subquery keeps only messages whose chatId equals the outer chat_id, so one message is
    // enough to exclude a chat. A NULL chatId never equals anything, so it never enters the
    // subquery. ORDER BY chat_id DESC compares stored values, so text ids sort by characters: "9"
    // comes before "10".
    final String _sql = "SELECT * FROM chat WHERE chat_id NOT IN (SELECT message.chatId FROM message WHERE message.chatId == chat_id) AND archive = ? AND type = 1 ORDER BY chat.chat_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // archive is stored as 0/1, so true binds 1 and false binds 0; a stored 2 would match neither
    // call.
    _tmp = archive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return RxRoom.createSingle(new Callable<List<ChatDbStructure>>() {
      @Override
      public List<ChatDbStructure> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_name");
          final int _cursorIndexOfChatSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_snatch_id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "admins");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfChatHash = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hash");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final int _cursorIndexOfMuteStart = CursorUtil.getColumnIndexOrThrow(_cursor, "muteStart");
          final int _cursorIndexOfMuteEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "muteEnd");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfDisappearingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingValue");
          final int _cursorIndexOfDisappearingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingStatus");
          final int _cursorIndexOfHiding = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hiding");
          final List<ChatDbStructure> _result = new ArrayList<ChatDbStructure>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDbStructure _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfChatName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfChatName);
            }
            final String _tmpSnatchId;
            if (_cursor.isNull(_cursorIndexOfChatSnatchId)) {
              _tmpSnatchId = null;
            } else {
              _tmpSnatchId = _cursor.getString(_cursorIndexOfChatSnatchId);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final List<String> _tmpMembers;
            // Local names start one later than in the other readers because _tmp already holds the
            // bound archive flag.
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = stringListConverter.toList(_tmp_1);
            final List<String> _tmpAdmins;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdmins)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdmins);
            }
            _tmpAdmins = stringListConverter.toList(_tmp_2);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfChatHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfChatHash);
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
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_3 != 0;
            final long _tmpDisappearingValue;
            _tmpDisappearingValue = _cursor.getLong(_cursorIndexOfDisappearingValue);
            final boolean _tmpDisappearingStatus;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDisappearingStatus);
            _tmpDisappearingStatus = _tmp_4 != 0;
            final boolean _tmpHiding;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHiding);
            _tmpHiding = _tmp_5 != 0;
            // Mapping is otherwise the same as getById, only repeated for every row.
            _item = new ChatDbStructure(_tmpId,_tmpType,_tmpName,_tmpSnatchId,_tmpAvatar,_tmpMembers,_tmpAdmins,_tmpCreateTime,_tmpUpdateTime,_tmpHash,_tmpUnreadCount,_tmpLastRead,_tmpMuteStart,_tmpMuteEnd,_tmpArchive,_tmpDisappearingValue,_tmpDisappearingStatus,_tmpHiding);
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

  // One-shot list of type 1 chats, oldest createTime first, built with the same row mapping as
  // getGroupChats.
  @Override
  public Single<List<ChatDbStructure>> getPersonalChats() {
    final String _sql = "SELECT * FROM chat WHERE type = 1 ORDER BY createTime ASC";
    // No arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ChatDbStructure>>() {
      @Override
      public List<ChatDbStructure> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_name");
          final int _cursorIndexOfChatSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_snatch_id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "admins");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfChatHash = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hash");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final int _cursorIndexOfMuteStart = CursorUtil.getColumnIndexOrThrow(_cursor, "muteStart");
          final int _cursorIndexOfMuteEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "muteEnd");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfDisappearingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingValue");
          final int _cursorIndexOfDisappearingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingStatus");
          final int _cursorIndexOfHiding = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hiding");
          // An empty result is an empty list and the Single still succeeds.
          final List<ChatDbStructure> _result = new ArrayList<ChatDbStructure>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDbStructure _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfChatName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfChatName);
            }
            final String _tmpSnatchId;
            if (_cursor.isNull(_cursorIndexOfChatSnatchId)) {
              _tmpSnatchId = null;
            } else {
              _tmpSnatchId = _cursor.getString(_cursorIndexOfChatSnatchId);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final List<String> _tmpMembers;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = stringListConverter.toList(_tmp);
            final List<String> _tmpAdmins;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdmins)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdmins);
            }
            _tmpAdmins = stringListConverter.toList(_tmp_1);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfChatHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfChatHash);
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
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_2 != 0;
            final long _tmpDisappearingValue;
            _tmpDisappearingValue = _cursor.getLong(_cursorIndexOfDisappearingValue);
            final boolean _tmpDisappearingStatus;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDisappearingStatus);
            _tmpDisappearingStatus = _tmp_3 != 0;
            final boolean _tmpHiding;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHiding);
            _tmpHiding = _tmp_4 != 0;
            _item = new ChatDbStructure(_tmpId,_tmpType,_tmpName,_tmpSnatchId,_tmpAvatar,_tmpMembers,_tmpAdmins,_tmpCreateTime,_tmpUpdateTime,_tmpHash,_tmpUnreadCount,_tmpLastRead,_tmpMuteStart,_tmpMuteEnd,_tmpArchive,_tmpDisappearingValue,_tmpDisappearingStatus,_tmpHiding);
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

  // Blocking count of chats with unreadCount above zero, across every type.
  @Override
  public int countUnread() {
    // A chat whose unreadCount is NULL is not counted, since NULL > 0 is not true; one with 0 is
    // not counted either.
    final String _sql = "SELECT COUNT(chat_id) FROM chat WHERE unreadCount > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guard runs before the query so the rejection happens before a cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT yields one row, so the 0 fallback for an empty cursor is only a guard.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Live form of countUnread for one type; it re-emits after every write to chat, even when the
  // count is unchanged.
  @Override
  public Observable<Integer> countUnreadByType(final int type) {
    final String _sql = "SELECT COUNT(chat_id) FROM chat WHERE unreadCount > 0 AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The type is bound once; every re-run uses the same value.
    _statement.bindLong(_argIndex, type);
    return RxRoom.createObservable(__db, false, new String[]{"chat"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // As in countArchivedByType, the single COUNT value is returned as an Integer.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
        _statement.release();
      }
    });
  }

  // Live list of type 1 chats with the given archive flag, each paired with its newest remaining
  // message and that message's sender, options, attachment and the chat's draft, newest message
  // first.
  @Override
  public Observable<List<ChatWithLastMessageDbStructure>> observePersonalChatsWithLastMessage(
      final boolean archive, final String senderId) {
    // GROUP BY chat.chat_id folds each chat's joined rows into one. Since MAX(message.timestamp)
    // is the only aggregate, SQLite takes the other columns from the row holding that maximum,
    // pairing each chat with its latest message. WHERE runs before grouping: message_id NOT LIKE
    // on a NULL id is not true, so chats without any message drop out, and filtered messages are
    // never candidates for the latest.
    final String _sql = "SELECT *, MAX(message.timestamp) as message_timestamp FROM chat LEFT JOIN message ON chat.chat_id = message.chatId LEFT JOIN user ON message.senderId = user.user_id LEFT JOIN messageoption ON message.message_id = messageoption.messageId LEFT JOIN messageattachment ON message.message_id = messageattachment.attachment_message_id LEFT JOIN draft on chat.chat_id = draft.draft_chat_id WHERE message.message_id NOT LIKE '%chat_setting_message_id%' AND archive = ? AND type = 1 AND NOT(messageType = 11 AND senderId = ?) GROUP BY chat.chat_id ORDER BY message_timestamp DESC";
    // Two arguments: 1 is the archive flag, 2 the id compared in NOT(messageType = 11 AND senderId
    // = ?).
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    _tmp = archive ? 1 : 0;
    // The flag is bound as 1 or 0, the same encoding the adapters use for archive.
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // With a null senderId, senderId = NULL is unknown, so for a type 11 message NOT(...) is
    // unknown and the row is dropped, while other types keep their row. A null argument therefore
    // removes every type 11 message rather than none.
    if (senderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, senderId);
    }
    // All six joined tables are watched, so a change to a user, option, attachment or draft also
    // re-runs the query and emits a fresh list.
    return RxRoom.createObservable(__db, false, new String[]{"chat","message","user","messageoption","messageattachment","draft"}, new Callable<List<ChatWithLastMessageDbStructure>>() {
      @Override
      public List<ChatWithLastMessageDbStructure> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * over the joins puts every table's columns side by side in one cursor row. The
          // mapping relies on names that differ across tables, such as chat_hash beside user_hash
          // and msgStatus beside status.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_name");
          final int _cursorIndexOfChatSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_snatch_id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "admins");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfChatHash = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hash");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final int _cursorIndexOfMuteStart = CursorUtil.getColumnIndexOrThrow(_cursor, "muteStart");
          final int _cursorIndexOfMuteEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "muteEnd");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfDisappearingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingValue");
          final int _cursorIndexOfDisappearingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingStatus");
          final int _cursorIndexOfHiding = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hiding");
          // message_timestamp, the MAX alias, is never read; the message's own timestamp column is
          // used.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfPacketType = CursorUtil.getColumnIndexOrThrow(_cursor, "packetType");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgStatus");
          final int _cursorIndexOfStatusLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "msgStatusLocal");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfUnreadByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadByMe");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUpdateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "m_update_time");
          final int _cursorIndexOfSendingStage = CursorUtil.getColumnIndexOrThrow(_cursor, "sendingStage");
          final int _cursorIndexOfSendingStatusStage = CursorUtil.getColumnIndexOrThrow(_cursor, "sendingStatusStage");
          final int _cursorIndexOfMessageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "message_ids");
          final int _cursorIndexOfMessageSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_snatch_id");
          final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
          final int _cursorIndexOfUrlInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "urlInfo");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfQbId = CursorUtil.getColumnIndexOrThrow(_cursor, "qbId");
          final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "snatchId");
          final int _cursorIndexOfDp = CursorUtil.getColumnIndexOrThrow(_cursor, "dp");
          final int _cursorIndexOfDpOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "dpOriginal");
          final int _cursorIndexOfIsTerminated = CursorUtil.getColumnIndexOrThrow(_cursor, "isTerminated");
          final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineTime");
          final int _cursorIndexOfVisibilityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitystatus");
          final int _cursorIndexOfVisibilityDp = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitydp");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "user_hash");
          final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "user_emails");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phones");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfMessageChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_chat_id");
          final int _cursorIndexOfHiding_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "options_hiding");
          final int _cursorIndexOfDisappearing = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearing");
          final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "options_expire_time");
          final int _cursorIndexOfIsDisappeared = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisappeared");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_message_favourite");
          final int _cursorIndexOfDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelivered");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
          final int _cursorIndexOfAttachmentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_message_id");
          final int _cursorIndexOfAttachmentPacketType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_packet_type");
          final int _cursorIndexOfAttachmentMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_message_type");
          final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
          final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "serverUrl");
          final int _cursorIndexOfLocalThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localThumbnailUrl");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
          final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfWave = CursorUtil.getColumnIndexOrThrow(_cursor, "wave");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfTypeCall = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCall");
          final int _cursorIndexOfAttachmentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_status");
          final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
          final int _cursorIndexOfMissed = CursorUtil.getColumnIndexOrThrow(_cursor, "missed");
          final int _cursorIndexOfRejected = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected");
          final int _cursorIndexOfFn = CursorUtil.getColumnIndexOrThrow(_cursor, "fn");
          final int _cursorIndexOfPhones_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
          final int _cursorIndexOfEmails_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final int _cursorIndexOfSnatchId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_snatch_id");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
          final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfIsCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "isCopy");
          final int _cursorIndexOfAttachmentChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_chat_id");
          final int _cursorIndexOfContactUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "contactUsername");
          final int _cursorIndexOfDraftChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_chat_id");
          final int _cursorIndexOfDraftText = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_text");
          final int _cursorIndexOfDraftReply = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_reply");
          final int _cursorIndexOfDraftUrlInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_url_info");
          final int _cursorIndexOfDraftAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_attaches");
          // One entry per chat, in the order of the latest message timestamp, newest first.
          final List<ChatWithLastMessageDbStructure> _result = new ArrayList<ChatWithLastMessageDbStructure>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatWithLastMessageDbStructure _item;
            final ChatDbStructure _tmpChat;
            // A LEFT JOIN with no match fills every column of that table with NULL, so a part
            // whose columns are all NULL becomes null instead of an empty entity. The same test
            // guards each of the six parts.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfChatName) && _cursor.isNull(_cursorIndexOfChatSnatchId) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfMembers) && _cursor.isNull(_cursorIndexOfAdmins) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfChatHash) && _cursor.isNull(_cursorIndexOfUnreadCount) && _cursor.isNull(_cursorIndexOfLastRead) && _cursor.isNull(_cursorIndexOfMuteStart) && _cursor.isNull(_cursorIndexOfMuteEnd) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfDisappearingValue) && _cursor.isNull(_cursorIndexOfDisappearingStatus) && _cursor.isNull(_cursorIndexOfHiding)) {
              _tmpChat = null;
            } else {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfChatName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfChatName);
              }
              final String _tmpSnatchId;
              if (_cursor.isNull(_cursorIndexOfChatSnatchId)) {
                _tmpSnatchId = null;
              } else {
                _tmpSnatchId = _cursor.getString(_cursorIndexOfChatSnatchId);
              }
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              final List<String> _tmpMembers;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfMembers)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfMembers);
              }
              _tmpMembers = stringListConverter.toList(_tmp);
              final List<String> _tmpAdmins;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAdmins)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfAdmins);
              }
              _tmpAdmins = stringListConverter.toList(_tmp_1);
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpUpdateTime;
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
              final String _tmpHash;
              if (_cursor.isNull(_cursorIndexOfChatHash)) {
                _tmpHash = null;
              } else {
                _tmpHash = _cursor.getString(_cursorIndexOfChatHash);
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
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
              _tmpArchive = _tmp_2 != 0;
              final long _tmpDisappearingValue;
              _tmpDisappearingValue = _cursor.getLong(_cursorIndexOfDisappearingValue);
              final boolean _tmpDisappearingStatus;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfDisappearingStatus);
              _tmpDisappearingStatus = _tmp_3 != 0;
              final boolean _tmpHiding;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfHiding);
              _tmpHiding = _tmp_4 != 0;
              _tmpChat = new ChatDbStructure(_tmpId,_tmpType,_tmpName,_tmpSnatchId,_tmpAvatar,_tmpMembers,_tmpAdmins,_tmpCreateTime,_tmpUpdateTime,_tmpHash,_tmpUnreadCount,_tmpLastRead,_tmpMuteStart,_tmpMuteEnd,_tmpArchive,_tmpDisappearingValue,_tmpDisappearingStatus,_tmpHiding);
            }
            final MessageDbStructure _tmpMessage;
            // The message part is null only when every message column is NULL; a single non-null
            // column is enough to build it.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfChatType) && _cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfPacketType) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusLocal) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfUnreadByMe) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfUpdateTime_1) && _cursor.isNull(_cursorIndexOfSendingStage) && _cursor.isNull(_cursorIndexOfSendingStatusStage) && _cursor.isNull(_cursorIndexOfMessageIds) && _cursor.isNull(_cursorIndexOfMessageSnatchId) && _cursor.isNull(_cursorIndexOfReadTime) && _cursor.isNull(_cursorIndexOfUrlInfo)) {
              _tmpMessage = null;
            } else {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpChatId;
              if (_cursor.isNull(_cursorIndexOfChatId)) {
                _tmpChatId = null;
              } else {
                _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
              }
              final Integer _tmpChatType;
              if (_cursor.isNull(_cursorIndexOfChatType)) {
                _tmpChatType = null;
              } else {
                _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
              }
              final String _tmpSenderId;
              if (_cursor.isNull(_cursorIndexOfSenderId)) {
                _tmpSenderId = null;
              } else {
                _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
              }
              final int _tmpPacketType;
              // packetType, messageType and both status columns are read into primitive ints with
              // no null branch.
              _tmpPacketType = _cursor.getInt(_cursorIndexOfPacketType);
              final int _tmpMessageType;
              _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
              final int _tmpMsgStatus;
              _tmpMsgStatus = _cursor.getInt(_cursorIndexOfStatus);
              final int _tmpMsgStatusLocal;
              _tmpMsgStatusLocal = _cursor.getInt(_cursorIndexOfStatusLocal);
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final boolean _tmpUnreadByMe;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfUnreadByMe);
              // unreadByMe and isDeleted follow the non-zero-is-true rule.
              _tmpUnreadByMe = _tmp_5 != 0;
              final boolean _tmpIsDeleted;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_6 != 0;
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final long _tmpUpdateTime_1;
              _tmpUpdateTime_1 = _cursor.getLong(_cursorIndexOfUpdateTime_1);
              final Integer _tmpSendingStage;
              if (_cursor.isNull(_cursorIndexOfSendingStage)) {
                _tmpSendingStage = null;
              } else {
                _tmpSendingStage = _cursor.getInt(_cursorIndexOfSendingStage);
              }
              final Integer _tmpSendingStatusStage;
              if (_cursor.isNull(_cursorIndexOfSendingStatusStage)) {
                _tmpSendingStatusStage = null;
              } else {
                _tmpSendingStatusStage = _cursor.getInt(_cursorIndexOfSendingStatusStage);
              }
              final String _tmpMessageIds;
              if (_cursor.isNull(_cursorIndexOfMessageIds)) {
                _tmpMessageIds = null;
              } else {
                _tmpMessageIds = _cursor.getString(_cursorIndexOfMessageIds);
              }
              final String _tmpMessageSnatchId;
              if (_cursor.isNull(_cursorIndexOfMessageSnatchId)) {
                _tmpMessageSnatchId = null;
              } else {
                _tmpMessageSnatchId = _cursor.getString(_cursorIndexOfMessageSnatchId);
              }
              // readTime is a nullable Long, so a NULL column stays null rather than becoming 0.
              final Long _tmpReadTime;
              if (_cursor.isNull(_cursorIndexOfReadTime)) {
                _tmpReadTime = null;
              } else {
                _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
              }
              final MessageUrlInfoDbStructure _tmpUrlInfo;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfUrlInfo)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfUrlInfo);
              }
              // urlInfo text goes through urlInfoConverter; a NULL column passes null to it.
              _tmpUrlInfo = urlInfoConverter.toUrlInfo(_tmp_7);
              _tmpMessage = new MessageDbStructure(_tmpId_1,_tmpChatId,_tmpChatType,_tmpSenderId,_tmpPacketType,_tmpMessageType,_tmpMsgStatus,_tmpMsgStatusLocal,_tmpText,_tmpUnreadByMe,_tmpIsDeleted,_tmpTimestamp,_tmpUpdateTime_1,_tmpSendingStage,_tmpSendingStatusStage,_tmpMessageIds,_tmpMessageSnatchId,_tmpReadTime,_tmpUrlInfo);
            }
            final UserDbStructure _tmpUser;
            // In this query user is joined on message.senderId, so it describes the sender of the
            // latest message and is null when no user row has that id.
            if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfQbId) && _cursor.isNull(_cursorIndexOfSnatchId) && _cursor.isNull(_cursorIndexOfDp) && _cursor.isNull(_cursorIndexOfDpOriginal) && _cursor.isNull(_cursorIndexOfIsTerminated) && _cursor.isNull(_cursorIndexOfIsFriend) && _cursor.isNull(_cursorIndexOfIsBlocked) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOnline) && _cursor.isNull(_cursorIndexOfOnlineTime) && _cursor.isNull(_cursorIndexOfVisibilityStatus) && _cursor.isNull(_cursorIndexOfVisibilityDp) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfHash) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfPublicKey) && _cursor.isNull(_cursorIndexOfEmails) && _cursor.isNull(_cursorIndexOfPhones)) {
              _tmpUser = null;
            } else {
              final String _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfId_2)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
              }
              final int _tmpQbId;
              // qbId is read into a primitive int with no null branch.
              _tmpQbId = _cursor.getInt(_cursorIndexOfQbId);
              final String _tmpSnatchId_1;
              if (_cursor.isNull(_cursorIndexOfSnatchId)) {
                _tmpSnatchId_1 = null;
              } else {
                _tmpSnatchId_1 = _cursor.getString(_cursorIndexOfSnatchId);
              }
              final String _tmpDp;
              if (_cursor.isNull(_cursorIndexOfDp)) {
                _tmpDp = null;
              } else {
                _tmpDp = _cursor.getString(_cursorIndexOfDp);
              }
              final String _tmpDpOriginal;
              if (_cursor.isNull(_cursorIndexOfDpOriginal)) {
                _tmpDpOriginal = null;
              } else {
                _tmpDpOriginal = _cursor.getString(_cursorIndexOfDpOriginal);
              }
              final boolean _tmpIsTerminated;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsTerminated);
              _tmpIsTerminated = _tmp_8 != 0;
              final boolean _tmpIsFriend;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsFriend);
              _tmpIsFriend = _tmp_9 != 0;
              final boolean _tmpIsBlocked;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsBlocked);
              _tmpIsBlocked = _tmp_10 != 0;
              final boolean _tmpIsFavorite;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIsFavorite = _tmp_11 != 0;
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName);
              }
              // onlineStatus has three states: NULL stays null, 0 becomes false, any other number
              // true. It passes through an Integer first so NULL is not read as 0.
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfOnline)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfOnline);
              }
              final Boolean _tmpOnline;
              if (_tmp_12 == null) {
                _tmpOnline = null;
              } else {
                _tmpOnline = _tmp_12 != 0;
              }
              final Long _tmpOnlineTime;
              if (_cursor.isNull(_cursorIndexOfOnlineTime)) {
                _tmpOnlineTime = null;
              } else {
                _tmpOnlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
              }
              final Integer _tmpVisibilityStatus;
              if (_cursor.isNull(_cursorIndexOfVisibilityStatus)) {
                _tmpVisibilityStatus = null;
              } else {
                _tmpVisibilityStatus = _cursor.getInt(_cursorIndexOfVisibilityStatus);
              }
              final Integer _tmpVisibilityDp;
              if (_cursor.isNull(_cursorIndexOfVisibilityDp)) {
                _tmpVisibilityDp = null;
              } else {
                _tmpVisibilityDp = _cursor.getInt(_cursorIndexOfVisibilityDp);
              }
              final Integer _tmpVisibility;
              if (_cursor.isNull(_cursorIndexOfVisibility)) {
                _tmpVisibility = null;
              } else {
                _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
              }
              final String _tmpHash_1;
              if (_cursor.isNull(_cursorIndexOfHash)) {
                _tmpHash_1 = null;
              } else {
                _tmpHash_1 = _cursor.getString(_cursorIndexOfHash);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus_1);
              }
              final String _tmpPublicKey;
              if (_cursor.isNull(_cursorIndexOfPublicKey)) {
                _tmpPublicKey = null;
              } else {
                _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
              }
              final List<String> _tmpEmails;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfEmails)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfEmails);
              }
              // The user's email and phone lists are decoded with the same converter as chat
              // members.
              _tmpEmails = stringListConverter.toList(_tmp_13);
              final List<String> _tmpPhones;
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfPhones)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfPhones);
              }
              _tmpPhones = stringListConverter.toList(_tmp_14);
              _tmpUser = new UserDbStructure(_tmpId_2,_tmpQbId,_tmpSnatchId_1,_tmpDp,_tmpDpOriginal,_tmpIsTerminated,_tmpIsFriend,_tmpIsBlocked,_tmpIsFavorite,_tmpName_1,_tmpOnline,_tmpOnlineTime,_tmpVisibilityStatus,_tmpVisibilityDp,_tmpVisibility,_tmpHash_1,_tmpStatus,_tmpPublicKey,_tmpEmails,_tmpPhones);
            }
            final MessageOptionsDbStructure _tmpMessageOptions;
            // Options come from the messageoption row whose messageId is the latest message's id;
            // without such a row this part is null.
            if (_cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfMessageChatId) && _cursor.isNull(_cursorIndexOfHiding_1) && _cursor.isNull(_cursorIndexOfDisappearing) && _cursor.isNull(_cursorIndexOfExpireTime) && _cursor.isNull(_cursorIndexOfIsDisappeared) && _cursor.isNull(_cursorIndexOfIsFavourite) && _cursor.isNull(_cursorIndexOfDelivered) && _cursor.isNull(_cursorIndexOfRead) && _cursor.isNull(_cursorIndexOfEdited)) {
              _tmpMessageOptions = null;
            } else {
              final String _tmpMessageId;
              if (_cursor.isNull(_cursorIndexOfMessageId)) {
                _tmpMessageId = null;
              } else {
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
              }
              final String _tmpChatId_1;
              if (_cursor.isNull(_cursorIndexOfMessageChatId)) {
                _tmpChatId_1 = null;
              } else {
                _tmpChatId_1 = _cursor.getString(_cursorIndexOfMessageChatId);
              }
              final Integer _tmpHiding_1;
              if (_cursor.isNull(_cursorIndexOfHiding_1)) {
                _tmpHiding_1 = null;
              } else {
                _tmpHiding_1 = _cursor.getInt(_cursorIndexOfHiding_1);
              }
              final Long _tmpDisappearing;
              if (_cursor.isNull(_cursorIndexOfDisappearing)) {
                _tmpDisappearing = null;
              } else {
                _tmpDisappearing = _cursor.getLong(_cursorIndexOfDisappearing);
              }
              final Long _tmpExpireTime;
              if (_cursor.isNull(_cursorIndexOfExpireTime)) {
                _tmpExpireTime = null;
              } else {
                _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
              }
              final boolean _tmpIsDisappeared;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfIsDisappeared);
              _tmpIsDisappeared = _tmp_15 != 0;
              // The favourite, delivered, read and edited flags are nullable Booleans decoded in
              // three states like onlineStatus, so "unknown" stays distinct from false.
              final Boolean _tmpIsFavourite;
              final Integer _tmp_16;
              if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getInt(_cursorIndexOfIsFavourite);
              }
              if (_tmp_16 == null) {
                _tmpIsFavourite = null;
              } else {
                _tmpIsFavourite = _tmp_16 != 0;
              }
              final Boolean _tmpDelivered;
              final Integer _tmp_17;
              if (_cursor.isNull(_cursorIndexOfDelivered)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getInt(_cursorIndexOfDelivered);
              }
              if (_tmp_17 == null) {
                _tmpDelivered = null;
              } else {
                _tmpDelivered = _tmp_17 != 0;
              }
              final Boolean _tmpRead;
              final Integer _tmp_18;
              if (_cursor.isNull(_cursorIndexOfRead)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getInt(_cursorIndexOfRead);
              }
              if (_tmp_18 == null) {
                _tmpRead = null;
              } else {
                _tmpRead = _tmp_18 != 0;
              }
              final Boolean _tmpEdited;
              final Integer _tmp_19;
              if (_cursor.isNull(_cursorIndexOfEdited)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getInt(_cursorIndexOfEdited);
              }
              if (_tmp_19 == null) {
                _tmpEdited = null;
              } else {
                _tmpEdited = _tmp_19 != 0;
              }
              _tmpMessageOptions = new MessageOptionsDbStructure(_tmpMessageId,_tmpChatId_1,_tmpHiding_1,_tmpDisappearing,_tmpExpireTime,_tmpIsDisappeared,_tmpIsFavourite,_tmpDelivered,_tmpRead,_tmpEdited);
            }
            final AttachmentDbStructure _tmpAttachment;
            // Attachments are joined on attachment_message_id. If the latest message has several
            // attachment rows they share the same maximum timestamp, and only the one on the row
            // SQLite picks reaches the result.
            if (_cursor.isNull(_cursorIndexOfAttachmentMessageId) && _cursor.isNull(_cursorIndexOfAttachmentPacketType) && _cursor.isNull(_cursorIndexOfAttachmentMessageType) && _cursor.isNull(_cursorIndexOfLocalUrl) && _cursor.isNull(_cursorIndexOfServerUrl) && _cursor.isNull(_cursorIndexOfLocalThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfFilename) && _cursor.isNull(_cursorIndexOfFilesize) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfWave) && _cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfTypeCall) && _cursor.isNull(_cursorIndexOfAttachmentStatus) && _cursor.isNull(_cursorIndexOfSuccess) && _cursor.isNull(_cursorIndexOfMissed) && _cursor.isNull(_cursorIndexOfRejected) && _cursor.isNull(_cursorIndexOfFn) && _cursor.isNull(_cursorIndexOfPhones_1) && _cursor.isNull(_cursorIndexOfEmails_1) && _cursor.isNull(_cursorIndexOfSnatchId_1) && _cursor.isNull(_cursorIndexOfPageCount) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfPlace) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfPitch) && _cursor.isNull(_cursorIndexOfDownloadProgress) && _cursor.isNull(_cursorIndexOfDownloadStatus) && _cursor.isNull(_cursorIndexOfIsCopy) && _cursor.isNull(_cursorIndexOfAttachmentChatId) && _cursor.isNull(_cursorIndexOfContactUsername)) {
              _tmpAttachment = null;
            } else {
              final String _tmpMessageId_1;
              if (_cursor.isNull(_cursorIndexOfAttachmentMessageId)) {
                _tmpMessageId_1 = null;
              } else {
                _tmpMessageId_1 = _cursor.getString(_cursorIndexOfAttachmentMessageId);
              }
              final int _tmpPacketType_1;
              // The attachment's packet and message types are primitive ints read without a null
              // check.
              _tmpPacketType_1 = _cursor.getInt(_cursorIndexOfAttachmentPacketType);
              final int _tmpMessageType_1;
              _tmpMessageType_1 = _cursor.getInt(_cursorIndexOfAttachmentMessageType);
              final String _tmpLocalUrl;
              if (_cursor.isNull(_cursorIndexOfLocalUrl)) {
                _tmpLocalUrl = null;
              } else {
                _tmpLocalUrl = _cursor.getString(_cursorIndexOfLocalUrl);
              }
              final String _tmpServerUrl;
              if (_cursor.isNull(_cursorIndexOfServerUrl)) {
                _tmpServerUrl = null;
              } else {
                _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
              }
              final String _tmpLocalThumbnailUrl;
              if (_cursor.isNull(_cursorIndexOfLocalThumbnailUrl)) {
                _tmpLocalThumbnailUrl = null;
              } else {
                _tmpLocalThumbnailUrl = _cursor.getString(_cursorIndexOfLocalThumbnailUrl);
              }
              final String _tmpThumbnailUrl;
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                _tmpThumbnailUrl = null;
              } else {
                _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
              }
              final String _tmpFilename;
              if (_cursor.isNull(_cursorIndexOfFilename)) {
                _tmpFilename = null;
              } else {
                _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
              }
              final Long _tmpFilesize;
              if (_cursor.isNull(_cursorIndexOfFilesize)) {
                _tmpFilesize = null;
              } else {
                _tmpFilesize = _cursor.getLong(_cursorIndexOfFilesize);
              }
              final Integer _tmpWidth;
              if (_cursor.isNull(_cursorIndexOfWidth)) {
                _tmpWidth = null;
              } else {
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
              }
              final Integer _tmpHeight;
              if (_cursor.isNull(_cursorIndexOfHeight)) {
                _tmpHeight = null;
              } else {
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
              }
              final Long _tmpDuration;
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _tmpDuration = null;
              } else {
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              }
              final String _tmpWave;
              if (_cursor.isNull(_cursorIndexOfWave)) {
                _tmpWave = null;
              } else {
                _tmpWave = _cursor.getString(_cursorIndexOfWave);
              }
              final String _tmpSessionId;
              if (_cursor.isNull(_cursorIndexOfSessionId)) {
                _tmpSessionId = null;
              } else {
                _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
              }
              final Integer _tmpTypeCall;
              if (_cursor.isNull(_cursorIndexOfTypeCall)) {
                _tmpTypeCall = null;
              } else {
                _tmpTypeCall = _cursor.getInt(_cursorIndexOfTypeCall);
              }
              final Integer _tmpAttachmentStatus;
              if (_cursor.isNull(_cursorIndexOfAttachmentStatus)) {
                _tmpAttachmentStatus = null;
              } else {
                _tmpAttachmentStatus = _cursor.getInt(_cursorIndexOfAttachmentStatus);
              }
              final List<String> _tmpSuccess;
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfSuccess)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfSuccess);
              }
              // success, missed and rejected are serialized string lists decoded by
              // stringListConverter.
              _tmpSuccess = stringListConverter.toList(_tmp_20);
              final List<String> _tmpMissed;
              final String _tmp_21;
              if (_cursor.isNull(_cursorIndexOfMissed)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getString(_cursorIndexOfMissed);
              }
              _tmpMissed = stringListConverter.toList(_tmp_21);
              final List<String> _tmpRejected;
              final String _tmp_22;
              if (_cursor.isNull(_cursorIndexOfRejected)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getString(_cursorIndexOfRejected);
              }
              _tmpRejected = stringListConverter.toList(_tmp_22);
              final String _tmpFn;
              if (_cursor.isNull(_cursorIndexOfFn)) {
                _tmpFn = null;
              } else {
                _tmpFn = _cursor.getString(_cursorIndexOfFn);
              }
              final String _tmpPhones_1;
              if (_cursor.isNull(_cursorIndexOfPhones_1)) {
                _tmpPhones_1 = null;
              } else {
                _tmpPhones_1 = _cursor.getString(_cursorIndexOfPhones_1);
              }
              final String _tmpEmails_1;
              if (_cursor.isNull(_cursorIndexOfEmails_1)) {
                _tmpEmails_1 = null;
              } else {
                _tmpEmails_1 = _cursor.getString(_cursorIndexOfEmails_1);
              }
              final String _tmpSnatchId_2;
              if (_cursor.isNull(_cursorIndexOfSnatchId_1)) {
                _tmpSnatchId_2 = null;
              } else {
                _tmpSnatchId_2 = _cursor.getString(_cursorIndexOfSnatchId_1);
              }
              final Integer _tmpPageCount;
              if (_cursor.isNull(_cursorIndexOfPageCount)) {
                _tmpPageCount = null;
              } else {
                _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
              }
              // Latitude and longitude stay strings; no numeric parsing happens here.
              final String _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
              }
              final String _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
              }
              final String _tmpPlace;
              if (_cursor.isNull(_cursorIndexOfPlace)) {
                _tmpPlace = null;
              } else {
                _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpCategory;
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
              }
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
              }
              final Integer _tmpPitch;
              if (_cursor.isNull(_cursorIndexOfPitch)) {
                _tmpPitch = null;
              } else {
                _tmpPitch = _cursor.getInt(_cursorIndexOfPitch);
              }
              final Integer _tmpDownloadProgress;
              if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
                _tmpDownloadProgress = null;
              } else {
                _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
              }
              final Integer _tmpDownloadStatus;
              if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
                _tmpDownloadStatus = null;
              } else {
                _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
              }
              final boolean _tmpIsCopy;
              final int _tmp_23;
              // isCopy is a plain boolean: a non-zero value gives true.
              _tmp_23 = _cursor.getInt(_cursorIndexOfIsCopy);
              _tmpIsCopy = _tmp_23 != 0;
              final String _tmpAttachmentChatId;
              if (_cursor.isNull(_cursorIndexOfAttachmentChatId)) {
                _tmpAttachmentChatId = null;
              } else {
                _tmpAttachmentChatId = _cursor.getString(_cursorIndexOfAttachmentChatId);
              }
              final String _tmpContactUsername;
              if (_cursor.isNull(_cursorIndexOfContactUsername)) {
                _tmpContactUsername = null;
              } else {
                _tmpContactUsername = _cursor.getString(_cursorIndexOfContactUsername);
              }
              _tmpAttachment = new AttachmentDbStructure(_tmpMessageId_1,_tmpPacketType_1,_tmpMessageType_1,_tmpLocalUrl,_tmpServerUrl,_tmpLocalThumbnailUrl,_tmpThumbnailUrl,_tmpFilename,_tmpFilesize,_tmpWidth,_tmpHeight,_tmpDuration,_tmpWave,_tmpSessionId,_tmpTypeCall,_tmpAttachmentStatus,_tmpSuccess,_tmpMissed,_tmpRejected,_tmpFn,_tmpPhones_1,_tmpEmails_1,_tmpSnatchId_2,_tmpPageCount,_tmpLatitude,_tmpLongitude,_tmpPlace,_tmpAddress,_tmpCity,_tmpCategory,_tmpCode,_tmpPitch,_tmpDownloadProgress,_tmpDownloadStatus,_tmpIsCopy,_tmpAttachmentChatId,_tmpContactUsername);
            }
            final DraftDbStructure _tmpDraft;
            // The draft is joined by chat id, not message id, so it belongs to the chat and
            // appears whenever the chat has a draft row.
            if (_cursor.isNull(_cursorIndexOfDraftChatId) && _cursor.isNull(_cursorIndexOfDraftText) && _cursor.isNull(_cursorIndexOfDraftReply) && _cursor.isNull(_cursorIndexOfDraftUrlInfo) && _cursor.isNull(_cursorIndexOfDraftAttachments)) {
              _tmpDraft = null;
            } else {
              final String _tmpChatId_2;
              if (_cursor.isNull(_cursorIndexOfDraftChatId)) {
                _tmpChatId_2 = null;
              } else {
                _tmpChatId_2 = _cursor.getString(_cursorIndexOfDraftChatId);
              }
              final String _tmpText_1;
              if (_cursor.isNull(_cursorIndexOfDraftText)) {
                _tmpText_1 = null;
              } else {
                _tmpText_1 = _cursor.getString(_cursorIndexOfDraftText);
              }
              final MessageReplyDbStructure _tmpReply;
              final String _tmp_24;
              if (_cursor.isNull(_cursorIndexOfDraftReply)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getString(_cursorIndexOfDraftReply);
              }
              // Each draft column is decoded by draftConverter: the reply, the URL info and the
              // attachment list, each from its own text column.
              _tmpReply = draftConverter.toReply(_tmp_24);
              final MessageUrlInfoDbStructure _tmpUrlInfo_1;
              final String _tmp_25;
              if (_cursor.isNull(_cursorIndexOfDraftUrlInfo)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = _cursor.getString(_cursorIndexOfDraftUrlInfo);
              }
              _tmpUrlInfo_1 = draftConverter.toUrlInfo(_tmp_25);
              final List<AttachmentDbStructure> _tmpAttachments;
              final String _tmp_26;
              if (_cursor.isNull(_cursorIndexOfDraftAttachments)) {
                _tmp_26 = null;
              } else {
                _tmp_26 = _cursor.getString(_cursorIndexOfDraftAttachments);
              }
              _tmpAttachments = draftConverter.toAttachments(_tmp_26);
              _tmpDraft = new DraftDbStructure(_tmpChatId_2,_tmpText_1,_tmpReply,_tmpUrlInfo_1,_tmpAttachments);
            }
            // The six parts, any of which may be null, are combined in the order chat, message,
            // user, options, attachment, draft.
            _item = new ChatWithLastMessageDbStructure(_tmpChat,_tmpMessage,_tmpUser,_tmpMessageOptions,_tmpAttachment,_tmpDraft);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is released only at garbage collection so every table change can re-run
      // it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Live version of getPersonalChats: the same type 1 list, oldest first, emitted again after
  // every write to chat.
  @Override
  public Observable<List<ChatDbStructure>> observePersonalChats() {
    final String _sql = "SELECT * FROM chat WHERE type = 1 ORDER BY createTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only chat is watched, so a new message alone does not produce a new list here.
    return RxRoom.createObservable(__db, false, new String[]{"chat"}, new Callable<List<ChatDbStructure>>() {
      @Override
      public List<ChatDbStructure> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_name");
          final int _cursorIndexOfChatSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_snatch_id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "admins");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfChatHash = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hash");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final int _cursorIndexOfMuteStart = CursorUtil.getColumnIndexOrThrow(_cursor, "muteStart");
          final int _cursorIndexOfMuteEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "muteEnd");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfDisappearingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingValue");
          final int _cursorIndexOfDisappearingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingStatus");
          final int _cursorIndexOfHiding = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hiding");
          final List<ChatDbStructure> _result = new ArrayList<ChatDbStructure>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDbStructure _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfChatName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfChatName);
            }
            final String _tmpSnatchId;
            if (_cursor.isNull(_cursorIndexOfChatSnatchId)) {
              _tmpSnatchId = null;
            } else {
              _tmpSnatchId = _cursor.getString(_cursorIndexOfChatSnatchId);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final List<String> _tmpMembers;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = stringListConverter.toList(_tmp);
            final List<String> _tmpAdmins;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdmins)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdmins);
            }
            _tmpAdmins = stringListConverter.toList(_tmp_1);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfChatHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfChatHash);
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
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_2 != 0;
            final long _tmpDisappearingValue;
            _tmpDisappearingValue = _cursor.getLong(_cursorIndexOfDisappearingValue);
            final boolean _tmpDisappearingStatus;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDisappearingStatus);
            _tmpDisappearingStatus = _tmp_3 != 0;
            final boolean _tmpHiding;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHiding);
            _tmpHiding = _tmp_4 != 0;
            _item = new ChatDbStructure(_tmpId,_tmpType,_tmpName,_tmpSnatchId,_tmpAvatar,_tmpMembers,_tmpAdmins,_tmpCreateTime,_tmpUpdateTime,_tmpHash,_tmpUnreadCount,_tmpLastRead,_tmpMuteStart,_tmpMuteEnd,_tmpArchive,_tmpDisappearingValue,_tmpDisappearingStatus,_tmpHiding);
            _result.add(_item);
          }
          // An empty table emits an empty list rather than nothing, since the list itself is not
          // null.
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

  // Live list of type 3 chats ordered by createTime ascending; each write to chat re-runs it.
  @Override
  public Observable<List<ChatDbStructure>> observeGroupChats() {
    final String _sql = "SELECT * FROM chat WHERE type = 3 ORDER BY createTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same single-table watch as observePersonalChats.
    return RxRoom.createObservable(__db, false, new String[]{"chat"}, new Callable<List<ChatDbStructure>>() {
      @Override
      public List<ChatDbStructure> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_name");
          final int _cursorIndexOfChatSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_snatch_id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "admins");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfChatHash = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hash");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final int _cursorIndexOfMuteStart = CursorUtil.getColumnIndexOrThrow(_cursor, "muteStart");
          final int _cursorIndexOfMuteEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "muteEnd");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfDisappearingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingValue");
          final int _cursorIndexOfDisappearingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingStatus");
          final int _cursorIndexOfHiding = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hiding");
          final List<ChatDbStructure> _result = new ArrayList<ChatDbStructure>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDbStructure _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfChatName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfChatName);
            }
            final String _tmpSnatchId;
            if (_cursor.isNull(_cursorIndexOfChatSnatchId)) {
              _tmpSnatchId = null;
            } else {
              _tmpSnatchId = _cursor.getString(_cursorIndexOfChatSnatchId);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final List<String> _tmpMembers;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = stringListConverter.toList(_tmp);
            final List<String> _tmpAdmins;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdmins)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdmins);
            }
            _tmpAdmins = stringListConverter.toList(_tmp_1);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfChatHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfChatHash);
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
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_2 != 0;
            final long _tmpDisappearingValue;
            _tmpDisappearingValue = _cursor.getLong(_cursorIndexOfDisappearingValue);
            final boolean _tmpDisappearingStatus;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDisappearingStatus);
            _tmpDisappearingStatus = _tmp_3 != 0;
            final boolean _tmpHiding;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHiding);
            _tmpHiding = _tmp_4 != 0;
            _item = new ChatDbStructure(_tmpId,_tmpType,_tmpName,_tmpSnatchId,_tmpAvatar,_tmpMembers,_tmpAdmins,_tmpCreateTime,_tmpUpdateTime,_tmpHash,_tmpUnreadCount,_tmpLastRead,_tmpMuteStart,_tmpMuteEnd,_tmpArchive,_tmpDisappearingValue,_tmpDisappearingStatus,_tmpHiding);
            _result.add(_item);
          }
          // Each emission is a new list built from a new cursor.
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

  // Blocking search for type 1 chats whose serialized members text contains both ids, oldest
  // first.
  @Override
  public List<ChatDbStructure> findChatsBetween(String userId, String userId2) {
    // Each LIKE tests a substring of the members text: '%'||'u1'||'%' becomes '%u1%'. The match is
    // textual, so an id found inside a longer id also matches, LIKE ignores ASCII case, and % or _
    // in an id act as wildcards. A null argument makes the pattern NULL and the WHERE never true,
    // giving an empty list.
    final String _sql = "SELECT * FROM chat WHERE type = 1 AND members LIKE '%'||?||'%' AND members LIKE  '%'||?||'%' ORDER BY createTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Arguments are independent; the same id may be passed twice, which then finds every type 1
    // chat containing it.
    _argIndex = 2;
    if (userId2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId2);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_name");
      final int _cursorIndexOfChatSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_snatch_id");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
      final int _cursorIndexOfAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "admins");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfChatHash = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hash");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
      final int _cursorIndexOfMuteStart = CursorUtil.getColumnIndexOrThrow(_cursor, "muteStart");
      final int _cursorIndexOfMuteEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "muteEnd");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfDisappearingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingValue");
      final int _cursorIndexOfDisappearingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingStatus");
      final int _cursorIndexOfHiding = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hiding");
      // Every matching chat is returned; an empty list means no type 1 chat lists both ids.
      final List<ChatDbStructure> _result = new ArrayList<ChatDbStructure>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatDbStructure _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfChatName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfChatName);
        }
        final String _tmpSnatchId;
        if (_cursor.isNull(_cursorIndexOfChatSnatchId)) {
          _tmpSnatchId = null;
        } else {
          _tmpSnatchId = _cursor.getString(_cursorIndexOfChatSnatchId);
        }
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        final List<String> _tmpMembers;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMembers)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMembers);
        }
        _tmpMembers = stringListConverter.toList(_tmp);
        final List<String> _tmpAdmins;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdmins)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdmins);
        }
        _tmpAdmins = stringListConverter.toList(_tmp_1);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfChatHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfChatHash);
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
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
        _tmpArchive = _tmp_2 != 0;
        final long _tmpDisappearingValue;
        _tmpDisappearingValue = _cursor.getLong(_cursorIndexOfDisappearingValue);
        final boolean _tmpDisappearingStatus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDisappearingStatus);
        _tmpDisappearingStatus = _tmp_3 != 0;
        final boolean _tmpHiding;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHiding);
        _tmpHiding = _tmp_4 != 0;
        _item = new ChatDbStructure(_tmpId,_tmpType,_tmpName,_tmpSnatchId,_tmpAvatar,_tmpMembers,_tmpAdmins,_tmpCreateTime,_tmpUpdateTime,_tmpHash,_tmpUnreadCount,_tmpLastRead,_tmpMuteStart,_tmpMuteEnd,_tmpArchive,_tmpDisappearingValue,_tmpDisappearingStatus,_tmpHiding);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are freed in finally, as in getById.
      _cursor.close();
      _statement.release();
    }
  }

  // Counterpart of observePersonalChatsWithLastMessage for type 3 chats: one row per chat with its
  // latest remaining message, newest first.
  @Override
  public Observable<List<ChatWithLastMessageDbStructure>> observeGroupChatsWithLastMessage(
      final boolean archive, final String senderId) {
    // Unlike the personal query, user is joined first on chat.chat_snatch_id = user.user_id, so
    // the user part describes the user whose id equals the chat's chat_snatch_id, not the message
    // sender. The NOT LIKE filter that drops chats with no message and the MAX/GROUP BY pairing
    // work as in the personal query.
    final String _sql = "SELECT *, MAX(message.timestamp) as message_timestamp FROM chat LEFT JOIN user ON chat.chat_snatch_id = user.user_id LEFT JOIN message ON chat.chat_id = message.chatId LEFT JOIN messageoption ON message.message_id = messageoption.messageId LEFT JOIN messageattachment ON message.message_id = messageattachment.attachment_message_id LEFT JOIN draft on chat.chat_id = draft.draft_chat_id WHERE message.message_id NOT LIKE '%chat_setting_message_id%' AND archive = ? AND type = 3 AND NOT(messageType = 11 AND senderId = ?) GROUP BY chat.chat_id ORDER BY message_timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    _tmp = archive ? 1 : 0;
    // The archive flag binds as 1 or 0, matching how the adapters store it.
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // As in the personal query, a null senderId removes every type 11 message, since NOT(...) is
    // then unknown for them.
    if (senderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, senderId);
    }
    // Watched tables are listed in join order; a write to any of the six re-runs the query.
    return RxRoom.createObservable(__db, false, new String[]{"chat","user","message","messageoption","messageattachment","draft"}, new Callable<List<ChatWithLastMessageDbStructure>>() {
      @Override
      public List<ChatWithLastMessageDbStructure> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_name");
          final int _cursorIndexOfChatSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_snatch_id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "admins");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfChatHash = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hash");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final int _cursorIndexOfMuteStart = CursorUtil.getColumnIndexOrThrow(_cursor, "muteStart");
          final int _cursorIndexOfMuteEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "muteEnd");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfDisappearingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingValue");
          final int _cursorIndexOfDisappearingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearingStatus");
          final int _cursorIndexOfHiding = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_hiding");
          // Because user comes second in the join, the index variables are numbered differently
          // from the personal query: _cursorIndexOfId_1 is user_id here and _cursorIndexOfId_2 is
          // message_id.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfQbId = CursorUtil.getColumnIndexOrThrow(_cursor, "qbId");
          final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "snatchId");
          final int _cursorIndexOfDp = CursorUtil.getColumnIndexOrThrow(_cursor, "dp");
          final int _cursorIndexOfDpOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "dpOriginal");
          final int _cursorIndexOfIsTerminated = CursorUtil.getColumnIndexOrThrow(_cursor, "isTerminated");
          final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineTime");
          final int _cursorIndexOfVisibilityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitystatus");
          final int _cursorIndexOfVisibilityDp = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitydp");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "user_hash");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "user_emails");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phones");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfPacketType = CursorUtil.getColumnIndexOrThrow(_cursor, "packetType");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "msgStatus");
          final int _cursorIndexOfStatusLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "msgStatusLocal");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfUnreadByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadByMe");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUpdateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "m_update_time");
          final int _cursorIndexOfSendingStage = CursorUtil.getColumnIndexOrThrow(_cursor, "sendingStage");
          final int _cursorIndexOfSendingStatusStage = CursorUtil.getColumnIndexOrThrow(_cursor, "sendingStatusStage");
          final int _cursorIndexOfMessageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "message_ids");
          final int _cursorIndexOfMessageSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_snatch_id");
          final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
          final int _cursorIndexOfUrlInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "urlInfo");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfMessageChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_chat_id");
          final int _cursorIndexOfHiding_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "options_hiding");
          final int _cursorIndexOfDisappearing = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearing");
          final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "options_expire_time");
          final int _cursorIndexOfIsDisappeared = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisappeared");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_message_favourite");
          final int _cursorIndexOfDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelivered");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
          final int _cursorIndexOfAttachmentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_message_id");
          final int _cursorIndexOfAttachmentPacketType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_packet_type");
          final int _cursorIndexOfAttachmentMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_message_type");
          final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
          final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "serverUrl");
          final int _cursorIndexOfLocalThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localThumbnailUrl");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
          final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfWave = CursorUtil.getColumnIndexOrThrow(_cursor, "wave");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfTypeCall = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCall");
          final int _cursorIndexOfAttachmentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_status");
          final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
          final int _cursorIndexOfMissed = CursorUtil.getColumnIndexOrThrow(_cursor, "missed");
          final int _cursorIndexOfRejected = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected");
          final int _cursorIndexOfFn = CursorUtil.getColumnIndexOrThrow(_cursor, "fn");
          final int _cursorIndexOfPhones_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
          final int _cursorIndexOfEmails_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final int _cursorIndexOfSnatchId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_snatch_id");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
          final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfIsCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "isCopy");
          final int _cursorIndexOfAttachmentChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_chat_id");
          final int _cursorIndexOfContactUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "contactUsername");
          final int _cursorIndexOfDraftChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_chat_id");
          final int _cursorIndexOfDraftText = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_text");
          final int _cursorIndexOfDraftReply = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_reply");
          final int _cursorIndexOfDraftUrlInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_url_info");
          final int _cursorIndexOfDraftAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_attaches");
          // One entry per chat, ordered by latest message timestamp, newest first.
          final List<ChatWithLastMessageDbStructure> _result = new ArrayList<ChatWithLastMessageDbStructure>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatWithLastMessageDbStructure _item;
            final ChatDbStructure _tmpChat;
            // Chat part built as in the personal variant; its columns come from chat, the driving
            // table of the FROM.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfChatName) && _cursor.isNull(_cursorIndexOfChatSnatchId) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfMembers) && _cursor.isNull(_cursorIndexOfAdmins) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfChatHash) && _cursor.isNull(_cursorIndexOfUnreadCount) && _cursor.isNull(_cursorIndexOfLastRead) && _cursor.isNull(_cursorIndexOfMuteStart) && _cursor.isNull(_cursorIndexOfMuteEnd) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfDisappearingValue) && _cursor.isNull(_cursorIndexOfDisappearingStatus) && _cursor.isNull(_cursorIndexOfHiding)) {
              _tmpChat = null;
            } else {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfChatName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfChatName);
              }
              final String _tmpSnatchId;
              if (_cursor.isNull(_cursorIndexOfChatSnatchId)) {
                _tmpSnatchId = null;
              } else {
                _tmpSnatchId = _cursor.getString(_cursorIndexOfChatSnatchId);
              }
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              final List<String> _tmpMembers;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfMembers)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfMembers);
              }
              _tmpMembers = stringListConverter.toList(_tmp);
              final List<String> _tmpAdmins;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAdmins)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfAdmins);
              }
              _tmpAdmins = stringListConverter.toList(_tmp_1);
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpUpdateTime;
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
              final String _tmpHash;
              if (_cursor.isNull(_cursorIndexOfChatHash)) {
                _tmpHash = null;
              } else {
                _tmpHash = _cursor.getString(_cursorIndexOfChatHash);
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
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
              _tmpArchive = _tmp_2 != 0;
              final long _tmpDisappearingValue;
              _tmpDisappearingValue = _cursor.getLong(_cursorIndexOfDisappearingValue);
              final boolean _tmpDisappearingStatus;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfDisappearingStatus);
              _tmpDisappearingStatus = _tmp_3 != 0;
              final boolean _tmpHiding;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfHiding);
              _tmpHiding = _tmp_4 != 0;
              _tmpChat = new ChatDbStructure(_tmpId,_tmpType,_tmpName,_tmpSnatchId,_tmpAvatar,_tmpMembers,_tmpAdmins,_tmpCreateTime,_tmpUpdateTime,_tmpHash,_tmpUnreadCount,_tmpLastRead,_tmpMuteStart,_tmpMuteEnd,_tmpArchive,_tmpDisappearingValue,_tmpDisappearingStatus,_tmpHiding);
            }
            final UserDbStructure _tmpUser;
            // The user part is null when no user row has user_id equal to chat_snatch_id,
            // including when chat_snatch_id is NULL.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfQbId) && _cursor.isNull(_cursorIndexOfSnatchId) && _cursor.isNull(_cursorIndexOfDp) && _cursor.isNull(_cursorIndexOfDpOriginal) && _cursor.isNull(_cursorIndexOfIsTerminated) && _cursor.isNull(_cursorIndexOfIsFriend) && _cursor.isNull(_cursorIndexOfIsBlocked) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOnline) && _cursor.isNull(_cursorIndexOfOnlineTime) && _cursor.isNull(_cursorIndexOfVisibilityStatus) && _cursor.isNull(_cursorIndexOfVisibilityDp) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfHash) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPublicKey) && _cursor.isNull(_cursorIndexOfEmails) && _cursor.isNull(_cursorIndexOfPhones)) {
              _tmpUser = null;
            } else {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              final int _tmpQbId;
              _tmpQbId = _cursor.getInt(_cursorIndexOfQbId);
              final String _tmpSnatchId_1;
              if (_cursor.isNull(_cursorIndexOfSnatchId)) {
                _tmpSnatchId_1 = null;
              } else {
                _tmpSnatchId_1 = _cursor.getString(_cursorIndexOfSnatchId);
              }
              final String _tmpDp;
              if (_cursor.isNull(_cursorIndexOfDp)) {
                _tmpDp = null;
              } else {
                _tmpDp = _cursor.getString(_cursorIndexOfDp);
              }
              final String _tmpDpOriginal;
              if (_cursor.isNull(_cursorIndexOfDpOriginal)) {
                _tmpDpOriginal = null;
              } else {
                _tmpDpOriginal = _cursor.getString(_cursorIndexOfDpOriginal);
              }
              final boolean _tmpIsTerminated;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsTerminated);
              _tmpIsTerminated = _tmp_5 != 0;
              final boolean _tmpIsFriend;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsFriend);
              _tmpIsFriend = _tmp_6 != 0;
              final boolean _tmpIsBlocked;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsBlocked);
              _tmpIsBlocked = _tmp_7 != 0;
              final boolean _tmpIsFavorite;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIsFavorite = _tmp_8 != 0;
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName);
              }
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfOnline)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfOnline);
              }
              final Boolean _tmpOnline;
              if (_tmp_9 == null) {
                _tmpOnline = null;
              } else {
                _tmpOnline = _tmp_9 != 0;
              }
              final Long _tmpOnlineTime;
              if (_cursor.isNull(_cursorIndexOfOnlineTime)) {
                _tmpOnlineTime = null;
              } else {
                _tmpOnlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
              }
              final Integer _tmpVisibilityStatus;
              if (_cursor.isNull(_cursorIndexOfVisibilityStatus)) {
                _tmpVisibilityStatus = null;
              } else {
                _tmpVisibilityStatus = _cursor.getInt(_cursorIndexOfVisibilityStatus);
              }
              final Integer _tmpVisibilityDp;
              if (_cursor.isNull(_cursorIndexOfVisibilityDp)) {
                _tmpVisibilityDp = null;
              } else {
                _tmpVisibilityDp = _cursor.getInt(_cursorIndexOfVisibilityDp);
              }
              final Integer _tmpVisibility;
              if (_cursor.isNull(_cursorIndexOfVisibility)) {
                _tmpVisibility = null;
              } else {
                _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
              }
              final String _tmpHash_1;
              if (_cursor.isNull(_cursorIndexOfHash)) {
                _tmpHash_1 = null;
              } else {
                _tmpHash_1 = _cursor.getString(_cursorIndexOfHash);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpPublicKey;
              if (_cursor.isNull(_cursorIndexOfPublicKey)) {
                _tmpPublicKey = null;
              } else {
                _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
              }
              final List<String> _tmpEmails;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfEmails)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfEmails);
              }
              // Emails and phones of that user are decoded with stringListConverter.
              _tmpEmails = stringListConverter.toList(_tmp_10);
              final List<String> _tmpPhones;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfPhones)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfPhones);
              }
              _tmpPhones = stringListConverter.toList(_tmp_11);
              _tmpUser = new UserDbStructure(_tmpId_1,_tmpQbId,_tmpSnatchId_1,_tmpDp,_tmpDpOriginal,_tmpIsTerminated,_tmpIsFriend,_tmpIsBlocked,_tmpIsFavorite,_tmpName_1,_tmpOnline,_tmpOnlineTime,_tmpVisibilityStatus,_tmpVisibilityDp,_tmpVisibility,_tmpHash_1,_tmpStatus,_tmpPublicKey,_tmpEmails,_tmpPhones);
            }
            final MessageDbStructure _tmpMessage;
            // Message part: null only if every message column is NULL, which the NOT LIKE filter
            // already rules out for rows that reach here.
            if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfChatType) && _cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfPacketType) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfStatusLocal) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfUnreadByMe) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfUpdateTime_1) && _cursor.isNull(_cursorIndexOfSendingStage) && _cursor.isNull(_cursorIndexOfSendingStatusStage) && _cursor.isNull(_cursorIndexOfMessageIds) && _cursor.isNull(_cursorIndexOfMessageSnatchId) && _cursor.isNull(_cursorIndexOfReadTime) && _cursor.isNull(_cursorIndexOfUrlInfo)) {
              _tmpMessage = null;
            } else {
              final String _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfId_2)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
              }
              final String _tmpChatId;
              if (_cursor.isNull(_cursorIndexOfChatId)) {
                _tmpChatId = null;
              } else {
                _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
              }
              final Integer _tmpChatType;
              if (_cursor.isNull(_cursorIndexOfChatType)) {
                _tmpChatType = null;
              } else {
                _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
              }
              final String _tmpSenderId;
              if (_cursor.isNull(_cursorIndexOfSenderId)) {
                _tmpSenderId = null;
              } else {
                _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
              }
              final int _tmpPacketType;
              _tmpPacketType = _cursor.getInt(_cursorIndexOfPacketType);
              final int _tmpMessageType;
              _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
              final int _tmpMsgStatus;
              _tmpMsgStatus = _cursor.getInt(_cursorIndexOfStatus_1);
              final int _tmpMsgStatusLocal;
              _tmpMsgStatusLocal = _cursor.getInt(_cursorIndexOfStatusLocal);
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final boolean _tmpUnreadByMe;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfUnreadByMe);
              _tmpUnreadByMe = _tmp_12 != 0;
              final boolean _tmpIsDeleted;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_13 != 0;
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final long _tmpUpdateTime_1;
              _tmpUpdateTime_1 = _cursor.getLong(_cursorIndexOfUpdateTime_1);
              final Integer _tmpSendingStage;
              if (_cursor.isNull(_cursorIndexOfSendingStage)) {
                _tmpSendingStage = null;
              } else {
                _tmpSendingStage = _cursor.getInt(_cursorIndexOfSendingStage);
              }
              final Integer _tmpSendingStatusStage;
              if (_cursor.isNull(_cursorIndexOfSendingStatusStage)) {
                _tmpSendingStatusStage = null;
              } else {
                _tmpSendingStatusStage = _cursor.getInt(_cursorIndexOfSendingStatusStage);
              }
              final String _tmpMessageIds;
              if (_cursor.isNull(_cursorIndexOfMessageIds)) {
                _tmpMessageIds = null;
              } else {
                _tmpMessageIds = _cursor.getString(_cursorIndexOfMessageIds);
              }
              final String _tmpMessageSnatchId;
              if (_cursor.isNull(_cursorIndexOfMessageSnatchId)) {
                _tmpMessageSnatchId = null;
              } else {
                _tmpMessageSnatchId = _cursor.getString(_cursorIndexOfMessageSnatchId);
              }
              final Long _tmpReadTime;
              if (_cursor.isNull(_cursorIndexOfReadTime)) {
                _tmpReadTime = null;
              } else {
                _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
              }
              final MessageUrlInfoDbStructure _tmpUrlInfo;
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfUrlInfo)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfUrlInfo);
              }
              // urlInfo is parsed by urlInfoConverter exactly as in the personal query.
              _tmpUrlInfo = urlInfoConverter.toUrlInfo(_tmp_14);
              _tmpMessage = new MessageDbStructure(_tmpId_2,_tmpChatId,_tmpChatType,_tmpSenderId,_tmpPacketType,_tmpMessageType,_tmpMsgStatus,_tmpMsgStatusLocal,_tmpText,_tmpUnreadByMe,_tmpIsDeleted,_tmpTimestamp,_tmpUpdateTime_1,_tmpSendingStage,_tmpSendingStatusStage,_tmpMessageIds,_tmpMessageSnatchId,_tmpReadTime,_tmpUrlInfo);
            }
            final MessageOptionsDbStructure _tmpMessageOptions;
            // Options belong to the latest message, joined on messageoption.messageId.
            if (_cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfMessageChatId) && _cursor.isNull(_cursorIndexOfHiding_1) && _cursor.isNull(_cursorIndexOfDisappearing) && _cursor.isNull(_cursorIndexOfExpireTime) && _cursor.isNull(_cursorIndexOfIsDisappeared) && _cursor.isNull(_cursorIndexOfIsFavourite) && _cursor.isNull(_cursorIndexOfDelivered) && _cursor.isNull(_cursorIndexOfRead) && _cursor.isNull(_cursorIndexOfEdited)) {
              _tmpMessageOptions = null;
            } else {
              final String _tmpMessageId;
              if (_cursor.isNull(_cursorIndexOfMessageId)) {
                _tmpMessageId = null;
              } else {
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
              }
              final String _tmpChatId_1;
              if (_cursor.isNull(_cursorIndexOfMessageChatId)) {
                _tmpChatId_1 = null;
              } else {
                _tmpChatId_1 = _cursor.getString(_cursorIndexOfMessageChatId);
              }
              final Integer _tmpHiding_1;
              if (_cursor.isNull(_cursorIndexOfHiding_1)) {
                _tmpHiding_1 = null;
              } else {
                _tmpHiding_1 = _cursor.getInt(_cursorIndexOfHiding_1);
              }
              final Long _tmpDisappearing;
              if (_cursor.isNull(_cursorIndexOfDisappearing)) {
                _tmpDisappearing = null;
              } else {
                _tmpDisappearing = _cursor.getLong(_cursorIndexOfDisappearing);
              }
              final Long _tmpExpireTime;
              if (_cursor.isNull(_cursorIndexOfExpireTime)) {
                _tmpExpireTime = null;
              } else {
                _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
              }
              final boolean _tmpIsDisappeared;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfIsDisappeared);
              _tmpIsDisappeared = _tmp_15 != 0;
              final Boolean _tmpIsFavourite;
              final Integer _tmp_16;
              if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getInt(_cursorIndexOfIsFavourite);
              }
              // Nullable flags keep three states: NULL, 0 and any other number give null, false
              // and true.
              if (_tmp_16 == null) {
                _tmpIsFavourite = null;
              } else {
                _tmpIsFavourite = _tmp_16 != 0;
              }
              final Boolean _tmpDelivered;
              final Integer _tmp_17;
              if (_cursor.isNull(_cursorIndexOfDelivered)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getInt(_cursorIndexOfDelivered);
              }
              if (_tmp_17 == null) {
                _tmpDelivered = null;
              } else {
                _tmpDelivered = _tmp_17 != 0;
              }
              final Boolean _tmpRead;
              final Integer _tmp_18;
              if (_cursor.isNull(_cursorIndexOfRead)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getInt(_cursorIndexOfRead);
              }
              if (_tmp_18 == null) {
                _tmpRead = null;
              } else {
                _tmpRead = _tmp_18 != 0;
              }
              final Boolean _tmpEdited;
              final Integer _tmp_19;
              if (_cursor.isNull(_cursorIndexOfEdited)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getInt(_cursorIndexOfEdited);
              }
              if (_tmp_19 == null) {
                _tmpEdited = null;
              } else {
                _tmpEdited = _tmp_19 != 0;
              }
              _tmpMessageOptions = new MessageOptionsDbStructure(_tmpMessageId,_tmpChatId_1,_tmpHiding_1,_tmpDisappearing,_tmpExpireTime,_tmpIsDisappeared,_tmpIsFavourite,_tmpDelivered,_tmpRead,_tmpEdited);
            }
            final AttachmentDbStructure _tmpAttachment;
            // Attachment of the latest message; when several exist, only the one on the row SQLite
            // keeps reaches the result.
            if (_cursor.isNull(_cursorIndexOfAttachmentMessageId) && _cursor.isNull(_cursorIndexOfAttachmentPacketType) && _cursor.isNull(_cursorIndexOfAttachmentMessageType) && _cursor.isNull(_cursorIndexOfLocalUrl) && _cursor.isNull(_cursorIndexOfServerUrl) && _cursor.isNull(_cursorIndexOfLocalThumbnailUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfFilename) && _cursor.isNull(_cursorIndexOfFilesize) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfWave) && _cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfTypeCall) && _cursor.isNull(_cursorIndexOfAttachmentStatus) && _cursor.isNull(_cursorIndexOfSuccess) && _cursor.isNull(_cursorIndexOfMissed) && _cursor.isNull(_cursorIndexOfRejected) && _cursor.isNull(_cursorIndexOfFn) && _cursor.isNull(_cursorIndexOfPhones_1) && _cursor.isNull(_cursorIndexOfEmails_1) && _cursor.isNull(_cursorIndexOfSnatchId_1) && _cursor.isNull(_cursorIndexOfPageCount) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfPlace) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfPitch) && _cursor.isNull(_cursorIndexOfDownloadProgress) && _cursor.isNull(_cursorIndexOfDownloadStatus) && _cursor.isNull(_cursorIndexOfIsCopy) && _cursor.isNull(_cursorIndexOfAttachmentChatId) && _cursor.isNull(_cursorIndexOfContactUsername)) {
              _tmpAttachment = null;
            } else {
              final String _tmpMessageId_1;
              if (_cursor.isNull(_cursorIndexOfAttachmentMessageId)) {
                _tmpMessageId_1 = null;
              } else {
                _tmpMessageId_1 = _cursor.getString(_cursorIndexOfAttachmentMessageId);
              }
              final int _tmpPacketType_1;
              _tmpPacketType_1 = _cursor.getInt(_cursorIndexOfAttachmentPacketType);
              final int _tmpMessageType_1;
              _tmpMessageType_1 = _cursor.getInt(_cursorIndexOfAttachmentMessageType);
              final String _tmpLocalUrl;
              if (_cursor.isNull(_cursorIndexOfLocalUrl)) {
                _tmpLocalUrl = null;
              } else {
                _tmpLocalUrl = _cursor.getString(_cursorIndexOfLocalUrl);
              }
              final String _tmpServerUrl;
              if (_cursor.isNull(_cursorIndexOfServerUrl)) {
                _tmpServerUrl = null;
              } else {
                _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
              }
              final String _tmpLocalThumbnailUrl;
              if (_cursor.isNull(_cursorIndexOfLocalThumbnailUrl)) {
                _tmpLocalThumbnailUrl = null;
              } else {
                _tmpLocalThumbnailUrl = _cursor.getString(_cursorIndexOfLocalThumbnailUrl);
              }
              final String _tmpThumbnailUrl;
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                _tmpThumbnailUrl = null;
              } else {
                _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
              }
              final String _tmpFilename;
              if (_cursor.isNull(_cursorIndexOfFilename)) {
                _tmpFilename = null;
              } else {
                _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
              }
              final Long _tmpFilesize;
              if (_cursor.isNull(_cursorIndexOfFilesize)) {
                _tmpFilesize = null;
              } else {
                _tmpFilesize = _cursor.getLong(_cursorIndexOfFilesize);
              }
              final Integer _tmpWidth;
              if (_cursor.isNull(_cursorIndexOfWidth)) {
                _tmpWidth = null;
              } else {
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
              }
              final Integer _tmpHeight;
              if (_cursor.isNull(_cursorIndexOfHeight)) {
                _tmpHeight = null;
              } else {
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
              }
              final Long _tmpDuration;
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _tmpDuration = null;
              } else {
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              }
              final String _tmpWave;
              if (_cursor.isNull(_cursorIndexOfWave)) {
                _tmpWave = null;
              } else {
                _tmpWave = _cursor.getString(_cursorIndexOfWave);
              }
              final String _tmpSessionId;
              if (_cursor.isNull(_cursorIndexOfSessionId)) {
                _tmpSessionId = null;
              } else {
                _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
              }
              final Integer _tmpTypeCall;
              if (_cursor.isNull(_cursorIndexOfTypeCall)) {
                _tmpTypeCall = null;
              } else {
                _tmpTypeCall = _cursor.getInt(_cursorIndexOfTypeCall);
              }
              final Integer _tmpAttachmentStatus;
              if (_cursor.isNull(_cursorIndexOfAttachmentStatus)) {
                _tmpAttachmentStatus = null;
              } else {
                _tmpAttachmentStatus = _cursor.getInt(_cursorIndexOfAttachmentStatus);
              }
              final List<String> _tmpSuccess;
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfSuccess)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfSuccess);
              }
              // Attachment list columns use the same string-list decoding as chat members.
              _tmpSuccess = stringListConverter.toList(_tmp_20);
              final List<String> _tmpMissed;
              final String _tmp_21;
              if (_cursor.isNull(_cursorIndexOfMissed)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getString(_cursorIndexOfMissed);
              }
              _tmpMissed = stringListConverter.toList(_tmp_21);
              final List<String> _tmpRejected;
              final String _tmp_22;
              if (_cursor.isNull(_cursorIndexOfRejected)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getString(_cursorIndexOfRejected);
              }
              _tmpRejected = stringListConverter.toList(_tmp_22);
              final String _tmpFn;
              if (_cursor.isNull(_cursorIndexOfFn)) {
                _tmpFn = null;
              } else {
                _tmpFn = _cursor.getString(_cursorIndexOfFn);
              }
              final String _tmpPhones_1;
              if (_cursor.isNull(_cursorIndexOfPhones_1)) {
                _tmpPhones_1 = null;
              } else {
                _tmpPhones_1 = _cursor.getString(_cursorIndexOfPhones_1);
              }
              final String _tmpEmails_1;
              if (_cursor.isNull(_cursorIndexOfEmails_1)) {
                _tmpEmails_1 = null;
              } else {
                _tmpEmails_1 = _cursor.getString(_cursorIndexOfEmails_1);
              }
              final String _tmpSnatchId_2;
              if (_cursor.isNull(_cursorIndexOfSnatchId_1)) {
                _tmpSnatchId_2 = null;
              } else {
                _tmpSnatchId_2 = _cursor.getString(_cursorIndexOfSnatchId_1);
              }
              final Integer _tmpPageCount;
              if (_cursor.isNull(_cursorIndexOfPageCount)) {
                _tmpPageCount = null;
              } else {
                _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
              }
              final String _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
              }
              final String _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
              }
              final String _tmpPlace;
              if (_cursor.isNull(_cursorIndexOfPlace)) {
                _tmpPlace = null;
              } else {
                _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpCategory;
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
              }
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
              }
              final Integer _tmpPitch;
              if (_cursor.isNull(_cursorIndexOfPitch)) {
                _tmpPitch = null;
              } else {
                _tmpPitch = _cursor.getInt(_cursorIndexOfPitch);
              }
              final Integer _tmpDownloadProgress;
              if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
                _tmpDownloadProgress = null;
              } else {
                _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
              }
              final Integer _tmpDownloadStatus;
              if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
                _tmpDownloadStatus = null;
              } else {
                _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
              }
              final boolean _tmpIsCopy;
              final int _tmp_23;
              _tmp_23 = _cursor.getInt(_cursorIndexOfIsCopy);
              // isCopy: non-zero gives true.
              _tmpIsCopy = _tmp_23 != 0;
              final String _tmpAttachmentChatId;
              if (_cursor.isNull(_cursorIndexOfAttachmentChatId)) {
                _tmpAttachmentChatId = null;
              } else {
                _tmpAttachmentChatId = _cursor.getString(_cursorIndexOfAttachmentChatId);
              }
              final String _tmpContactUsername;
              if (_cursor.isNull(_cursorIndexOfContactUsername)) {
                _tmpContactUsername = null;
              } else {
                _tmpContactUsername = _cursor.getString(_cursorIndexOfContactUsername);
              }
              _tmpAttachment = new AttachmentDbStructure(_tmpMessageId_1,_tmpPacketType_1,_tmpMessageType_1,_tmpLocalUrl,_tmpServerUrl,_tmpLocalThumbnailUrl,_tmpThumbnailUrl,_tmpFilename,_tmpFilesize,_tmpWidth,_tmpHeight,_tmpDuration,_tmpWave,_tmpSessionId,_tmpTypeCall,_tmpAttachmentStatus,_tmpSuccess,_tmpMissed,_tmpRejected,_tmpFn,_tmpPhones_1,_tmpEmails_1,_tmpSnatchId_2,_tmpPageCount,_tmpLatitude,_tmpLongitude,_tmpPlace,_tmpAddress,_tmpCity,_tmpCategory,_tmpCode,_tmpPitch,_tmpDownloadProgress,_tmpDownloadStatus,_tmpIsCopy,_tmpAttachmentChatId,_tmpContactUsername);
            }
            final DraftDbStructure _tmpDraft;
            // Draft is joined by chat id, so it reflects the chat's draft, independent of which
            // message is latest.
            if (_cursor.isNull(_cursorIndexOfDraftChatId) && _cursor.isNull(_cursorIndexOfDraftText) && _cursor.isNull(_cursorIndexOfDraftReply) && _cursor.isNull(_cursorIndexOfDraftUrlInfo) && _cursor.isNull(_cursorIndexOfDraftAttachments)) {
              _tmpDraft = null;
            } else {
              final String _tmpChatId_2;
              if (_cursor.isNull(_cursorIndexOfDraftChatId)) {
                _tmpChatId_2 = null;
              } else {
                _tmpChatId_2 = _cursor.getString(_cursorIndexOfDraftChatId);
              }
              final String _tmpText_1;
              if (_cursor.isNull(_cursorIndexOfDraftText)) {
                _tmpText_1 = null;
              } else {
                _tmpText_1 = _cursor.getString(_cursorIndexOfDraftText);
              }
              final MessageReplyDbStructure _tmpReply;
              final String _tmp_24;
              if (_cursor.isNull(_cursorIndexOfDraftReply)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getString(_cursorIndexOfDraftReply);
              }
              _tmpReply = draftConverter.toReply(_tmp_24);
              final MessageUrlInfoDbStructure _tmpUrlInfo_1;
              final String _tmp_25;
              if (_cursor.isNull(_cursorIndexOfDraftUrlInfo)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = _cursor.getString(_cursorIndexOfDraftUrlInfo);
              }
              _tmpUrlInfo_1 = draftConverter.toUrlInfo(_tmp_25);
              final List<AttachmentDbStructure> _tmpAttachments;
              final String _tmp_26;
              if (_cursor.isNull(_cursorIndexOfDraftAttachments)) {
                _tmp_26 = null;
              } else {
                _tmp_26 = _cursor.getString(_cursorIndexOfDraftAttachments);
              }
              // The attachment list of the draft is parsed by draftConverter.toAttachments.
              _tmpAttachments = draftConverter.toAttachments(_tmp_26);
              _tmpDraft = new DraftDbStructure(_tmpChatId_2,_tmpText_1,_tmpReply,_tmpUrlInfo_1,_tmpAttachments);
            }
            // Constructor order is chat, message, user, options, attachment, draft, even though
            // the cursor lists user columns before message columns here.
            _item = new ChatWithLastMessageDbStructure(_tmpChat,_tmpMessage,_tmpUser,_tmpMessageOptions,_tmpAttachment,_tmpDraft);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released at garbage collection so every re-run after a table change can reuse the bound
      // query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
