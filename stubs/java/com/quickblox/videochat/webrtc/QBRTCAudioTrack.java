/*
 * Stand-in for the QuickBlox WebRTC SDK, which no registry serves: only the members that the app
 * calls. Audio is a device and is not rebuilt: the track keeps whether it is on.
 */
package com.quickblox.videochat.webrtc;

/** The local microphone's track of a session; off is muted. */
public class QBRTCAudioTrack {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean enabled() {
        return enabled;
    }
}
