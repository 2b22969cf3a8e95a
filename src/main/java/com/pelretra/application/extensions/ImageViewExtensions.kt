package com.pelretra.application.extensions

import android.widget.ImageView
import com.bumptech.glide.request.target.BitmapImageViewTarget

/** Where an image loaded as a bitmap goes: this view. */
fun ImageView.toTarget(): BitmapImageViewTarget = BitmapImageViewTarget(this)
