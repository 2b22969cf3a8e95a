package app.videochat

/** A call's session ([PeerSession]) settings: media is a device and is not rebuilt, so it holds none. */
class SessionConfig
