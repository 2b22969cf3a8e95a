/*
 * Stores and reads rows of the User table in a Room SQLite database for two entity shapes.
 * UserDbStructure carries all twenty columns; UserResponseDbStructure leaves out onlineStatus and
 * onlineTime, so inserts from it do not write those columns and updates from it leave them as they
 * were. Writes go through insertion and update adapters, or through shared single-column UPDATE
 * and DELETE statements, each run inside a transaction on the shared RoomDatabase. Booleans are
 * stored as 1/0, and the emails and phones lists are packed into one string column each by a
 * shared StringListConverter. Reads rebuild every cursor row into a UserDbStructure, either once
 * (a Single or a direct return) or as RxJava Observables that query again whenever the User table
 * changes. The Completable-returning writes run nothing until they are subscribed.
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

import app.data.converter.StringListConverter;

import com.pelretra.data.db.entities.UserDbStructure;
import com.pelretra.data.db.entities.UserResponseDbStructure;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract UserDao. All statements are built once in the constructor and reused,
 * and every method works against the single RoomDatabase held in __db. The upsert methods delegate
 * to the parent class and only add the transaction around it.
 */
public final class UserDaoImpl extends UserDao {
  /**
   * Every adapter, shared statement, transaction and query in this class runs against this one
   * database. The anonymous adapter classes capture it, so it must be set before any of them are
   * created, which is why the constructor assigns it first.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance is shared by all four bind methods and every read path. Writes turn a
   * List<String> into one string column with fromList, and reads turn it back with toList, so both
   * directions depend on this object's format staying stable.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * Adapter for UserResponseDbStructure. Its INSERT lists 18 columns and leaves out onlineStatus
   * and onlineTime, so a row first created from a response gets whatever the table declares for
   * those two.
   */
  private final EntityInsertionAdapter<UserResponseDbStructure> __insertionAdapterOfUserResponseDbStructure;

  /**
   * Adapter for UserDbStructure. Its INSERT lists all 20 columns, so onlineStatus and onlineTime
   * are written too, as NULL when the object holds null.
   */
  private final EntityInsertionAdapter<UserDbStructure> __insertionAdapterOfUserDbStructure;

  /**
   * Update adapter for the response shape. Its SET list leaves out onlineStatus and onlineTime, so
   * updating a user from a response keeps the presence data already stored.
   */
  private final EntityDeletionOrUpdateAdapter<UserResponseDbStructure> __updateAdapterOfUserResponseDbStructure;

  /**
   * Update adapter for the full shape. It overwrites all 20 columns, including onlineStatus and
   * onlineTime, and matches the row by user_id.
   */
  private final EntityDeletionOrUpdateAdapter<UserDbStructure> __updateAdapterOfUserDbStructure;

  /**
   * Reusable compiled UPDATE for the isBlocked flag. updateBlocked acquires it, binds it, runs it,
   * and releases it in a finally block so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetBlockedStatement;

  /**
   * Reusable UPDATE for isFavorite, used only by updateFavorite with the same acquire/release
   * pattern as the blocked statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetFavoriteStatement;

  /**
   * Reusable UPDATE for isFriend, used only by updateFriend.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetFriendStatement;

  /**
   * Reusable UPDATE that sets both dp and dpOriginal in one statement, so the two columns always
   * change together. Used by updateAvatar.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDpStatement;

  /**
   * Reusable UPDATE for user_name, used only by updateName.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateNameStatement;

  /**
   * Reusable single-row DELETE keyed by user_id, used only by deleteUser. deleteUsers builds its
   * own statement because its placeholder count changes from call to call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteStatement;

  /**
   * Builds the four entity adapters and six shared statements. Each createQuery only supplies SQL
   * text, which the Room base classes compile when a statement is first acquired.
   */
  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Response-shape insert adapter. Its bind must fill exactly the 18 placeholders of its query,
    // in column order; adding a column to the SQL without a matching bind would leave a
    // placeholder unset.
    this.__insertionAdapterOfUserResponseDbStructure = new EntityInsertionAdapter<UserResponseDbStructure>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE makes SQLite skip, without error, a row that would break a uniqueness
        // constraint on the table. So inserting a user whose key already exists changes nothing;
        // the upsert methods of the parent class are the route that also updates.
        return "INSERT OR IGNORE INTO `User` (`user_id`,`qbId`,`snatchId`,`dp`,`dpOriginal`,`isTerminated`,`isFriend`,`isBlocked`,`isFavorite`,`user_name`,`visibilitystatus`,`visibilitydp`,`visibility`,`user_hash`,`status`,`publicKey`,`user_emails`,`user_phones`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the response object to placeholders 1 to 18 in the order the INSERT names its
      // columns. Each nullable reference value becomes NULL rather than failing the bind.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserResponseDbStructure value) {
        // user_id is the getter named getUser_id on the response shape but getId on the full
        // shape. Both fill the same column.
        if (value.getUser_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUser_id());
        }
        // qbId comes from a primitive getter, so it is always bound as a number and never as NULL.
        // An unset value arrives as the Java default 0.
        stmt.bindLong(2, value.getQbId());
        if (value.getSnatchId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSnatchId());
        }
        if (value.getDp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDp());
        }
        if (value.getDpOriginal() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDpOriginal());
        }
        // The four flags are primitives and are stored as integers: true becomes 1 and false
        // becomes 0. Read paths treat any nonzero value as true.
        final int _tmp;
        _tmp = value.isTerminated() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFriend() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isBlocked() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        // A null name is stored as NULL, not as an empty string.
        if (value.getUser_name() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUser_name());
        }
        // The three visibility values are boxed Integers, so a null stays NULL in the column
        // instead of becoming 0. observeOnlineFriends relies on this, because it treats a NULL
        // visibility as visible.
        if (value.getVisibilitystatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getVisibilitystatus());
        }
        if (value.getVisibilitydp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getVisibilitydp());
        }
        if (value.getVisibility() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getVisibility());
        }
        // The response shape exposes getUser_hash where the full shape has getHash. Both go into
        // user_hash at the same position.
        if (value.getUser_hash() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUser_hash());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        if (value.getPublicKey() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPublicKey());
        }
        // The emails list is packed into one string by the shared converter. Only a null result
        // from fromList becomes NULL; any other string is stored as produced.
        final String _tmp_4 = __stringListConverter.fromList(value.getEmails());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        // Phones are packed the same way into user_phones, placeholder 18, the last one in this
        // query.
        final String _tmp_5 = __stringListConverter.fromList(value.getPhones());
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_5);
        }
      }
    };
    // Full-shape insert adapter. It binds 20 placeholders, two more than the response adapter, for
    // onlineStatus and onlineTime.
    this.__insertionAdapterOfUserDbStructure = new EntityInsertionAdapter<UserDbStructure>(__db) {
      @Override
      public String createQuery() {
        // Same INSERT OR IGNORE conflict rule as the response adapter, with onlineStatus and
        // onlineTime placed at positions 11 and 12. Every later column moves down by two compared
        // with the response query.
        return "INSERT OR IGNORE INTO `User` (`user_id`,`qbId`,`snatchId`,`dp`,`dpOriginal`,`isTerminated`,`isFriend`,`isBlocked`,`isFavorite`,`user_name`,`onlineStatus`,`onlineTime`,`visibilitystatus`,`visibilitydp`,`visibility`,`user_hash`,`status`,`publicKey`,`user_emails`,`user_phones`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDbStructure value) {
        // The full shape names its id getter getId. It is still bound to user_id at position 1.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getQbId());
        if (value.getSnatchId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSnatchId());
        }
        if (value.getDp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDp());
        }
        if (value.getDpOriginal() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDpOriginal());
        }
        final int _tmp;
        _tmp = value.isTerminated() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFriend() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isBlocked() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        // onlineStatus is a boxed Boolean with three states. null stays NULL, true becomes 1, and
        // false becomes 0, so "unknown" is kept apart from "offline". The friend queries depend on
        // that difference.
        final Integer _tmp_4;
        if (value.getOnlineStatus() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getOnlineStatus() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        // onlineTime is a boxed Long and is stored as NULL when absent. In the DESC orderings used
        // by the friend queries, SQLite places NULLs last.
        if (value.getOnlineTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOnlineTime());
        }
        // The visibility columns sit at 13 to 15 here, against 11 to 13 in the response adapter,
        // because of the two presence columns inserted before them.
        if (value.getVisibilitystatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getVisibilitystatus());
        }
        if (value.getVisibilitydp() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getVisibilitydp());
        }
        if (value.getVisibility() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getVisibility());
        }
        if (value.getHash() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getHash());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
        if (value.getPublicKey() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPublicKey());
        }
        // Emails go to placeholder 19 and phones to 20, each converted by the same shared
        // converter as in the response adapter.
        final String _tmp_5 = __stringListConverter.fromList(value.getEmails());
        if (_tmp_5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_5);
        }
        final String _tmp_6 = __stringListConverter.fromList(value.getPhones());
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_6);
        }
      }
    };
    // Response-shape update adapter. Its SET list skips onlineStatus and onlineTime, so a profile
    // refresh from the server does not wipe the stored presence data.
    this.__updateAdapterOfUserResponseDbStructure = new EntityDeletionOrUpdateAdapter<UserResponseDbStructure>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE means that if the new values clash with a unique constraint on another
        // row, SQLite deletes that other row instead of failing. The WHERE clause picks the target
        // by user_id.
        return "UPDATE OR REPLACE `User` SET `user_id` = ?,`qbId` = ?,`snatchId` = ?,`dp` = ?,`dpOriginal` = ?,`isTerminated` = ?,`isFriend` = ?,`isBlocked` = ?,`isFavorite` = ?,`user_name` = ?,`visibilitystatus` = ?,`visibilitydp` = ?,`visibility` = ?,`user_hash` = ?,`status` = ?,`publicKey` = ?,`user_emails` = ?,`user_phones` = ? WHERE `user_id` = ?";
      }

      // Binds the 18 SET values and then, at 19, the WHERE key. The bind order must match the
      // placeholders in the SQL text exactly.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserResponseDbStructure value) {
        if (value.getUser_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUser_id());
        }
        stmt.bindLong(2, value.getQbId());
        if (value.getSnatchId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSnatchId());
        }
        if (value.getDp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDp());
        }
        if (value.getDpOriginal() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDpOriginal());
        }
        final int _tmp;
        _tmp = value.isTerminated() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFriend() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isBlocked() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.getUser_name() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUser_name());
        }
        if (value.getVisibilitystatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getVisibilitystatus());
        }
        if (value.getVisibilitydp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getVisibilitydp());
        }
        if (value.getVisibility() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getVisibility());
        }
        if (value.getUser_hash() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUser_hash());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        if (value.getPublicKey() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPublicKey());
        }
        final String _tmp_4 = __stringListConverter.fromList(value.getEmails());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        final String _tmp_5 = __stringListConverter.fromList(value.getPhones());
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_5);
        }
        // The WHERE key is read from the same getUser_id as placeholder 1, so user_id is rewritten
        // to its own value. This adapter cannot rename a user; it only rewrites the row whose id
        // the object already holds. A null id matches no row, because user_id = NULL is never true
        // in SQL.
        if (value.getUser_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUser_id());
        }
      }
    };
    // Full-shape update adapter. It rewrites all 20 columns, including presence, for the row whose
    // user_id equals the object's getId.
    this.__updateAdapterOfUserDbStructure = new EntityDeletionOrUpdateAdapter<UserDbStructure>(__db) {
      @Override
      public String createQuery() {
        // Same UPDATE OR REPLACE conflict rule as the response update, with 20 SET placeholders
        // and the key at 21.
        return "UPDATE OR REPLACE `User` SET `user_id` = ?,`qbId` = ?,`snatchId` = ?,`dp` = ?,`dpOriginal` = ?,`isTerminated` = ?,`isFriend` = ?,`isBlocked` = ?,`isFavorite` = ?,`user_name` = ?,`onlineStatus` = ?,`onlineTime` = ?,`visibilitystatus` = ?,`visibilitydp` = ?,`visibility` = ?,`user_hash` = ?,`status` = ?,`publicKey` = ?,`user_emails` = ?,`user_phones` = ? WHERE `user_id` = ?";
      }

      // Binds the same values and positions as the full insert adapter, then appends the WHERE
      // key.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserDbStructure value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getQbId());
        if (value.getSnatchId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSnatchId());
        }
        if (value.getDp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDp());
        }
        if (value.getDpOriginal() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDpOriginal());
        }
        final int _tmp;
        _tmp = value.isTerminated() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFriend() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isBlocked() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        // Same tri-state encoding of onlineStatus as on insert: null becomes NULL, true becomes 1,
        // false becomes 0. Updating with a null status therefore clears any stored presence.
        final Integer _tmp_4;
        if (value.getOnlineStatus() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getOnlineStatus() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        if (value.getOnlineTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOnlineTime());
        }
        if (value.getVisibilitystatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getVisibilitystatus());
        }
        if (value.getVisibilitydp() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getVisibilitydp());
        }
        if (value.getVisibility() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getVisibility());
        }
        if (value.getHash() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getHash());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
        if (value.getPublicKey() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPublicKey());
        }
        final String _tmp_5 = __stringListConverter.fromList(value.getEmails());
        if (_tmp_5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_5);
        }
        final String _tmp_6 = __stringListConverter.fromList(value.getPhones());
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_6);
        }
        // Placeholder 21 reuses getId, so the row is chosen by the id the object carries. That id
        // is also written back to user_id, which leaves it unchanged.
        if (value.getId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getId());
        }
      }
    };
    // All five single-column statements and the delete match user_id with COLLATE NOCASE. SQLite
    // folds only ASCII letters for that collation, so "AbC1" matches a stored "abc1", but
    // non-ASCII letters must match exactly.
    this.__preparedStmtOfSetBlockedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 takes the flag as 1/0 and placeholder 2 takes the user id. updateBlocked
        // binds them in that order.
        final String _query = "UPDATE User SET isBlocked=? WHERE user_id = ? COLLATE NOCASE";
        return _query;
      }
    };
    this.__preparedStmtOfSetFavoriteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE User SET isFavorite=? WHERE user_id = ? COLLATE NOCASE";
        return _query;
      }
    };
    this.__preparedStmtOfSetFriendStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE User SET isFriend=? WHERE user_id = ? COLLATE NOCASE";
        return _query;
      }
    };
    // dp comes first and dpOriginal second in this SQL. updateAvatar binds its avatar argument to
    // 1 and avatarOriginal to 2, even though the method declares them in the other order.
    this.__preparedStmtOfUpdateDpStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE User SET dp=?, dpOriginal=? WHERE user_id = ? COLLATE NOCASE";
        return _query;
      }
    };
    // A single placeholder for the new name and one for the id. A null name clears user_name to
    // NULL.
    this.__preparedStmtOfUpdateNameStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE User SET user_name=? WHERE user_id = ? COLLATE NOCASE";
        return _query;
      }
    };
    // Removes only rows whose user_id matches case-insensitively. Passing an id that matches no
    // row succeeds and deletes nothing.
    this.__preparedStmtOfDeleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM User WHERE user_id = ? COLLATE NOCASE";
        return _query;
      }
    };
  }

  /**
   * Room asks each DAO for the type converters it needs supplied from outside. This one needs none
   * because it builds its own StringListConverter in a field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Blocking insert of one response object through INSERT OR IGNORE. If a row with the same key
   * already exists, nothing is written and no error is raised.
   */
  @Override
  public void insertUserResponse(final UserResponseDbStructure user) {
    // Room's check that this blocking call is not made while a suspending (coroutine) transaction
    // is in progress. It runs before the transaction begins so a misuse fails before anything is
    // written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds the object, runs the insert, and releases
      // the statement.
      __insertionAdapterOfUserResponseDbStructure.insert(user);
      // The transaction is marked successful only if insert returned without throwing. Otherwise
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction opened above is closed even when insert throws. That keeps
      // the database from being left inside an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Blocking insert of one full object. Like insertUserResponse, it is silently skipped when the
   * key already exists.
   */
  @Override
  public void insertUser(final UserDbStructure user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserDbStructure.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking update of the row whose user_id equals the response object's id. onlineStatus and
   * onlineTime are not touched; if no row matches, nothing changes and no error is raised.
   */
  @Override
  public void updateUserResponse(final UserResponseDbStructure user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but this method discards it. A caller cannot
      // tell whether the user existed.
      __updateAdapterOfUserResponseDbStructure.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking update of all 20 columns of the matching row from a full object, presence columns
   * included.
   */
  @Override
  public void updateUser(final UserDbStructure user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserDbStructure.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The base implementation runs inside a single transaction.
  @Override
  public void upsertUser(final UserDbStructure user) {
    // There is no assertNotSuspendingTransaction before this transaction, unlike insertUser.
    // Anything the parent upsert writes commits only if it returns normally; an exception skips
    // setTransactionSuccessful, so every write it made rolls back together.
    __db.beginTransaction();
    try {
      super.upsertUser(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the parent class's upsert of a response object in one transaction. Its insert and update
   * either both commit or both roll back.
   */
  @Override
  public void upsertUserResponse(final UserResponseDbStructure user) {
    __db.beginTransaction();
    try {
      super.upsertUserResponse(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the parent class's list upsert inside one transaction, so a failure partway through rolls
   * back the users already written in this call instead of leaving a partial batch.
   */
  @Override
  public void upsertUsers(final List<UserDbStructure> users) {
    __db.beginTransaction();
    try {
      super.upsertUsers(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same single-transaction wrapping for a list of response objects. None of the list is kept if
   * the parent upsert throws on any element.
   */
  @Override
  public void upsertUserResponses(final List<UserResponseDbStructure> users) {
    __db.beginTransaction();
    try {
      super.upsertUserResponses(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a deferred update of isBlocked for one user. Nothing touches the database until the
   * Completable is subscribed, and each new subscription runs the update again.
   */
  @Override
  public Completable updateBlocked(final String userId, final boolean blocked) {
    // Completable.fromCallable runs the callable on the subscribing thread and turns any exception
    // it throws into onError instead of throwing to the caller.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired inside call, at subscription time. Building the
        // Completable therefore holds no database resources.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetBlockedStatement.acquire();
        int _argIndex = 1;
        // Example: blocked = true binds 1 and false binds 0. This matches the encoding used by the
        // adapters and the isBlocked = 1 filter in observeBlockedUsers.
        final int _tmp = blocked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null id binds NULL. Because user_id = NULL is never true, the statement changes no
        // rows and the Completable still completes normally.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        // The UPDATE runs in its own transaction. Room's invalidation tracker then notifies the
        // observing queries in this class, so they emit fresh lists.
        __db.beginTransaction();
        try {
          // The count of changed rows is ignored, so blocking an id that is not stored completes
          // without error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Callable<Void> must return a value, and null is the only Void value. Completable then
          // signals completion.
          return null;
        } finally {
          // The transaction is ended before the statement is released. Both happen in finally, so
          // an exception from executeUpdateDelete still frees the shared statement for the next
          // caller.
          __db.endTransaction();
          __preparedStmtOfSetBlockedStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Deferred update of the isFavorite flag. It follows the same steps as updateBlocked: bind 1/0
   * and the id, update inside a transaction, release.
   */
  @Override
  public Completable updateFavorite(final String userId, final boolean favorite) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetFavoriteStatement.acquire();
        int _argIndex = 1;
        // Stored as 1 or 0. The friend queries sort on isFavorite DESC, so a value of 1 puts the
        // user ahead of non-favourites.
        final int _tmp = favorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        // The transaction is begun after binding, so a failure while binding never leaves a
        // transaction open.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetFavoriteStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Deferred update of the isFriend flag. Setting it to false drops the user from both friend
   * observables on their next query.
   */
  @Override
  public Completable updateFriend(final String userId, final boolean friend) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetFriendStatement.acquire();
        int _argIndex = 1;
        // Example: friend = true binds 1, which is the exact value the friend queries test with
        // isFriend = 1.
        final int _tmp = friend ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetFriendStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Deferred update of both picture columns at once. Note the mapping: avatar goes to dp and
   * avatarOriginal goes to dpOriginal, whatever order a caller passes them in.
   */
  @Override
  public Completable updateAvatar(final String userId, final String avatarOriginal, final String avatar) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDpStatement.acquire();
        int _argIndex = 1;
        // Placeholder 1 is dp in the SQL, so the avatar argument, not avatarOriginal, fills it. A
        // null avatar clears dp.
        if (avatar == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, avatar);
        }
        _argIndex = 2;
        // Placeholder 2 is dpOriginal. Swapping these two binds would silently store each value in
        // the other column.
        if (avatarOriginal == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, avatarOriginal);
        }
        _argIndex = 3;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        // Both columns change in one statement inside one transaction, so observers never see dp
        // updated without dpOriginal.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateDpStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Deferred update of user_name for one user. A null name is written as NULL, not skipped.
   */
  @Override
  public Completable updateName(final String userId, final String name) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNameStatement.acquire();
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        // The id goes last because user_id is the second placeholder in the UPDATE text.
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateNameStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Deferred delete of one user, matched case-insensitively. Deleting an id that is not stored
   * completes normally with nothing removed.
   */
  @Override
  public Completable deleteUser(final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStatement.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        // The delete runs in a transaction so the invalidation tracker notifies the observing
        // queries once it commits.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Deferred delete of several users in one statement. The SQL is rebuilt on each subscription
   * because the number of placeholders depends on the list size at that moment.
   */
  @Override
  public Completable deleteUsers(final List<String> ids) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Example: ids of size 3 produce "DELETE FROM User WHERE user_id IN(?,?,?)". An empty list
        // produces "IN()", which SQLite accepts as an empty set, so nothing is deleted.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM User WHERE user_id IN(");
        // ids.size() is read inside call, so a null list fails through the Completable's onError
        // rather than when deleteUsers is called. The list is read when subscribed, not when the
        // Completable is built.
        final int _inputSize = ids.size();
        // The IN comparison here has no COLLATE NOCASE, unlike deleteUser, so ids compare under
        // the column's own collation. Depending on the schema, a different letter case may not
        // match.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled directly from the database rather than through a SharedSQLiteStatement, because
        // the text changes with the list length. A list longer than SQLite's host-parameter limit
        // fails at this compile.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Placeholders are 1-based and follow the list's iteration order. A null element binds
        // NULL, which matches no row.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // All matching rows are removed in one transaction, so observers see either none or all of
        // them gone.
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

  /**
   * Emits the list of blocked users, then a new list each time the User table changes. The order
   * is not specified because the query has no ORDER BY.
   */
  @Override
  public Observable<List<UserDbStructure>> observeBlockedUsers() {
    // Filters on exactly 1. The adapters only write 0 or 1, but a stored 2 would read back as true
    // (nonzero) and still be left out of this list.
    final String _sql = "SELECT * FROM User WHERE isBlocked = 1";
    // The query object is taken from Room's pool once, with zero arguments, and reused by every
    // re-run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom registers an observer on the User table and runs the callable again on every
    // invalidation. The false argument means each read does not open its own transaction.
    return RxRoom.createObservable(__db, false, new String[] {"User"}, new Callable<List<UserDbStructure>>() {
      @Override
      public List<UserDbStructure> call() throws Exception {
        // Runs the SELECT. The two trailing arguments mean no copying of the cursor and no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per pass, before the row loop.
          // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a column, so
          // a schema missing any of these twenty fails here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfQbId = CursorUtil.getColumnIndexOrThrow(_cursor, "qbId");
          final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "snatchId");
          final int _cursorIndexOfDpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dp");
          final int _cursorIndexOfDpOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dpOriginal");
          final int _cursorIndexOfIsTerminated = CursorUtil.getColumnIndexOrThrow(_cursor, "isTerminated");
          final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineTime");
          final int _cursorIndexOfVisibilitystatus = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitystatus");
          final int _cursorIndexOfVisibilitydp = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitydp");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfUserHash = CursorUtil.getColumnIndexOrThrow(_cursor, "user_hash");
          final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "user_emails");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phones");
          // The list is sized from the cursor's row count, so adding rows needs no growth. With no
          // rows it stays empty, and an empty list is emitted.
          final List<UserDbStructure> _result = new ArrayList<UserDbStructure>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserDbStructure _item;
            final String _tmpId;
            // isNull is checked before reading, so NULL columns become null in Java instead of a
            // driver-chosen default such as an empty string.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpQbId;
            _tmpQbId = _cursor.getInt(_cursorIndexOfQbId);
            final String _tmpSnatchId;
            if (_cursor.isNull(_cursorIndexOfSnatchId)) {
              _tmpSnatchId = null;
            } else {
              _tmpSnatchId = _cursor.getString(_cursorIndexOfSnatchId);
            }
            final String _tmpDp;
            if (_cursor.isNull(_cursorIndexOfDpUrl)) {
              _tmpDp = null;
            } else {
              _tmpDp = _cursor.getString(_cursorIndexOfDpUrl);
            }
            final String _tmpDpOriginal;
            if (_cursor.isNull(_cursorIndexOfDpOriginalUrl)) {
              _tmpDpOriginal = null;
            } else {
              _tmpDpOriginal = _cursor.getString(_cursorIndexOfDpOriginalUrl);
            }
            final boolean _tmpIsTerminated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTerminated);
            // Any nonzero integer reads as true. Example: a stored 1 or 5 gives true, and only 0
            // gives false.
            _tmpIsTerminated = _tmp != 0;
            final boolean _tmpIsFriend;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFriend);
            _tmpIsFriend = _tmp_1 != 0;
            final boolean _tmpIsBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_2 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // onlineStatus reads back as three states. NULL becomes null, 0 becomes false, and
            // anything else becomes true, mirroring the tri-state write in the full-shape
            // adapters.
            final Boolean _tmpOnlineStatus;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfOnlineStatus);
            }
            if (_tmp_4 == null) {
              _tmpOnlineStatus = null;
            } else {
              _tmpOnlineStatus = _tmp_4 != 0;
            }
            // onlineTime is read with getLong so values past the int range survive. A NULL stays
            // null rather than 0.
            final Long _tmpOnlineTime;
            if (_cursor.isNull(_cursorIndexOfOnlineTime)) {
              _tmpOnlineTime = null;
            } else {
              _tmpOnlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
            }
            // The visibility values come back as boxed Integers, with NULL kept as null, matching
            // how the adapters stored them.
            final Integer _tmpVisibilitystatus;
            if (_cursor.isNull(_cursorIndexOfVisibilitystatus)) {
              _tmpVisibilitystatus = null;
            } else {
              _tmpVisibilitystatus = _cursor.getInt(_cursorIndexOfVisibilitystatus);
            }
            final Integer _tmpVisibilitydp;
            if (_cursor.isNull(_cursorIndexOfVisibilitydp)) {
              _tmpVisibilitydp = null;
            } else {
              _tmpVisibilitydp = _cursor.getInt(_cursorIndexOfVisibilitydp);
            }
            final Integer _tmpVisibility;
            if (_cursor.isNull(_cursorIndexOfVisibility)) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfUserHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfUserHash);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfUserStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfUserStatus);
            }
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfUserPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfUserPublicKey);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfEmails);
            }
            final List<String> _tmpEmails;
            // The stored string goes back through the same converter that packed it. Whatever
            // toList does with a null input decides the emails value for rows where user_emails is
            // NULL.
            _tmpEmails = __stringListConverter.toList(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPhones)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPhones);
            }
            final List<String> _tmpPhones;
            _tmpPhones = __stringListConverter.toList(_tmp_6);
            // The constructor takes the twenty values positionally in column order. Reordering
            // UserDbStructure's constructor parameters without changing this call would put values
            // into the wrong fields.
            _item = new UserDbStructure(_tmpId,_tmpQbId,_tmpSnatchId,_tmpDp,_tmpDpOriginal,_tmpIsTerminated,_tmpIsFriend,_tmpIsBlocked,_tmpIsFavorite,_tmpName,_tmpOnlineStatus,_tmpOnlineTime,_tmpVisibilitystatus,_tmpVisibilitydp,_tmpVisibility,_tmpHash,_tmpStatus,_tmpPublicKey,_tmpEmails,_tmpPhones);
            _result.add(_item);
          }
          // The whole list is built before it is returned, so each emission is a complete snapshot
          // of blocked users at the time of that query.
          return _result;
        } finally {
          // The cursor closes on every pass, including when mapping throws. The pooled query
          // object is not released here, because later re-runs still need it.
          _cursor.close();
        }
      }

      // The pooled query is returned to Room only when this callable object is finalized by the
      // garbage collector, after the Observable no longer references it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits friends who are not known to be online, meaning onlineStatus is NULL or 0, in a fixed
   * order. It re-emits whenever the User table changes.
   */
  @Override
  public Observable<List<UserDbStructure>> observeOfflineFriends() {
    // Sort trace: A(isFavorite 1, onlineStatus 0, onlineTime 500), B(1, NULL, 900), C(0, 0, 900)
    // come out as A, B, C. Favourites lead; then 0 ranks above NULL because SQLite sorts NULL
    // lowest and this is DESC; only then does onlineTime decide. user_id breaks ties ignoring
    // ASCII case.
    final String _sql = "SELECT * FROM User WHERE isFriend = 1 AND (onlineStatus IS NULL OR onlineStatus = 0) ORDER BY isFavorite DESC, onlineStatus DESC, onlineTime DESC, user_id COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[] {"User"}, new Callable<List<UserDbStructure>>() {
      @Override
      public List<UserDbStructure> call() throws Exception {
        // Same read and mapping path as observeBlockedUsers. Only the SQL differs, and the row
        // order it fixes is kept because rows are appended as the cursor yields them.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfQbId = CursorUtil.getColumnIndexOrThrow(_cursor, "qbId");
          final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "snatchId");
          final int _cursorIndexOfDpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dp");
          final int _cursorIndexOfDpOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dpOriginal");
          final int _cursorIndexOfIsTerminated = CursorUtil.getColumnIndexOrThrow(_cursor, "isTerminated");
          final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineTime");
          final int _cursorIndexOfVisibilitystatus = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitystatus");
          final int _cursorIndexOfVisibilitydp = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitydp");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfUserHash = CursorUtil.getColumnIndexOrThrow(_cursor, "user_hash");
          final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "user_emails");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phones");
          // Because of the ORDER BY in the SQL, list position here is meaningful. Callers can show
          // the list as is.
          final List<UserDbStructure> _result = new ArrayList<UserDbStructure>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserDbStructure _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpQbId;
            _tmpQbId = _cursor.getInt(_cursorIndexOfQbId);
            final String _tmpSnatchId;
            if (_cursor.isNull(_cursorIndexOfSnatchId)) {
              _tmpSnatchId = null;
            } else {
              _tmpSnatchId = _cursor.getString(_cursorIndexOfSnatchId);
            }
            final String _tmpDp;
            if (_cursor.isNull(_cursorIndexOfDpUrl)) {
              _tmpDp = null;
            } else {
              _tmpDp = _cursor.getString(_cursorIndexOfDpUrl);
            }
            final String _tmpDpOriginal;
            if (_cursor.isNull(_cursorIndexOfDpOriginalUrl)) {
              _tmpDpOriginal = null;
            } else {
              _tmpDpOriginal = _cursor.getString(_cursorIndexOfDpOriginalUrl);
            }
            final boolean _tmpIsTerminated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTerminated);
            _tmpIsTerminated = _tmp != 0;
            final boolean _tmpIsFriend;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFriend);
            _tmpIsFriend = _tmp_1 != 0;
            final boolean _tmpIsBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_2 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // onlineStatus can only be NULL or 0 in this query's rows, so the result here is
            // always null or false.
            final Boolean _tmpOnlineStatus;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfOnlineStatus);
            }
            if (_tmp_4 == null) {
              _tmpOnlineStatus = null;
            } else {
              _tmpOnlineStatus = _tmp_4 != 0;
            }
            final Long _tmpOnlineTime;
            if (_cursor.isNull(_cursorIndexOfOnlineTime)) {
              _tmpOnlineTime = null;
            } else {
              _tmpOnlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
            }
            final Integer _tmpVisibilitystatus;
            if (_cursor.isNull(_cursorIndexOfVisibilitystatus)) {
              _tmpVisibilitystatus = null;
            } else {
              _tmpVisibilitystatus = _cursor.getInt(_cursorIndexOfVisibilitystatus);
            }
            final Integer _tmpVisibilitydp;
            if (_cursor.isNull(_cursorIndexOfVisibilitydp)) {
              _tmpVisibilitydp = null;
            } else {
              _tmpVisibilitydp = _cursor.getInt(_cursorIndexOfVisibilitydp);
            }
            final Integer _tmpVisibility;
            if (_cursor.isNull(_cursorIndexOfVisibility)) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfUserHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfUserHash);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfUserStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfUserStatus);
            }
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfUserPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfUserPublicKey);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfEmails);
            }
            final List<String> _tmpEmails;
            _tmpEmails = __stringListConverter.toList(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPhones)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPhones);
            }
            final List<String> _tmpPhones;
            _tmpPhones = __stringListConverter.toList(_tmp_6);
            // Each row is mapped exactly as in observeBlockedUsers. Column order in this
            // constructor call is the contract shared by every read method in the class.
            _item = new UserDbStructure(_tmpId,_tmpQbId,_tmpSnatchId,_tmpDp,_tmpDpOriginal,_tmpIsTerminated,_tmpIsFriend,_tmpIsBlocked,_tmpIsFavorite,_tmpName,_tmpOnlineStatus,_tmpOnlineTime,_tmpVisibilitystatus,_tmpVisibilitydp,_tmpVisibility,_tmpHash,_tmpStatus,_tmpPublicKey,_tmpEmails,_tmpPhones);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every re-query. The shared query object stays alive for the
          // next invalidation.
          _cursor.close();
        }
      }

      // Releases the pooled query once this callable is garbage-collected. Until then, each re-run
      // of the observable reuses the same query object.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<UserDbStructure>> observeOnlineFriends() {
    // Keeps friends with onlineStatus exactly 1 whose visibility is NULL, 1 or 2. Example: an
    // online friend with visibility 3 or 0 is left out, while one with no visibility stored is
    // shown. Favourites come first, then the most recent onlineTime, then user_id ignoring ASCII
    // case.
    final String _sql = "SELECT * FROM User WHERE isFriend = 1 AND onlineStatus = 1 AND (visibility IS NULL OR visibility = 1 OR visibility = 2) ORDER BY isFavorite DESC, onlineTime DESC, user_id COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[] {"User"}, new Callable<List<UserDbStructure>>() {
      @Override
      public List<UserDbStructure> call() throws Exception {
        // Same mapping as the other list observables. The ordering from the SQL is kept in the
        // emitted list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfQbId = CursorUtil.getColumnIndexOrThrow(_cursor, "qbId");
          final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "snatchId");
          final int _cursorIndexOfDpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dp");
          final int _cursorIndexOfDpOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dpOriginal");
          final int _cursorIndexOfIsTerminated = CursorUtil.getColumnIndexOrThrow(_cursor, "isTerminated");
          final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineTime");
          final int _cursorIndexOfVisibilitystatus = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitystatus");
          final int _cursorIndexOfVisibilitydp = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitydp");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfUserHash = CursorUtil.getColumnIndexOrThrow(_cursor, "user_hash");
          final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "user_emails");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phones");
          final List<UserDbStructure> _result = new ArrayList<UserDbStructure>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserDbStructure _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpQbId;
            _tmpQbId = _cursor.getInt(_cursorIndexOfQbId);
            final String _tmpSnatchId;
            if (_cursor.isNull(_cursorIndexOfSnatchId)) {
              _tmpSnatchId = null;
            } else {
              _tmpSnatchId = _cursor.getString(_cursorIndexOfSnatchId);
            }
            final String _tmpDp;
            if (_cursor.isNull(_cursorIndexOfDpUrl)) {
              _tmpDp = null;
            } else {
              _tmpDp = _cursor.getString(_cursorIndexOfDpUrl);
            }
            final String _tmpDpOriginal;
            if (_cursor.isNull(_cursorIndexOfDpOriginalUrl)) {
              _tmpDpOriginal = null;
            } else {
              _tmpDpOriginal = _cursor.getString(_cursorIndexOfDpOriginalUrl);
            }
            final boolean _tmpIsTerminated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTerminated);
            _tmpIsTerminated = _tmp != 0;
            final boolean _tmpIsFriend;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFriend);
            _tmpIsFriend = _tmp_1 != 0;
            final boolean _tmpIsBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_2 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // Every row here has onlineStatus = 1, so this always reads true for this query's
            // results.
            final Boolean _tmpOnlineStatus;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfOnlineStatus);
            }
            if (_tmp_4 == null) {
              _tmpOnlineStatus = null;
            } else {
              _tmpOnlineStatus = _tmp_4 != 0;
            }
            final Long _tmpOnlineTime;
            if (_cursor.isNull(_cursorIndexOfOnlineTime)) {
              _tmpOnlineTime = null;
            } else {
              _tmpOnlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
            }
            final Integer _tmpVisibilitystatus;
            if (_cursor.isNull(_cursorIndexOfVisibilitystatus)) {
              _tmpVisibilitystatus = null;
            } else {
              _tmpVisibilitystatus = _cursor.getInt(_cursorIndexOfVisibilitystatus);
            }
            final Integer _tmpVisibilitydp;
            if (_cursor.isNull(_cursorIndexOfVisibilitydp)) {
              _tmpVisibilitydp = null;
            } else {
              _tmpVisibilitydp = _cursor.getInt(_cursorIndexOfVisibilitydp);
            }
            final Integer _tmpVisibility;
            if (_cursor.isNull(_cursorIndexOfVisibility)) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfUserHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfUserHash);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfUserStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfUserStatus);
            }
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfUserPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfUserPublicKey);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfEmails);
            }
            final List<String> _tmpEmails;
            _tmpEmails = __stringListConverter.toList(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPhones)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPhones);
            }
            final List<String> _tmpPhones;
            _tmpPhones = __stringListConverter.toList(_tmp_6);
            _item = new UserDbStructure(_tmpId,_tmpQbId,_tmpSnatchId,_tmpDp,_tmpDpOriginal,_tmpIsTerminated,_tmpIsFriend,_tmpIsBlocked,_tmpIsFavorite,_tmpName,_tmpOnlineStatus,_tmpOnlineTime,_tmpVisibilitystatus,_tmpVisibilitydp,_tmpVisibility,_tmpHash,_tmpStatus,_tmpPublicKey,_tmpEmails,_tmpPhones);
            _result.add(_item);
          }
          // Each emission is the full, ordered list of visible online friends at the time of that
          // query. An empty list is emitted when none qualify.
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
   * Looks up one user by id, ignoring ASCII letter case. The query runs when the Single is
   * subscribed and signals an error instead of an item when nothing matches.
   */
  @Override
  public Single<UserDbStructure> getUserById(final String userId) {
    // COLLATE NOCASE applies to the comparison, so "ABC" finds a stored "abc". If several rows
    // differ only by case, only the first returned is used.
    final String _sql = "SELECT * FROM User WHERE user_id=? COLLATE NOCASE";
    // The argument is bound here, at call time, into a query taken from Room's pool. Each
    // subscription to the returned Single runs this same bound query again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches nothing. The Single then fails with
    // EmptyResultSetException rather than a NullPointerException.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // createSingle runs the callable on the subscribing thread and reports an exception from it,
    // including the empty-result one below, through onError.
    return RxRoom.createSingle(new Callable<UserDbStructure>() {
      @Override
      public UserDbStructure call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfQbId = CursorUtil.getColumnIndexOrThrow(_cursor, "qbId");
          final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "snatchId");
          final int _cursorIndexOfDpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dp");
          final int _cursorIndexOfDpOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dpOriginal");
          final int _cursorIndexOfIsTerminated = CursorUtil.getColumnIndexOrThrow(_cursor, "isTerminated");
          final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineTime");
          final int _cursorIndexOfVisibilitystatus = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitystatus");
          final int _cursorIndexOfVisibilitydp = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitydp");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfUserHash = CursorUtil.getColumnIndexOrThrow(_cursor, "user_hash");
          final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "user_emails");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phones");
          final UserDbStructure _result;
          // moveToFirst is false when there are no rows. Only the first row is mapped; any others
          // are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpQbId;
            _tmpQbId = _cursor.getInt(_cursorIndexOfQbId);
            final String _tmpSnatchId;
            if (_cursor.isNull(_cursorIndexOfSnatchId)) {
              _tmpSnatchId = null;
            } else {
              _tmpSnatchId = _cursor.getString(_cursorIndexOfSnatchId);
            }
            final String _tmpDp;
            if (_cursor.isNull(_cursorIndexOfDpUrl)) {
              _tmpDp = null;
            } else {
              _tmpDp = _cursor.getString(_cursorIndexOfDpUrl);
            }
            final String _tmpDpOriginal;
            if (_cursor.isNull(_cursorIndexOfDpOriginalUrl)) {
              _tmpDpOriginal = null;
            } else {
              _tmpDpOriginal = _cursor.getString(_cursorIndexOfDpOriginalUrl);
            }
            final boolean _tmpIsTerminated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTerminated);
            _tmpIsTerminated = _tmp != 0;
            final boolean _tmpIsFriend;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFriend);
            _tmpIsFriend = _tmp_1 != 0;
            final boolean _tmpIsBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_2 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Boolean _tmpOnlineStatus;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfOnlineStatus);
            }
            if (_tmp_4 == null) {
              _tmpOnlineStatus = null;
            } else {
              _tmpOnlineStatus = _tmp_4 != 0;
            }
            final Long _tmpOnlineTime;
            if (_cursor.isNull(_cursorIndexOfOnlineTime)) {
              _tmpOnlineTime = null;
            } else {
              _tmpOnlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
            }
            final Integer _tmpVisibilitystatus;
            if (_cursor.isNull(_cursorIndexOfVisibilitystatus)) {
              _tmpVisibilitystatus = null;
            } else {
              _tmpVisibilitystatus = _cursor.getInt(_cursorIndexOfVisibilitystatus);
            }
            final Integer _tmpVisibilitydp;
            if (_cursor.isNull(_cursorIndexOfVisibilitydp)) {
              _tmpVisibilitydp = null;
            } else {
              _tmpVisibilitydp = _cursor.getInt(_cursorIndexOfVisibilitydp);
            }
            final Integer _tmpVisibility;
            if (_cursor.isNull(_cursorIndexOfVisibility)) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfUserHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfUserHash);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfUserStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfUserStatus);
            }
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfUserPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfUserPublicKey);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfEmails);
            }
            final List<String> _tmpEmails;
            _tmpEmails = __stringListConverter.toList(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPhones)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPhones);
            }
            final List<String> _tmpPhones;
            _tmpPhones = __stringListConverter.toList(_tmp_6);
            _result = new UserDbStructure(_tmpId,_tmpQbId,_tmpSnatchId,_tmpDp,_tmpDpOriginal,_tmpIsTerminated,_tmpIsFriend,_tmpIsBlocked,_tmpIsFavorite,_tmpName,_tmpOnlineStatus,_tmpOnlineTime,_tmpVisibilitystatus,_tmpVisibilitydp,_tmpVisibility,_tmpHash,_tmpStatus,_tmpPublicKey,_tmpEmails,_tmpPhones);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing user becomes an error whose message includes
          // the SQL text. Callers must handle EmptyResultSetException to treat "not found" as a
          // normal case.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeded, failed, or the empty-result exception
          // was thrown.
          _cursor.close();
        }
      }

      // Returns the pooled query once this callable is collected. Until then, repeated
      // subscriptions reuse the bound query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up a user by the numeric qbId column. It matches exactly, with no case folding because
   * the value is an integer, and errors when no row matches.
   */
  @Override
  public Single<UserDbStructure> getUserByQbId(final int userId) {
    final String _sql = "SELECT * FROM User WHERE qbId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to long for binding. Negative values and 0 are bound as they
    // are.
    _statement.bindLong(_argIndex, userId);
    return RxRoom.createSingle(new Callable<UserDbStructure>() {
      @Override
      public UserDbStructure call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfQbId = CursorUtil.getColumnIndexOrThrow(_cursor, "qbId");
          final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "snatchId");
          final int _cursorIndexOfDpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dp");
          final int _cursorIndexOfDpOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dpOriginal");
          final int _cursorIndexOfIsTerminated = CursorUtil.getColumnIndexOrThrow(_cursor, "isTerminated");
          final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineTime");
          final int _cursorIndexOfVisibilitystatus = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitystatus");
          final int _cursorIndexOfVisibilitydp = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitydp");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfUserHash = CursorUtil.getColumnIndexOrThrow(_cursor, "user_hash");
          final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "user_emails");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phones");
          final UserDbStructure _result;
          // qbId is not shown to be unique. If several rows share it, moveToFirst picks whichever
          // SQLite returns first, and with no ORDER BY that choice is not defined.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpQbId;
            _tmpQbId = _cursor.getInt(_cursorIndexOfQbId);
            final String _tmpSnatchId;
            if (_cursor.isNull(_cursorIndexOfSnatchId)) {
              _tmpSnatchId = null;
            } else {
              _tmpSnatchId = _cursor.getString(_cursorIndexOfSnatchId);
            }
            final String _tmpDp;
            if (_cursor.isNull(_cursorIndexOfDpUrl)) {
              _tmpDp = null;
            } else {
              _tmpDp = _cursor.getString(_cursorIndexOfDpUrl);
            }
            final String _tmpDpOriginal;
            if (_cursor.isNull(_cursorIndexOfDpOriginalUrl)) {
              _tmpDpOriginal = null;
            } else {
              _tmpDpOriginal = _cursor.getString(_cursorIndexOfDpOriginalUrl);
            }
            final boolean _tmpIsTerminated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTerminated);
            _tmpIsTerminated = _tmp != 0;
            final boolean _tmpIsFriend;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFriend);
            _tmpIsFriend = _tmp_1 != 0;
            final boolean _tmpIsBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_2 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Boolean _tmpOnlineStatus;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfOnlineStatus);
            }
            if (_tmp_4 == null) {
              _tmpOnlineStatus = null;
            } else {
              _tmpOnlineStatus = _tmp_4 != 0;
            }
            final Long _tmpOnlineTime;
            if (_cursor.isNull(_cursorIndexOfOnlineTime)) {
              _tmpOnlineTime = null;
            } else {
              _tmpOnlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
            }
            final Integer _tmpVisibilitystatus;
            if (_cursor.isNull(_cursorIndexOfVisibilitystatus)) {
              _tmpVisibilitystatus = null;
            } else {
              _tmpVisibilitystatus = _cursor.getInt(_cursorIndexOfVisibilitystatus);
            }
            final Integer _tmpVisibilitydp;
            if (_cursor.isNull(_cursorIndexOfVisibilitydp)) {
              _tmpVisibilitydp = null;
            } else {
              _tmpVisibilitydp = _cursor.getInt(_cursorIndexOfVisibilitydp);
            }
            final Integer _tmpVisibility;
            if (_cursor.isNull(_cursorIndexOfVisibility)) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfUserHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfUserHash);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfUserStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfUserStatus);
            }
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfUserPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfUserPublicKey);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfEmails);
            }
            final List<String> _tmpEmails;
            _tmpEmails = __stringListConverter.toList(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPhones)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPhones);
            }
            final List<String> _tmpPhones;
            _tmpPhones = __stringListConverter.toList(_tmp_6);
            _result = new UserDbStructure(_tmpId,_tmpQbId,_tmpSnatchId,_tmpDp,_tmpDpOriginal,_tmpIsTerminated,_tmpIsFriend,_tmpIsBlocked,_tmpIsFavorite,_tmpName,_tmpOnlineStatus,_tmpOnlineTime,_tmpVisibilitystatus,_tmpVisibilitydp,_tmpVisibility,_tmpHash,_tmpStatus,_tmpPublicKey,_tmpEmails,_tmpPhones);
          } else {
            _result = null;
          }
          if (_result == null) {
            // Same not-found behaviour as getUserById. The Single errors with
            // EmptyResultSetException naming this query.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled qbId query when this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes one user by id, ignoring ASCII case, and re-queries when the User table changes. It
   * returns a possibly null UserDbStructure from each pass.
   */
  @Override
  public Observable<UserDbStructure> observeUserById(final String userId) {
    final String _sql = "SELECT * FROM User WHERE user_id=? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The id is bound once, when the Observable is created. Every re-query looks up that same
      // id, even if a row later appears under it.
      _statement.bindString(_argIndex, userId);
    }
    // Every change to the User table re-runs this single-row query, including changes to other
    // users. Subscribers may therefore receive the same user again unchanged.
    return RxRoom.createObservable(__db, false, new String[] {"User"}, new Callable<UserDbStructure>() {
      @Override
      public UserDbStructure call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfQbId = CursorUtil.getColumnIndexOrThrow(_cursor, "qbId");
          final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "snatchId");
          final int _cursorIndexOfDpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dp");
          final int _cursorIndexOfDpOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dpOriginal");
          final int _cursorIndexOfIsTerminated = CursorUtil.getColumnIndexOrThrow(_cursor, "isTerminated");
          final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineTime");
          final int _cursorIndexOfVisibilitystatus = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitystatus");
          final int _cursorIndexOfVisibilitydp = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitydp");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfUserHash = CursorUtil.getColumnIndexOrThrow(_cursor, "user_hash");
          final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "user_emails");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phones");
          final UserDbStructure _result;
          // Only the first matching row is mapped. Rows differing from it only by ASCII case are
          // not emitted.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpQbId;
            _tmpQbId = _cursor.getInt(_cursorIndexOfQbId);
            final String _tmpSnatchId;
            if (_cursor.isNull(_cursorIndexOfSnatchId)) {
              _tmpSnatchId = null;
            } else {
              _tmpSnatchId = _cursor.getString(_cursorIndexOfSnatchId);
            }
            final String _tmpDp;
            if (_cursor.isNull(_cursorIndexOfDpUrl)) {
              _tmpDp = null;
            } else {
              _tmpDp = _cursor.getString(_cursorIndexOfDpUrl);
            }
            final String _tmpDpOriginal;
            if (_cursor.isNull(_cursorIndexOfDpOriginalUrl)) {
              _tmpDpOriginal = null;
            } else {
              _tmpDpOriginal = _cursor.getString(_cursorIndexOfDpOriginalUrl);
            }
            final boolean _tmpIsTerminated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTerminated);
            _tmpIsTerminated = _tmp != 0;
            final boolean _tmpIsFriend;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFriend);
            _tmpIsFriend = _tmp_1 != 0;
            final boolean _tmpIsBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_2 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Boolean _tmpOnlineStatus;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfOnlineStatus);
            }
            if (_tmp_4 == null) {
              _tmpOnlineStatus = null;
            } else {
              _tmpOnlineStatus = _tmp_4 != 0;
            }
            final Long _tmpOnlineTime;
            if (_cursor.isNull(_cursorIndexOfOnlineTime)) {
              _tmpOnlineTime = null;
            } else {
              _tmpOnlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
            }
            final Integer _tmpVisibilitystatus;
            if (_cursor.isNull(_cursorIndexOfVisibilitystatus)) {
              _tmpVisibilitystatus = null;
            } else {
              _tmpVisibilitystatus = _cursor.getInt(_cursorIndexOfVisibilitystatus);
            }
            final Integer _tmpVisibilitydp;
            if (_cursor.isNull(_cursorIndexOfVisibilitydp)) {
              _tmpVisibilitydp = null;
            } else {
              _tmpVisibilitydp = _cursor.getInt(_cursorIndexOfVisibilitydp);
            }
            final Integer _tmpVisibility;
            if (_cursor.isNull(_cursorIndexOfVisibility)) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfUserHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfUserHash);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfUserStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfUserStatus);
            }
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfUserPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfUserPublicKey);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfEmails);
            }
            final List<String> _tmpEmails;
            _tmpEmails = __stringListConverter.toList(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPhones)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPhones);
            }
            final List<String> _tmpPhones;
            _tmpPhones = __stringListConverter.toList(_tmp_6);
            _result = new UserDbStructure(_tmpId,_tmpQbId,_tmpSnatchId,_tmpDp,_tmpDpOriginal,_tmpIsTerminated,_tmpIsFriend,_tmpIsBlocked,_tmpIsFavorite,_tmpName,_tmpOnlineStatus,_tmpOnlineTime,_tmpVisibilitystatus,_tmpVisibilitydp,_tmpVisibility,_tmpHash,_tmpStatus,_tmpPublicKey,_tmpEmails,_tmpPhones);
          } else {
            // No matching row gives null. RxRoom runs the callable through a Maybe, so a null
            // result emits nothing for that pass instead of failing the stream; an item appears
            // once a matching row exists.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor closes on every pass. The query stays pooled for later invalidations until
          // finalize below.
          _cursor.close();
        }
      }

      // Returns the pooled query when this callable is collected, after the Observable is no
      // longer referenced.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup of one user by id, ignoring ASCII case. It returns null instead of throwing
   * when nothing matches, so it suits code already running off the main thread.
   */
  @Override
  public UserDbStructure findUserById(final String userId) {
    final String _sql = "SELECT * FROM User WHERE user_id=? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The check runs after binding but before querying. Calling this inside a suspending
    // transaction fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The query runs immediately on the calling thread. There is no Rx wrapper and no re-query on
    // later changes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfQbId = CursorUtil.getColumnIndexOrThrow(_cursor, "qbId");
      final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "snatchId");
      final int _cursorIndexOfDpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dp");
      final int _cursorIndexOfDpOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dpOriginal");
      final int _cursorIndexOfIsTerminated = CursorUtil.getColumnIndexOrThrow(_cursor, "isTerminated");
      final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
      final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineTime");
      final int _cursorIndexOfVisibilitystatus = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitystatus");
      final int _cursorIndexOfVisibilitydp = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitydp");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfUserHash = CursorUtil.getColumnIndexOrThrow(_cursor, "user_hash");
      final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUserPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
      final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "user_emails");
      final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phones");
      final UserDbStructure _result;
      // Only the first matching row is mapped. Mapping is the same as in the observable readers.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpQbId;
        _tmpQbId = _cursor.getInt(_cursorIndexOfQbId);
        final String _tmpSnatchId;
        if (_cursor.isNull(_cursorIndexOfSnatchId)) {
          _tmpSnatchId = null;
        } else {
          _tmpSnatchId = _cursor.getString(_cursorIndexOfSnatchId);
        }
        final String _tmpDp;
        if (_cursor.isNull(_cursorIndexOfDpUrl)) {
          _tmpDp = null;
        } else {
          _tmpDp = _cursor.getString(_cursorIndexOfDpUrl);
        }
        final String _tmpDpOriginal;
        if (_cursor.isNull(_cursorIndexOfDpOriginalUrl)) {
          _tmpDpOriginal = null;
        } else {
          _tmpDpOriginal = _cursor.getString(_cursorIndexOfDpOriginalUrl);
        }
        final boolean _tmpIsTerminated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTerminated);
        _tmpIsTerminated = _tmp != 0;
        final boolean _tmpIsFriend;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFriend);
        _tmpIsFriend = _tmp_1 != 0;
        final boolean _tmpIsBlocked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsBlocked);
        _tmpIsBlocked = _tmp_2 != 0;
        final boolean _tmpIsFavorite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_3 != 0;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Boolean _tmpOnlineStatus;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfOnlineStatus);
        }
        if (_tmp_4 == null) {
          _tmpOnlineStatus = null;
        } else {
          _tmpOnlineStatus = _tmp_4 != 0;
        }
        final Long _tmpOnlineTime;
        if (_cursor.isNull(_cursorIndexOfOnlineTime)) {
          _tmpOnlineTime = null;
        } else {
          _tmpOnlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
        }
        final Integer _tmpVisibilitystatus;
        if (_cursor.isNull(_cursorIndexOfVisibilitystatus)) {
          _tmpVisibilitystatus = null;
        } else {
          _tmpVisibilitystatus = _cursor.getInt(_cursorIndexOfVisibilitystatus);
        }
        final Integer _tmpVisibilitydp;
        if (_cursor.isNull(_cursorIndexOfVisibilitydp)) {
          _tmpVisibilitydp = null;
        } else {
          _tmpVisibilitydp = _cursor.getInt(_cursorIndexOfVisibilitydp);
        }
        final Integer _tmpVisibility;
        if (_cursor.isNull(_cursorIndexOfVisibility)) {
          _tmpVisibility = null;
        } else {
          _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
        }
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfUserHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfUserHash);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfUserStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfUserStatus);
        }
        final String _tmpPublicKey;
        if (_cursor.isNull(_cursorIndexOfUserPublicKey)) {
          _tmpPublicKey = null;
        } else {
          _tmpPublicKey = _cursor.getString(_cursorIndexOfUserPublicKey);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEmails)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfEmails);
        }
        final List<String> _tmpEmails;
        _tmpEmails = __stringListConverter.toList(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPhones)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPhones);
        }
        final List<String> _tmpPhones;
        _tmpPhones = __stringListConverter.toList(_tmp_6);
        _result = new UserDbStructure(_tmpId,_tmpQbId,_tmpSnatchId,_tmpDp,_tmpDpOriginal,_tmpIsTerminated,_tmpIsFriend,_tmpIsBlocked,_tmpIsFavorite,_tmpName,_tmpOnlineStatus,_tmpOnlineTime,_tmpVisibilitystatus,_tmpVisibilitydp,_tmpVisibility,_tmpHash,_tmpStatus,_tmpPublicKey,_tmpEmails,_tmpPhones);
      } else {
        // No matching row gives null. This differs from getUserById, whose Single errors in the
        // same case.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released right here, in finally, because this
      // query is used exactly once and nothing else refers to it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every user once per subscription, in no specified order. Later changes to the table are
   * not pushed to the subscriber.
   */
  @Override
  public Single<List<UserDbStructure>> getAllUsers() {
    final String _sql = "SELECT * FROM User";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Single runs the full-table query on subscription. An empty table gives an empty list,
    // not an error.
    return RxRoom.createSingle(new Callable<List<UserDbStructure>>() {
      @Override
      public List<UserDbStructure> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfQbId = CursorUtil.getColumnIndexOrThrow(_cursor, "qbId");
          final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "snatchId");
          final int _cursorIndexOfDpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dp");
          final int _cursorIndexOfDpOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dpOriginal");
          final int _cursorIndexOfIsTerminated = CursorUtil.getColumnIndexOrThrow(_cursor, "isTerminated");
          final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineTime");
          final int _cursorIndexOfVisibilitystatus = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitystatus");
          final int _cursorIndexOfVisibilitydp = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitydp");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfUserHash = CursorUtil.getColumnIndexOrThrow(_cursor, "user_hash");
          final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "user_emails");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phones");
          // The list is pre-sized to the row count. For a large table every row is held in memory
          // at once.
          final List<UserDbStructure> _result = new ArrayList<UserDbStructure>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserDbStructure _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpQbId;
            _tmpQbId = _cursor.getInt(_cursorIndexOfQbId);
            final String _tmpSnatchId;
            if (_cursor.isNull(_cursorIndexOfSnatchId)) {
              _tmpSnatchId = null;
            } else {
              _tmpSnatchId = _cursor.getString(_cursorIndexOfSnatchId);
            }
            final String _tmpDp;
            if (_cursor.isNull(_cursorIndexOfDpUrl)) {
              _tmpDp = null;
            } else {
              _tmpDp = _cursor.getString(_cursorIndexOfDpUrl);
            }
            final String _tmpDpOriginal;
            if (_cursor.isNull(_cursorIndexOfDpOriginalUrl)) {
              _tmpDpOriginal = null;
            } else {
              _tmpDpOriginal = _cursor.getString(_cursorIndexOfDpOriginalUrl);
            }
            final boolean _tmpIsTerminated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTerminated);
            _tmpIsTerminated = _tmp != 0;
            final boolean _tmpIsFriend;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFriend);
            _tmpIsFriend = _tmp_1 != 0;
            final boolean _tmpIsBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_2 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Boolean _tmpOnlineStatus;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfOnlineStatus);
            }
            if (_tmp_4 == null) {
              _tmpOnlineStatus = null;
            } else {
              _tmpOnlineStatus = _tmp_4 != 0;
            }
            final Long _tmpOnlineTime;
            if (_cursor.isNull(_cursorIndexOfOnlineTime)) {
              _tmpOnlineTime = null;
            } else {
              _tmpOnlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
            }
            final Integer _tmpVisibilitystatus;
            if (_cursor.isNull(_cursorIndexOfVisibilitystatus)) {
              _tmpVisibilitystatus = null;
            } else {
              _tmpVisibilitystatus = _cursor.getInt(_cursorIndexOfVisibilitystatus);
            }
            final Integer _tmpVisibilitydp;
            if (_cursor.isNull(_cursorIndexOfVisibilitydp)) {
              _tmpVisibilitydp = null;
            } else {
              _tmpVisibilitydp = _cursor.getInt(_cursorIndexOfVisibilitydp);
            }
            final Integer _tmpVisibility;
            if (_cursor.isNull(_cursorIndexOfVisibility)) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfUserHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfUserHash);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfUserStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfUserStatus);
            }
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfUserPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfUserPublicKey);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfEmails);
            }
            final List<String> _tmpEmails;
            _tmpEmails = __stringListConverter.toList(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPhones)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPhones);
            }
            final List<String> _tmpPhones;
            _tmpPhones = __stringListConverter.toList(_tmp_6);
            _item = new UserDbStructure(_tmpId,_tmpQbId,_tmpSnatchId,_tmpDp,_tmpDpOriginal,_tmpIsTerminated,_tmpIsFriend,_tmpIsBlocked,_tmpIsFavorite,_tmpName,_tmpOnlineStatus,_tmpOnlineTime,_tmpVisibilitystatus,_tmpVisibilitydp,_tmpVisibility,_tmpHash,_tmpStatus,_tmpPublicKey,_tmpEmails,_tmpPhones);
            _result.add(_item);
          }
          // The whole table is returned as one list. Nothing is filtered, so blocked and
          // terminated users are included.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fetches the users whose ids appear in the list, once per subscription. Unlike deleteUsers, the
   * SQL and bindings are built right away, so a null list throws from this method itself rather
   * than through the Single.
   */
  @Override
  public Single<List<UserDbStructure>> getUsersByIds(final List<String> userIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN match carries no COLLATE NOCASE, so ids compare under the column's own collation,
    // unlike getUserById.
    _stringBuilder.append("SELECT * FROM User WHERE user_id IN(");
    final int _inputSize = userIds.size();
    // Example: three ids give "SELECT * FROM User WHERE user_id IN(?,?,?)". An empty list gives
    // "IN()", which SQLite treats as an empty set, so the Single emits an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pooled query is sized to exactly one argument per id. A list larger than SQLite's
    // host-parameter limit fails when the query runs.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding copies the ids now, so changes to the list after this call do not affect what is
    // queried. A null element binds NULL and matches no row.
    for (final String _item : userIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createSingle(new Callable<List<UserDbStructure>>() {
      @Override
      public List<UserDbStructure> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfQbId = CursorUtil.getColumnIndexOrThrow(_cursor, "qbId");
          final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "snatchId");
          final int _cursorIndexOfDpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dp");
          final int _cursorIndexOfDpOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dpOriginal");
          final int _cursorIndexOfIsTerminated = CursorUtil.getColumnIndexOrThrow(_cursor, "isTerminated");
          final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineTime");
          final int _cursorIndexOfVisibilitystatus = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitystatus");
          final int _cursorIndexOfVisibilitydp = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitydp");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfUserHash = CursorUtil.getColumnIndexOrThrow(_cursor, "user_hash");
          final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "user_emails");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phones");
          // Rows come back in whatever order SQLite produces, not in the order of userIds.
          // Duplicate ids in the list still give each stored user only once.
          final List<UserDbStructure> _result = new ArrayList<UserDbStructure>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserDbStructure _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpQbId;
            _tmpQbId = _cursor.getInt(_cursorIndexOfQbId);
            final String _tmpSnatchId;
            if (_cursor.isNull(_cursorIndexOfSnatchId)) {
              _tmpSnatchId = null;
            } else {
              _tmpSnatchId = _cursor.getString(_cursorIndexOfSnatchId);
            }
            final String _tmpDp;
            if (_cursor.isNull(_cursorIndexOfDpUrl)) {
              _tmpDp = null;
            } else {
              _tmpDp = _cursor.getString(_cursorIndexOfDpUrl);
            }
            final String _tmpDpOriginal;
            if (_cursor.isNull(_cursorIndexOfDpOriginalUrl)) {
              _tmpDpOriginal = null;
            } else {
              _tmpDpOriginal = _cursor.getString(_cursorIndexOfDpOriginalUrl);
            }
            final boolean _tmpIsTerminated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTerminated);
            _tmpIsTerminated = _tmp != 0;
            final boolean _tmpIsFriend;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFriend);
            _tmpIsFriend = _tmp_1 != 0;
            final boolean _tmpIsBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_2 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Boolean _tmpOnlineStatus;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfOnlineStatus);
            }
            if (_tmp_4 == null) {
              _tmpOnlineStatus = null;
            } else {
              _tmpOnlineStatus = _tmp_4 != 0;
            }
            final Long _tmpOnlineTime;
            if (_cursor.isNull(_cursorIndexOfOnlineTime)) {
              _tmpOnlineTime = null;
            } else {
              _tmpOnlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
            }
            final Integer _tmpVisibilitystatus;
            if (_cursor.isNull(_cursorIndexOfVisibilitystatus)) {
              _tmpVisibilitystatus = null;
            } else {
              _tmpVisibilitystatus = _cursor.getInt(_cursorIndexOfVisibilitystatus);
            }
            final Integer _tmpVisibilitydp;
            if (_cursor.isNull(_cursorIndexOfVisibilitydp)) {
              _tmpVisibilitydp = null;
            } else {
              _tmpVisibilitydp = _cursor.getInt(_cursorIndexOfVisibilitydp);
            }
            final Integer _tmpVisibility;
            if (_cursor.isNull(_cursorIndexOfVisibility)) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfUserHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfUserHash);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfUserStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfUserStatus);
            }
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfUserPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfUserPublicKey);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfEmails);
            }
            final List<String> _tmpEmails;
            _tmpEmails = __stringListConverter.toList(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPhones)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPhones);
            }
            final List<String> _tmpPhones;
            _tmpPhones = __stringListConverter.toList(_tmp_6);
            _item_1 = new UserDbStructure(_tmpId,_tmpQbId,_tmpSnatchId,_tmpDp,_tmpDpOriginal,_tmpIsTerminated,_tmpIsFriend,_tmpIsBlocked,_tmpIsFavorite,_tmpName,_tmpOnlineStatus,_tmpOnlineTime,_tmpVisibilitystatus,_tmpVisibilitydp,_tmpVisibility,_tmpHash,_tmpStatus,_tmpPublicKey,_tmpEmails,_tmpPhones);
            _result.add(_item_1);
          }
          // Ids with no stored row are simply missing from the result. Callers cannot assume the
          // list has the same size as userIds.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query, with its bound ids, when this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every user and emits again after any change to the User table. Each emission is a full
   * fresh list in unspecified order.
   */
  @Override
  public Observable<List<UserDbStructure>> observeAllUsers() {
    final String _sql = "SELECT * FROM User";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Subscribed to the whole User table, so any insert, update or delete, including the
    // single-flag updates above, triggers a re-query and a new list.
    return RxRoom.createObservable(__db, false, new String[] {"User"}, new Callable<List<UserDbStructure>>() {
      @Override
      public List<UserDbStructure> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfQbId = CursorUtil.getColumnIndexOrThrow(_cursor, "qbId");
          final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "snatchId");
          final int _cursorIndexOfDpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dp");
          final int _cursorIndexOfDpOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dpOriginal");
          final int _cursorIndexOfIsTerminated = CursorUtil.getColumnIndexOrThrow(_cursor, "isTerminated");
          final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineTime");
          final int _cursorIndexOfVisibilitystatus = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitystatus");
          final int _cursorIndexOfVisibilitydp = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitydp");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfUserHash = CursorUtil.getColumnIndexOrThrow(_cursor, "user_hash");
          final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "user_emails");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phones");
          // The cursor's row count sizes the list. Re-queries allocate a new list each time, so
          // earlier emissions are never mutated.
          final List<UserDbStructure> _result = new ArrayList<UserDbStructure>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserDbStructure _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpQbId;
            _tmpQbId = _cursor.getInt(_cursorIndexOfQbId);
            final String _tmpSnatchId;
            if (_cursor.isNull(_cursorIndexOfSnatchId)) {
              _tmpSnatchId = null;
            } else {
              _tmpSnatchId = _cursor.getString(_cursorIndexOfSnatchId);
            }
            final String _tmpDp;
            if (_cursor.isNull(_cursorIndexOfDpUrl)) {
              _tmpDp = null;
            } else {
              _tmpDp = _cursor.getString(_cursorIndexOfDpUrl);
            }
            final String _tmpDpOriginal;
            if (_cursor.isNull(_cursorIndexOfDpOriginalUrl)) {
              _tmpDpOriginal = null;
            } else {
              _tmpDpOriginal = _cursor.getString(_cursorIndexOfDpOriginalUrl);
            }
            final boolean _tmpIsTerminated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTerminated);
            _tmpIsTerminated = _tmp != 0;
            final boolean _tmpIsFriend;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFriend);
            _tmpIsFriend = _tmp_1 != 0;
            final boolean _tmpIsBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_2 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Boolean _tmpOnlineStatus;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfOnlineStatus);
            }
            if (_tmp_4 == null) {
              _tmpOnlineStatus = null;
            } else {
              _tmpOnlineStatus = _tmp_4 != 0;
            }
            final Long _tmpOnlineTime;
            if (_cursor.isNull(_cursorIndexOfOnlineTime)) {
              _tmpOnlineTime = null;
            } else {
              _tmpOnlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
            }
            final Integer _tmpVisibilitystatus;
            if (_cursor.isNull(_cursorIndexOfVisibilitystatus)) {
              _tmpVisibilitystatus = null;
            } else {
              _tmpVisibilitystatus = _cursor.getInt(_cursorIndexOfVisibilitystatus);
            }
            final Integer _tmpVisibilitydp;
            if (_cursor.isNull(_cursorIndexOfVisibilitydp)) {
              _tmpVisibilitydp = null;
            } else {
              _tmpVisibilitydp = _cursor.getInt(_cursorIndexOfVisibilitydp);
            }
            final Integer _tmpVisibility;
            if (_cursor.isNull(_cursorIndexOfVisibility)) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfUserHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfUserHash);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfUserStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfUserStatus);
            }
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfUserPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfUserPublicKey);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfEmails);
            }
            final List<String> _tmpEmails;
            _tmpEmails = __stringListConverter.toList(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPhones)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPhones);
            }
            final List<String> _tmpPhones;
            _tmpPhones = __stringListConverter.toList(_tmp_6);
            _item = new UserDbStructure(_tmpId,_tmpQbId,_tmpSnatchId,_tmpDp,_tmpDpOriginal,_tmpIsTerminated,_tmpIsFriend,_tmpIsBlocked,_tmpIsFavorite,_tmpName,_tmpOnlineStatus,_tmpOnlineTime,_tmpVisibilitystatus,_tmpVisibilitydp,_tmpVisibility,_tmpHash,_tmpStatus,_tmpPublicKey,_tmpEmails,_tmpPhones);
            _result.add(_item);
          }
          // Each emission is the complete table as of that query. An empty table emits an empty
          // list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query once this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes the users in a fixed set of ids and re-emits on any User table change. The ids and
   * the SQL are fixed when this method is called and cannot be changed later.
   */
  @Override
  public Observable<List<UserDbStructure>> observeUsersByIds(final List<String> userIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM User WHERE user_id IN(");
    // A null list throws here, at call time. An empty list yields "IN()", so every emission is an
    // empty list.
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // One pooled query, holding these bindings, is reused for every re-query of this Observable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The ids are bound once, so later changes to the list passed in are not seen by the
    // Observable.
    for (final String _item : userIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Re-queries on every change to the User table, even changes to users outside the id set.
    // Subscribers may get identical lists again.
    return RxRoom.createObservable(__db, false, new String[] {"User"}, new Callable<List<UserDbStructure>>() {
      @Override
      public List<UserDbStructure> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfQbId = CursorUtil.getColumnIndexOrThrow(_cursor, "qbId");
          final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "snatchId");
          final int _cursorIndexOfDpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dp");
          final int _cursorIndexOfDpOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dpOriginal");
          final int _cursorIndexOfIsTerminated = CursorUtil.getColumnIndexOrThrow(_cursor, "isTerminated");
          final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineTime");
          final int _cursorIndexOfVisibilitystatus = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitystatus");
          final int _cursorIndexOfVisibilitydp = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitydp");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfUserHash = CursorUtil.getColumnIndexOrThrow(_cursor, "user_hash");
          final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "user_emails");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phones");
          // Result order follows SQLite, not the order of userIds. Missing ids simply give fewer
          // elements.
          final List<UserDbStructure> _result = new ArrayList<UserDbStructure>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserDbStructure _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpQbId;
            _tmpQbId = _cursor.getInt(_cursorIndexOfQbId);
            final String _tmpSnatchId;
            if (_cursor.isNull(_cursorIndexOfSnatchId)) {
              _tmpSnatchId = null;
            } else {
              _tmpSnatchId = _cursor.getString(_cursorIndexOfSnatchId);
            }
            final String _tmpDp;
            if (_cursor.isNull(_cursorIndexOfDpUrl)) {
              _tmpDp = null;
            } else {
              _tmpDp = _cursor.getString(_cursorIndexOfDpUrl);
            }
            final String _tmpDpOriginal;
            if (_cursor.isNull(_cursorIndexOfDpOriginalUrl)) {
              _tmpDpOriginal = null;
            } else {
              _tmpDpOriginal = _cursor.getString(_cursorIndexOfDpOriginalUrl);
            }
            final boolean _tmpIsTerminated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTerminated);
            _tmpIsTerminated = _tmp != 0;
            final boolean _tmpIsFriend;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFriend);
            _tmpIsFriend = _tmp_1 != 0;
            final boolean _tmpIsBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_2 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Boolean _tmpOnlineStatus;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfOnlineStatus);
            }
            if (_tmp_4 == null) {
              _tmpOnlineStatus = null;
            } else {
              _tmpOnlineStatus = _tmp_4 != 0;
            }
            final Long _tmpOnlineTime;
            if (_cursor.isNull(_cursorIndexOfOnlineTime)) {
              _tmpOnlineTime = null;
            } else {
              _tmpOnlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
            }
            final Integer _tmpVisibilitystatus;
            if (_cursor.isNull(_cursorIndexOfVisibilitystatus)) {
              _tmpVisibilitystatus = null;
            } else {
              _tmpVisibilitystatus = _cursor.getInt(_cursorIndexOfVisibilitystatus);
            }
            final Integer _tmpVisibilitydp;
            if (_cursor.isNull(_cursorIndexOfVisibilitydp)) {
              _tmpVisibilitydp = null;
            } else {
              _tmpVisibilitydp = _cursor.getInt(_cursorIndexOfVisibilitydp);
            }
            final Integer _tmpVisibility;
            if (_cursor.isNull(_cursorIndexOfVisibility)) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfUserHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfUserHash);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfUserStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfUserStatus);
            }
            final String _tmpPublicKey;
            if (_cursor.isNull(_cursorIndexOfUserPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _cursor.getString(_cursorIndexOfUserPublicKey);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfEmails);
            }
            final List<String> _tmpEmails;
            _tmpEmails = __stringListConverter.toList(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPhones)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPhones);
            }
            final List<String> _tmpPhones;
            _tmpPhones = __stringListConverter.toList(_tmp_6);
            _item_1 = new UserDbStructure(_tmpId,_tmpQbId,_tmpSnatchId,_tmpDp,_tmpDpOriginal,_tmpIsTerminated,_tmpIsFriend,_tmpIsBlocked,_tmpIsFavorite,_tmpName,_tmpOnlineStatus,_tmpOnlineTime,_tmpVisibilitystatus,_tmpVisibilitydp,_tmpVisibility,_tmpHash,_tmpStatus,_tmpPublicKey,_tmpEmails,_tmpPhones);
            _result.add(_item_1);
          }
          // Each emission is a new list holding the current state of the stored users among the
          // requested ids.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the pooled query and its bindings when this callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Blocking version of getUsersByIds. It builds the IN query, runs it on the calling thread, and
   * returns the matching users right away.
   */
  @Override
  public List<UserDbStructure> findUsersByIds(final List<String> userIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM User WHERE user_id IN(");
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size. Example: two ids acquire a query with two argument
    // slots, bound at positions 1 and 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (final String _item : userIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The suspending-transaction check runs only after the SQL is built and bound, just before the
    // cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfQbId = CursorUtil.getColumnIndexOrThrow(_cursor, "qbId");
      final int _cursorIndexOfSnatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "snatchId");
      final int _cursorIndexOfDpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dp");
      final int _cursorIndexOfDpOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dpOriginal");
      final int _cursorIndexOfIsTerminated = CursorUtil.getColumnIndexOrThrow(_cursor, "isTerminated");
      final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
      final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineTime");
      final int _cursorIndexOfVisibilitystatus = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitystatus");
      final int _cursorIndexOfVisibilitydp = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilitydp");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfUserHash = CursorUtil.getColumnIndexOrThrow(_cursor, "user_hash");
      final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUserPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
      final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "user_emails");
      final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phones");
      // The list is pre-sized from the cursor. With no matches it stays empty and is returned as
      // is, never null.
      final List<UserDbStructure> _result = new ArrayList<UserDbStructure>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserDbStructure _item_1;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpQbId;
        _tmpQbId = _cursor.getInt(_cursorIndexOfQbId);
        final String _tmpSnatchId;
        if (_cursor.isNull(_cursorIndexOfSnatchId)) {
          _tmpSnatchId = null;
        } else {
          _tmpSnatchId = _cursor.getString(_cursorIndexOfSnatchId);
        }
        final String _tmpDp;
        if (_cursor.isNull(_cursorIndexOfDpUrl)) {
          _tmpDp = null;
        } else {
          _tmpDp = _cursor.getString(_cursorIndexOfDpUrl);
        }
        final String _tmpDpOriginal;
        if (_cursor.isNull(_cursorIndexOfDpOriginalUrl)) {
          _tmpDpOriginal = null;
        } else {
          _tmpDpOriginal = _cursor.getString(_cursorIndexOfDpOriginalUrl);
        }
        final boolean _tmpIsTerminated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTerminated);
        _tmpIsTerminated = _tmp != 0;
        final boolean _tmpIsFriend;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFriend);
        _tmpIsFriend = _tmp_1 != 0;
        final boolean _tmpIsBlocked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsBlocked);
        _tmpIsBlocked = _tmp_2 != 0;
        final boolean _tmpIsFavorite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_3 != 0;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Boolean _tmpOnlineStatus;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfOnlineStatus);
        }
        if (_tmp_4 == null) {
          _tmpOnlineStatus = null;
        } else {
          _tmpOnlineStatus = _tmp_4 != 0;
        }
        final Long _tmpOnlineTime;
        if (_cursor.isNull(_cursorIndexOfOnlineTime)) {
          _tmpOnlineTime = null;
        } else {
          _tmpOnlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
        }
        final Integer _tmpVisibilitystatus;
        if (_cursor.isNull(_cursorIndexOfVisibilitystatus)) {
          _tmpVisibilitystatus = null;
        } else {
          _tmpVisibilitystatus = _cursor.getInt(_cursorIndexOfVisibilitystatus);
        }
        final Integer _tmpVisibilitydp;
        if (_cursor.isNull(_cursorIndexOfVisibilitydp)) {
          _tmpVisibilitydp = null;
        } else {
          _tmpVisibilitydp = _cursor.getInt(_cursorIndexOfVisibilitydp);
        }
        final Integer _tmpVisibility;
        if (_cursor.isNull(_cursorIndexOfVisibility)) {
          _tmpVisibility = null;
        } else {
          _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
        }
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfUserHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfUserHash);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfUserStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfUserStatus);
        }
        final String _tmpPublicKey;
        if (_cursor.isNull(_cursorIndexOfUserPublicKey)) {
          _tmpPublicKey = null;
        } else {
          _tmpPublicKey = _cursor.getString(_cursorIndexOfUserPublicKey);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEmails)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfEmails);
        }
        final List<String> _tmpEmails;
        _tmpEmails = __stringListConverter.toList(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPhones)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPhones);
        }
        final List<String> _tmpPhones;
        _tmpPhones = __stringListConverter.toList(_tmp_6);
        _item_1 = new UserDbStructure(_tmpId,_tmpQbId,_tmpSnatchId,_tmpDp,_tmpDpOriginal,_tmpIsTerminated,_tmpIsFriend,_tmpIsBlocked,_tmpIsFavorite,_tmpName,_tmpOnlineStatus,_tmpOnlineTime,_tmpVisibilitystatus,_tmpVisibilitydp,_tmpVisibility,_tmpHash,_tmpStatus,_tmpPublicKey,_tmpEmails,_tmpPhones);
        _result.add(_item_1);
      }
      // Returned in SQLite's order, with no ordering by the input list. Ids that match no stored
      // row produce no element.
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released right away in finally, after the cursor closes, because this
      // one-shot read has no observer that could re-run it.
      _statement.release();
    }
  }
}
