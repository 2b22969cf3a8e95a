package app.webrtc.listener;

import app.videochat.BaseSession2;

import java.util.Map;

/**
 * Hang-up, reject and accept events carry a userInfo string map. Not-answered and closed events
 * carry none.
 */
public interface CallObserver {
    void onReceiveHangUpFromUser(BaseSession2 session, Integer userID, Map<String, String> userInfo);

    void onCallRejectByUser(BaseSession2 session, Integer userID, Map<String, String> userInfo);

    void onUserNotAnswer(BaseSession2 session, Integer userID);

    void onCallAcceptByUser(BaseSession2 session, Integer userID, Map<String, String> userInfo);

    void onSessionClosed(BaseSession2 session);
}
