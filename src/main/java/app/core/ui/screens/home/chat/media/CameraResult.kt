package app.core.ui.screens.home.chat.media

import android.net.Uri

/** What the camera is asked for: the file ([uri]) it puts its shot in, a video when [isVideo]. */
data class CameraResult(val uri: Uri, val isVideo: Boolean)
