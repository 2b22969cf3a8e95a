/*
 * Immutable state for the friends-to-call list. Its default-argument constructor and copy are
 * written out so Java code can call them.
 */
package app.presentation.callers

import com.pelretra.data.model.User

/** The friends to call: the users shown and the filter they were found by. */
class CallersListViewState(val users: List<User>, val filter: String) {

    // Kotlin's default-argument constructor, as the Java view model calls it: bit 1 of the mask
    // leaves the users out (none), bit 2 the filter (none).
    constructor(users: List<User>?, filter: String?, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) emptyList() else users!!, if (mask and 2 != 0) "" else filter!!)

    /**
     * Where a bit is clear, the argument is used and must not be null, or !! throws. For example,
     * mask 1 keeps the users and takes the new filter.
     */
    companion object {
        // Kotlin's default-argument copy: a bit of the mask set keeps that field (1 the users, 2 the filter).
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(state: CallersListViewState, users: List<User>?, filter: String?, mask: Int, marker: Any?) =
            CallersListViewState(if (mask and 1 != 0) state.users else users!!, if (mask and 2 != 0) state.filter else filter!!)
    }
}
