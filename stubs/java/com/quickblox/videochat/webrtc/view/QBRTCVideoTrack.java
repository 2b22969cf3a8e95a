/*
 * Stand-in for the QuickBlox WebRTC SDK, which no registry serves. Video is a device and is not
 * rebuilt: a track carries no frames.
 */
package com.quickblox.videochat.webrtc.view;

import org.webrtc.VideoSink;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** One member's video, shown in the views (sinks) added to it; the local one can be turned off. */
public class QBRTCVideoTrack {
    private final Set<VideoSink> sinks = new CopyOnWriteArraySet<>();

    private boolean enabled = true;

    public void addSink(VideoSink sink) {
        sinks.add(sink);
    }

    /** Takes the track out of every view it was shown in. */
    public void removeSink() {
        sinks.clear();
    }

    public Set<VideoSink> getSinks() {
        return sinks;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean enabled() {
        return enabled;
    }
}
