package app.ui.homescope.profile.settings.email

import kotlin.jvm.internal.DefaultConstructorMarker

/** The add-e-mail dialog: whether the confirmation was sent to the address typed. */
class EmailDialogState(val isSuccess: Boolean) {
    /** Kotlin's default-argument form, as the Java callers write it: bit 1 of the mask stands for [isSuccess] left out (false). */
    constructor(isSuccess: Boolean, mask: Int, marker: DefaultConstructorMarker?) : this(if (mask and 1 != 0) false else isSuccess)
}
