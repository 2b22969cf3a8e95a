/*
 * Holds one user as a mutable Contact record and derives display values from its fields: a name
 * fallback, avatar data, a support flag and whether online status may be shown. toDbStructure
 * copies every constructor field into a UserDbStructure for storage.
 */
package com.pelretra.data.model

import com.pelretra.R
import com.pelretra.data.db.entities.UserDbStructure
import com.pelretra.data.model.contacts.Contact

data class User(
    override var id: String,
    var qbId: Int,
    var snatchId: String,
    var dp: String?,
    var dpOriginal: String?,
    var isTerminated: Boolean = false,
    var isFriend: Boolean = false,
    var isBlocked: Boolean = false,
    var isFavorite: Boolean = false,
    var name: String,
    var onlineStatus: Boolean,
    var onlineTime: Long,
    var visibilityStatus: Int? = null,
    var visibilityDp: Int? = null,
    var visibility: Int? = null,
    var hash: String? = null,
    var status: String? = null,
    var publicKey: String,
    var emails: List<String>,
    var phones: List<String>
) : Contact {

    /**
     * Declared in the class body, so it is left out of the data class equals, hashCode and copy,
     * and toDbStructure does not store it; it starts as an empty string.
     */
    var displayOnlineTime = ""

    /**
     * Only the id is checked, against exactly these two literal values.
     */
    val isSupport: Boolean
        get() = id == "admin" || id == "support"

    val avatarData: Triple<Boolean, String, Int>
        get() {
            // Holds the terminated flag, then dp or an empty string when dp is null, then the
            // fallback drawable: the deleted-user icon if terminated, otherwise the default icon.
            return Triple(
                isTerminated,
                dp ?: "",
                if (isTerminated) R.drawable.ic_deleted_user else R.drawable.ic_default_user
            )
        }

    val displayName: String
        get() {
            // Only a fully empty name falls back to snatchId; a name made only of spaces is still
            // returned.
            return if (name.isNotEmpty())
                name
            else
                snatchId
        }

    // Visibility modes 2 and 3 hide the online status.
    val needShowOnlineStatus: Boolean
        get() {
            // A null visibility, or any other value such as 1, gives true.
            return visibility != 2 && visibility != 3
        }

    fun toDbStructure(): UserDbStructure {
        // visibilityStatus and visibilityDp go to the lowercase parameters visibilitystatus and
        // visibilitydp.
        return UserDbStructure(
            id = id,
            qbId = qbId,
            snatchId = snatchId,
            dp = dp,
            dpOriginal = dpOriginal,
            isTerminated = isTerminated,
            isFriend = isFriend,
            isBlocked = isBlocked,
            isFavorite = isFavorite,
            name = name,
            onlineStatus = onlineStatus,
            onlineTime = onlineTime,
            visibilitystatus = visibilityStatus,
            visibilitydp = visibilityDp,
            visibility = visibility,
            hash = hash,
            status = status,
            publicKey = publicKey,
            emails = emails,
            phones = phones
        )
    }
}
