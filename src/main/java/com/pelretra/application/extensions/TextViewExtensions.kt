/*
 * Sets marquee text only when it changes, since assigning it again would restart the scroll.
 */
package com.pelretra.application.extensions

import com.pelretra.ui.common.MarqueeTextView

/** Shows [text], scrolling when it is too long; the same text again leaves the scrolling as it is. */
fun MarqueeTextView.setMarqueeText(text: String) {
    if (this.text.toString() != text) {
        this.text = text
        // A marquee runs only while its view is selected, so the view is selected with each new
        // text.
        isSelected = true
    }
}
