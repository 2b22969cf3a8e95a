package com.pelretra.application.extensions

import androidx.recyclerview.widget.RecyclerView

/** Rows change in place, without the default add, move and change animations. */
fun RecyclerView.disableItemAnim() {
    itemAnimator = null
}
