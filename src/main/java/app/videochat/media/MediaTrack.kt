package app.videochat.media

/** A member's media track, as the listeners are told it was added. */
class MediaTrack
