package com.pelretra.data.rest.dto

import com.google.gson.annotations.SerializedName
import com.pelretra.data.model.ProfileModel
import com.pelretra.data.rest.dto.settings.AvatarDto
import com.pelretra.data.rest.dto.settings.PrivacyDto
import com.pelretra.data.model.settings.XMPP

/** The signed-in user's own profile as the back end sends it. */
class ProfileDto(
    @SerializedName("id") val id: String,
    @SerializedName("avatar") val avatar: AvatarDto,
    @SerializedName("connection") val connection: ConnectionDto,
    @SerializedName("contacts") val contacts: ContactsDto,
    @SerializedName("countryCode") val countryCode: String?,
    @SerializedName("credentials") val credentials: CredentialsDto,
    @SerializedName("privacy") val privacy: PrivacyDto,
    @SerializedName("publicKey") val publicKey: String,
    @SerializedName("settings") val settings: SettingsDto,
    @SerializedName("snatchID") val snatchId: String,
    @SerializedName("snatchName") val snatchName: String,
    @SerializedName("status") val status: String?
) {
    /** The user's QuickBlox id and chat (XMPP) account. */
    class ConnectionDto(@SerializedName("qbID") val qbId: Int, @SerializedName("xmpp") val xmpp: XMPP?) {
        fun toModel() = ProfileModel.Connection(qbId, xmpp)
    }

    /** The ids of the user's friends, of the users blocked and of the favourites. */
    class ContactsDto(
        @SerializedName("friends") val friendsIds: List<String>?,
        @SerializedName("blocked") val blockedIds: List<String>?,
        @SerializedName("favorites") val favoriteIds: List<String>?
    ) {
        fun toModel() = ProfileModel.Contacts(friendsIds.orEmpty(), blockedIds.orEmpty(), favoriteIds.orEmpty())
    }

    /** The e-mail addresses and phone numbers the user signs in with, and the numbers added and not confirmed yet. */
    class CredentialsDto(
        @SerializedName("emails") val emails: List<String>?,
        @SerializedName("phones") val phones: List<String>?,
        @SerializedName("unverifiedPhones") val unverifiedPhones: List<String>?
    ) {
        fun toModel() = ProfileModel.Credentials(emails.orEmpty(), phones.orEmpty(), unverifiedPhones.orEmpty())
    }

    /** Whether messages from people not yet in a conversation are ignored. */
    class SettingsDto(@SerializedName("ignoreConversations") val ignoreNewConversations: Boolean) {
        fun toModel() = ProfileModel.Settings(ignoreNewConversations)
    }
}
