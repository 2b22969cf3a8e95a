package app.core.data.model.profile

import com.pelretra.data.model.User

/** A signed-in profile as the preferences keep it, stored as JSON under its id. */
class UserProfile {
    var profileId: String? = null
    val name: String? = null
    val qbId: Int = 0
    val userAvatar: String? = null
    val countryCode: String? = null

    /** Base64 of the PKCS#8 form of the profile's private EC key. */
    val privateKey: String? = null

    /** The profile as a user of the app. */
    val user: User? = null

    val contactIds: List<String> = emptyList()
    val blockedIds: List<String> = emptyList()
    val favoriteIds: List<String> = emptyList()

    val isMessageEnveloped: Boolean = false
    val isMessageSecure: Boolean = false
    val useWifiAutoload: Boolean = false
    val useCellularAutoload: Boolean = false
    val ignoreNewConversations: Boolean = false

    /** How long, in milliseconds, a message stays before it disappears. */
    val defaultMdt: Long = 0

    var chatNotificationSound: String? = null
    var groupChatNotificationSound: String? = null
    var chatNotificationVibration: Long = 0
    var groupChatNotificationVibration: Long = 0

    // The CDN signing values that UrlCreator puts on each path.
    private val keyPairId: String? = null
    private val signature: String? = null
    private val policy: String? = null

    fun keyPairId(): String? = keyPairId

    fun signature(): String? = signature

    fun policy(): String? = policy
}
