package app.webrtc.listener;

import app.videochat.BaseSession2;

/**
 * Fixes the session type to BaseSession2 and adds remote hang-up, reject and accept events.
 */
public interface SessionLifecycleListener extends SessionStateCallback<BaseSession2> {
    void onRemoteSessionHangUp(BaseSession2 session, Integer userID);

    void onRemoteSessionRejected(BaseSession2 session, Integer userID);

    void onRemoteSessionAccepted(BaseSession2 session, Integer userID);
}
