package app.videochat

/** A call's session as its listener ([CallListener]) is told it started. */
class CallSession
