package app.preferences

/** Keeps the session of the app; its preferences factory builds it with no arguments. */
class SessionManager
