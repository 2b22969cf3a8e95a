package app.ui.media.screen

import com.pelretra.data.model.chat.Attach

/** The chat's pictures and videos, oldest first, and the one to show first ([position]). */
class MediaItemsEvent(val items: List<Attach>, val position: Int) : MediaScreenEvent(null)
