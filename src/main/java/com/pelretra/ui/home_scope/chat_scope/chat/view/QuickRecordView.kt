/*
 * Holds one gesture's state between the calls QuickRecordButton makes: the button, the finger's
 * starting x and whether the clip is cancelled. onButtonDown must come first, since onRecordMove
 * measures the slide from the x it stores; onLongPress resets the cancel flag and fires
 * onRecordStart, and onRecordRelease reports the last flag through onRecordFinish.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import common.ui.theme.util.ThemeColors
import kotlin.math.min

/**
 * The chat input's panel for a quick voice message: [QuickRecordButton] tells it of the touches
 * on it. A long press shows the panel and grows the button; while the finger is down the button
 * follows it sideways towards the start; the release hides the panel and shrinks the button. The
 * clip records from the long press to the release, and is cancelled when the finger slid further
 * than [CANCEL_DISTANCE_DP] towards the start.
 */
class QuickRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private var button: QuickRecordButton? = null

    private var startX = 0f

    private var cancelled = false

    /** A quick voice message starts. */
    var onRecordStart: () -> Unit = {}

    /** It ends: sent, or thrown away when [cancelled]. */
    var onRecordFinish: (cancelled: Boolean) -> Unit = {}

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
        cancelled = false
        onRecordStart()
    }

    /** The finger moved to [event]'s place while recording; [button] follows it towards the start. */
    fun onRecordMove(button: QuickRecordButton, event: MotionEvent) {
        // The offset is clamped at 0, so the button only moves towards the start: from 500 to 350
        // px it shifts by -150, and at 600 it stays.
        button.translationX = min(0f, event.rawX - startX)
        // Recomputed on every move, so sliding back within the distance undoes a cancel.
        cancelled = -button.translationX > ThemeColors.dp(context, CANCEL_DISTANCE_DP)
    }

    /** The finger left the button, which goes back to its place. */
    fun onButtonUp() {
        // button is the one last seen; before any touch this does nothing.
        button?.translationX = 0f
    }

    /** The recording ends. */
    fun onRecordRelease() {
        visibility = GONE
        button?.collapseForRecord()
        onRecordFinish(cancelled)
    }

    private companion object {
        const val CANCEL_DISTANCE_DP = 100f
    }
}
