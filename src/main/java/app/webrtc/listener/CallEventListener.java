/*
 * Adds user-inactivity, session-start-close and new-session events to the CallObserver callbacks.
 */
package app.webrtc.listener;

import com.quickblox.videochat.webrtc.QBRTCSession;

public interface CallEventListener extends CallObserver {
    void onUserNoActions(QBRTCSession session, Integer userId);

    void onSessionStartClose(QBRTCSession session);

    void onReceiveNewSession(QBRTCSession session);
}
