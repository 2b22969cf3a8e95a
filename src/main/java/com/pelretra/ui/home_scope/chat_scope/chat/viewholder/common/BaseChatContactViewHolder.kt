/*
 * Fills a recycled chat row with a shared contact card, using views supplied by a concrete
 * subclass. bind only proceeds when the message carries an attachment. bindContact then fills or
 * hides the username, name, phone and email rows, points the call and save buttons at callbacks,
 * loads a round thumbnail through Glide and applies the selection state last. Row taps and long
 * presses are wired once in init, while button listeners are replaced on every bind.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.chat.contact.base.thread.page.items.holder.BaseChatViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.makeramen.roundedimageview.RoundedImageView
import com.pelretra.R
import com.pelretra.application.extensions.toTarget
import com.pelretra.application.extensions.onPositionValid
import com.pelretra.data.model.ComposedChatMessage
import com.pelretra.ui.home_scope.chat_scope.chat.MessageSelectionType

/**
 * Every callback receives the holder's current adapter position, not a message id, so the caller
 * must resolve it against its own list.
 */
abstract class BaseChatContactViewHolder(
    private val context: Context,
    itemView: View,
    private val onSelectClick: (Int) -> Unit,
    private val onLongClick: (Int) -> Unit,
    private val onNavigateToUserChat: (Int) -> Unit,
    private val onCallContact: (Int) -> Unit,
    private val onSaveContact: (Int) -> Unit
) : BaseChatViewHolder(itemView) {

    init {
        itemView.setOnClickListener { onPositionValid { onSelectClick(adapterPosition()) } }
        itemView.setOnLongClickListener { onPositionValid { onLongClick(adapterPosition()) } }
    }

    abstract val ivContactImage: RoundedImageView
    abstract val tvContactName: TextView
    abstract val tvContactPhone: TextView
    abstract val tvContactEmail: TextView
    abstract val tvContactSnatchId: TextView
    abstract val btnCall: Button
    abstract val btnSave: Button
    abstract val logoSA: ImageView

    /**
     * When attach is null nothing runs, including updateSelection, so the views keep whatever the
     * previous bind left.
     */
    fun bind(model: ComposedChatMessage, searchQuery: String, selectionType: MessageSelectionType) {
        model.attach?.let { bindContact(model, searchQuery, selectionType) }
    }

    private fun bindContact(message: ComposedChatMessage, searchQuery: String, selectionType: MessageSelectionType) {
        val phones = message.attach?.phones
        val emails = message.attach?.emails
        val snatchId = message.attach?.snatchId
        val contactUsername = message.attach?.contactUsername
        // With snatchId set and contactUsername "Ann", name becomes the contact_snatch_app label,
        // a space, a newline, then "Ann". With no username the prefix is discarded and the name
        // row is hidden.
        var name = ""
        if (snatchId != null) {
            val nameSnatchId = "${context.getString(R.string.username)}: \n$snatchId"
            tvContactSnatchId.text = nameSnatchId
            btnCall.text = context.getString(R.string.message_verb)
            // A contact with a username gets a message button that opens the user chat instead of
            // the dial callback.
            btnCall.setOnClickListener { onNavigateToUserChat(adapterPosition()) }
            name = "${context.getString(R.string.contact_snatch_app)} \n"
            tvContactSnatchId.visibility = View.VISIBLE
            bindText(tvContactSnatchId, nameSnatchId, searchQuery)
        } else {
            btnCall.setOnClickListener { onCallContact(adapterPosition()) }
            tvContactSnatchId.visibility = View.GONE
        }

        // Button listeners are assigned again on each bind because the holder is reused for other
        // messages.
        btnSave.setOnClickListener { onSaveContact(adapterPosition()) }

        if (contactUsername != null) {
            name += contactUsername
            tvContactName.text = name
            tvContactName.visibility = View.VISIBLE
            bindText(tvContactName, name, searchQuery)
        } else
            tvContactName.visibility = View.GONE

        if (!phones.isNullOrEmpty()) {
            tvContactPhone.text = phones
            tvContactPhone.visibility = View.VISIBLE
            bindText(tvContactPhone, phones, searchQuery)
        } else
            tvContactPhone.visibility = View.GONE

        // Unlike the other rows, emails are not passed to bindText with the search query.
        if (!emails.isNullOrEmpty()) {
            tvContactEmail.text = emails
            tvContactEmail.visibility = View.VISIBLE
        } else
            tvContactEmail.visibility = View.GONE

        // An inline Base64 thumbnail takes precedence over the server URL
        val url: Any? =
            if (!message.attach?.thumbnailUrl.isNullOrEmpty()) {
                // A non-empty thumbnailUrl is treated as Base64 text and decoded to bytes for
                // Glide. Otherwise the serverUrl string is loaded.
                Base64.decode(message.attach?.thumbnailUrl, Base64.DEFAULT)
            } else
                message.attach?.serverUrl
        val requestBuilder: RequestBuilder<Bitmap> = Glide.with(context)
            .asBitmap()
            .load(url)
        requestBuilder.circleCrop()
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        requestBuilder.placeholder(R.drawable.default_user)
        requestBuilder.into(ivContactImage.toTarget())

        // Runs after all content is set, so the selection state reflects the current
        // selectionType.
        updateSelection(selectionType)
    }
}
