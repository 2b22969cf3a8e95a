/*
 * Logs local and remote video track arrival at debug level, tagged with the runtime class name;
 * the track, session and user ID are ignored.
 */
package app.webrtc.listener;

import android.util.Log;

import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack;

import com.quickblox.videochat.webrtc.BaseSession;

/**
 * Implements the raw VideoTrackListener type, so the session parameters are plain BaseSession.
 */
public class LoggingVideoTrackListener implements VideoTrackListener {

    private final String tag = getClass().getSimpleName();

    private void logEvent(String event) {
        Log.d(tag, event);
    }

    @Override
    public void onLocalVideoTrackReceived(BaseSession session, QBRTCVideoTrack videoTrackHolder) {
        logEvent("onLocalVideoTrackReceive");
    }

    @Override
    public void onRemoteVideoTrackReceived(BaseSession session, QBRTCVideoTrack videoTrackHolder, Integer userID) {
        logEvent("onRemoteVideoTrackReceive");
    }
}
