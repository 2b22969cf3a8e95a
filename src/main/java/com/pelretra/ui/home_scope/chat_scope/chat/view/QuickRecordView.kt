package com.pelretra.ui.home_scope.chat_scope.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import kotlin.math.min

/**
 * The chat input's panel for a quick voice message: [QuickRecordButton] tells it of the touches
 * on it. A long press shows the panel and grows the button; while the finger is down the button
 * follows it sideways towards the start; the release hides the panel and shrinks the button.
 */
class QuickRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private var button: QuickRecordButton? = null

    private var startX = 0f

    /** The finger went down on [button], at [event]'s place. */
    fun onButtonDown(button: QuickRecordButton, event: MotionEvent) {
        this.button = button
        startX = event.rawX
    }

    /** A long press on [button] starts a recording. */
    fun onLongPress(button: QuickRecordButton, event: MotionEvent) {
        this.button = button
        visibility = VISIBLE
        button.expandForRecord()
    }

    /** The finger moved to [event]'s place while recording; [button] follows it towards the start. */
    fun onRecordMove(button: QuickRecordButton, event: MotionEvent) {
        button.translationX = min(0f, event.rawX - startX)
    }

    /** The finger left the button, which goes back to its place. */
    fun onButtonUp() {
        button?.translationX = 0f
    }

    /** The recording ends. */
    fun onRecordRelease() {
        visibility = GONE
        button?.collapseForRecord()
    }
}
