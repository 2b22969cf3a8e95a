package app.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.converter.StringListConverter;

import com.pelretra.data.db.entities.AttachResponseDbStructure;
import com.pelretra.data.db.entities.AttachmentDbStructure;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Subclass of AttachmentDao that supplies the SQL for its query methods and wraps the base class's
 * own upsert and delete methods in transactions. Every field is final and assigned in the
 * constructor, and no method reassigns them. The adapters and the shared delete statement
 * therefore live as long as this object and are reused by every call, instead of being rebuilt per
 * call.
 */
public final class AttachmentDaoImpl extends AttachmentDao {
  /**
   * The database that every adapter, statement and query in this class is bound to. Transactions
   * are begun and ended on it directly rather than through a helper. A caller that already holds a
   * transaction on the same thread therefore gets these writes nested inside its own transaction,
   * and they commit only when that outer transaction commits.
   */
  private final RoomDatabase database;

  /**
   * One converter instance shared by all four bind methods and by every read path. fromList turns
   * the success, missed and rejected lists into a single string column value, and toList turns
   * that stored string back into a List. When fromList returns null, the bind code stores SQL
   * NULL. When a column is NULL on read, toList receives a null string, and the converter alone
   * decides what list that becomes.
   */
  private final StringListConverter converter = new StringListConverter();

  /**
   * Insert adapter for the response type. It writes 35 columns and leaves localUrl and
   * localThumbnailUrl out, so a row created through it gets whatever default the table defines for
   * those two columns. Only insertResponse uses it in this class.
   */
  private final EntityInsertionAdapter<AttachResponseDbStructure> attachResponseInsertion;

  /**
   * Insert adapter for the full attachment type. It writes all 37 columns, including the two local
   * URL columns that the response adapters skip. Only insertAttachment uses it in this class.
   */
  private final EntityInsertionAdapter<AttachmentDbStructure> attachmentInsertion;

  /**
   * Update adapter for the full attachment type. It binds 37 SET values plus one WHERE value, 38
   * in all, and finds the row by attachment_message_id. Only updateAttachment uses it in this
   * class.
   */
  private final EntityDeletionOrUpdateAdapter<AttachmentDbStructure> attachmentUpdate;

  /**
   * Update adapter for the response type. Its SET list omits localUrl and localThumbnailUrl. An
   * update through it therefore rewrites every other column, while the two local columns keep the
   * values already stored in the matched row.
   */
  private final EntityDeletionOrUpdateAdapter<AttachResponseDbStructure> attachResponseUpdate;

  /**
   * Single delete statement reused by deleteByChatAndMessage and by its Completable form. Each
   * caller acquires it, binds both arguments, runs it and releases it. Room hands out the cached
   * compiled statement when it is free and compiles a separate copy when another caller is holding
   * it, so two overlapping deletes never share bound arguments.
   */
  private final SharedSQLiteStatement deleteStatement;

  /**
   * Builds the four entity adapters and the delete statement as anonymous subclasses. No SQL is
   * compiled here: each object only returns its text from createQuery, and Room compiles that text
   * when the statement is first acquired. A mistake in any SQL string therefore surfaces on the
   * first call that uses it, not when this object is created.
   */
  public AttachmentDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // Each adapter pairs one createQuery text with one bind method that fills that text's
    // placeholders. Room calls bind once for every object passed to insert, using the same
    // compiled statement each time.
    this.attachResponseInsertion = new EntityInsertionAdapter<AttachResponseDbStructure>(__db) {
      // Binds one response object into the 35 placeholders of the insert below, in the same order
      // as the column list in createQuery. Positions are 1-based and fixed. Moving or dropping a
      // single line would shift every later value into the wrong column without raising any error,
      // because SQLite does not check that values match column meanings. Each nullable getter gets
      // a null check, so a missing value is stored as SQL NULL rather than causing a failed
      // unboxing.
      @Override
      public void bind(SupportSQLiteStatement stmt, AttachResponseDbStructure value) {
        // attachment_message_id takes position 1 here and in every other bind method of this
        // class. The key column therefore keeps the same slot in both inserts and both updates,
        // and only the WHERE slot of the updates differs.
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        // packetType and messageType have no null branch. They go straight through bindLong and
        // are read back later with plain getInt, so every row written by this class carries a
        // number in both columns.
        stmt.bindLong(2, value.getPacketType());
        stmt.bindLong(3, value.getMessageType());
        if (value.getServerUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getServerUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumbnailUrl());
        }
        if (value.getFilename() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFilename());
        }
        // filesize is the first nullable numeric column. After the null check, its boxed value is
        // unboxed into bindLong. width, height, duration, typeCall, status, pageCount, pitch and
        // the two download fields follow the same check-then-bindLong pattern, so none of them can
        // throw on a null value here.
        if (value.getFilesize() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFilesize());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getHeight());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDuration());
        }
        if (value.getWave() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWave());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSessionId());
        }
        if (value.getTypeCall() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTypeCall());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getStatus());
        }
        // The three list fields are never bound as lists. The converter first turns each one into
        // a single string. The converter's result, not the original list, then decides between
        // bindString and bindNull. Example: if fromList returns null for the success list,
        // position 15 is bound to NULL even though the object held a list reference.
        String _tmp;
        _tmp = converter.fromList(value.getSuccess());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        String _tmp_1;
        _tmp_1 = converter.fromList(value.getMissed());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        String _tmp_2;
        _tmp_2 = converter.fromList(value.getRejected());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        if (value.getFn() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFn());
        }
        if (value.getPhones() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPhones());
        }
        if (value.getEmails() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEmails());
        }
        // attachment_snatch_id sits at position 21 in both response bindings but at position 23 in
        // both attachment bindings. The difference comes from the attachment form placing localUrl
        // and localThumbnailUrl ahead of it.
        if (value.getSnatchId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSnatchId());
        }
        if (value.getPageCount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getPageCount());
        }
        // latitude and longitude are bound as strings, not numbers. They are therefore stored
        // exactly as the object holds them and are read back with getString, with no numeric
        // conversion in either direction.
        if (value.getLatitude() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLongitude());
        }
        if (value.getPlace() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPlace());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCity());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCategory());
        }
        if (value.getCode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCode());
        }
        if (value.getPitch() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getPitch());
        }
        if (value.getDownloadProgress() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getDownloadProgress());
        }
        if (value.getDownloadStatus() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getDownloadStatus());
        }
        // isCopy is a primitive boolean, so it needs no null branch. True is stored as 1 and false
        // as 0 at position 33.
        final int _tmp_3;
        _tmp_3 = value.isCopy() ? 1 : 0;
        stmt.bindLong(33, _tmp_3);
        if (value.getChatId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getChatId());
        }
        // contactUsername at position 35 is the last placeholder. The VALUES list below has
        // exactly 35 question marks, one for each bound position, and adding a column means adding
        // a name, a question mark and a bind call together.
        if (value.getContactUsername() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getContactUsername());
        }
      }

      // OR IGNORE means a row that would break a table constraint, such as a key that is already
      // present, is skipped without an exception, and the row already stored stays unchanged.
      // Because the insert returns nothing to the caller here, the caller cannot tell a skipped
      // row from a written one.
      @Override
      public String createQuery() {
        // The nth column name receives the value bound at position n. localUrl and
        // localThumbnailUrl do not appear, so this statement never writes them.
        return "INSERT OR IGNORE INTO `MessageAttachment` (`attachment_message_id`,`attachment_packet_type`,`attachment_message_type`,`serverUrl`,`thumbnailUrl`,`filename`,`filesize`,`width`,`height`,`duration`,`wave`,`sessionId`,`typeCall`,`attachment_status`,`success`,`missed`,`rejected`,`fn`,`phones`,`emails`,`attachment_snatch_id`,`pageCount`,`latitude`,`longitude`,`place`,`address`,`city`,`category`,`code`,`pitch`,`downloadProgress`,`downloadStatus`,`isCopy`,`attachment_chat_id`,`contactUsername`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.attachmentInsertion = new EntityInsertionAdapter<AttachmentDbStructure>(__db) {
      // Same binding scheme as the response insert, but for 37 columns. localUrl at position 4 and
      // localThumbnailUrl at position 6 push every later column down. For example, serverUrl moves
      // from 4 to 5, thumbnailUrl from 5 to 7, and contactUsername ends at 37 instead of 35.
      @Override
      public void bind(SupportSQLiteStatement stmt, AttachmentDbStructure value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        stmt.bindLong(2, value.getPacketType());
        stmt.bindLong(3, value.getMessageType());
        // Only this adapter and attachmentUpdate bind localUrl; the two response adapters never
        // touch it.
        if (value.getLocalUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocalUrl());
        }
        if (value.getServerUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getServerUrl());
        }
        // localThumbnailUrl, like localUrl, appears only in the full attachment bindings. It sits
        // between serverUrl and thumbnailUrl.
        if (value.getLocalThumbnailUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocalThumbnailUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbnailUrl());
        }
        if (value.getFilename() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFilename());
        }
        if (value.getFilesize() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFilesize());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getHeight());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getDuration());
        }
        if (value.getWave() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWave());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSessionId());
        }
        if (value.getTypeCall() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTypeCall());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getStatus());
        }
        // The list columns shift along with the rest. success, missed and rejected go to positions
        // 17, 18 and 19 here, two slots later than in the response binding.
        String _tmp;
        _tmp = converter.fromList(value.getSuccess());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
        String _tmp_1;
        _tmp_1 = converter.fromList(value.getMissed());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        String _tmp_2;
        _tmp_2 = converter.fromList(value.getRejected());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        if (value.getFn() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFn());
        }
        if (value.getPhones() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPhones());
        }
        if (value.getEmails() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEmails());
        }
        if (value.getSnatchId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSnatchId());
        }
        if (value.getPageCount() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getPageCount());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getLongitude());
        }
        if (value.getPlace() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPlace());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCity());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCategory());
        }
        if (value.getCode() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCode());
        }
        if (value.getPitch() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getPitch());
        }
        if (value.getDownloadProgress() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getDownloadProgress());
        }
        if (value.getDownloadStatus() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getDownloadStatus());
        }
        // isCopy lands on position 35 here. The same 1-or-0 encoding is decoded on read as
        // getInt(...) != 0.
        final int _tmp_3;
        _tmp_3 = value.isCopy() ? 1 : 0;
        stmt.bindLong(35, _tmp_3);
        if (value.getChatId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getChatId());
        }
        if (value.getContactUsername() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getContactUsername());
        }
      }

      // Same OR IGNORE conflict rule as the response insert, with 37 named columns and 37
      // placeholders. Both inserts target MessageAttachment, so they compete for the same rows
      // under whatever constraints the table declares.
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `MessageAttachment` (`attachment_message_id`,`attachment_packet_type`,`attachment_message_type`,`localUrl`,`serverUrl`,`localThumbnailUrl`,`thumbnailUrl`,`filename`,`filesize`,`width`,`height`,`duration`,`wave`,`sessionId`,`typeCall`,`attachment_status`,`success`,`missed`,`rejected`,`fn`,`phones`,`emails`,`attachment_snatch_id`,`pageCount`,`latitude`,`longitude`,`place`,`address`,`city`,`category`,`code`,`pitch`,`downloadProgress`,`downloadStatus`,`isCopy`,`attachment_chat_id`,`contactUsername`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.attachmentUpdate = new EntityDeletionOrUpdateAdapter<AttachmentDbStructure>(__db) {
      // Binds all 37 SET values in the same order as attachmentInsertion, then the WHERE value at
      // position 38. The SET positions must stay aligned with the column list in createQuery
      // below, and the WHERE slot must stay last.
      @Override
      public void bind(SupportSQLiteStatement stmt, AttachmentDbStructure value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        stmt.bindLong(2, value.getPacketType());
        stmt.bindLong(3, value.getMessageType());
        if (value.getLocalUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocalUrl());
        }
        if (value.getServerUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getServerUrl());
        }
        if (value.getLocalThumbnailUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocalThumbnailUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbnailUrl());
        }
        if (value.getFilename() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFilename());
        }
        if (value.getFilesize() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFilesize());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getHeight());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getDuration());
        }
        if (value.getWave() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWave());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSessionId());
        }
        if (value.getTypeCall() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTypeCall());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getStatus());
        }
        String _tmp;
        _tmp = converter.fromList(value.getSuccess());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
        String _tmp_1;
        _tmp_1 = converter.fromList(value.getMissed());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        String _tmp_2;
        _tmp_2 = converter.fromList(value.getRejected());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        if (value.getFn() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFn());
        }
        if (value.getPhones() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPhones());
        }
        if (value.getEmails() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEmails());
        }
        if (value.getSnatchId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSnatchId());
        }
        if (value.getPageCount() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getPageCount());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getLongitude());
        }
        if (value.getPlace() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPlace());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCity());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCategory());
        }
        if (value.getCode() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCode());
        }
        if (value.getPitch() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getPitch());
        }
        if (value.getDownloadProgress() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getDownloadProgress());
        }
        if (value.getDownloadStatus() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getDownloadStatus());
        }
        final int _tmp_3;
        _tmp_3 = value.isCopy() ? 1 : 0;
        stmt.bindLong(35, _tmp_3);
        if (value.getChatId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getChatId());
        }
        if (value.getContactUsername() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getContactUsername());
        }
        // Position 38 is the WHERE key, taken from the same getter as position 1. The row is found
        // by its current message id, and that same id is written back, so an update through this
        // adapter leaves the row under the same key. A null id binds NULL, and because NULL = NULL
        // is not true in SQL, no row is updated.
        if (value.getMessageId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getMessageId());
        }
      }

      // OR REPLACE changes what happens on a constraint conflict during the update. Instead of
      // failing, SQLite deletes the rows that clash with the new values and then applies the
      // update. A message id that is not in the table matches nothing, so nothing is updated and
      // nothing is inserted.
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `MessageAttachment` SET `attachment_message_id` = ?,`attachment_packet_type` = ?,`attachment_message_type` = ?,`localUrl` = ?,`serverUrl` = ?,`localThumbnailUrl` = ?,`thumbnailUrl` = ?,`filename` = ?,`filesize` = ?,`width` = ?,`height` = ?,`duration` = ?,`wave` = ?,`sessionId` = ?,`typeCall` = ?,`attachment_status` = ?,`success` = ?,`missed` = ?,`rejected` = ?,`fn` = ?,`phones` = ?,`emails` = ?,`attachment_snatch_id` = ?,`pageCount` = ?,`latitude` = ?,`longitude` = ?,`place` = ?,`address` = ?,`city` = ?,`category` = ?,`code` = ?,`pitch` = ?,`downloadProgress` = ?,`downloadStatus` = ?,`isCopy` = ?,`attachment_chat_id` = ?,`contactUsername` = ? WHERE `attachment_message_id` = ?";
      }
    };
    this.attachResponseUpdate = new EntityDeletionOrUpdateAdapter<AttachResponseDbStructure>(__db) {
      // Response version of the update, with 35 SET values and the WHERE key at position 36.
      // Because localUrl and localThumbnailUrl are skipped here, updateResponse can rewrite the
      // server-side fields without erasing local values already stored in the row.
      @Override
      public void bind(SupportSQLiteStatement stmt, AttachResponseDbStructure value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        stmt.bindLong(2, value.getPacketType());
        stmt.bindLong(3, value.getMessageType());
        if (value.getServerUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getServerUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumbnailUrl());
        }
        if (value.getFilename() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFilename());
        }
        if (value.getFilesize() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFilesize());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getHeight());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDuration());
        }
        if (value.getWave() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWave());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSessionId());
        }
        if (value.getTypeCall() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTypeCall());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getStatus());
        }
        String _tmp;
        _tmp = converter.fromList(value.getSuccess());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        String _tmp_1;
        _tmp_1 = converter.fromList(value.getMissed());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        String _tmp_2;
        _tmp_2 = converter.fromList(value.getRejected());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        if (value.getFn() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFn());
        }
        if (value.getPhones() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPhones());
        }
        if (value.getEmails() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEmails());
        }
        if (value.getSnatchId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSnatchId());
        }
        if (value.getPageCount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getPageCount());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLongitude());
        }
        if (value.getPlace() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPlace());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCity());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCategory());
        }
        if (value.getCode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCode());
        }
        if (value.getPitch() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getPitch());
        }
        if (value.getDownloadProgress() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getDownloadProgress());
        }
        if (value.getDownloadStatus() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getDownloadStatus());
        }
        final int _tmp_3;
        _tmp_3 = value.isCopy() ? 1 : 0;
        stmt.bindLong(33, _tmp_3);
        if (value.getChatId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getChatId());
        }
        if (value.getContactUsername() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getContactUsername());
        }
        // The WHERE key is at position 36, two slots earlier than in attachmentUpdate because two
        // SET columns are absent. The same null rule applies: a null message id matches no row.
        if (value.getMessageId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getMessageId());
        }
      }

      @Override
      public String createQuery() {
        // The column list and its order must match the 35 bind calls above one for one. localUrl
        // and localThumbnailUrl are not named, so this UPDATE leaves them as stored.
        return "UPDATE OR REPLACE `MessageAttachment` SET `attachment_message_id` = ?,`attachment_packet_type` = ?,`attachment_message_type` = ?,`serverUrl` = ?,`thumbnailUrl` = ?,`filename` = ?,`filesize` = ?,`width` = ?,`height` = ?,`duration` = ?,`wave` = ?,`sessionId` = ?,`typeCall` = ?,`attachment_status` = ?,`success` = ?,`missed` = ?,`rejected` = ?,`fn` = ?,`phones` = ?,`emails` = ?,`attachment_snatch_id` = ?,`pageCount` = ?,`latitude` = ?,`longitude` = ?,`place` = ?,`address` = ?,`city` = ?,`category` = ?,`code` = ?,`pitch` = ?,`downloadProgress` = ?,`downloadStatus` = ?,`isCopy` = ?,`attachment_chat_id` = ?,`contactUsername` = ? WHERE `attachment_message_id` = ?";
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      // Shared delete used by both deleteByChatAndMessage variants. A row is removed only when
      // both attachment_chat_id and attachment_message_id match. A row with the right message id
      // under a different chat stays.
      @Override
      public String createQuery() {
        // Position 1 is the chat id and position 2 the message id, matching the bind order in both
        // callers. Passing null for either binds NULL, and = NULL is never true, so such a call
        // deletes nothing and reports no error.
        final String _query = "DELETE FROM MessageAttachment WHERE attachment_chat_id = ? AND attachment_message_id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the shared immutable empty list from Collections, typed for Class objects. The same
   * instance comes back on every call, and adding to it throws UnsupportedOperationException.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  /**
   * Blocking delete of one attachment row, identified by chat id and message id together. It runs
   * on the calling thread. The statement is bound before the transaction starts and is executed
   * inside it, so only the execution is covered by the transaction.
   */
  @Override
  public void deleteByChatAndMessage(String chatId, String messageId) {
    // Room's guard that throws if this blocking call is made from within a suspending coroutine
    // transaction. It runs before anything is acquired, so a failed check leaves the shared
    // statement untouched.
    database.assertNotSuspendingTransaction();
    // Takes the shared statement, which must be handed back through release in the finally block
    // below. Until it is released, a concurrent caller receives a separately compiled copy rather
    // than this one.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    // Arguments are bound by 1-based index: 1 for the chat id and 2 for the message id, matching
    // the order of the question marks in the DELETE text.
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    // The write always follows the same order: c() first, then the statement, then I(). If Observable()
    // throws, I() is skipped, while i() still runs in finally.
    database.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed, but the count is discarded.
      // Deleting a row that does not exist therefore looks the same to the caller as deleting one
      // that did.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The statement is returned after endTransaction and inside finally, so it is released
      // whether the delete succeeded, matched nothing or threw. Without this call, the cached
      // statement would stay marked as in use, and every later call would compile a fresh copy.
      deleteStatement.release(_stmt);
    }
  }

  /**
   * Deferred form of the same delete. Nothing runs when this method returns. The Callable runs
   * each time the Completable is subscribed, on whatever thread the subscription uses, and each
   * run deletes again. Errors from SQLite reach the subscriber through onError.
   */
  @Override
  public Completable deleteByChatAndMessageCompletable(final String chatId, final String messageId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired and bound inside call, not when the Completable is built. Each
        // subscription therefore binds the captured chatId and messageId itself and releases the
        // statement in its own finally block.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        int _argIndex = 1;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        _argIndex = 2;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
          deleteStatement.release(_stmt);
        }
        // Completable.fromCallable ignores the returned value; null only satisfies the
        // Callable<Void> signature.
        return null;
      }
    });
  }

  /**
   * Deletes every attachment row whose chat id is in the given list, using one statement in one
   * transaction, once subscribed. The list reference is read at subscription time. Changes made to
   * the list after this call but before subscription therefore change what gets deleted.
   */
  @Override
  public Completable deleteByChatIdsCompletable(final List<String> chatIds) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The IN list is sized to the input: appendPlaceholders writes one question mark per
        // element, separated by commas. Example: two chat ids produce DELETE FROM
        // MessageAttachment WHERE attachment_chat_id IN (?,?). An empty list produces IN (), which
        // SQLite accepts and which matches no row.
        _stringBuilder.append("DELETE FROM MessageAttachment WHERE attachment_chat_id IN (");
        final int _inputSize = chatIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The SQL text changes with the list size, so it cannot use a shared cached statement. A
        // new statement is compiled on every subscription.
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        // List elements are bound to positions 1 through n in iteration order. A null element
        // binds NULL, which no chat id equals, so it only uses up a slot without widening the
        // delete.
        for (String _item : chatIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        database.beginTransaction();
        try {
          // The row count is discarded here as well, so the Completable completes the same way
          // whether zero rows or many were removed.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Maybe<AttachmentDbStructure> findMaybeByMessageId(String messageId) {
    final String _sql = "SELECT * FROM MessageAttachment WHERE attachment_message_id = ? LIMIT 1";
    // Takes a pooled query object sized for one argument. It is not released after a run; the
    // finalize override at the end of the Callable hands it back, so the bound argument stays
    // valid for repeated subscriptions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    return Maybe.fromCallable(new Callable<AttachmentDbStructure>() {
      @Override
      public AttachmentDbStructure call() throws Exception {
        // false means the cursor is not copied into memory first, and null means there is no
        // cancellation signal. The cursor therefore reads straight from the database and must be
        // closed, which the finally block below does.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once per run instead of being assumed from the
          // SELECT * order. If any of the 37 names is missing from the result,
          // getColumnIndexOrThrow throws, and the subscriber receives the error instead of a
          // half-filled object.
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_message_id");
          final int _cursorIndexOfPacketType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_packet_type");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_message_type");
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
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_snatch_id");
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
          final int _cursorIndexOfCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "isCopy");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_chat_id");
          final int _cursorIndexOfContactUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "contactUsername");
          final AttachmentDbStructure _result;
          // LIMIT 1 means the cursor holds at most one row. moveToFirst returns false when it
          // holds none, which leads to the null result below.
          if(_cursor.moveToFirst()) {
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final int _tmpPacketType;
            // Packet type and message type are read with plain getInt and no isNull check, so a
            // NULL stored in either column comes back as 0 rather than null.
            _tmpPacketType = _cursor.getInt(_cursorIndexOfPacketType);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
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
            // filesize and duration are read as Long, and width, height and the other numeric
            // fields as Integer. Each read sits behind an isNull check, so a NULL column becomes a
            // null field rather than 0.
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
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfAttachmentStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfAttachmentStatus);
            }
            final List<String> _tmpSuccess;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSuccess)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSuccess);
            }
            // The list columns go through converter.toList with the raw string, or with null when
            // the column is NULL. How a null string becomes a list is up to the converter alone.
            _tmpSuccess = converter.toList(_tmp);
            final List<String> _tmpMissed;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMissed)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMissed);
            }
            _tmpMissed = converter.toList(_tmp_1);
            final List<String> _tmpRejected;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRejected)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRejected);
            }
            _tmpRejected = converter.toList(_tmp_2);
            final String _tmpFn;
            if (_cursor.isNull(_cursorIndexOfFn)) {
              _tmpFn = null;
            } else {
              _tmpFn = _cursor.getString(_cursorIndexOfFn);
            }
            final String _tmpPhones;
            if (_cursor.isNull(_cursorIndexOfPhones)) {
              _tmpPhones = null;
            } else {
              _tmpPhones = _cursor.getString(_cursorIndexOfPhones);
            }
            final String _tmpEmails;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmpEmails = null;
            } else {
              _tmpEmails = _cursor.getString(_cursorIndexOfEmails);
            }
            final String _tmpSnatchId;
            if (_cursor.isNull(_cursorIndexOfSnatchId)) {
              _tmpSnatchId = null;
            } else {
              _tmpSnatchId = _cursor.getString(_cursorIndexOfSnatchId);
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
            final boolean _tmpCopy;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCopy);
            // isCopy treats any non-zero value as true: 1 reads as true, 0 as false, and a stored
            // 2 would also read as true.
            _tmpCopy = _tmp_3 != 0;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpContactUsername;
            if (_cursor.isNull(_cursorIndexOfContactUsername)) {
              _tmpContactUsername = null;
            } else {
              _tmpContactUsername = _cursor.getString(_cursorIndexOfContactUsername);
            }
            // The 37 constructor arguments are positional and must stay in the order of the
            // AttachmentDbStructure constructor. Swapping two adjacent String arguments, such as
            // localUrl and serverUrl, would still compile and would silently mix up those fields.
            _result = new AttachmentDbStructure(_tmpMessageId,_tmpPacketType,_tmpMessageType,_tmpLocalUrl,_tmpServerUrl,_tmpLocalThumbnailUrl,_tmpThumbnailUrl,_tmpFilename,_tmpFilesize,_tmpWidth,_tmpHeight,_tmpDuration,_tmpWave,_tmpSessionId,_tmpTypeCall,_tmpStatus,_tmpSuccess,_tmpMissed,_tmpRejected,_tmpFn,_tmpPhones,_tmpEmails,_tmpSnatchId,_tmpPageCount,_tmpLatitude,_tmpLongitude,_tmpPlace,_tmpAddress,_tmpCity,_tmpCategory,_tmpCode,_tmpPitch,_tmpDownloadProgress,_tmpDownloadStatus,_tmpCopy,_tmpChatId,_tmpContactUsername);
          } else {
            // No row gives null, which the Maybe turns into an empty completion rather than an
            // error.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally on every path, including when a column lookup throws.
          // The query object is not released here because the Maybe can be subscribed again.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking version of the message-id lookup. It runs the query on the calling thread and returns
   * the first matching row, or null when none exists. Unlike the Rx versions, it releases the
   * query object as soon as the row has been read.
   */
  @Override
  public AttachmentDbStructure findByMessageId(String messageId) {
    final String _sql = "SELECT * FROM MessageAttachment WHERE attachment_message_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // Same Room guard as deleteByChatAndMessage: a blocking read made from inside a suspending
    // transaction throws here, before the cursor opens.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_message_id");
      final int _cursorIndexOfPacketType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_packet_type");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_message_type");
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
      final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
      final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
      final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_snatch_id");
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
      final int _cursorIndexOfCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "isCopy");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_chat_id");
      final int _cursorIndexOfContactUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "contactUsername");
      final AttachmentDbStructure _result;
      // moveToFirst moves to the only possible row; false means no attachment has this message id.
      if(_cursor.moveToFirst()) {
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        final int _tmpPacketType;
        _tmpPacketType = _cursor.getInt(_cursorIndexOfPacketType);
        final int _tmpMessageType;
        _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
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
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfAttachmentStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfAttachmentStatus);
        }
        final List<String> _tmpSuccess;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSuccess)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSuccess);
        }
        _tmpSuccess = converter.toList(_tmp);
        final List<String> _tmpMissed;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMissed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMissed);
        }
        _tmpMissed = converter.toList(_tmp_1);
        final List<String> _tmpRejected;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRejected)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRejected);
        }
        _tmpRejected = converter.toList(_tmp_2);
        final String _tmpFn;
        if (_cursor.isNull(_cursorIndexOfFn)) {
          _tmpFn = null;
        } else {
          _tmpFn = _cursor.getString(_cursorIndexOfFn);
        }
        final String _tmpPhones;
        if (_cursor.isNull(_cursorIndexOfPhones)) {
          _tmpPhones = null;
        } else {
          _tmpPhones = _cursor.getString(_cursorIndexOfPhones);
        }
        final String _tmpEmails;
        if (_cursor.isNull(_cursorIndexOfEmails)) {
          _tmpEmails = null;
        } else {
          _tmpEmails = _cursor.getString(_cursorIndexOfEmails);
        }
        final String _tmpSnatchId;
        if (_cursor.isNull(_cursorIndexOfSnatchId)) {
          _tmpSnatchId = null;
        } else {
          _tmpSnatchId = _cursor.getString(_cursorIndexOfSnatchId);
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
        final boolean _tmpCopy;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCopy);
        _tmpCopy = _tmp_3 != 0;
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final String _tmpContactUsername;
        if (_cursor.isNull(_cursorIndexOfContactUsername)) {
          _tmpContactUsername = null;
        } else {
          _tmpContactUsername = _cursor.getString(_cursorIndexOfContactUsername);
        }
        _result = new AttachmentDbStructure(_tmpMessageId,_tmpPacketType,_tmpMessageType,_tmpLocalUrl,_tmpServerUrl,_tmpLocalThumbnailUrl,_tmpThumbnailUrl,_tmpFilename,_tmpFilesize,_tmpWidth,_tmpHeight,_tmpDuration,_tmpWave,_tmpSessionId,_tmpTypeCall,_tmpStatus,_tmpSuccess,_tmpMissed,_tmpRejected,_tmpFn,_tmpPhones,_tmpEmails,_tmpSnatchId,_tmpPageCount,_tmpLatitude,_tmpLongitude,_tmpPlace,_tmpAddress,_tmpCity,_tmpCategory,_tmpCode,_tmpPitch,_tmpDownloadProgress,_tmpDownloadStatus,_tmpCopy,_tmpChatId,_tmpContactUsername);
      } else {
        // No row means the method returns null, so callers must check for null before using the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query object is released, and both happen in finally. The
      // release can happen here because this query object serves a single run.
      _statement.release();
    }
  }

  /**
   * Returns every attachment row whose message id equals the argument, as a Single list. Unlike
   * findMaybeByMessageId there is no LIMIT, so several rows sharing the id all come back. There is
   * no ORDER BY either, so their order is whatever SQLite produces.
   */
  @Override
  public Single<List<AttachmentDbStructure>> findListByMessageId(String messageId) {
    final String _sql = "SELECT * FROM MessageAttachment WHERE attachment_message_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // RxRoom.createSingle runs the Callable on subscription. The Callable never returns null, so
    // no match yields an empty list rather than an error.
    return RxRoom.createSingle(new Callable<List<AttachmentDbStructure>>() {
      @Override
      public List<AttachmentDbStructure> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_message_id");
          final int _cursorIndexOfPacketType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_packet_type");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_message_type");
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
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_snatch_id");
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
          final int _cursorIndexOfCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "isCopy");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_chat_id");
          final int _cursorIndexOfContactUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "contactUsername");
          // The list is pre-sized with getCount, which makes the cursor count its rows before the
          // loop. The finished list has exactly that many entries.
          final List<AttachmentDbStructure> _result = new ArrayList<AttachmentDbStructure>(_cursor.getCount());
          // A fresh cursor starts before the first row, so moveToNext visits every row once and
          // stops when it returns false. No rows give an empty list.
          while(_cursor.moveToNext()) {
            final AttachmentDbStructure _item;
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final int _tmpPacketType;
            _tmpPacketType = _cursor.getInt(_cursorIndexOfPacketType);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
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
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfAttachmentStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfAttachmentStatus);
            }
            final List<String> _tmpSuccess;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSuccess)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSuccess);
            }
            _tmpSuccess = converter.toList(_tmp);
            final List<String> _tmpMissed;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMissed)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMissed);
            }
            _tmpMissed = converter.toList(_tmp_1);
            final List<String> _tmpRejected;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRejected)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRejected);
            }
            _tmpRejected = converter.toList(_tmp_2);
            final String _tmpFn;
            if (_cursor.isNull(_cursorIndexOfFn)) {
              _tmpFn = null;
            } else {
              _tmpFn = _cursor.getString(_cursorIndexOfFn);
            }
            final String _tmpPhones;
            if (_cursor.isNull(_cursorIndexOfPhones)) {
              _tmpPhones = null;
            } else {
              _tmpPhones = _cursor.getString(_cursorIndexOfPhones);
            }
            final String _tmpEmails;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmpEmails = null;
            } else {
              _tmpEmails = _cursor.getString(_cursorIndexOfEmails);
            }
            final String _tmpSnatchId;
            if (_cursor.isNull(_cursorIndexOfSnatchId)) {
              _tmpSnatchId = null;
            } else {
              _tmpSnatchId = _cursor.getString(_cursorIndexOfSnatchId);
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
            final boolean _tmpCopy;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCopy);
            _tmpCopy = _tmp_3 != 0;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpContactUsername;
            if (_cursor.isNull(_cursorIndexOfContactUsername)) {
              _tmpContactUsername = null;
            } else {
              _tmpContactUsername = _cursor.getString(_cursorIndexOfContactUsername);
            }
            _item = new AttachmentDbStructure(_tmpMessageId,_tmpPacketType,_tmpMessageType,_tmpLocalUrl,_tmpServerUrl,_tmpLocalThumbnailUrl,_tmpThumbnailUrl,_tmpFilename,_tmpFilesize,_tmpWidth,_tmpHeight,_tmpDuration,_tmpWave,_tmpSessionId,_tmpTypeCall,_tmpStatus,_tmpSuccess,_tmpMissed,_tmpRejected,_tmpFn,_tmpPhones,_tmpEmails,_tmpSnatchId,_tmpPageCount,_tmpLatitude,_tmpLongitude,_tmpPlace,_tmpAddress,_tmpCity,_tmpCategory,_tmpCode,_tmpPitch,_tmpDownloadProgress,_tmpDownloadStatus,_tmpCopy,_tmpChatId,_tmpContactUsername);
            // Each row is fully decoded into a new object before it is added. An exception partway
            // through a row means the list is never returned, and the Single fails instead.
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

  /**
   * Reads up to limit attachments in one chat whose message type is any of the given types, as a
   * Single list. The SQL is assembled here because the number of types changes the number of
   * placeholders. The statement is bound immediately and queried only on subscription.
   */
  @Override
  public Single<List<AttachmentDbStructure>> findByChatAndTypesLimit(String chatId, int limit,
      Integer[] types) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM MessageAttachment WHERE attachment_chat_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND attachment_message_type IN (");
    // types.length is read on the calling thread, so a null array throws NullPointerException
    // right here, before any Single is returned.
    final int _inputSize = types.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Example: chatId "c", types {1, 4, 7} and limit 20 give the SQL ... IN (?,?,?) LIMIT ? with
    // an argument count of 1 + 3 + 1 = 5. "c" binds at 1, the values 1, 4 and 7 at positions 2 to
    // 4, and 20 at 2 + 3 = 5.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null chat id binds NULL, which no row's chat id equals, so the query returns an empty
    // list.
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    // Types bind from position 2 onward in array order. A null entry binds NULL, which matches no
    // message type, so it only uses up a slot.
    for (Integer _item : types) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The limit takes the last placeholder, after the chat id and the types.
    _argIndex = 2 + _inputSize;
    // The limit is bound as a number. SQLite returns no rows for LIMIT 0 and treats a negative
    // limit as having no upper bound, so -1 returns every match.
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createSingle(new Callable<List<AttachmentDbStructure>>() {
      @Override
      public List<AttachmentDbStructure> call() throws Exception {
        // There is no ORDER BY, so SQLite decides which rows survive the limit. When more rows
        // match than the limit allows, two runs are not guaranteed to return the same subset.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_message_id");
          final int _cursorIndexOfPacketType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_packet_type");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_message_type");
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
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_snatch_id");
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
          final int _cursorIndexOfCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "isCopy");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_chat_id");
          final int _cursorIndexOfContactUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "contactUsername");
          final List<AttachmentDbStructure> _result = new ArrayList<AttachmentDbStructure>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AttachmentDbStructure _item;
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final int _tmpPacketType;
            _tmpPacketType = _cursor.getInt(_cursorIndexOfPacketType);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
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
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfAttachmentStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfAttachmentStatus);
            }
            final List<String> _tmpSuccess;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSuccess)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSuccess);
            }
            _tmpSuccess = converter.toList(_tmp);
            final List<String> _tmpMissed;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMissed)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMissed);
            }
            _tmpMissed = converter.toList(_tmp_1);
            final List<String> _tmpRejected;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRejected)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRejected);
            }
            _tmpRejected = converter.toList(_tmp_2);
            final String _tmpFn;
            if (_cursor.isNull(_cursorIndexOfFn)) {
              _tmpFn = null;
            } else {
              _tmpFn = _cursor.getString(_cursorIndexOfFn);
            }
            final String _tmpPhones;
            if (_cursor.isNull(_cursorIndexOfPhones)) {
              _tmpPhones = null;
            } else {
              _tmpPhones = _cursor.getString(_cursorIndexOfPhones);
            }
            final String _tmpEmails;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmpEmails = null;
            } else {
              _tmpEmails = _cursor.getString(_cursorIndexOfEmails);
            }
            final String _tmpSnatchId;
            if (_cursor.isNull(_cursorIndexOfSnatchId)) {
              _tmpSnatchId = null;
            } else {
              _tmpSnatchId = _cursor.getString(_cursorIndexOfSnatchId);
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
            final boolean _tmpCopy;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCopy);
            _tmpCopy = _tmp_3 != 0;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpContactUsername;
            if (_cursor.isNull(_cursorIndexOfContactUsername)) {
              _tmpContactUsername = null;
            } else {
              _tmpContactUsername = _cursor.getString(_cursorIndexOfContactUsername);
            }
            _item = new AttachmentDbStructure(_tmpMessageId,_tmpPacketType,_tmpMessageType,_tmpLocalUrl,_tmpServerUrl,_tmpLocalThumbnailUrl,_tmpThumbnailUrl,_tmpFilename,_tmpFilesize,_tmpWidth,_tmpHeight,_tmpDuration,_tmpWave,_tmpSessionId,_tmpTypeCall,_tmpStatus,_tmpSuccess,_tmpMissed,_tmpRejected,_tmpFn,_tmpPhones,_tmpEmails,_tmpSnatchId,_tmpPageCount,_tmpLatitude,_tmpLongitude,_tmpPlace,_tmpAddress,_tmpCity,_tmpCategory,_tmpCode,_tmpPitch,_tmpDownloadProgress,_tmpDownloadStatus,_tmpCopy,_tmpChatId,_tmpContactUsername);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Same delayed release as the other Rx reads. The bound chat id, types and limit stay in
        // the query object for every subscription until the Callable is reclaimed.
        _statement.release();
      }
    });
  }

  /**
   * Fetches all attachments whose message id is in the given list, as a Single. There is one
   * placeholder per id, so the argument count equals the list size. The rows come back in SQLite's
   * order, not in the order of the ids in the list.
   */
  @Override
  public Single<List<AttachmentDbStructure>> findByMessageIds(List<String> messageIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM MessageAttachment WHERE attachment_message_id IN (");
    // messageIds.size() is read on the calling thread, so a null list throws here. Example: three
    // ids build IN (?,?,?) with an argument count of 0 + 3 = 3. An empty list builds IN (), which
    // matches nothing, and the Single then emits an empty list.
    final int _inputSize = messageIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A duplicate id binds twice, but each matching row is still returned once, because IN tests
    // membership rather than joining. A null id binds NULL and matches nothing.
    for (String _item : messageIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createSingle(new Callable<List<AttachmentDbStructure>>() {
      @Override
      public List<AttachmentDbStructure> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_message_id");
          final int _cursorIndexOfPacketType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_packet_type");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_message_type");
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
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_snatch_id");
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
          final int _cursorIndexOfCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "isCopy");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_chat_id");
          final int _cursorIndexOfContactUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "contactUsername");
          final List<AttachmentDbStructure> _result = new ArrayList<AttachmentDbStructure>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AttachmentDbStructure _item_1;
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final int _tmpPacketType;
            _tmpPacketType = _cursor.getInt(_cursorIndexOfPacketType);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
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
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfAttachmentStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfAttachmentStatus);
            }
            final List<String> _tmpSuccess;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSuccess)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSuccess);
            }
            _tmpSuccess = converter.toList(_tmp);
            final List<String> _tmpMissed;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMissed)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMissed);
            }
            _tmpMissed = converter.toList(_tmp_1);
            final List<String> _tmpRejected;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRejected)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRejected);
            }
            _tmpRejected = converter.toList(_tmp_2);
            final String _tmpFn;
            if (_cursor.isNull(_cursorIndexOfFn)) {
              _tmpFn = null;
            } else {
              _tmpFn = _cursor.getString(_cursorIndexOfFn);
            }
            final String _tmpPhones;
            if (_cursor.isNull(_cursorIndexOfPhones)) {
              _tmpPhones = null;
            } else {
              _tmpPhones = _cursor.getString(_cursorIndexOfPhones);
            }
            final String _tmpEmails;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmpEmails = null;
            } else {
              _tmpEmails = _cursor.getString(_cursorIndexOfEmails);
            }
            final String _tmpSnatchId;
            if (_cursor.isNull(_cursorIndexOfSnatchId)) {
              _tmpSnatchId = null;
            } else {
              _tmpSnatchId = _cursor.getString(_cursorIndexOfSnatchId);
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
            final boolean _tmpCopy;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCopy);
            _tmpCopy = _tmp_3 != 0;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpContactUsername;
            if (_cursor.isNull(_cursorIndexOfContactUsername)) {
              _tmpContactUsername = null;
            } else {
              _tmpContactUsername = _cursor.getString(_cursorIndexOfContactUsername);
            }
            _item_1 = new AttachmentDbStructure(_tmpMessageId,_tmpPacketType,_tmpMessageType,_tmpLocalUrl,_tmpServerUrl,_tmpLocalThumbnailUrl,_tmpThumbnailUrl,_tmpFilename,_tmpFilesize,_tmpWidth,_tmpHeight,_tmpDuration,_tmpWave,_tmpSessionId,_tmpTypeCall,_tmpStatus,_tmpSuccess,_tmpMissed,_tmpRejected,_tmpFn,_tmpPhones,_tmpEmails,_tmpSnatchId,_tmpPageCount,_tmpLatitude,_tmpLongitude,_tmpPlace,_tmpAddress,_tmpCity,_tmpCategory,_tmpCode,_tmpPitch,_tmpDownloadProgress,_tmpDownloadStatus,_tmpCopy,_tmpChatId,_tmpContactUsername);
            _result.add(_item_1);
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

  /**
   * Live list of attachments in one chat whose message type is in types. The statement is
   * assembled and bound once. Each time Room reports a write to MessageAttachment, that same bound
   * query runs again and the new full list is emitted. Unlike findByChatAndTypesLimit there is no
   * limit slot, so the argument count is 1 + types.length.
   */
  @Override
  public Observable<List<AttachmentDbStructure>> observeByChatAndTypes(String chatId,
      Integer[] types) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM MessageAttachment WHERE attachment_chat_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND attachment_message_type IN (");
    final int _inputSize = types.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Example: types {2, 3} give ... attachment_message_type IN (?,?) and an argument count of 3,
    // with the chat id at position 1 and the types at positions 2 and 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    for (Integer _item : types) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // false means the query does not run inside a transaction. The array names the table whose
    // changes trigger a re-run. Any write to MessageAttachment through this database therefore
    // causes a new query and emission, even when the changed row belongs to another chat.
    return RxRoom.createObservable(database, false, new String[]{"MessageAttachment"}, new Callable<List<AttachmentDbStructure>>() {
      @Override
      public List<AttachmentDbStructure> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_message_id");
          final int _cursorIndexOfPacketType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_packet_type");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_message_type");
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
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_snatch_id");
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
          final int _cursorIndexOfCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "isCopy");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_chat_id");
          final int _cursorIndexOfContactUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "contactUsername");
          // A new list is built on every re-run, so each emission is a separate list object. Lists
          // emitted earlier are not modified afterwards.
          final List<AttachmentDbStructure> _result = new ArrayList<AttachmentDbStructure>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AttachmentDbStructure _item_1;
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final int _tmpPacketType;
            _tmpPacketType = _cursor.getInt(_cursorIndexOfPacketType);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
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
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfAttachmentStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfAttachmentStatus);
            }
            final List<String> _tmpSuccess;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSuccess)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSuccess);
            }
            _tmpSuccess = converter.toList(_tmp);
            final List<String> _tmpMissed;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMissed)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMissed);
            }
            _tmpMissed = converter.toList(_tmp_1);
            final List<String> _tmpRejected;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRejected)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRejected);
            }
            _tmpRejected = converter.toList(_tmp_2);
            final String _tmpFn;
            if (_cursor.isNull(_cursorIndexOfFn)) {
              _tmpFn = null;
            } else {
              _tmpFn = _cursor.getString(_cursorIndexOfFn);
            }
            final String _tmpPhones;
            if (_cursor.isNull(_cursorIndexOfPhones)) {
              _tmpPhones = null;
            } else {
              _tmpPhones = _cursor.getString(_cursorIndexOfPhones);
            }
            final String _tmpEmails;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmpEmails = null;
            } else {
              _tmpEmails = _cursor.getString(_cursorIndexOfEmails);
            }
            final String _tmpSnatchId;
            if (_cursor.isNull(_cursorIndexOfSnatchId)) {
              _tmpSnatchId = null;
            } else {
              _tmpSnatchId = _cursor.getString(_cursorIndexOfSnatchId);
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
            final boolean _tmpCopy;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCopy);
            _tmpCopy = _tmp_3 != 0;
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpContactUsername;
            if (_cursor.isNull(_cursorIndexOfContactUsername)) {
              _tmpContactUsername = null;
            } else {
              _tmpContactUsername = _cursor.getString(_cursorIndexOfContactUsername);
            }
            _item_1 = new AttachmentDbStructure(_tmpMessageId,_tmpPacketType,_tmpMessageType,_tmpLocalUrl,_tmpServerUrl,_tmpLocalThumbnailUrl,_tmpThumbnailUrl,_tmpFilename,_tmpFilesize,_tmpWidth,_tmpHeight,_tmpDuration,_tmpWave,_tmpSessionId,_tmpTypeCall,_tmpStatus,_tmpSuccess,_tmpMissed,_tmpRejected,_tmpFn,_tmpPhones,_tmpEmails,_tmpSnatchId,_tmpPageCount,_tmpLatitude,_tmpLongitude,_tmpPlace,_tmpAddress,_tmpCity,_tmpCategory,_tmpCode,_tmpPitch,_tmpDownloadProgress,_tmpDownloadStatus,_tmpCopy,_tmpChatId,_tmpContactUsername);
            _result.add(_item_1);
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

  /**
   * Emits the number of attachment rows in one chat, and emits again whenever Room reports a write
   * to the table.
   */
  @Override
  public Observable<Integer> observeCountByChat(String chatId) {
    // COUNT(attachment_message_id) counts only rows whose message id is not NULL, so a row in the
    // chat with a NULL message id is left out. The lowercase table name still reaches
    // MessageAttachment because SQLite compares table names without regard to case.
    final String _sql = "SELECT COUNT(attachment_message_id) FROM messageattachment WHERE attachment_chat_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // The table name in this array is written in lowercase to match the SQL, and it tells Room
    // which table's writes should re-run the count.
    return RxRoom.createObservable(database, false, new String[]{"messageattachment"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate with no GROUP BY yields exactly one row, and COUNT never yields NULL. For
          // this SQL the first branch therefore runs and reads a number, which is 0 when the chat
          // has no rows. The null branches cover only a missing row or a NULL cell.
          if (_cursor.moveToFirst()) {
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

  /**
   * Blocking read of one attachment in a chat: the row with the greatest attachment_message_id
   * under SQLite's ordering, or null when the chat has none. It runs on the calling thread and
   * releases its query object before returning.
   */
  @Override
  public AttachmentDbStructure findLatestByChat(String chatId) {
    // DESC with LIMIT 1 keeps only the top row. The order follows SQLite's comparison of the
    // stored values. Text is compared character by character, so among text ids "9" ranks above
    // "10", while integer values compare numerically.
    final String _sql = "SELECT * FROM MessageAttachment WHERE attachment_chat_id = ? ORDER BY attachment_message_id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_message_id");
      final int _cursorIndexOfPacketType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_packet_type");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_message_type");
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
      final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
      final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
      final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_snatch_id");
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
      final int _cursorIndexOfCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "isCopy");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_chat_id");
      final int _cursorIndexOfContactUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "contactUsername");
      final AttachmentDbStructure _result;
      // When the chat has no rows, or chatId is null, moveToFirst returns false and the method
      // returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        final int _tmpPacketType;
        _tmpPacketType = _cursor.getInt(_cursorIndexOfPacketType);
        final int _tmpMessageType;
        _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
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
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfAttachmentStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfAttachmentStatus);
        }
        final List<String> _tmpSuccess;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSuccess)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSuccess);
        }
        _tmpSuccess = converter.toList(_tmp);
        final List<String> _tmpMissed;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMissed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMissed);
        }
        _tmpMissed = converter.toList(_tmp_1);
        final List<String> _tmpRejected;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRejected)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRejected);
        }
        _tmpRejected = converter.toList(_tmp_2);
        final String _tmpFn;
        if (_cursor.isNull(_cursorIndexOfFn)) {
          _tmpFn = null;
        } else {
          _tmpFn = _cursor.getString(_cursorIndexOfFn);
        }
        final String _tmpPhones;
        if (_cursor.isNull(_cursorIndexOfPhones)) {
          _tmpPhones = null;
        } else {
          _tmpPhones = _cursor.getString(_cursorIndexOfPhones);
        }
        final String _tmpEmails;
        if (_cursor.isNull(_cursorIndexOfEmails)) {
          _tmpEmails = null;
        } else {
          _tmpEmails = _cursor.getString(_cursorIndexOfEmails);
        }
        final String _tmpSnatchId;
        if (_cursor.isNull(_cursorIndexOfSnatchId)) {
          _tmpSnatchId = null;
        } else {
          _tmpSnatchId = _cursor.getString(_cursorIndexOfSnatchId);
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
        final boolean _tmpCopy;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCopy);
        _tmpCopy = _tmp_3 != 0;
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final String _tmpContactUsername;
        if (_cursor.isNull(_cursorIndexOfContactUsername)) {
          _tmpContactUsername = null;
        } else {
          _tmpContactUsername = _cursor.getString(_cursorIndexOfContactUsername);
        }
        _result = new AttachmentDbStructure(_tmpMessageId,_tmpPacketType,_tmpMessageType,_tmpLocalUrl,_tmpServerUrl,_tmpLocalThumbnailUrl,_tmpThumbnailUrl,_tmpFilename,_tmpFilesize,_tmpWidth,_tmpHeight,_tmpDuration,_tmpWave,_tmpSessionId,_tmpTypeCall,_tmpStatus,_tmpSuccess,_tmpMissed,_tmpRejected,_tmpFn,_tmpPhones,_tmpEmails,_tmpSnatchId,_tmpPageCount,_tmpLatitude,_tmpLongitude,_tmpPlace,_tmpAddress,_tmpCity,_tmpCategory,_tmpCode,_tmpPitch,_tmpDownloadProgress,_tmpDownloadStatus,_tmpCopy,_tmpChatId,_tmpContactUsername);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and then the query object released, both in finally, so both happen
      // on every exit path.
      _statement.release();
    }
  }

  /**
   * Inserts one response row on the calling thread, inside its own transaction. The adapter's OR
   * IGNORE rule applies, so a conflicting row is skipped, and the method returns normally in
   * either case.
   */
  @Override
  public void insertResponse(final AttachResponseDbStructure data) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // insert acquires the adapter's shared statement, fills it through the bind method above,
      // executes it and releases it, all before the transaction is marked successful.
      attachResponseInsertion.insert(data);
      database.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful was reached. If insert threw,
      // the transaction rolls back and the exception propagates to the caller.
      database.endTransaction();
    }
  }

  /**
   * Same pattern as insertResponse, but through the full attachment adapter, so localUrl and
   * localThumbnailUrl are written as well.
   */
  @Override
  public void insertAttachment(final AttachmentDbStructure data) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      attachmentInsertion.insert(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // The following wrappers run the base implementation inside one transaction.
  @Override
  public void deleteAttachment(final String chatId, final String messageId) {
    // Runs the base class's deleteAttachment inside a transaction opened here. Whatever statements
    // the base method runs through this database on this thread either all commit or, if it
    // throws, all roll back. When the caller already holds a transaction, this one nests inside
    // it, and an exception here also makes the outer transaction roll back.
    database.beginTransaction();
    try {
      // AttachmentDaoImpl.super selects the implementation in AttachmentDao rather than this
      // override, so the call does not recurse back into this method.
      AttachmentDaoImpl.super.deleteAttachment(chatId, messageId);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAttachments(final String chatId, final List<String> messageIds) {
    // Same wrapper for the delete of several messages: every deletion the base method performs for
    // messageIds lands in one transaction, so a failure partway through leaves none of them
    // applied.
    database.beginTransaction();
    try {
      AttachmentDaoImpl.super.deleteAttachments(chatId, messageIds);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Runs the base class's upsertResponse inside one transaction, so every statement it runs
   * through this database on this thread commits or rolls back together.
   */
  @Override
  public void upsertResponse(final AttachResponseDbStructure data) {
    database.beginTransaction();
    try {
      AttachmentDaoImpl.super.upsertResponse(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Transaction wrapper for the base upsertAttachment, built the same way as upsertResponse.
   */
  @Override
  public void upsertAttachment(final AttachmentDbStructure data) {
    database.beginTransaction();
    try {
      AttachmentDaoImpl.super.upsertAttachment(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Wraps the base upsertResponses so the whole list is written in one transaction. An exception
   * on any element rolls back the elements handled before it. Any transactions the base method
   * opens per element nest inside this one and commit only when this one ends.
   */
  @Override
  public void upsertResponses(final List<AttachResponseDbStructure> data) {
    database.beginTransaction();
    try {
      AttachmentDaoImpl.super.upsertResponses(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Rewrites an existing response row, matched by its message id, on the calling thread and in its
   * own transaction. localUrl and localThumbnailUrl in that row are left as stored.
   */
  @Override
  public void updateResponse(final AttachResponseDbStructure value) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle binds the object, runs the UPDATE and returns the number of changed rows, which is
      // discarded here. An unknown message id changes nothing and does not create a row.
      attachResponseUpdate.handle(value);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Full-row update through attachmentUpdate. All 37 columns, including the local URL columns, are
   * replaced by the object's values, so a null localUrl on the object clears the stored one.
   */
  @Override
  public void updateAttachment(final AttachmentDbStructure value) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Handled the same way as updateResponse: the row count is ignored, and any exception
      // propagates after endTransaction rolls the update back.
      attachmentUpdate.handle(value);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
