/*
 * Holds a user from the server's user lists and converts it to the row type that stores such
 * responses, leaving out the online state that only the chat server knows.
 */
package com.pelretra.data.model

import com.pelretra.data.db.entities.UserResponseDbStructure

/** A user as the server lists it: a [User] less its online state, which only the chat server knows. */
data class ServerUser(
    val id: String,
    val qbId: Int,
    val snatchId: String,
    val dp: String?,
    val dpOriginal: String?,
    val isTerminated: Boolean,
    val isFriend: Boolean,
    val isFavorite: Boolean,
    val isBlocked: Boolean,
    val name: String,
    val visibilityStatus: Int?,
    val visibilityDp: Int?,
    val visibility: Int?,
    val hash: String?,
    val status: String?,
    val publicKey: String,
    val emails: List<String>,
    val phones: List<String>
) {
    /**
     * The named arguments map these names onto the row's column-style names, such as id to
     * user_id, name to user_name and visibilityStatus to visibilitystatus. They also keep
     * isBlocked and isFavorite correct, because the two classes declare those fields in opposite
     * order.
     */
    fun toDbStructure(): UserResponseDbStructure {
        return UserResponseDbStructure(
            user_id = id,
            qbId = qbId,
            snatchId = snatchId,
            dp = dp,
            dpOriginal = dpOriginal,
            isTerminated = isTerminated,
            isFriend = isFriend,
            isBlocked = isBlocked,
            isFavorite = isFavorite,
            user_name = name,
            visibilitystatus = visibilityStatus,
            visibilitydp = visibilityDp,
            visibility = visibility,
            user_hash = hash,
            status = status,
            publicKey = publicKey,
            emails = emails,
            phones = phones
        )
    }
}
