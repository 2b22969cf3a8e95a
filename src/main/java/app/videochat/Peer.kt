package app.videochat

/** One other member's connection in a call; the listeners are told which one an event concerns. */
class Peer
