/*
 * Holds the forward-receivers screen's state: the receivers listed, the search text and whether a
 * contact has been shared. Beyond the usual constructor and copy, a constructor and a static copy
 * take a bit mask that picks which arguments fall back to defaults or keep the old values.
 */
package app.chat.forward

import com.pelretra.data.model.ComposedForwardParticipant

/** The receivers shown to pick from, the search they match, and whether a contact has gone to them. */
data class ForwardViewState(
    val participants: List<ComposedForwardParticipant> = emptyList(),
    val filter: String = "",
    val isShared: Boolean = false
) {
    /** Kotlin's default-argument form, for Java callers: bits 1, 2 and 4 of the mask leave those arguments at their defaults. */
    constructor(participants: List<ComposedForwardParticipant>?, filter: String?, isShared: Boolean, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) emptyList() else participants!!,
        if (mask and 2 != 0) "" else filter!!,
        if (mask and 4 != 0) false else isShared
    )

    /**
     * For example, copy(state, list, null, true, 2, null) takes list, keeps state.filter and sets
     * isShared true. A null list or filter whose bit is unset throws at !!.
     */
    companion object {
        /** Kotlin's copy with default arguments, for Java callers: bits 1, 2 and 4 of the mask keep those values of [state]. */
        @JvmStatic
        fun copy(
            state: ForwardViewState, participants: List<ComposedForwardParticipant>?, filter: String?, isShared: Boolean,
            mask: Int, marker: Any?
        ) = state.copy(
            if (mask and 1 != 0) state.participants else participants!!,
            if (mask and 2 != 0) state.filter else filter!!,
            if (mask and 4 != 0) state.isShared else isShared
        )
    }
}
