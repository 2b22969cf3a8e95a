package app.core.ui.screens.home.chat.media

/**
 * What the gallery is asked for: pictures and/or videos, from this device only when [localOnly],
 * and at most [maxCount] of them.
 */
data class MediaPickerOptions(val images: Boolean, val localOnly: Boolean, val videos: Boolean, val maxCount: Int)
