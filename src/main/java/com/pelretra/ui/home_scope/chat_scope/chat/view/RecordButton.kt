/*
 * Turns touches into two callbacks: a down sets the pressed look and calls onStart, and an up or
 * cancel clears it and calls onStop; moves do nothing, so sliding off the button doesn't stop the
 * clip.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageButton

/** The record panel's microphone: a clip records while the finger holds it. */
class RecordButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageButton(context, attrs) {

    private var onStart: () -> Unit = {}

    private var onStop: () -> Unit = {}

    /** [onStart] as the finger goes down on the button, [onStop] as it leaves it. */
    fun setOnRecordListener(onStart: () -> Unit, onStop: () -> Unit) {
        this.onStart = onStart
        this.onStop = onStop
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = true
                onStart()
            }
            // A cancel counts too, so a gesture taken away still stops.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isPressed = false
                onStop()
            }
        }
        // Returning true for the down keeps the rest of the gesture coming here.
        return true
    }
}
