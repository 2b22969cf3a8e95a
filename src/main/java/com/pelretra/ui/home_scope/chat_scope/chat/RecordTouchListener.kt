/*
 * Hit-tests touch events against the quick record button using raw screen coordinates and sets the
 * fragment's touch state from the result. A down inside the button marks the touch active, while a
 * down outside, a move outside or any other action clears it. The listener returns true only for a
 * down inside, or for an up inside that finishes the recording.
 */
package com.pelretra.ui.home_scope.chat_scope.chat

import android.view.MotionEvent
import app.ui.binding.ChatFragmentBinding
import com.pelretra.ui.common.DispatchTouchRecyclerView

class RecordTouchListener(
    val binding: ChatFragmentBinding,
    val fragment: ChatFragment
) : DispatchTouchRecyclerView.DispatchTouchListener {
    override fun handleTouch(event: MotionEvent): Boolean {
        // Only down, up and move events are hit-tested against the quick record button
        val inside = when (event.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_MOVE -> {
                binding.chatContainerBinding.recordVoiceButton.containsPoint(event.rawX, event.rawY)
            }
            else -> false
        }

        val bool = when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (inside) {
                    fragment.setTouchActive(true)
                    true
                } else {
                    fragment.setTouchActive(false)
                    false
                }
            }

            MotionEvent.ACTION_UP -> {
                if (inside) {
                    // An up inside the button finishes recording only when the fragment allows it.
                    // Otherwise the event stays unconsumed and the touch state is left as it was.
                    if (fragment.canFinish()) {
                        binding.chatContainerBinding.recordVoiceButton.finishRecording()
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // A move inside the button leaves the touch state unchanged.
                if (inside) {
                    false
                } else {
                    fragment.setTouchActive(false)
                    false
                }
            }

            else -> {
                fragment.setTouchActive(false)
                false
            }
        }
        return bool
    }
}
