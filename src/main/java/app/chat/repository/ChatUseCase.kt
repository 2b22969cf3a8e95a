package app.chat.repository

import android.net.Uri
import com.pelretra.data.model.chat.Attach
import io.reactivex.Completable
import io.reactivex.Single

/**
 * What is shared into the chats from outside a conversation: text or files from another app, a
 * contact card; and the pictures of users and chats, as the profile-image screen shows them.
 */
interface ChatUseCase {
    /**
     * Sends [text], with [attach] if given, as a new message to each of [selectedIds]: the groups of
     * those chat ids when [isGroupDisplay], else the users of those ids, each in his dialog.
     */
    fun shareExtra(text: String?, attach: Attach?, selectedIds: List<String>, isGroupDisplay: Boolean): Completable

    /** The contact card of the user [opponentId], sent as [shareExtra] sends. */
    fun shareContact(opponentId: String, selectedIds: List<String>, isGroupDisplay: Boolean): Completable

    /** The file that [uri] names, as an attachment to send. */
    fun getAttachment(uri: Uri): Single<Attach>

    /** The picture of the user [snatchId] as [com.pelretra.data.model.User.avatarData] gives it. */
    fun getUserAvatar(snatchId: String): Single<Triple<Boolean, String, Int>>

    /** The picture of the chat [chatId]: whether it is the placeholder's case, its address, the placeholder. */
    fun getChatAvatar(chatId: String): Single<Triple<Boolean, String, Int>>
}
