package com.pelretra.data.model.settings

/** A device signed in to the account. */
data class SessionInfo(
    val browser: String,
    val countryCode: String,
    val deviceId: String,
    val isDesktop: Boolean,
    val isMobile: Boolean,
    val isTablet: Boolean,
    val lastTime: Long,
    val os: String,
    val platform: String,
    val requestIp: String,
    val source: String
) {
    /** The address that the device last came from. */
    val displayIp: String get() = requestIp

    /** The drawable of the device's country's flag (`<iso>_flag`). */
    val displayFlagName: String get() = "${countryCode.lowercase()}_flag"
}
