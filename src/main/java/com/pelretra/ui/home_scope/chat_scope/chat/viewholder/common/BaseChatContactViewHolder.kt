package com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.ui.chat.message.list.view.holder.base.BaseChatViewHolder
import b.b.a.b_2
import b.b.a.i_2
import b.b.a.o.k.h_2
import com.makeramen.roundedimageview.RoundedImageView
import com.pelretra.R
import com.pelretra.application.extensions.toTarget
import com.pelretra.application.extensions.withAdapterPosition
import com.pelretra.data.model.ComposedChatMessage
import com.pelretra.ui.home_scope.chat_scope.chat.MessageSelectionType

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
        // Clicks go through withAdapterPosition, so the callbacks get the current position from
        // j() instead of one captured when the holder was built.
        itemView.setOnClickListener { withAdapterPosition { onSelectClick(j()) } }
        itemView.setOnLongClickListener { withAdapterPosition { onLongClick(j()) } }
    }

    abstract val ivContactImage: RoundedImageView
    abstract val tvContactName: TextView
    abstract val tvContactPhone: TextView
    abstract val tvContactEmail: TextView
    abstract val tvContactSnatchId: TextView
    abstract val btnCall: Button
    abstract val btnSave: Button
    abstract val logoSA: ImageView

    fun bind(model: ComposedChatMessage, searchQuery: String, selectionType: MessageSelectionType) {
        // Without an attach nothing is rebound, not even applySelection, so the views keep
        // whatever a recycled holder showed before.
        model.attach?.let { bindContact(model, searchQuery, selectionType) }
    }

    private fun bindContact(message: ComposedChatMessage, searchQuery: String, selectionType: MessageSelectionType) {
        val phones = message.attach?.phones
        val emails = message.attach?.emails
        val snatchId = message.attach?.snatchId
        val contactUsername = message.attach?.contactUsername
        var name = ""
        // A contact with a snatchId turns the call button into a message button that opens that
        // user's chat; without one it places a call and the username line is hidden.
        if (snatchId != null) {
            val nameSnatchId = "${context.getString(R.string.username)}: \n$snatchId"
            tvContactSnatchId.text = nameSnatchId
            btnCall.text = context.getString(R.string.message_verb)
            btnCall.setOnClickListener { onNavigateToUserChat(j()) }
            // The prefix label is set before the username is appended at line 72, so the name text
            // only carries it when snatchId is present.
            name = "${context.getString(R.string.contact_snatch_app)} \n"
            tvContactSnatchId.visibility = View.VISIBLE
            highlight(tvContactSnatchId, nameSnatchId, searchQuery)
        } else {
            btnCall.setOnClickListener { onCallContact(j()) }
            tvContactSnatchId.visibility = View.GONE
        }

        btnSave.setOnClickListener { onSaveContact(j()) }

        // With no contactUsername the name view is hidden, even if snatchId set a prefix.
        if (contactUsername != null) {
            name += contactUsername
            tvContactName.text = name
            tvContactName.visibility = View.VISIBLE
            highlight(tvContactName, name, searchQuery)
        } else
            tvContactName.visibility = View.GONE

        if (!phones.isNullOrEmpty()) {
            tvContactPhone.text = phones
            tvContactPhone.visibility = View.VISIBLE
            highlight(tvContactPhone, phones, searchQuery)
        } else
            tvContactPhone.visibility = View.GONE

        // Emails are shown but, unlike the other fields, never highlighted for the search query.
        if (!emails.isNullOrEmpty()) {
            tvContactEmail.text = emails
            tvContactEmail.visibility = View.VISIBLE
        } else
            tvContactEmail.visibility = View.GONE

        // An inline Base64 thumbnail takes precedence over the server URL
        val url: Any? =
            if (!message.attach?.thumbnailUrl.isNullOrEmpty()) {
                // thumbnailUrl is decoded into raw bytes, so the image request gets either a byte
                // array or the serverUrl value; an invalid Base64 string makes decode throw here.
                Base64.decode(message.attach?.thumbnailUrl, Base64.DEFAULT)
            } else
                message.attach?.serverUrl
        val requestBuilder: i_2<Bitmap> = b_2.E(context)
            .t()
            .p(url)
        requestBuilder.o()
        requestBuilder.v(h_2.d)
        // default_user is passed to B0, which runs before the target is set in m1.
        requestBuilder.B0(R.drawable.default_user)
        requestBuilder.m1(ivContactImage.toTarget())

        applySelection(selectionType)
    }
}
