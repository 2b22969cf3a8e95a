/*
 * Stand-in for the QuickBlox WebRTC SDK, which no registry serves: only the members that the app
 * calls, written from its callers.
 */
package com.quickblox.videochat.webrtc;

public final class QBRTCTypes {
    private QBRTCTypes() {
    }

    /** Whether a call carries video or only audio. */
    public enum QBConferenceType {
        QB_CONFERENCE_TYPE_VIDEO, QB_CONFERENCE_TYPE_AUDIO
    }
}
