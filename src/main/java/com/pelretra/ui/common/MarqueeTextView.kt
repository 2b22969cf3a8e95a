/*
 * A text view set up once in its constructor for a marquee that repeats without end.
 */
package com.pelretra.ui.common

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A one-line text that scrolls sideways while it is selected, when it is too long to show. */
class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // A value of -1 makes the marquee repeat without limit.
        marqueeRepeatLimit = -1
    }
}
