package app.di.playback

/** The voice changer: whether the clip's preview plays. */
data class VoiceChangeState(val isPlaying: Boolean)
