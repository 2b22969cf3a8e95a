/*
 * Stand-in for the QuickBlox WebRTC SDK, which no registry serves: only the types that the app
 * names.
 */
package com.quickblox.videochat.webrtc.exception;

/** A call's signal could not be sent. */
public class QBRTCSignalException extends Exception {
}
