package app.bootstrap.util

import android.content.Context
import android.graphics.Point

/** The display's width and height, in pixels. */
fun Context.getDisplaySize(): Point = resources.displayMetrics.let { Point(it.widthPixels, it.heightPixels) }
