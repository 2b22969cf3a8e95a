package app.profile.phone

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The add-phone dialog (the state of `PhoneViewModel`): whether it closes, its number being taken,
 * and the phone code of the country chosen ("+49").
 */
class PhoneDialogState(val shouldDismiss: Boolean, val countryCode: String?) {
    /** Kotlin's default-argument form, as the Java callers write it: bit 1 of the mask stands for [shouldDismiss] left out, bit 2 for [countryCode]. */
    constructor(shouldDismiss: Boolean, countryCode: String?, mask: Int, marker: DefaultConstructorMarker?) :
        this(if (mask and 1 != 0) false else shouldDismiss, if (mask and 2 != 0) null else countryCode)
}
