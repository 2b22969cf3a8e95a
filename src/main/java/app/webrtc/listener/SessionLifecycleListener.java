package app.webrtc.listener;

import com.quickblox.videochat.webrtc.QBRTCSession;

/**
 * Fixes the session type to QBRTCSession and adds remote hang-up, reject and accept events.
 */
public interface SessionLifecycleListener extends SessionStateCallback<QBRTCSession> {
    void onRemoteSessionHangUp(QBRTCSession session, Integer userID);

    void onRemoteSessionRejected(QBRTCSession session, Integer userID);

    void onRemoteSessionAccepted(QBRTCSession session, Integer userID);
}
