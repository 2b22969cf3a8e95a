package com.pelretra.data.model

import com.pelretra.data.model.settings.Avatar
import com.pelretra.data.model.settings.Privacy
import com.pelretra.data.model.settings.XMPP

/** The signed-in user's own profile, as the server keeps it. */
data class ProfileModel(
    val id: String,
    val avatar: Avatar,
    val connection: Connection,
    val contacts: Contacts,
    val countryCode: String?,
    val credentials: Credentials,
    val privacy: Privacy,
    val publicKey: String,
    val settings: Settings,
    val snatchId: String,
    val snatchName: String,
    val status: String?,
    val useWifiAutoload: Boolean,
    val useCellularAutoload: Boolean
) {
    data class Connection(val qbId: Int, val xmpp: XMPP?)

    data class Contacts(val friendsIds: List<String>, val blockedIds: List<String>, val favoriteIds: List<String>)

    /** [phones] are confirmed; [unverifiedPhones] were added and wait for their code. */
    data class Credentials(val emails: List<String>, val phones: List<String>, val unverifiedPhones: List<String> = emptyList())

    data class Settings(val ignoreNewConversations: Boolean)
}
