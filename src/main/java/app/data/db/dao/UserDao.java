/*
 * Room DAO for the User table that reads rows by id, id list, friend and block flags, and writes
 * them through inserts, updates and per-column Completable updates. Single-id lookups and updates
 * compare user_id with COLLATE NOCASE, but the IN-list queries compare ids exactly. The upsert
 * methods tie things together: findUserById first checks case-insensitively, then the stored id is
 * copied back so the key-matched update reaches that row; otherwise the row is inserted. The list
 * upserts call the single upserts inside one transaction.
 */
package app.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.pelretra.data.db.entities.UserDbStructure;
import com.pelretra.data.db.entities.UserResponseDbStructure;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public abstract class UserDao {
    /**
     * Synchronous and nullable, so it returns null when no row matches; both upserts depend on
     * that null to choose insert.
     */
    @Nullable
    @Query("SELECT * FROM User WHERE user_id=:userId COLLATE NOCASE")
    public abstract UserDbStructure findUserById(@NotNull String userId);

    @NotNull
    @Query("SELECT * FROM User")
    public abstract Observable<List<UserDbStructure>> observeAllUsers();

    @NotNull
    @Query("SELECT * FROM User")
    public abstract Single<List<UserDbStructure>> getAllUsers();

    /**
     * IN(:ids) has no COLLATE NOCASE here, so an id whose case differs from the stored one is not
     * matched, unlike the single-id queries.
     */
    @NotNull
    @Query("SELECT * FROM User WHERE user_id IN(:ids)")
    public abstract Observable<List<UserDbStructure>> observeUsersByIds(@NotNull List<String> ids);

    @NotNull
    @Query("SELECT * FROM User WHERE user_id IN(:ids)")
    public abstract List<UserDbStructure> findUsersByIds(@NotNull List<String> ids);

    @NotNull
    @Query("SELECT * FROM User WHERE user_id IN(:ids)")
    public abstract Single<List<UserDbStructure>> getUsersByIds(@NotNull List<String> ids);

    /**
     * Lists online friends whose visibility is unset, 1 or 2: favourites first, then the latest
     * onlineTime, then id ignoring case.
     */
    @NotNull
    @Query("SELECT * FROM User WHERE isFriend = 1 AND onlineStatus = 1 AND (visibility IS NULL OR visibility = 1 OR visibility = 2) ORDER BY isFavorite DESC, onlineTime DESC, user_id COLLATE NOCASE ASC")
    public abstract Observable<List<UserDbStructure>> observeOnlineFriends();

    /**
     * Offline means onlineStatus is null or 0, so a friend appears in exactly one of the two
     * friend lists.
     */
    @NotNull
    @Query("SELECT * FROM User WHERE isFriend = 1 AND (onlineStatus IS NULL OR onlineStatus = 0) ORDER BY isFavorite DESC, onlineStatus DESC, onlineTime DESC, user_id COLLATE NOCASE ASC")
    public abstract Observable<List<UserDbStructure>> observeOfflineFriends();

    @NotNull
    @Query("SELECT * FROM User WHERE isBlocked = 1")
    public abstract Observable<List<UserDbStructure>> observeBlockedUsers();

    /**
     * Unlike findUserById this returns a Single, so a missing row surfaces through the Single
     * rather than as null.
     */
    @NotNull
    @Query("SELECT * FROM User WHERE user_id=:userId COLLATE NOCASE")
    public abstract Single<UserDbStructure> getUserById(@NotNull String userId);

    @NotNull
    @Query("SELECT * FROM User WHERE user_id=:userId COLLATE NOCASE")
    public abstract Observable<UserDbStructure> observeUserById(@NotNull String userId);

    @NotNull
    @Query("SELECT * FROM User WHERE qbId=:qbId")
    public abstract Single<UserDbStructure> getUserByQbId(int qbId);

    @Insert(onConflict = 5)
    public abstract void insertUser(@NotNull UserDbStructure userDbStructure);

    /**
     * Writes the response object into the User table by mapping its fields onto that entity's
     * columns.
     */
    @Insert(entity = UserDbStructure.class, onConflict = 5)
    public abstract void insertUserResponse(@NotNull UserResponseDbStructure userResponseDbStructure);

    @Update(onConflict = 1)
    public abstract void updateUser(@NotNull UserDbStructure userDbStructure);

    @Update(entity = UserDbStructure.class, onConflict = 1)
    public abstract void updateUserResponse(@NotNull UserResponseDbStructure userResponseDbStructure);

    @Query("UPDATE User SET user_name=:name WHERE user_id = :userId COLLATE NOCASE")
    @NotNull
    public abstract Completable updateName(@NotNull String userId, @NotNull String name);

    // Updates the row when the user already exists, inserts it otherwise.
    @Transaction
    public void upsertUser(@NotNull UserDbStructure userDbStructure) {
        // Example: stored "Bob42" and incoming "bob42" still match here, so the id becomes "Bob42"
        // and the row is updated instead of a second one being inserted.
        UserDbStructure existing = findUserById(userDbStructure.getId());
        if (existing != null) {
            // The update matches the primary key exactly, so it takes the stored id's case.
            userDbStructure.setId(existing.getId());
            updateUser(userDbStructure);
        } else {
            insertUser(userDbStructure);
        }
    }

    @NotNull
    @Query("UPDATE User SET dp=:avatarThumb, dpOriginal=:avatar WHERE user_id = :userId COLLATE NOCASE")
    public abstract Completable updateAvatar(@NotNull String userId, @NotNull String avatar, @NotNull String avatarThumb);

    @Query("UPDATE User SET isBlocked=:isBlocked WHERE user_id = :userId COLLATE NOCASE")
    @NotNull
    public abstract Completable updateBlocked(@NotNull String userId, boolean isBlocked);

    @Query("UPDATE User SET isFavorite=:isFavorite WHERE user_id = :userId COLLATE NOCASE")
    @NotNull
    public abstract Completable updateFavorite(@NotNull String userId, boolean isFavorite);

    @Query("UPDATE User SET isFriend=:isFriend WHERE user_id = :userId COLLATE NOCASE")
    @NotNull
    public abstract Completable updateFriend(@NotNull String userId, boolean isFriend);

    // Updates the row when the user already exists, inserts it otherwise.
    @Transaction
    public void upsertUserResponse(@NotNull UserResponseDbStructure userResponseDbStructure) {
        // Existence is checked case-insensitively; the update, which matches the primary key
        // exactly, takes the stored id's case.
        UserDbStructure existing = findUserById(userResponseDbStructure.getUser_id());
        if (existing != null) {
            // Without this, updateUserResponse would match no row for a case-differing id and
            // silently change nothing.
            userResponseDbStructure.setUser_id(existing.getId());
            updateUserResponse(userResponseDbStructure);
        } else {
            insertUserResponse(userResponseDbStructure);
        }
    }

    @Transaction
    public void upsertUsers(@NotNull List<UserDbStructure> list) {
        // Each element goes through upsertUser inside this one transaction, so an exception part
        // way rolls back the whole list; an empty list writes nothing.
        if (!list.isEmpty()) {
            for (UserDbStructure user : list) {
                upsertUser(user);
            }
        }
    }

    @Transaction
    public void upsertUserResponses(@NotNull List<UserResponseDbStructure> list) {
        // Same all-or-nothing loop as upsertUsers, per element choosing insert or update by a
        // case-insensitive id lookup.
        if (!list.isEmpty()) {
            for (UserResponseDbStructure userResponse : list) {
                upsertUserResponse(userResponse);
            }
        }
    }

    /**
     * Ids are matched exactly here, so a case-differing id leaves its row in place, while
     * deleteUser below ignores case.
     */
    @NotNull
    @Query("DELETE FROM User WHERE user_id IN(:userIds)")
    public abstract Completable deleteUsers(@NotNull List<String> userIds);

    @NotNull
    @Query("DELETE FROM User WHERE user_id = :userId COLLATE NOCASE")
    public abstract Completable deleteUser(@NotNull String userId);
}
