/*
 * Implements the abstract UserDatabase on top of Room and SQLite. It declares ten tables: chats,
 * calls, messages, message attachments, options, forwards and replies, users, local contacts and
 * drafts. It also hands out one lazily built DAO per table family. createOpenHelper installs a
 * RoomOpenHelper delegate that creates, drops, opens and validates that schema at version 25, then
 * wraps it in the SupportSQLiteOpenHelper that the configured factory builds. createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables each list the same
 * ten tables by hand, so adding or renaming a table means changing all five.
 */
package com.pelretra.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.db.dao.AttachmentDao;
import app.data.db.dao.AttachmentDaoImpl;
import app.data.db.dao.CallDao;
import app.data.db.dao.CallDaoImpl;
import app.data.db.dao.ChatDao;
import app.data.db.dao.ChatDaoImpl;
import app.data.db.dao.DraftDao;
import app.data.db.dao.LocalContactBase;
import app.data.db.dao.LocalContactDao;
import app.data.db.dao.MessageDao;
import app.data.db.dao.MessageDao2;
import app.data.db.dao.MessageDaoImpl;
import app.data.db.dao.MessageForwardDao;
import app.data.db.dao.MessageForwardDaoImpl;
import app.data.db.dao.MessageOptionDao;
import app.data.db.dao.MessageOptionsDao;
import app.data.db.dao.MessageReplyDao;
import app.data.db.dao.MessageReplyDaoImpl;
import app.data.db.dao.UserDao;
import app.data.db.dao.UserDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database that every DAO below is built against, since each getter passes this instance
 * to the DAO constructor. The volatile fields cache one DAO each. They start null and are written
 * once, under the lock on this instance, by the matching getter.
 */
public final class UserDatabase_Impl extends UserDatabase {
  /**
   * Null until chatDao() first runs. It is volatile so that a thread reading a non-null value
   * outside the lock also sees a fully constructed object.
   */
  private volatile ChatDao chatDao;

  /**
   * Read without the lock in callDao() and written only inside its synchronized block.
   */
  private volatile CallDao callDao;

  /**
   * Declared as MessageDao2, but messageDao2() fills it with a MessageDaoImpl.
   */
  private volatile MessageDao2 messageDao2;

  /**
   * Holds the AttachmentDaoImpl built by attachmentDao(); null until that getter is first called.
   */
  private volatile AttachmentDao attachmentDao;

  /**
   * Holds the MessageForwardDaoImpl built by messageForwardDao().
   */
  private volatile MessageForwardDao messageForwardDao;

  /**
   * Declared as MessageOptionDao, while messageOptionDao() stores a MessageOptionsDao in it.
   */
  private volatile MessageOptionDao messageOptionDao;

  /**
   * Holds the MessageReplyDaoImpl built by messageReplyDao().
   */
  private volatile MessageReplyDao messageReplyDao;

  /**
   * Holds the UserDaoImpl built by userDao().
   */
  private volatile UserDao userDao;

  /**
   * Declared as LocalContactBase, while localContactDao() stores a LocalContactDao here.
   */
  private volatile LocalContactBase localContactDao;

  /**
   * Declared as MessageDao, yet draftDao() stores a DraftDao here. The type converter map at the
   * end also keys this DAO as MessageDao.class.
   */
  private volatile MessageDao draftDao;

  /**
   * Double-checked locking. The fast path returns the cached DAO with no lock. The slow path locks
   * this instance and checks again, so at most one CallDaoImpl is ever built per database
   * instance, even when several threads call this at once.
   */
  @Override
  public CallDao callDao() {
    if (callDao != null) {
      return callDao;
    } else {
      synchronized(this) {
        // The second null check is needed because another thread may have built the DAO while this
        // one waited for the lock. Without it, a second CallDaoImpl would replace the first one.
        if(callDao == null) {
          callDao = new CallDaoImpl(this);
        }
        // Returning inside the lock gives the caller the value this thread just saw, not a later
        // re-read of the field.
        return callDao;
      }
    }
  }

  /**
   * Same lazy pattern as callDao(). After the first call, every caller gets the same ChatDaoImpl
   * instance.
   */
  @Override
  public ChatDao chatDao() {
    if (chatDao != null) {
      return chatDao;
    } else {
      synchronized(this) {
        if(chatDao == null) {
          chatDao = new ChatDaoImpl(this);
        }
        return chatDao;
      }
    }
  }

  /**
   * Builds a DraftDao on first use and returns it typed as MessageDao. All getters lock the same
   * object, so the first calls to different getters wait on each other briefly. Each wait happens
   * at most once per field.
   */
  @Override
  public MessageDao draftDao() {
    if (draftDao != null) {
      return draftDao;
    } else {
      synchronized(this) {
        if(draftDao == null) {
          draftDao = new DraftDao(this);
        }
        return draftDao;
      }
    }
  }

  /**
   * Returns one shared LocalContactDao typed as LocalContactBase. It is created on first call with
   * the same check-lock-recheck steps as the other getters.
   */
  @Override
  public LocalContactBase localContactDao() {
    if (localContactDao != null) {
      return localContactDao;
    } else {
      synchronized(this) {
        if(localContactDao == null) {
          localContactDao = new LocalContactDao(this);
        }
        return localContactDao;
      }
    }
  }

  /**
   * Lazily builds and caches a single AttachmentDaoImpl. Later calls skip the lock entirely once
   * the volatile field is set.
   */
  @Override
  public AttachmentDao attachmentDao() {
    if (attachmentDao != null) {
      return attachmentDao;
    } else {
      synchronized(this) {
        if(attachmentDao == null) {
          attachmentDao = new AttachmentDaoImpl(this);
        }
        return attachmentDao;
      }
    }
  }

  /**
   * Lazily builds one MessageDaoImpl and returns it as MessageDao2.
   */
  @Override
  public MessageDao2 messageDao2() {
    if (messageDao2 != null) {
      return messageDao2;
    } else {
      synchronized(this) {
        if(messageDao2 == null) {
          messageDao2 = new MessageDaoImpl(this);
        }
        return messageDao2;
      }
    }
  }

  /**
   * Lazily builds one MessageForwardDaoImpl. The recheck inside the lock prevents duplicate
   * construction under contention.
   */
  @Override
  public MessageForwardDao messageForwardDao() {
    if (messageForwardDao != null) {
      return messageForwardDao;
    } else {
      synchronized(this) {
        if(messageForwardDao == null) {
          messageForwardDao = new MessageForwardDaoImpl(this);
        }
        return messageForwardDao;
      }
    }
  }

  /**
   * Lazily builds one MessageOptionsDao and returns it as MessageOptionDao.
   */
  @Override
  public MessageOptionDao messageOptionDao() {
    if (messageOptionDao != null) {
      return messageOptionDao;
    } else {
      synchronized(this) {
        if(messageOptionDao == null) {
          messageOptionDao = new MessageOptionsDao(this);
        }
        return messageOptionDao;
      }
    }
  }

  /**
   * Lazily builds one MessageReplyDaoImpl for this database instance.
   */
  @Override
  public MessageReplyDao messageReplyDao() {
    if (messageReplyDao != null) {
      return messageReplyDao;
    } else {
      synchronized(this) {
        if(messageReplyDao == null) {
          messageReplyDao = new MessageReplyDaoImpl(this);
        }
        return messageReplyDao;
      }
    }
  }

  /**
   * Lazily builds one UserDaoImpl for this database instance.
   */
  @Override
  public UserDao userDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  /**
   * Builds the low-level helper that opens the database file. The RoomOpenHelper delegate carries
   * the schema logic, and the factory taken from config supplies the actual SQLite helper that
   * calls back into it.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 25 passed to the delegate is the schema version. RoomOpenHelper compares it with the
    // file's stored version to choose between creating, migrating or just opening.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(25) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Chat is keyed by chat_id alone. Each NOT NULL here must match a notNull of true for the
        // same column in onValidateSchema, or validation reports a mismatch. IF NOT EXISTS leaves
        // an existing table untouched even if its columns differ; onValidateSchema is what catches
        // such a difference.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Chat` (`chat_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `chat_name` TEXT, `chat_snatch_id` TEXT, `avatar` TEXT NOT NULL, `members` TEXT NOT NULL, `admins` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `chat_hash` TEXT, `unreadCount` INTEGER, `lastRead` TEXT NOT NULL, `muteStart` INTEGER NOT NULL, `muteEnd` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `disappearingValue` INTEGER NOT NULL, `disappearingStatus` INTEGER NOT NULL, `chat_hiding` INTEGER NOT NULL, PRIMARY KEY(`chat_id`))");
        // Call is keyed by call_id. Its time and call_status columns accept NULL, while duration,
        // isVideo and isRead do not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Call` (`call_id` TEXT NOT NULL, `opponentId` TEXT NOT NULL, `title` TEXT NOT NULL, `chatName` TEXT, `chatId` TEXT, `call_opponents` TEXT NOT NULL, `time` INTEGER, `duration` INTEGER NOT NULL, `call_status` INTEGER, `isVideo` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `call_dp` TEXT, `messageId` TEXT, PRIMARY KEY(`call_id`))");
        // Message is keyed by message_id alone and declares no index, so lookups by chatId have no
        // index to use.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`message_id` TEXT NOT NULL, `chatId` TEXT NOT NULL, `chatType` INTEGER, `senderId` TEXT NOT NULL, `packetType` INTEGER NOT NULL, `messageType` INTEGER NOT NULL, `msgStatus` INTEGER NOT NULL, `msgStatusLocal` INTEGER NOT NULL, `text` TEXT NOT NULL, `unreadByMe` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `m_update_time` INTEGER NOT NULL, `sendingStage` INTEGER, `sendingStatusStage` INTEGER, `message_ids` TEXT, `message_snatch_id` TEXT, `readTime` INTEGER, `urlInfo` TEXT, PRIMARY KEY(`message_id`))");
        // MessageAttachment has one row per attachment_message_id. Apart from the two type columns
        // and the key, only isCopy is NOT NULL; every other field may be absent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageAttachment` (`attachment_message_id` TEXT NOT NULL, `attachment_packet_type` INTEGER NOT NULL, `attachment_message_type` INTEGER NOT NULL, `localUrl` TEXT, `serverUrl` TEXT, `localThumbnailUrl` TEXT, `thumbnailUrl` TEXT, `filename` TEXT, `filesize` INTEGER, `width` INTEGER, `height` INTEGER, `duration` INTEGER, `wave` TEXT, `sessionId` TEXT, `typeCall` INTEGER, `attachment_status` INTEGER, `success` TEXT, `missed` TEXT, `rejected` TEXT, `fn` TEXT, `phones` TEXT, `emails` TEXT, `attachment_snatch_id` TEXT, `pageCount` INTEGER, `latitude` TEXT, `longitude` TEXT, `place` TEXT, `address` TEXT, `city` TEXT, `category` TEXT, `code` TEXT, `pitch` INTEGER, `downloadProgress` INTEGER, `downloadStatus` INTEGER, `isCopy` INTEGER NOT NULL, `attachment_chat_id` TEXT, `contactUsername` TEXT, PRIMARY KEY(`attachment_message_id`))");
        // MessageOption is keyed by messageId and also requires message_chat_id and isDisappeared
        // to be non-null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageOption` (`messageId` TEXT NOT NULL, `message_chat_id` TEXT NOT NULL, `options_hiding` INTEGER, `disappearing` INTEGER, `options_expire_time` INTEGER, `isDisappeared` INTEGER NOT NULL, `is_message_favourite` INTEGER, `isDelivered` INTEGER, `isRead` INTEGER, `isEdited` INTEGER, PRIMARY KEY(`messageId`))");
        // MessageForward's primary key is forward_original_message_id. onValidateSchema marks the
        // same column with key position 1 and forward_message_id with 0, so both must change
        // together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageForward` (`forward_message_id` TEXT NOT NULL, `forward_original_message_id` TEXT NOT NULL, `forward_senderId` TEXT NOT NULL, `forward_original_chatId` TEXT NOT NULL, `forward_typeMessage` INTEGER NOT NULL, PRIMARY KEY(`forward_original_message_id`))");
        // MessageReply is keyed by reply_message_id. All four columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageReply` (`reply_message_id` TEXT NOT NULL, `reply_original_message_id` TEXT NOT NULL, `reply_sender_id` TEXT NOT NULL, `typeMessage` INTEGER NOT NULL, PRIMARY KEY(`reply_message_id`))");
        // User is keyed by user_id. publicKey, user_emails and user_phones are NOT NULL, so an
        // insert without them fails at the SQLite level.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`user_id` TEXT NOT NULL, `qbId` INTEGER NOT NULL, `snatchId` TEXT NOT NULL, `dp` TEXT, `dpOriginal` TEXT, `isTerminated` INTEGER NOT NULL, `isFriend` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `user_name` TEXT NOT NULL, `onlineStatus` INTEGER, `onlineTime` INTEGER, `visibilitystatus` INTEGER, `visibilitydp` INTEGER, `visibility` INTEGER, `user_hash` TEXT, `status` TEXT, `publicKey` TEXT NOT NULL, `user_emails` TEXT NOT NULL, `user_phones` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
        // LocalContact is keyed by _id, and every column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalContact` (`_id` TEXT NOT NULL, `email` TEXT NOT NULL, `name` TEXT NOT NULL, `phone` TEXT NOT NULL, `snatchId` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        // Draft is keyed by draft_chat_id, so the table holds at most one draft row per chat id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Draft` (`draft_chat_id` TEXT NOT NULL, `draft_text` TEXT NOT NULL, `draft_reply` TEXT, `draft_url_info` TEXT, `draft_attaches` TEXT, PRIMARY KEY(`draft_chat_id`))");
        // room_master_table holds the identity hash RoomOpenHelper checks on every open. It is not
        // dropped by dropAllTables and not cleared by clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must equal the first hash string passed to RoomOpenHelper below. If they
        // differ, opening the file fails. INSERT OR REPLACE on a fixed id keeps this table at one
        // row even if the statement runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1e2bafa755c4090cbd3873df3a72d99f')");
      }

      // Used when Room discards the old schema instead of migrating it. All ten tables are dropped
      // first, and only then are callbacks told, so a callback sees the empty database.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Chat`");
        _db.execSQL("DROP TABLE IF EXISTS `Call`");
        _db.execSQL("DROP TABLE IF EXISTS `Message`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageAttachment`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageOption`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageForward`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageReply`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalContact`");
        _db.execSQL("DROP TABLE IF EXISTS `Draft`");
        // mCallbacks stays null when no callbacks were registered on the builder, hence the null
        // check before looping. The indexed loop visits callbacks in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only for a newly created file, after the tables exist. It does nothing itself except
      // pass the event on to the registered callbacks in order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open. The assignments come before the callbacks so that a callback's onOpen
      // already finds the database set and change tracking in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection on the database object so its later calls use this
        // connection.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection so that changes to the tables it
        // tracks can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration step runs, DBUtil.dropFtsSyncTriggers removes triggers that Room
      // keeps for FTS tables, so migrations can alter tables without those triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the live schema against what this class expects, one table at a time in creation
      // order. It stops at the first table whose TableInfo differs and returns false with an
      // Expected/Found description. RoomOpenHelper treats a false result as an error when opening
      // the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map size 18 matches the Chat column count. Column arguments are: name, SQL type,
        // not-null flag, position in the primary key (1 for the single key column, 0 for none),
        // default value (null meaning no default is expected), and 1 marking the column as coming
        // from an entity.
        final HashMap<String, TableInfo.Column> _columnsChat = new HashMap<String, TableInfo.Column>(18);
        // Worked example: CREATE declares chat_id TEXT NOT NULL with PRIMARY KEY(chat_id), which
        // gives type TEXT, notNull true and key position 1.
        _columnsChat.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 1, null, 1));
        _columnsChat.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        // chat_name has no NOT NULL in CREATE, so notNull is false here. Adding NOT NULL on only
        // one side would fail validation.
        _columnsChat.put("chat_name", new TableInfo.Column("chat_name", "TEXT", false, 0, null, 1));
        _columnsChat.put("chat_snatch_id", new TableInfo.Column("chat_snatch_id", "TEXT", false, 0, null, 1));
        _columnsChat.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, 1));
        _columnsChat.put("members", new TableInfo.Column("members", "TEXT", true, 0, null, 1));
        _columnsChat.put("admins", new TableInfo.Column("admins", "TEXT", true, 0, null, 1));
        _columnsChat.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsChat.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        _columnsChat.put("chat_hash", new TableInfo.Column("chat_hash", "TEXT", false, 0, null, 1));
        _columnsChat.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", false, 0, null, 1));
        _columnsChat.put("lastRead", new TableInfo.Column("lastRead", "TEXT", true, 0, null, 1));
        _columnsChat.put("muteStart", new TableInfo.Column("muteStart", "INTEGER", true, 0, null, 1));
        _columnsChat.put("muteEnd", new TableInfo.Column("muteEnd", "INTEGER", true, 0, null, 1));
        _columnsChat.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, 1));
        _columnsChat.put("disappearingValue", new TableInfo.Column("disappearingValue", "INTEGER", true, 0, null, 1));
        _columnsChat.put("disappearingStatus", new TableInfo.Column("disappearingStatus", "INTEGER", true, 0, null, 1));
        _columnsChat.put("chat_hiding", new TableInfo.Column("chat_hiding", "INTEGER", true, 0, null, 1));
        // Empty sets state that Chat is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChat = new TableInfo("Chat", _columnsChat, _foreignKeysChat, _indicesChat);
        // TableInfo.read builds the same kind of description from the table as it exists in the
        // file, for comparison with the expected one.
        final TableInfo _existingChat = TableInfo.read(_db, "Chat");
        // TableInfo.equals compares the table name, columns, foreign keys and indices. A single
        // differing column makes this branch return early, so later tables go unchecked.
        if (! _infoChat.equals(_existingChat)) {
          // The message names the table, the entity class behind it, and both schemas, so a
          // failure shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "Chat(com.pelretra.data.db.entities.ChatDbStructure).\n"
                  + " Expected:\n" + _infoChat + "\n"
                  + " Found:\n" + _existingChat);
        }
        // Call: 13 columns. Only call_id is in the key, and nullable ones such as time and
        // call_status carry notNull false to match the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCall = new HashMap<String, TableInfo.Column>(13);
        _columnsCall.put("call_id", new TableInfo.Column("call_id", "TEXT", true, 1, null, 1));
        _columnsCall.put("opponentId", new TableInfo.Column("opponentId", "TEXT", true, 0, null, 1));
        _columnsCall.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsCall.put("chatName", new TableInfo.Column("chatName", "TEXT", false, 0, null, 1));
        _columnsCall.put("chatId", new TableInfo.Column("chatId", "TEXT", false, 0, null, 1));
        _columnsCall.put("call_opponents", new TableInfo.Column("call_opponents", "TEXT", true, 0, null, 1));
        _columnsCall.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
        _columnsCall.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsCall.put("call_status", new TableInfo.Column("call_status", "INTEGER", false, 0, null, 1));
        _columnsCall.put("isVideo", new TableInfo.Column("isVideo", "INTEGER", true, 0, null, 1));
        _columnsCall.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        _columnsCall.put("call_dp", new TableInfo.Column("call_dp", "TEXT", false, 0, null, 1));
        _columnsCall.put("messageId", new TableInfo.Column("messageId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCall = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCall = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCall = new TableInfo("Call", _columnsCall, _foreignKeysCall, _indicesCall);
        final TableInfo _existingCall = TableInfo.read(_db, "Call");
        if (! _infoCall.equals(_existingCall)) {
          return new RoomOpenHelper.ValidationResult(false, "Call(com.pelretra.data.db.entities.CallDbStructure).\n"
                  + " Expected:\n" + _infoCall + "\n"
                  + " Found:\n" + _existingCall);
        }
        // Message: 19 columns with message_id as the sole key column. Columns declared without NOT
        // NULL, such as chatType and readTime, are listed as not required.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(19);
        _columnsMessage.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 1, null, 1));
        _columnsMessage.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 0, null, 1));
        _columnsMessage.put("chatType", new TableInfo.Column("chatType", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("senderId", new TableInfo.Column("senderId", "TEXT", true, 0, null, 1));
        _columnsMessage.put("packetType", new TableInfo.Column("packetType", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("msgStatus", new TableInfo.Column("msgStatus", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("msgStatusLocal", new TableInfo.Column("msgStatusLocal", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsMessage.put("unreadByMe", new TableInfo.Column("unreadByMe", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("m_update_time", new TableInfo.Column("m_update_time", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("sendingStage", new TableInfo.Column("sendingStage", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("sendingStatusStage", new TableInfo.Column("sendingStatusStage", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("message_ids", new TableInfo.Column("message_ids", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_snatch_id", new TableInfo.Column("message_snatch_id", "TEXT", false, 0, null, 1));
        _columnsMessage.put("readTime", new TableInfo.Column("readTime", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("urlInfo", new TableInfo.Column("urlInfo", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "Message");
        if (! _infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "Message(com.pelretra.data.db.entities.MessageDbStructure).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // MessageAttachment: 37 columns. Only the key, the two type columns and isCopy are
        // required, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMessageAttachment = new HashMap<String, TableInfo.Column>(37);
        _columnsMessageAttachment.put("attachment_message_id", new TableInfo.Column("attachment_message_id", "TEXT", true, 1, null, 1));
        _columnsMessageAttachment.put("attachment_packet_type", new TableInfo.Column("attachment_packet_type", "INTEGER", true, 0, null, 1));
        _columnsMessageAttachment.put("attachment_message_type", new TableInfo.Column("attachment_message_type", "INTEGER", true, 0, null, 1));
        _columnsMessageAttachment.put("localUrl", new TableInfo.Column("localUrl", "TEXT", false, 0, null, 1));
        _columnsMessageAttachment.put("serverUrl", new TableInfo.Column("serverUrl", "TEXT", false, 0, null, 1));
        _columnsMessageAttachment.put("localThumbnailUrl", new TableInfo.Column("localThumbnailUrl", "TEXT", false, 0, null, 1));
        _columnsMessageAttachment.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, 1));
        _columnsMessageAttachment.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, 1));
        _columnsMessageAttachment.put("filesize", new TableInfo.Column("filesize", "INTEGER", false, 0, null, 1));
        _columnsMessageAttachment.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, 1));
        _columnsMessageAttachment.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, 1));
        _columnsMessageAttachment.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        _columnsMessageAttachment.put("wave", new TableInfo.Column("wave", "TEXT", false, 0, null, 1));
        _columnsMessageAttachment.put("sessionId", new TableInfo.Column("sessionId", "TEXT", false, 0, null, 1));
        _columnsMessageAttachment.put("typeCall", new TableInfo.Column("typeCall", "INTEGER", false, 0, null, 1));
        _columnsMessageAttachment.put("attachment_status", new TableInfo.Column("attachment_status", "INTEGER", false, 0, null, 1));
        _columnsMessageAttachment.put("success", new TableInfo.Column("success", "TEXT", false, 0, null, 1));
        _columnsMessageAttachment.put("missed", new TableInfo.Column("missed", "TEXT", false, 0, null, 1));
        _columnsMessageAttachment.put("rejected", new TableInfo.Column("rejected", "TEXT", false, 0, null, 1));
        _columnsMessageAttachment.put("fn", new TableInfo.Column("fn", "TEXT", false, 0, null, 1));
        _columnsMessageAttachment.put("phones", new TableInfo.Column("phones", "TEXT", false, 0, null, 1));
        _columnsMessageAttachment.put("emails", new TableInfo.Column("emails", "TEXT", false, 0, null, 1));
        _columnsMessageAttachment.put("attachment_snatch_id", new TableInfo.Column("attachment_snatch_id", "TEXT", false, 0, null, 1));
        _columnsMessageAttachment.put("pageCount", new TableInfo.Column("pageCount", "INTEGER", false, 0, null, 1));
        _columnsMessageAttachment.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsMessageAttachment.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        _columnsMessageAttachment.put("place", new TableInfo.Column("place", "TEXT", false, 0, null, 1));
        _columnsMessageAttachment.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsMessageAttachment.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsMessageAttachment.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsMessageAttachment.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsMessageAttachment.put("pitch", new TableInfo.Column("pitch", "INTEGER", false, 0, null, 1));
        _columnsMessageAttachment.put("downloadProgress", new TableInfo.Column("downloadProgress", "INTEGER", false, 0, null, 1));
        _columnsMessageAttachment.put("downloadStatus", new TableInfo.Column("downloadStatus", "INTEGER", false, 0, null, 1));
        _columnsMessageAttachment.put("isCopy", new TableInfo.Column("isCopy", "INTEGER", true, 0, null, 1));
        _columnsMessageAttachment.put("attachment_chat_id", new TableInfo.Column("attachment_chat_id", "TEXT", false, 0, null, 1));
        _columnsMessageAttachment.put("contactUsername", new TableInfo.Column("contactUsername", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageAttachment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageAttachment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageAttachment = new TableInfo("MessageAttachment", _columnsMessageAttachment, _foreignKeysMessageAttachment, _indicesMessageAttachment);
        final TableInfo _existingMessageAttachment = TableInfo.read(_db, "MessageAttachment");
        if (! _infoMessageAttachment.equals(_existingMessageAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageAttachment(com.pelretra.data.db.entities.AttachmentDbStructure).\n"
                  + " Expected:\n" + _infoMessageAttachment + "\n"
                  + " Found:\n" + _existingMessageAttachment);
        }
        // MessageOption: 10 columns keyed by messageId. The required columns are message_chat_id
        // and isDisappeared.
        final HashMap<String, TableInfo.Column> _columnsMessageOption = new HashMap<String, TableInfo.Column>(10);
        _columnsMessageOption.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, 1));
        _columnsMessageOption.put("message_chat_id", new TableInfo.Column("message_chat_id", "TEXT", true, 0, null, 1));
        _columnsMessageOption.put("options_hiding", new TableInfo.Column("options_hiding", "INTEGER", false, 0, null, 1));
        _columnsMessageOption.put("disappearing", new TableInfo.Column("disappearing", "INTEGER", false, 0, null, 1));
        _columnsMessageOption.put("options_expire_time", new TableInfo.Column("options_expire_time", "INTEGER", false, 0, null, 1));
        _columnsMessageOption.put("isDisappeared", new TableInfo.Column("isDisappeared", "INTEGER", true, 0, null, 1));
        _columnsMessageOption.put("is_message_favourite", new TableInfo.Column("is_message_favourite", "INTEGER", false, 0, null, 1));
        _columnsMessageOption.put("isDelivered", new TableInfo.Column("isDelivered", "INTEGER", false, 0, null, 1));
        _columnsMessageOption.put("isRead", new TableInfo.Column("isRead", "INTEGER", false, 0, null, 1));
        _columnsMessageOption.put("isEdited", new TableInfo.Column("isEdited", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageOption = new TableInfo("MessageOption", _columnsMessageOption, _foreignKeysMessageOption, _indicesMessageOption);
        final TableInfo _existingMessageOption = TableInfo.read(_db, "MessageOption");
        if (! _infoMessageOption.equals(_existingMessageOption)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageOption(com.pelretra.data.db.entities.MessageOptionsDbStructure).\n"
                  + " Expected:\n" + _infoMessageOption + "\n"
                  + " Found:\n" + _existingMessageOption);
        }
        // MessageForward: 5 columns, all required. Note the key position below: 0 for
        // forward_message_id and 1 for forward_original_message_id.
        final HashMap<String, TableInfo.Column> _columnsMessageForward = new HashMap<String, TableInfo.Column>(5);
        _columnsMessageForward.put("forward_message_id", new TableInfo.Column("forward_message_id", "TEXT", true, 0, null, 1));
        _columnsMessageForward.put("forward_original_message_id", new TableInfo.Column("forward_original_message_id", "TEXT", true, 1, null, 1));
        _columnsMessageForward.put("forward_senderId", new TableInfo.Column("forward_senderId", "TEXT", true, 0, null, 1));
        _columnsMessageForward.put("forward_original_chatId", new TableInfo.Column("forward_original_chatId", "TEXT", true, 0, null, 1));
        _columnsMessageForward.put("forward_typeMessage", new TableInfo.Column("forward_typeMessage", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageForward = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageForward = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageForward = new TableInfo("MessageForward", _columnsMessageForward, _foreignKeysMessageForward, _indicesMessageForward);
        final TableInfo _existingMessageForward = TableInfo.read(_db, "MessageForward");
        if (! _infoMessageForward.equals(_existingMessageForward)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageForward(com.pelretra.data.db.entities.MessageForwardDbStructure).\n"
                  + " Expected:\n" + _infoMessageForward + "\n"
                  + " Found:\n" + _existingMessageForward);
        }
        // MessageReply: 4 required columns with reply_message_id as key.
        final HashMap<String, TableInfo.Column> _columnsMessageReply = new HashMap<String, TableInfo.Column>(4);
        _columnsMessageReply.put("reply_message_id", new TableInfo.Column("reply_message_id", "TEXT", true, 1, null, 1));
        _columnsMessageReply.put("reply_original_message_id", new TableInfo.Column("reply_original_message_id", "TEXT", true, 0, null, 1));
        _columnsMessageReply.put("reply_sender_id", new TableInfo.Column("reply_sender_id", "TEXT", true, 0, null, 1));
        _columnsMessageReply.put("typeMessage", new TableInfo.Column("typeMessage", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageReply = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageReply = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageReply = new TableInfo("MessageReply", _columnsMessageReply, _foreignKeysMessageReply, _indicesMessageReply);
        final TableInfo _existingMessageReply = TableInfo.read(_db, "MessageReply");
        if (! _infoMessageReply.equals(_existingMessageReply)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageReply(com.pelretra.data.db.entities.MessageReplyDbStructure).\n"
                  + " Expected:\n" + _infoMessageReply + "\n"
                  + " Found:\n" + _existingMessageReply);
        }
        // User: 20 columns keyed by user_id. The visibility, online and hash columns are nullable,
        // while identity, flags, name, publicKey, emails and phones are required.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(20);
        _columnsUser.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
        _columnsUser.put("qbId", new TableInfo.Column("qbId", "INTEGER", true, 0, null, 1));
        _columnsUser.put("snatchId", new TableInfo.Column("snatchId", "TEXT", true, 0, null, 1));
        _columnsUser.put("dp", new TableInfo.Column("dp", "TEXT", false, 0, null, 1));
        _columnsUser.put("dpOriginal", new TableInfo.Column("dpOriginal", "TEXT", false, 0, null, 1));
        _columnsUser.put("isTerminated", new TableInfo.Column("isTerminated", "INTEGER", true, 0, null, 1));
        _columnsUser.put("isFriend", new TableInfo.Column("isFriend", "INTEGER", true, 0, null, 1));
        _columnsUser.put("isBlocked", new TableInfo.Column("isBlocked", "INTEGER", true, 0, null, 1));
        _columnsUser.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        _columnsUser.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, null, 1));
        _columnsUser.put("onlineStatus", new TableInfo.Column("onlineStatus", "INTEGER", false, 0, null, 1));
        _columnsUser.put("onlineTime", new TableInfo.Column("onlineTime", "INTEGER", false, 0, null, 1));
        _columnsUser.put("visibilitystatus", new TableInfo.Column("visibilitystatus", "INTEGER", false, 0, null, 1));
        _columnsUser.put("visibilitydp", new TableInfo.Column("visibilitydp", "INTEGER", false, 0, null, 1));
        _columnsUser.put("visibility", new TableInfo.Column("visibility", "INTEGER", false, 0, null, 1));
        _columnsUser.put("user_hash", new TableInfo.Column("user_hash", "TEXT", false, 0, null, 1));
        _columnsUser.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsUser.put("publicKey", new TableInfo.Column("publicKey", "TEXT", true, 0, null, 1));
        _columnsUser.put("user_emails", new TableInfo.Column("user_emails", "TEXT", true, 0, null, 1));
        _columnsUser.put("user_phones", new TableInfo.Column("user_phones", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.pelretra.data.db.entities.UserDbStructure).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // LocalContact: 5 required TEXT columns keyed by _id.
        final HashMap<String, TableInfo.Column> _columnsLocalContact = new HashMap<String, TableInfo.Column>(5);
        _columnsLocalContact.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsLocalContact.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsLocalContact.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsLocalContact.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, 1));
        _columnsLocalContact.put("snatchId", new TableInfo.Column("snatchId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalContact = new TableInfo("LocalContact", _columnsLocalContact, _foreignKeysLocalContact, _indicesLocalContact);
        final TableInfo _existingLocalContact = TableInfo.read(_db, "LocalContact");
        if (! _infoLocalContact.equals(_existingLocalContact)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalContact(com.pelretra.data.db.entities.LocalContactDbStructure).\n"
                  + " Expected:\n" + _infoLocalContact + "\n"
                  + " Found:\n" + _existingLocalContact);
        }
        // Draft: 5 columns keyed by draft_chat_id. Only the key and draft_text are required.
        final HashMap<String, TableInfo.Column> _columnsDraft = new HashMap<String, TableInfo.Column>(5);
        _columnsDraft.put("draft_chat_id", new TableInfo.Column("draft_chat_id", "TEXT", true, 1, null, 1));
        _columnsDraft.put("draft_text", new TableInfo.Column("draft_text", "TEXT", true, 0, null, 1));
        _columnsDraft.put("draft_reply", new TableInfo.Column("draft_reply", "TEXT", false, 0, null, 1));
        _columnsDraft.put("draft_url_info", new TableInfo.Column("draft_url_info", "TEXT", false, 0, null, 1));
        _columnsDraft.put("draft_attaches", new TableInfo.Column("draft_attaches", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraft = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraft = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDraft = new TableInfo("Draft", _columnsDraft, _foreignKeysDraft, _indicesDraft);
        final TableInfo _existingDraft = TableInfo.read(_db, "Draft");
        if (! _infoDraft.equals(_existingDraft)) {
          return new RoomOpenHelper.ValidationResult(false, "Draft(com.pelretra.data.db.entities.DraftDbStructure).\n"
                  + " Expected:\n" + _infoDraft + "\n"
                  + " Found:\n" + _existingDraft);
        }
        // Reached only when all ten tables matched. A null message goes with a valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing runs after migrations. The FTS triggers dropped in onPreMigrate are not recreated
      // here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "1e2bafa755c4090cbd3873df3a72d99f", "2b40a0e7f65612c355eed7221090420f");
    // Builds the SQLite helper configuration from the builder's context and file name, with the
    // RoomOpenHelper as callback. That way the helper's create, upgrade and open events reach the
    // delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
    // The factory comes from the builder's configuration, so the SQLite implementation can be
    // swapped without touching this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose changes observers can watch. A table left out of this list would create
   * no change events for its writes.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty maps: no FTS shadow tables and no views are declared, so each name below is tracked as
    // a plain table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must stay identical to the ones in createAllTables, since the tracker looks
    // tables up by name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Chat","Call","Message","MessageAttachment","MessageOption","MessageForward","MessageReply","User","LocalContact","Draft");
  }

  /**
   * Empties all ten tables but keeps their schema and room_master_table. The caller must be off
   * the main thread.
   */
  @Override
  public void clearAllTables() {
    // Fails immediately on the main thread, since the deletes and VACUUM below block until done.
    super.assertNotMainThread();
    // Gets a writable connection, opening the database first if it is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Runs all ten deletes in one transaction through Room's own begin/end, so either every
      // table is emptied or, on an exception, none is.
      super.beginTransaction();
      // The CREATE statements declare no foreign keys, so the order of these deletes does not
      // matter.
      _db.execSQL("DELETE FROM `Chat`");
      _db.execSQL("DELETE FROM `Call`");
      _db.execSQL("DELETE FROM `Message`");
      _db.execSQL("DELETE FROM `MessageAttachment`");
      _db.execSQL("DELETE FROM `MessageOption`");
      _db.execSQL("DELETE FROM `MessageForward`");
      _db.execSQL("DELETE FROM `MessageReply`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `LocalContact`");
      _db.execSQL("DELETE FROM `Draft`");
      // Only reached if every DELETE succeeded. Without this call, endTransaction rolls everything
      // back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. It sits in finally so that a failing DELETE still releases the
      // transaction before the exception leaves the method.
      super.endTransaction();
      // Flush the WAL and reclaim space once no transaction is open
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller was already inside an outer
      // transaction, endTransaction above only closes the inner level, inTransaction() stays true,
      // and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO type, as returned by the getters above, to the converter classes its
   * implementation declares. Room uses this map to match type converters supplied on the builder
   * against the DAOs that need them.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChatDao.class, ChatDaoImpl.getRequiredConverters());
    // CallDao and AttachmentDao below map to their implementations' emptyClassList(), while the
    // other DAOs report through getRequiredConverters().
    _typeConvertersMap.put(CallDao.class, CallDaoImpl.emptyClassList());
    _typeConvertersMap.put(MessageDao2.class, MessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AttachmentDao.class, AttachmentDaoImpl.emptyClassList());
    _typeConvertersMap.put(MessageForwardDao.class, MessageForwardDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MessageOptionDao.class, MessageOptionsDao.getRequiredConverters());
    _typeConvertersMap.put(MessageReplyDao.class, MessageReplyDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
    // Keyed by LocalContactBase, the declared type of the localContactDao() getter, not by the
    // LocalContactDao implementation.
    _typeConvertersMap.put(LocalContactBase.class, LocalContactDao.emptyClassList());
    // Keyed by MessageDao.class because draftDao() is declared to return MessageDao. The
    // converters come from DraftDao.getRequiredTypeConverters().
    _typeConvertersMap.put(MessageDao.class, DraftDao.getRequiredTypeConverters());
    return _typeConvertersMap;
  }
}
