/*
 * Implements MessageDao2 by hand against a RoomDatabase. Bare rows are mapped by readMessage and
 * joined rows by readComposed, while the small helpers build, bind and run RoomSQLiteQuery
 * objects. Every read goes through readAll: one-shot reads release the query afterwards, while
 * observe keeps it for re-runs. Writes use prepared adapters or compiled statements inside a
 * transaction, run directly or wrapped in a Completable by write. Columns are looked up by name,
 * so a column absent from a result reads as null instead of failing.
 */
package app.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.paging.DataSource;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.converter.MessageUrlInfoConverter;
import app.data.converter.StringListConverter;

import com.pelretra.data.db.entities.AttachmentDbStructure;
import com.pelretra.data.db.entities.ComposedChatMessageDbStructure;
import com.pelretra.data.db.entities.MessageDbStructure;
import com.pelretra.data.db.entities.MessageForwardDbStructure;
import com.pelretra.data.db.entities.MessageOptionsDbStructure;
import com.pelretra.data.db.entities.MessageReplyDbStructure;
import com.pelretra.data.db.entities.MessageStatusUpdateDbStructure;
import com.pelretra.data.db.entities.UserDbStructure;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/** The Message table and its joins, written the way Room writes a DAO. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDaoImpl extends MessageDao2 {
  // The tables behind the COMPOSED join. observe and the paging source re-run their queries when
  // any of them changes, so an edit to a reply or sender row refreshes the message lists too.
  private static final String[] COMPOSED_TABLES = {"message", "messageattachment", "messageoption", "messagereply", "messageforward", "user"};

  // Every query, statement and transaction below runs on this database.
  private final RoomDatabase __db;

  // INSERT OR REPLACE means a row that clashes with a stored one on a unique key replaces it
  // rather than failing the batch.
  private final EntityInsertionAdapter<MessageDbStructure> __insertionAdapter;

  // Touches only the status columns of the row whose id matches.
  private final EntityDeletionOrUpdateAdapter<MessageStatusUpdateDbStructure> __statusUpdateAdapter;

  // One compiled delete shared across calls; acquire and release around each use hand it from call
  // to call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessage;

  // Turns the url info to and from the text kept in the urlInfo column.
  private final MessageUrlInfoConverter urlInfoConverter = new MessageUrlInfoConverter();

  // Decodes the JSON list columns of attachments and users, and turns NULL into an empty list.
  private final StringListConverter stringListConverter = new StringListConverter();

  public MessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<MessageDbStructure>(__db) {
      @Override
      public String createQuery() {
        // The nineteen columns here and the placeholders that bind fills, from 1 to 19, must stay
        // in the same order.
        return "INSERT OR REPLACE INTO `Message` (`message_id`,`chatId`,`chatType`,`senderId`,`packetType`,`messageType`,`msgStatus`,`msgStatusLocal`,`text`,`unreadByMe`,`isDeleted`,`timestamp`,`m_update_time`,`sendingStage`,`sendingStatusStage`,`message_ids`,`message_snatch_id`,`readTime`,`urlInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageDbStructure value) {
        // Nullable Integer and String fields go through bindInt and bindText, so null becomes SQL
        // NULL, and booleans are stored as 1 or 0.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getChatId());
        bindInt(stmt, 3, value.getChatType());
        stmt.bindString(4, value.getSenderId());
        stmt.bindLong(5, value.getPacketType());
        stmt.bindLong(6, value.getMessageType());
        stmt.bindLong(7, value.getMsgStatus());
        stmt.bindLong(8, value.getMsgStatusLocal());
        stmt.bindString(9, value.getText());
        stmt.bindLong(10, value.getUnreadByMe() ? 1 : 0);
        stmt.bindLong(11, value.isDeleted() ? 1 : 0);
        stmt.bindLong(12, value.getTimestamp());
        stmt.bindLong(13, value.getUpdateTime());
        bindInt(stmt, 14, value.getSendingStage());
        bindInt(stmt, 15, value.getSendingStatusStage());
        bindText(stmt, 16, value.getMessageIds());
        bindText(stmt, 17, value.getSnatchId());
        // A missing read time is stored as NULL, and number() turns it back into null when the row
        // is read.
        if (value.getReadTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getReadTime());
        }
        // The url info is stored as the converter's text form.
        stmt.bindString(19, urlInfoConverter.fromUrlInfo(value.getUrlInfo()));
      }
    };
    this.__statusUpdateAdapter = new EntityDeletionOrUpdateAdapter<MessageStatusUpdateDbStructure>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched, so it never changes. Example: an update for "m1" with
        // status 3 and no read time sets row m1's msgStatus to 3 and clears its readTime to NULL.
        return "UPDATE OR ABORT `Message` SET `message_id` = ?,`msgStatus` = ?,`readTime` = ? WHERE `message_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageStatusUpdateDbStructure value) {
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getMsgStatus());
        if (value.getReadTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getReadTime());
        }
        stmt.bindString(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Positions 1 and 2 take the chat id and the message id, in that order.
        return "DELETE FROM message WHERE chatId = ? AND message_id = ?";
      }
    };
  }

  // Widens a present value to a long; null becomes NULL.
  private static void bindInt(SupportSQLiteStatement stmt, int index, Integer value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // A column the cursor lacks (index -1) or a NULL value gives null; integer, number and flag
  // follow the same rule.
  private static String text(Cursor c, String column) {
    int i = c.getColumnIndex(column);
    return i < 0 || c.isNull(i) ? null : c.getString(i);
  }

  private static Integer integer(Cursor c, String column) {
    int i = c.getColumnIndex(column);
    return i < 0 || c.isNull(i) ? null : c.getInt(i);
  }

  private static Long number(Cursor c, String column) {
    int i = c.getColumnIndex(column);
    return i < 0 || c.isNull(i) ? null : c.getLong(i);
  }

  // Keeps null apart from false for nullable Boolean fields. 0 gives false and any other number
  // gives true, so 2 reads as true.
  private static Boolean flag(Cursor c, String column) {
    Integer value = integer(c, column);
    return value == null ? null : value != 0;
  }

  // Counts null as false, for fields that cannot be null.
  private static boolean isTrue(Cursor c, String column) {
    return Boolean.TRUE.equals(flag(c, column));
  }

  // Reads by column name, so the same mapper works for a plain SELECT * and for the COMPOSED join.
  // A NULL urlInfo reaches the converter as empty text, never as null.
  private MessageDbStructure readMessage(Cursor c) {
    return new MessageDbStructure(text(c, "message_id"), text(c, "chatId"), integer(c, "chatType"), text(c, "senderId"),
        integer(c, "packetType"), integer(c, "messageType"), integer(c, "msgStatus"), integer(c, "msgStatusLocal"),
        text(c, "text"), isTrue(c, "unreadByMe"), isTrue(c, "isDeleted"), number(c, "timestamp"),
        number(c, "m_update_time"), integer(c, "sendingStage"), integer(c, "sendingStatusStage"),
        text(c, "message_ids"), text(c, "message_snatch_id"), number(c, "readTime"),
        urlInfoConverter.toUrlInfo(text(c, "urlInfo") == null ? "" : text(c, "urlInfo")));
  }

  private ComposedChatMessageDbStructure readComposed(Cursor c) {
    // Each joined part is built only when its join column is non-null. A LEFT JOIN with no match
    // leaves all of that table's columns NULL, so the part becomes null.
    AttachmentDbStructure attachment = text(c, "attachment_message_id") == null ? null : new AttachmentDbStructure(
        text(c, "attachment_message_id"), integer(c, "attachment_packet_type"), integer(c, "attachment_message_type"),
        text(c, "localUrl"), text(c, "serverUrl"), text(c, "localThumbnailUrl"), text(c, "thumbnailUrl"),
        text(c, "filename"), number(c, "filesize"), integer(c, "width"), integer(c, "height"), number(c, "duration"),
        text(c, "wave"), text(c, "sessionId"), integer(c, "typeCall"), integer(c, "attachment_status"),
        stringListConverter.toList(text(c, "success")), stringListConverter.toList(text(c, "missed")),
        stringListConverter.toList(text(c, "rejected")), text(c, "fn"), text(c, "phones"), text(c, "emails"),
        text(c, "attachment_snatch_id"), integer(c, "pageCount"), text(c, "latitude"), text(c, "longitude"),
        text(c, "place"), text(c, "address"), text(c, "city"), text(c, "category"), text(c, "code"),
        integer(c, "pitch"), integer(c, "downloadProgress"), integer(c, "downloadStatus"), isTrue(c, "isCopy"),
        text(c, "attachment_chat_id"), text(c, "contactUsername"));
    // messageId is the messageoption column used in the join, so it is NULL exactly when the
    // message has no options.
    MessageOptionsDbStructure options = text(c, "messageId") == null ? null : new MessageOptionsDbStructure(
        text(c, "messageId"), text(c, "message_chat_id"), integer(c, "options_hiding"), number(c, "disappearing"),
        number(c, "options_expire_time"), isTrue(c, "isDisappeared"), flag(c, "is_message_favourite"),
        flag(c, "isDelivered"), flag(c, "isRead"), flag(c, "isEdited"));
    // The presence test uses the join column reply_message_id, but the constructor receives
    // reply_original_message_id first.
    MessageReplyDbStructure reply = text(c, "reply_message_id") == null ? null : new MessageReplyDbStructure(
        text(c, "reply_original_message_id"), text(c, "reply_message_id"), text(c, "reply_sender_id"), integer(c, "typeMessage"));
    MessageForwardDbStructure forward = text(c, "forward_original_message_id") == null ? null : new MessageForwardDbStructure(
        text(c, "forward_message_id"), text(c, "forward_original_message_id"), text(c, "forward_senderId"),
        text(c, "forward_original_chatId"), integer(c, "forward_typeMessage"));
    // user_id is NULL when the sender has no user row.
    UserDbStructure user = text(c, "user_id") == null ? null : new UserDbStructure(
        text(c, "user_id"), integer(c, "qbId"), text(c, "snatchId"), text(c, "dp"), text(c, "dpOriginal"),
        isTrue(c, "isTerminated"), isTrue(c, "isFriend"), isTrue(c, "isBlocked"), isTrue(c, "isFavorite"),
        text(c, "user_name"), flag(c, "onlineStatus"), number(c, "onlineTime"), integer(c, "visibilitystatus"),
        integer(c, "visibilitydp"), integer(c, "visibility"), text(c, "user_hash"), text(c, "status"),
        text(c, "publicKey"), stringListConverter.toList(text(c, "user_emails")),
        stringListConverter.toList(text(c, "user_phones")));
    // The message itself is always built; only the joined parts can be null.
    return new ComposedChatMessageDbStructure(readMessage(c), attachment, options, reply, forward, user);
  }

  // Maps the cursor's current row, so readAll can serve the entity mappers and single-column
  // lambdas such as c -> c.getInt(0) alike.
  private interface Reader<T> {
    T read(Cursor cursor);
  }

  // Sizes the list from the row count, maps every row and always closes the cursor. release
  // returns the query to Room's pool, so it must be false when the same query will run again, as
  // it does in observe.
  private <T> List<T> readAll(RoomSQLiteQuery _statement, Reader<T> reader, boolean release) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<T> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(reader.read(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      if (release) {
        _statement.release();
      }
    }
  }

  // Blocks the caller and reads every row, returning the first or null when there are none. Each
  // query sent here has LIMIT 1 or is a COUNT, so at most one row comes back.
  private <T> T readFirst(RoomSQLiteQuery _statement, Reader<T> reader) {
    __db.assertNotSuspendingTransaction();
    List<T> _result = readAll(_statement, reader, true);
    return _result.isEmpty() ? null : _result.get(0);
  }

  // Binds positions from 1 onward. Strings go through bindString, and any other argument must be a
  // Number and is bound as a long. Example: query(sql, "c1", 100L, 200L) binds "c1", 100 and 200
  // to the first three placeholders.
  private static RoomSQLiteQuery query(String sql, Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] instanceof String) {
        _statement.bindString(i + 1, (String) args[i]);
      } else {
        _statement.bindLong(i + 1, ((Number) args[i]).longValue());
      }
    }
    return _statement;
  }

  /** The query with "(:list)" in place of one "IN (?)" group, and the list's items bound after [before]. */
  private static RoomSQLiteQuery inQuery(String head, List<String> list, String tail, Object... before) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(head).append(" IN (");
    StringUtil.appendPlaceholders(_stringBuilder, list.size());
    _stringBuilder.append(")").append(tail);
    // The before arguments go first because their placeholders sit in head, ahead of the IN group.
    Object[] args = Arrays.copyOf(before, before.length + list.size());
    System.arraycopy(list.toArray(), 0, args, before.length, list.size());
    return query(_stringBuilder.toString(), args);
  }

  // Each subscription runs readAll once and releases the query.
  private <T> Single<List<T>> single(RoomSQLiteQuery _statement, Reader<T> reader) {
    return RxRoom.createSingle(() -> readAll(_statement, reader, true));
  }

  // Emits on subscribe and again whenever a table in COMPOSED_TABLES changes. The query is kept
  // unreleased for those re-runs.
  private <T> Observable<List<T>> observe(RoomSQLiteQuery _statement, Reader<T> reader) {
    return RxRoom.createObservable(__db, false, COMPOSED_TABLES, () -> readAll(_statement, reader, false));
  }

  // Lazy: nothing touches the database until subscription. If body throws,
  // setTransactionSuccessful is skipped, endTransaction rolls the work back and the Completable
  // ends in error.
  private Completable write(Callable<Void> body) {
    return Completable.fromCallable(() -> {
      __db.beginTransaction();
      try {
        body.call();
        __db.setTransactionSuccessful();
        return null;
      } finally {
        __db.endTransaction();
      }
    });
  }

  // Binding copies the arguments into the compiled statement, which is why the query can go back
  // to the pool before the statement runs.
  private void execute(RoomSQLiteQuery _statement) {
    final SupportSQLiteStatement _stmt = __db.compileStatement(_statement.getSql());
    _statement.bindTo(_stmt);
    _statement.release();
    _stmt.executeUpdateDelete();
  }

  @Override
  public void save(List<MessageDbStructure> list) {
    // One transaction for the whole list: an exception partway leaves none of it stored, and an
    // empty list writes nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setMessage(MessageDbStructure message) {
    // Reuses the batch path, so a single message also goes through INSERT OR REPLACE.
    save(Collections.singletonList(message));
  }

  @Override
  public MessageDbStructure getMessageSync(String messageId) {
    return readFirst(query("SELECT * FROM message WHERE message_id = ? LIMIT 1", messageId), this::readMessage);
  }

  @Override
  public MessageDbStructure getLastMessageSync(String chatId) {
    return readFirst(query("SELECT * FROM message WHERE chatId = ? ORDER BY timestamp DESC LIMIT 1", chatId), this::readMessage);
  }

  @Override
  public MessageDbStructure findMessage(String chatId) {
    return readFirst(query("SELECT * FROM message WHERE chatId = ? ORDER BY timestamp ASC LIMIT 1", chatId), this::readMessage);
  }

  @Override
  public MessageDbStructure findLastVisibleMessage(String chatId, String ownerId) {
    // Binds only the chat id. The LIKE pattern skips the same ids that countNotifications counts.
    return readFirst(query("SELECT * FROM message WHERE chatId = ? AND isDeleted = 0 AND message_id NOT LIKE '%chat_setting_message_id%' ORDER BY timestamp DESC LIMIT 1", chatId), this::readMessage);
  }

  @Override
  public String getLatestMessageId(String chatId) {
    // readFirst's null for an empty chat becomes "", the same result the COALESCE in the abstract
    // query gives.
    String id = readFirst(query("SELECT message_id FROM message WHERE chatId = ? ORDER BY timestamp DESC LIMIT 1", chatId), c -> c.getString(0));
    return id == null ? "" : id;
  }

  @Override
  public int countNotifications(String chatId) {
    // COUNT(*) always returns one row, so readFirst yields a number here, never null.
    return readFirst(query("SELECT COUNT(*) FROM message WHERE chatId = ? AND message_id LIKE '%chat_setting_message_id%'", chatId), c -> c.getInt(0));
  }

  @Override
  public Single<List<MessageDbStructure>> getUnreadMessages(String chatId) {
    return single(query("SELECT * FROM message WHERE chatId = ? AND unreadByMe = 1 ORDER BY timestamp ASC", chatId), this::readMessage);
  }

  @Override
  public Single<List<MessageDbStructure>> getLocalMessages(String chatId, long from, long to) {
    return single(query("SELECT * FROM message WHERE chatId = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp ASC", chatId, from, to), this::readMessage);
  }

  @Override
  public Single<List<ComposedChatMessageDbStructure>> getPendingMessages() {
    // Joined rows of every chat with local status 2, oldest first, read once.
    return single(query(COMPOSED + " WHERE msgStatusLocal = 2 ORDER BY timestamp ASC"), this::readComposed);
  }

  @Override
  public DataSource.Factory<Integer, ComposedChatMessageDbStructure> getMessagesDataSource(String chatId) {
    // Each create builds a fresh query and data source, because a source is used up once it is
    // invalidated. LimitOffsetDataSource invalidates itself when any table in COMPOSED_TABLES
    // changes and reads this query in LIMIT/OFFSET windows.
    return new DataSource.Factory<Integer, ComposedChatMessageDbStructure>() {
      @Override
      public LimitOffsetDataSource<ComposedChatMessageDbStructure> create() {
        return new LimitOffsetDataSource<ComposedChatMessageDbStructure>(__db,
            query(COMPOSED + " WHERE chatId = ? ORDER BY timestamp DESC", chatId), false, COMPOSED_TABLES) {
          @Override
          protected List<ComposedChatMessageDbStructure> convertRows(Cursor cursor) {
            // Maps only the rows of the current page window.
            final List<ComposedChatMessageDbStructure> _result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
              _result.add(readComposed(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public ComposedChatMessageDbStructure getMessageById(String messageId) {
    // Null when there is no message with that id.
    return readFirst(query(COMPOSED + " WHERE message.message_id = ? LIMIT 1", messageId), this::readComposed);
  }

  @Override
  public Single<List<ComposedChatMessageDbStructure>> getMessagesObservable(List<String> messagesId) {
    // One placeholder per id. The result follows timestamp order, not the order of the ids passed
    // in.
    return single(inQuery(COMPOSED + " WHERE message.message_id", messagesId, " ORDER BY timestamp ASC"), this::readComposed);
  }

  @Override
  public Observable<List<ComposedChatMessageDbStructure>> getMessagesObservable(String chatId) {
    // Unlike getMessagesList below, this re-emits after every change to the joined tables.
    return observe(query(COMPOSED + " WHERE chatId = ? ORDER BY timestamp ASC", chatId), this::readComposed);
  }

  @Override
  public Single<List<ComposedChatMessageDbStructure>> getMessagesList(String chatId) {
    return single(query(COMPOSED + " WHERE chatId = ? ORDER BY timestamp ASC", chatId), this::readComposed);
  }

  @Override
  public Observable<List<ComposedChatMessageDbStructure>> getSavedMessagesObservable(String chatId) {
    // A message with no option row has a NULL favourite flag and so drops out.
    return observe(query(COMPOSED + " WHERE chatId = ? AND is_message_favourite = 1 ORDER BY timestamp ASC", chatId), this::readComposed);
  }

  @Override
  public Single<List<ComposedChatMessageDbStructure>> getMessagesWithLimit(String chatId, int limit) {
    // The int limit is bound as a long through query. Newest first, so 20 gives the chat's latest
    // twenty messages.
    return single(query(COMPOSED + " WHERE chatId = ? ORDER BY timestamp DESC LIMIT ?", chatId, limit), this::readComposed);
  }

  @Override
  public Single<List<ComposedChatMessageDbStructure>> getMessagesListBySubstring(String chatId, String query) {
    // The parameter query and the helper query() share a name; Java keeps methods and variables
    // apart. Example: "hi" makes the pattern '%hi%', which SQLite matches case-insensitively for
    // ASCII, as in "Hi there" or "this".
    return single(query(COMPOSED + " WHERE chatId = ? AND text LIKE '%' || ? || '%' ORDER BY timestamp ASC", chatId, query), this::readComposed);
  }

  @Override
  public Single<Integer> countSearchResults(String chatId, String query) {
    // The COUNT row comes back as a one-item list, and map unwraps it to the number.
    return single(query("SELECT COUNT(*) FROM message WHERE chatId = ? AND text LIKE '%' || ? || '%'", chatId, query), c -> c.getInt(0)).map(list -> list.get(0));
  }

  @Override
  public Observable<Integer> countMessagesRx(String chatId) {
    // Because it watches all six tables, it re-emits when only a joined table changes, often with
    // the same count.
    return observe(query("SELECT COUNT(*) FROM message WHERE chatId = ?", chatId), c -> c.getInt(0)).map(list -> list.get(0));
  }

  @Override
  public Completable updateMessageStatus(MessageStatusUpdateDbStructure update) {
    return write(() -> {
      // An id with no stored row changes nothing and raises no error.
      __statusUpdateAdapter.handle(update);
      return null;
    });
  }

  @Override
  public Completable deleteMessage(String chatId, String messageId) {
    return write(() -> {
      // The shared statement is released in finally, even when the delete throws.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage.acquire();
      _stmt.bindString(1, chatId);
      _stmt.bindString(2, messageId);
      try {
        _stmt.executeUpdateDelete();
      } finally {
        __preparedStmtOfDeleteMessage.release(_stmt);
      }
      return null;
    });
  }

  @Override
  public Completable deleteMessagesByChatsIds(List<String> chatIds) {
    return write(() -> {
      // The chat ids fill an IN group built by inQuery, and the whole delete runs in write's
      // transaction.
      execute(inQuery("DELETE FROM message WHERE chatId", chatIds, ""));
      return null;
    });
  }

  @Override
  public void remove(String chatId, List<String> messagesId) {
    // Blocking, unlike the Completable deletes. The chat id goes in before the message ids because
    // its placeholder comes first in the SQL.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      execute(inQuery("DELETE FROM message WHERE chatId = ? AND message_id", messagesId, "", chatId));
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because this DAO creates its own converters as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
