package app.chat.repository

import android.net.Uri
import com.pelretra.data.model.chat.Attach
import io.reactivex.Completable
import io.reactivex.Single

/** What is shared into the chats from outside a conversation: text or files from another app, a contact card. */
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
}
