package app.files.scope

import android.util.Log
import app.chat.repository.ChatUseCase
import app.client.data.repository.ChatRoomRepository
import app.core.viewmodel.BaseViewModel
import com.pelretra.application.utils.OpenIntentUtil
import com.pelretra.data.model.YourFilesCategory
import com.pelretra.data.model.chat.Attach
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** The files of a chat's shared media of one kind, as they are stored and change; there are none yet. */
class YourFilesItems(val items: List<Attach>) : ScopeState(null)

object YourFilesEmpty : ScopeState(null)

/**
 * A page of a chat's shared media: the chat's pictures, videos or files of its tab, kept up to date;
 * a picture or video opens in the media viewer at its message, a file here opens in another app.
 */
class ChatRoom @Inject constructor(
    private val chatRoomRepository: ChatRoomRepository,
    chatUseCase: ChatUseCase,
    private val openIntentUtil: OpenIntentUtil
) : BaseViewModel<ScopeState>() {

    private lateinit var chatId: String

    fun loadFiles(chatId: String, category: YourFilesCategory) {
        this.chatId = chatId
        compositeDisposable.add(chatRoomRepository.getAttachmentsObservable(chatId, category.types)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ stateLiveData.value = if (it.isEmpty()) YourFilesEmpty else YourFilesItems(it) },
                { Log.e("ChatRoom", "loadFiles error[${it.message}]") }))
    }

    fun openItem(attach: Attach) {
        if (attach.isImage() || attach.isVideo()) navigator.notifyScreenshot(chatId, attach.messageId, false, true)
        else openIntentUtil.openAttach(attach)
    }
}
