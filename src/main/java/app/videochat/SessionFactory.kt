package app.videochat

/** What a call's session ([PeerSession]) is made with: media is a device and is not rebuilt, so it makes nothing. */
class SessionFactory
