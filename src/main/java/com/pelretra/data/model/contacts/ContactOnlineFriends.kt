/*
 * Wraps all online friends as one list entry, whose id is a fixed string.
 */
package com.pelretra.data.model.contacts

import com.pelretra.data.model.User

/** The contacts list's strip of the friends online now. */
data class ContactOnlineFriends(val users: List<User>) : Contact {
    override val id: String
        get() = "online_friends"
}
