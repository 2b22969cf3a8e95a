package app.webrtc.listener;

import android.util.Log;

import app.videochat.BaseSession2;

import java.util.Map;

/**
 * Each callback only writes its own method name at debug level. Arguments are ignored and nothing
 * else happens.
 */
public class LoggingCallEventListener implements CallEventListener {

    /**
     * The tag comes from the runtime class, so subclasses log under their own name.
     */
    private final String tag = getClass().getSimpleName();

    private void logEvent(String logEvent) {
        Log.d(tag, logEvent);
    }

    @Override
    public void onReceiveHangUpFromUser(BaseSession2 session, Integer userID, Map<String, String> userInfo) {
        logEvent("onReceiveHangUpFromUser");
    }

    @Override
    public void onCallRejectByUser(BaseSession2 session, Integer userID, Map<String, String> userInfo) {
        logEvent("onCallRejectByUser");
    }

    @Override
    public void onUserNoActions(BaseSession2 session, Integer userID) {
        logEvent("onUserNoActions");
    }

    @Override
    public void onSessionStartClose(BaseSession2 session) {
        logEvent("onSessionStartClose");
    }

    @Override
    public void onUserNotAnswer(BaseSession2 session, Integer userID) {
        logEvent("onUserNotAnswer");
    }

    @Override
    public void onCallAcceptByUser(BaseSession2 session, Integer userID, Map<String, String> userInfo) {
        logEvent("onCallAcceptByUser");
    }

    @Override
    public void onReceiveNewSession(BaseSession2 session) {
        logEvent("onReceiveNewSession");

    }

    @Override
    public void onSessionClosed(BaseSession2 session) {
        logEvent("onSessionClosed");
    }
}
