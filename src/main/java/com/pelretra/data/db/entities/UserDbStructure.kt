/*
 * Maps rows of the Room "User" table to the User model. The emails and phones lists are stored
 * through StringListConverter, and toModel copies every column into a User, filling in defaults
 * where the online fields are null.
 */
package com.pelretra.data.db.entities

import androidx.annotation.Nullable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.data.converter.StringListConverter
import com.pelretra.data.model.User

/**
 * Rows are keyed by user_id, so inserting a second row with the same id conflicts on the primary
 * key.
 */
@Entity(tableName = "User")
@TypeConverters(StringListConverter::class)
data class UserDbStructure(
    @PrimaryKey
    @ColumnInfo(name = "user_id")
    var id: String,
    var qbId: Int,
    var snatchId: String,
    @Nullable var dp: String? = null,
    @Nullable var dpOriginal: String? = null,
    var isTerminated: Boolean = false,
    var isFriend: Boolean = false,
    var isBlocked: Boolean = false,
    var isFavorite: Boolean = false,
    @ColumnInfo(name = "user_name")
    var name: String,
    @Nullable var onlineStatus: Boolean?,
    @Nullable var onlineTime: Long?,
    @Nullable var visibilitystatus: Int?,
    @Nullable var visibilitydp: Int?,
    @Nullable var visibility: Int?,
    @ColumnInfo(name="user_hash")
    @Nullable var hash: String?,
    @Nullable var status: String?,
    var publicKey: String,
    @ColumnInfo(name="user_emails")
    var emails: List<String>,
    @ColumnInfo(name="user_phones")
    var phones: List<String>
) {
    val isSupport: Boolean
        get() {

            // The match is exact and case-sensitive, so an id of "Admin" yields false.
            return id == "admin" || id == "support"

        }

    fun toModel(): User {

        // Arguments are positional, so their order must follow the User constructor. A null
        // onlineStatus becomes false and a null onlineTime becomes 0, while the other nullable
        // fields pass through unchanged.
        return User(
            id,
            qbId,
            snatchId,
            dp,
            dpOriginal,
            isTerminated,
            isFriend,
            isBlocked,
            isFavorite,
            name,
            onlineStatus ?: false,
            onlineTime ?: 0,
            visibilitystatus,
            visibilitydp,
            visibility,
            hash,
            status,
            publicKey,
            emails,
            phones
        )

    }
}
