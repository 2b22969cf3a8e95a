/*
 * Holds one signed-in profile as plain mutable state. The fields the server owns (name, ids,
 * contact lists, message settings) change only through update from a ProfileModel. Tokens, the
 * private key, notification choices and the CDN signing values are set directly or by
 * updateCdnValues. The user getter builds a fresh User on each read and stays null until profileId
 * is set.
 */
package app.core.data.model.profile

import com.pelretra.data.model.ProfileModel
import com.pelretra.data.model.User
import com.pelretra.data.model.settings.XMPP

/** A signed-in profile as the preferences keep it, stored as JSON under its id. */
class UserProfile {
    var profileId: String? = null
    var name: String? = null
        /**
         * Only update can set this, as with the other private-set fields below.
         */
        private set
    var qbId: Int = 0
        private set
    /** The profile's chat (XMPP) account. */
    var xmpp: XMPP? = null
        private set
    var userAvatar: String? = null
        private set
    var countryCode: String? = null
        private set

    /** Base64 of the PKCS#8 form of the profile's private EC key. */
    var privateKey: String? = null

    /** The profile as a user of the app (the users' table holds the other users only). */
    val user: User?
        get() = profileId?.let {
            // A new object on each read: the id fills two of User's positions and userAvatar two
            // more, and the name falls back to empty. The profile always shows as online, with no
            // public key, e-mails or phones.
            User(it, qbId, it, userAvatar, userAvatar, name = name.orEmpty(), onlineStatus = true, onlineTime = 0,
                publicKey = "", emails = emptyList(), phones = emptyList())
        }

    /**
     * update replaces these lists whole, never merging them, and they stay empty until the first
     * update.
     */
    var contactIds: List<String> = emptyList()
        private set
    var blockedIds: List<String> = emptyList()
        private set
    var favoriteIds: List<String> = emptyList()
        private set

    /** New chats hide their messages in envelopes (the back end's hiding). */
    var isMessageEnveloped: Boolean = false
    /** New chats are secure: their messages disappear (the back end's disappearing). */
    var isMessageSecure: Boolean = false
    /** Attachments download by themselves on Wi-Fi, and on mobile data: this device's own choices. */
    var useWifiAutoload: Boolean = false
    var useCellularAutoload: Boolean = false
    var ignoreNewConversations: Boolean = false

    /** How long, in milliseconds, a message stays before it disappears. */
    var defaultMdt: Long = 0

    /**
     * update never touches these notification choices.
     */
    var chatNotificationSound: String? = null
    var groupChatNotificationSound: String? = null
    var chatNotificationVibration: Long = 0
    var groupChatNotificationVibration: Long = 0

    /** The back end's session tokens of this profile. */
    var accessToken: String? = null
    /**
     * update leaves the tokens alone, so they change only by direct assignment.
     */
    var refreshToken: String? = null

    // The CDN signing values that UrlCreator puts on each path.
    private var keyPairId: String? = null
    private var signature: String? = null
    private var policy: String? = null

    /** Keeps the CDN signing values that the back end handed out with the tokens. */
    fun updateCdnValues(keyPairId: String, policy: String, signature: String) {
        // The parameters come as keyPairId, policy, signature, which is not the field order. Each
        // getter below returns one of them, and each is null until this runs.
        this.keyPairId = keyPairId
        this.policy = policy
        this.signature = signature
    }

    fun keyPairId(): String? = keyPairId

    fun signature(): String? = signature

    fun policy(): String? = policy

    /** Takes what the server keeps of the profile; the autoload choices stay this device's own. */
    fun update(profile: ProfileModel) {
        // Every field listed here is overwritten on each call with the server's values as they
        // are.
        name = profile.snatchName
        qbId = profile.connection.qbId
        xmpp = profile.connection.xmpp
        userAvatar = profile.avatar.thrumb
        countryCode = profile.countryCode
        contactIds = profile.contacts.friendsIds
        blockedIds = profile.contacts.blockedIds
        favoriteIds = profile.contacts.favoriteIds
        ignoreNewConversations = profile.settings.ignoreNewConversations
        isMessageSecure = profile.settings.isDisappearing
        // Copied unchanged, with no unit conversion.
        defaultMdt = profile.settings.timeOfDisappearing
        isMessageEnveloped = profile.settings.isHiding
    }
}
