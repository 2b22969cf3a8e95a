/*
 * Stand-in for the QuickBlox WebRTC SDK, which no registry serves: only the members that the app
 * calls, written from its callers. WebRTC media is a device and is not rebuilt here: a session
 * carries the call's signalling, and no video track ever arrives.
 */
package com.quickblox.videochat.webrtc;

import app.webrtc.listener.VideoTrackListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** A call session, known to every member by its id. */
public abstract class BaseSession {
    /** Where a session stands, as its state listeners are told. */
    public enum QBRTCSessionState {
    }

    private final String sessionID;

    protected final Set<VideoTrackListener> videoTrackListeners = new CopyOnWriteArraySet<>();

    protected BaseSession(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void addVideoTrackCallbacksListener(VideoTrackListener listener) {
        videoTrackListeners.add(listener);
    }

    public void removeVideoTrackCallbacksListener(VideoTrackListener listener) {
        videoTrackListeners.remove(listener);
    }
}
