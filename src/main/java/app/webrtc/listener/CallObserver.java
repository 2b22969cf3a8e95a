/*
 * Callbacks for a remote user's response within a QBRTCSession (hang-up, rejection, no answer or
 * acceptance) plus session closure; the String map given to hang-up, reject and accept holds user
 * info for that event.
 */
package app.webrtc.listener;

import com.quickblox.videochat.webrtc.QBRTCSession;

import java.util.Map;

public interface CallObserver {
    void onReceiveHangUpFromUser(QBRTCSession session, Integer userID, Map<String, String> userInfo);

    void onCallRejectByUser(QBRTCSession session, Integer userID, Map<String, String> userInfo);

    void onUserNotAnswer(QBRTCSession session, Integer userID);

    void onCallAcceptByUser(QBRTCSession session, Integer userID, Map<String, String> userInfo);

    void onSessionClosed(QBRTCSession session);
}
