/*
 * Reads a chat's messages from messageDao as they change, keeps only attachments whose type is in
 * MEDIA_TYPES, labels each with its sender and posts them as a MediaItemsEvent with a start index.
 * loadMedia must run first; forward and share then act on one of the items it posted.
 */
package app.ui.media.screen

import android.util.Log
import app.core.viewmodel.BaseViewModel
import app.data.repository2.MessageDao
import app.data.repository2.PreferencesRepository2
import com.pelretra.application.utils.OpenIntentUtil
import com.pelretra.data.model.ComposedChatMessage
import com.pelretra.data.model.chat.Attach
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The media screen's view model, named as its factory (NotifierProvider) names it: a chat's pictures
 * and videos, oldest first, as they change (a file fetched, a new one), each with its sender's name
 * (none for the user's own), and what the user does with one: forward it, or share it with another app.
 */
class ChatNotifier @Inject constructor(
    private val messageDao: MessageDao,
    private val preferencesRepository: PreferencesRepository2,
    private val openIntentUtil: OpenIntentUtil
) : BaseViewModel<MediaScreenEvent>() {

    private var media: Disposable? = null

    /** The pictures and videos of [chatId]; the one of [messageId] shows first. */
    fun loadMedia(chatId: String, messageId: String) {
        // Only the first call subscribes. media stays set afterwards, so later calls, even for
        // another chat or message, do nothing.
        if (media != null) return
        // Every emission maps all messages anew on the io thread and posts on the main thread. A
        // messageId not in the list gives -1, which is raised to 0, so the first item shows; an
        // empty list also gets 0. An error is only logged, and the stream then ends.
        media = messageDao.observeComposedMessages(chatId)
            .map { messages -> messages.mapNotNull(::mediaOf) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items ->
                state.value = MediaItemsEvent(items, items.indexOfFirst { it.messageId == messageId }.coerceAtLeast(0))
            }, { Log.e("ChatNotifier", "media of chat $chatId not read: $it") })
            .also { compositeDisposable.add(it) }
    }

    private fun mediaOf(model: ComposedChatMessage): Attach? = model.attach?.takeIf { it.messageType in MEDIA_TYPES }?.apply {
        // Writes contactUsername onto the attachment itself. It is null for the user's own
        // message, otherwise userName, or senderId when userName is empty: userName "" from sender
        // "u7" gives "u7".
        contactUsername = if (model.message.senderId == preferencesRepository.profileId) null else model.userName.ifEmpty { model.message.senderId }
    }

    /**
     * The attachment's message id goes to the navigator as a one-item list.
     */
    fun forward(attach: Attach) = navigator.forwardMessages(arrayListOf(attach.messageId))

    /** Shares the file of [attach] with another app; false when it is not here yet, and so not shared. */
    fun share(attach: Attach) = openIntentUtil.shareMediaAndCheckIsAllShared(attaches = listOf(attach))

    private companion object {
        /** A picture, a video and a screenshot's picture. */
        val MEDIA_TYPES = setOf(2, 5, 11)
    }
}
