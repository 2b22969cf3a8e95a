/*
 * Stand-in for the QuickBlox WebRTC SDK, which no registry serves: only the types that the app
 * names.
 */
package com.quickblox.videochat.webrtc;

/** The signals of a call. */
public final class QBSignalingSpec {
    private QBSignalingSpec() {
    }

    /** A signal sent to a member of a call. */
    public enum QBSignalCMD {
    }
}
