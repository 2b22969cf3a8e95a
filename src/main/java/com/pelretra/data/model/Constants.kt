/*
 * Holds app-wide fixed values: the highest message type allowed for each packet type, and the
 * server addresses. For example, getMaxMessageType(3) gives 9, and any packet type outside 1 to 9
 * gives 0.
 */
package com.pelretra.data.model

object Constants {
    /**
     * The highest message type of each packet type; 0 for an unknown packet type. The value for
     * profile sync (6) is a guess: no file shows its message types.
     */
    fun getMaxMessageType(typePacket: Int): Int = when (typePacket) {
        1, 2 -> 11
        3 -> 9
        4 -> 5
        5 -> 19
        6, 7, 8 -> 1
        9 -> 2
        else -> 0
    }

    /**
     * Both values are computed once, when Urls is first used. The files address is always the base
     * address followed by /cdn.
     */
    object Urls {
        /** The back end: this machine unless the setting backend.url (a system property) names another. */
        @JvmField
        val BASE_URL: String = System.getProperty("backend.url", "http://localhost:8085")

        /** Where the pictures and files of the chats are kept. */
        @JvmField
        val CDN_URL: String = "$BASE_URL/cdn"
    }
}
