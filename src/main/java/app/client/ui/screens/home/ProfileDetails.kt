package app.client.ui.screens.home

/**
 * The signed-in user as the QR code screen shows him: his id, his name and his picture's address
 * (blank: the default picture). `QrCodeFragment` names it ProfileData.
 */
data class ProfileDetails(val id: String, val name: String, val avatarUrl: String = "") {

    // Kotlin's default-argument constructor, as the Java view model calls it: bit 4 of the mask
    // leaves the picture out (the default). The view model's call names five more values after it,
    // all left at their defaults (bits 8 to 128), which nothing reads, so they are not kept.
    constructor(
        id: String?, name: String?, avatarUrl: String?, unused4: Any?, unused5: Any?,
        unused6: Boolean, unused7: Boolean, unused8: Int, mask: Int, marker: Any?
    ) : this(id.orEmpty(), name.orEmpty(), if (mask and 4 != 0) "" else avatarUrl.orEmpty())
}
