/*
 * Implements every CallEventListener callback by writing a fixed event name to the Android debug
 * log. Nothing else happens; the session, user ID and info map are never read.
 */
package app.webrtc.listener;

import android.util.Log;

import com.quickblox.videochat.webrtc.QBRTCSession;

import java.util.Map;

public class LoggingCallEventListener implements CallEventListener {

    /**
     * Set from the runtime class, so a subclass logs under its own simple name rather than this
     * one.
     */
    private final String tag = getClass().getSimpleName();

    /**
     * Writes at debug level through android.util.Log; each callback passes its own method name as
     * the message.
     */
    private void logEvent(String logEvent) {
        Log.d(tag, logEvent);
    }

    @Override
    public void onReceiveHangUpFromUser(QBRTCSession session, Integer userID, Map<String, String> userInfo) {
        logEvent("onReceiveHangUpFromUser");
    }

    @Override
    public void onCallRejectByUser(QBRTCSession session, Integer userID, Map<String, String> userInfo) {
        logEvent("onCallRejectByUser");
    }

    @Override
    public void onUserNoActions(QBRTCSession session, Integer userID) {
        logEvent("onUserNoActions");
    }

    @Override
    public void onSessionStartClose(QBRTCSession session) {
        logEvent("onSessionStartClose");
    }

    @Override
    public void onUserNotAnswer(QBRTCSession session, Integer userID) {
        logEvent("onUserNotAnswer");
    }

    @Override
    public void onCallAcceptByUser(QBRTCSession session, Integer userID, Map<String, String> userInfo) {
        logEvent("onCallAcceptByUser");
    }

    @Override
    public void onReceiveNewSession(QBRTCSession session) {
        logEvent("onReceiveNewSession");

    }

    @Override
    public void onSessionClosed(QBRTCSession session) {
        logEvent("onSessionClosed");
    }
}
