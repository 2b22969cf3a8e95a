package com.pelretra.data.model

/** A video's playback in the media screen: its page ([position]), whether it plays, and where it is ([progress], ms). */
data class VideoItemState(val position: Int, val isPlaying: Boolean, val progress: Long)
