/*
 * An immutable state for the disappearing-time slider. It carries a static copy$default so Java
 * code can copy it with chosen fields replaced.
 */
package app.notifications.di

/**
 * The default disappearing time's slider: its last step [max], the step shown [progress], and its
 * label, [quantity] of the plural [pluralResId] (none while it is not positive).
 */
class ExpirationState(
    val max: Int,
    val progress: Int,
    val quantity: Int,
    val pluralResId: Int
) : ViewState(null) {

    /**
     * Example: mask 5 sets bits 0 and 2, so max and quantity come from state while progress and
     * pluralResId come from the arguments; marker is ignored.
     */
    companion object {
        /**
         * A copy with the values whose bit is set in [mask] (bit 0 the first) kept, the others given: Kotlin's
         * default-argument form of a data class's copy, as the Java callers call it.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(state: ExpirationState, max: Int, progress: Int, quantity: Int, pluralResId: Int, mask: Int, marker: Any?) =
            ExpirationState(
                if (mask and 1 != 0) state.max else max,
                if (mask and 2 != 0) state.progress else progress,
                if (mask and 4 != 0) state.quantity else quantity,
                if (mask and 8 != 0) state.pluralResId else pluralResId
            )
    }
}
