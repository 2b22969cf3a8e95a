/*
 * Base view holder for chat messages with text. It sends taps and long presses on both the whole
 * item and its text view to the position callbacks, and binds the message text into a
 * ReadMoreTextView. A companion map shared by all holders keeps each message's read-more count by
 * message id, so an expanded message stays expanded when its holder is recycled. The read-more and
 * read-less callbacks write to that map, and collapsing back to zero rebinds the holder. Text
 * listeners are attached in a posted runnable because tvTextMsg comes from subclasses, whose
 * properties are initialised only after this init block runs.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.contact.base.thread.page.items.holder.BaseChatViewHolder
import com.pelretra.application.extensions.onPositionValid
import com.pelretra.data.model.ComposedChatMessage
import com.pelretra.ui.home_scope.chat_scope.chat.MessageSelectionType
import com.pelretra.ui.home_scope.chat_scope.chat.view.ReadMoreTextView
import java.util.HashMap

abstract class BaseChatTextViewHolder(view: View, private val onSelectClick: (Int) -> Unit, private val onLongClick: (Int) -> Unit):
    BaseChatViewHolder(view) {
    init {
        view.setOnClickListener {
            onItemClick()
        }
        view.setOnLongClickListener {
            onItemLongClick()
        }
       view.post {
           setupTextListeners()
       }
    }

    /**
     * Returns false when the holder has no adapter position, so the long press is not consumed.
     */
    private fun onItemLongClick(): Boolean {
        val position = adapterPosition()
        if (position != RecyclerView.NO_POSITION) {
            onLongClick.invoke(position)
        } else {
            return false
        }
        return true
    }

    private fun onItemClick(){
        with(adapterPosition()) {
            if (this != RecyclerView.NO_POSITION)
                onSelectClick.invoke(this)
        }
    }

    private fun onTextClick() {
        onPositionValid {
            onSelectClick.invoke(adapterPosition())
        }
    }

    private fun onTextLongClick(): Boolean {
        return onPositionValid {
            onLongClick.invoke(adapterPosition())
        }
    }

    private fun setupTextListeners() {
        tvTextMsg?.setOnClickListener {
            onTextClick()
        }
        tvTextMsg?.setOnLongClickListener {
            return@setOnLongClickListener onTextLongClick()
        }
    }

    abstract val tvTextMsg: ReadMoreTextView?

    /**
     * Read-more count of each message's text, keyed by message id
     */
    companion object {

        // Static, so a count outlives any single holder and is found again when another holder
        // binds the same message id.
        private val readMoresMap: HashMap<String, Int> = hashMapOf()
    }

    open fun bindMessage(model: ComposedChatMessage, searchQuery: String, selectionType: MessageSelectionType) {
        tvTextMsg?.visibility = if (model.message.text.isNotEmpty()) View.VISIBLE else View.GONE
        tvTextMsg?.apply {
            // A message with no entry starts at zero read-mores.
            val times = readMoresMap[model.message.id]
            this.setReadMoreTimes(times ?: 0)
            setOnReadMoreListener(ReadMoreCallback(model))
            setOnReadLessListener(ReadLessCallback(model, this@BaseChatTextViewHolder, searchQuery,selectionType))
            // Makes links inside the message text clickable.
            movementMethod = LinkMovementMethod.getInstance()
            bindText(this, model.message.text, searchQuery)
            updateSelection(selectionType)
        }
    }

    class ReadMoreCallback(private val message: ComposedChatMessage): ReadMoreTextView.OnReadMoreListener {
        override fun onReadMoreTimesChanged(readMoreTimes: Int) {
            // A count of zero drops a stored entry, and any other count is stored. For example, 2
            // stores 2, and a later 0 removes it.
            if (readMoreTimes == 0 && readMoresMap.containsKey(message.message.id)) {
                readMoresMap.remove(message.message.id)
            } else {
                readMoresMap[message.message.id] = readMoreTimes
            }
        }
    }

    class ReadLessCallback(private val message: ComposedChatMessage,
                           private val holder: BaseChatTextViewHolder,
                           private val searchQuery: String,
                           private val selectionType: MessageSelectionType): ReadMoreTextView.OnReadLessListener {
        override fun onReadLessTimesChanged(readMoreTimes: Int) {
            if (readMoreTimes == 0 && readMoresMap.containsKey(message.message.id)) {
                readMoresMap.remove(message.message.id)
                // Rebinds only when a stored entry was removed, which reapplies the text, search
                // highlight and selection after a full collapse.
                holder.bindMessage(message, searchQuery,selectionType)
            } else {
                readMoresMap[message.message.id] = readMoreTimes
            }
        }
    }
}
