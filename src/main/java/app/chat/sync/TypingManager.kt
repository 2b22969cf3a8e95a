/*
 * One BehaviorSubject holds the whole typing list, so a new subscriber immediately gets the
 * current list, which is empty at start. setChatState rebuilds the list for each packet; each chat
 * and user pair appears at most once, with the newest entry last.
 */
package app.chat.sync

import com.pelretra.data.model.TypingUserModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Who is typing where, from the typing packets that arrive: a member shows while the last state
 * that they sent for a chat is typing (1) or recording audio (3), and goes with any other state.
 */
@Singleton
class TypingManager @Inject constructor() {
    private val typing = BehaviorSubject.createDefault<List<TypingUserModel>>(emptyList())

    fun getTypingObservable(): Observable<List<TypingUserModel>> = typing

    fun hasTypingUsers(): Boolean = typing.value!!.isNotEmpty()

    @Synchronized
    fun setChatState(chatId: String, userId: String, userName: String, chatState: Int) {
        // The lock matters because this reads the list and then emits a new one. Without it, two
        // packets could filter the same old list and one update would be lost.
        val others = typing.value!!.filterNot { it.chatId == chatId && it.userId == userId }
        typing.onNext(if (chatState == TYPING || chatState == RECORDING_AUDIO) {
            others + TypingUserModel(chatId, userId, userName, chatState)
        } else {
            others
        })
    }

    private companion object {
        const val TYPING = 1
        const val RECORDING_AUDIO = 3
    }
}
