/*
 * Location rows set their click and long-press listeners once, reporting adapterPosition() only
 * inside onPositionValid. bindMessage moves the map, puts the sender's avatar on the marker and
 * shows the address lines.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common

import android.view.View
import android.widget.TextView
import app.chat.contact.base.thread.page.items.holder.BaseChatViewHolder
import com.pelretra.R
import com.pelretra.application.extensions.onPositionValid
import com.pelretra.data.model.ComposedChatMessage
import com.pelretra.ui.home_scope.chat_scope.chat.view.SnatchMapView

/**
 * A location message (type 9): the map around the place with the sharer's marker, and its address
 * and city where they are known. A tap selects it while messages are selected; a long press starts
 * the selection.
 */
abstract class BaseChatLocationViewHolder(
    view: View,
    private val onSelectClick: (Int) -> Unit,
    private val onLongClick: (Int) -> Unit
) : BaseChatViewHolder(view) {

    abstract val smvMap: SnatchMapView
    abstract val tvLocationAddress: TextView
    abstract val tvLocationCity: TextView

    init {
        view.setOnClickListener { onPositionValid { onSelectClick(adapterPosition()) } }
        view.setOnLongClickListener { onPositionValid { onLongClick(adapterPosition()) } }
    }

    fun bindMessage(model: ComposedChatMessage, searchQuery: String) {
        val attach = model.attach ?: return
        // Coordinates arrive as strings, and the map moves only when both of them parse. For
        // example, "12.5" and "40.1" move it, while a missing or non-numeric value leaves it
        // unmoved.
        val latitude = attach.latitude?.toDoubleOrNull()
        val longitude = attach.longitude?.toDoubleOrNull()
        if (latitude != null && longitude != null) smvMap.setLocation(latitude, longitude)
        // With no user, the marker takes the default_user drawable; the first value of the Triple
        // is not used.
        val (_, url, fallback) = model.user?.avatarData ?: Triple(false, "", R.drawable.default_user)
        smvMap.setMarkerImage(url, fallback)
        bindLine(tvLocationAddress, attach.address, searchQuery)
        bindLine(tvLocationCity, attach.city, searchQuery)
    }

    private fun bindLine(view: TextView, text: String?, searchQuery: String) {
        // A null or empty line is hidden and never passed to bindText.
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!text.isNullOrEmpty()) bindText(view, text, searchQuery)
    }
}
