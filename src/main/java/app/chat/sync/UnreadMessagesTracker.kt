/*
 * A thread-safe map from chat id to that chat's last unread ids and time. Each save replaces the
 * chat's previous entry entirely.
 */
package app.chat.sync

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/** The ids of each chat's unread messages as the back end last told them, and when. */
@Singleton
class UnreadMessagesTracker @Inject constructor() {
    private val unread = ConcurrentHashMap<String, Pair<List<String>, Long>>()

    fun saveUnreadMessages(chatId: String, ids: List<String>, time: Long) {
        unread[chatId] = ids to time
    }
}
