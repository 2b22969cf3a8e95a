/*
 * Session lifecycle callbacks generic over the session type: start, finish and timeout name a user
 * ID, while state changes report a QBRTCSessionState.
 */
package app.webrtc.listener;

import com.quickblox.videochat.webrtc.BaseSession;

public interface SessionStateCallback<T extends BaseSession> {
    void onSessionStarted(T session, Integer userId);

    void onSessionStateChanged(T session, BaseSession.QBRTCSessionState qbrtcSessionState);

    void onSessionFinished(T session, Integer userId);

    void onSessionTimeout(T session, Integer userId);
}
