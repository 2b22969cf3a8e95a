/*
 * Session-typed callbacks carrying an AudioTrackWrapper, one for a session-wide event and one also
 * naming a single Integer user ID.
 */
package app.webrtc.listener;

import app.videochat.AudioTrackWrapper;

import com.quickblox.videochat.webrtc.BaseSession;

public interface SessionEventListener<T extends BaseSession> {
    void onSessionUserEvent(T session, AudioTrackWrapper audioTrackWrapper, Integer userIds);

    void onSessionEvent(T session, AudioTrackWrapper audioTrackWrapper);
}
