/*
 * Stand-in for WebRTC's Android library, which no registry serves: only the members that the app
 * calls. Audio is a device and is not rebuilt: the track keeps whether it is on.
 */
package org.webrtc;

/** A track of sound, known by its id; off is muted. */
public class AudioTrack {
    private final String id;

    private boolean enabled = true;

    /**
     * WebRTC's constructor takes a native track handle, not an id.
     */
    public AudioTrack(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    public boolean enabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
