package com.pelretra.data.model

import androidx.annotation.DrawableRes

/** A row of a bottom sheet: what it does ([id]), its text and its icon. */
data class BottomListItem(val id: Int, val title: String, @DrawableRes val icon: Int)
