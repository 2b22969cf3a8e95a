/*
 * A vertical list of icon-and-title rows, built from plain inflated views rather than an adapter
 * and rebuilt wholly on each setItems call.
 */
package com.pelretra.ui.common.bottom_sheet_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.BottomSheetListItemBinding
import com.pelretra.data.model.BottomListItem

/** A bottom sheet's rows; a tap on one hands its position to the listener. */
class BottomSheetListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setItems(items: List<BottomListItem>, listener: (Int) -> Unit) {
        // Old rows are removed first, so a second call replaces the items rather than appending to
        // them.
        removeAllViews()
        items.forEachIndexed { position, item ->
            val row = BottomSheetListItemBinding.inflate(LayoutInflater.from(context), this, true)
            row.tvTitleUserInfo.text = item.title
            row.ivIconUserInfo.setImageResource(item.icon)
            // The captured index is passed, not the item, so the caller maps the index back to its
            // own list.
            row.container.setOnClickListener { listener(position) }
        }
    }
}
