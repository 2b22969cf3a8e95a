/*
 * Logs one debug line per signaling send result, ignoring the command, user ID and exception.
 */
package app.webrtc.listener;

import android.util.Log;

import com.quickblox.videochat.webrtc.QBSignalingSpec;
import com.quickblox.videochat.webrtc.exception.QBRTCSignalException;

public class LoggingSignalingCommandListener implements SignalingCommandListener {

    private final String tag = getClass().getSimpleName();

    private void logEvent(String logEvent) {
        Log.d(tag, logEvent);
    }

    @Override
    public void onSignalingSent(QBSignalingSpec.QBSignalCMD qbSignalCMD, Integer userId) {
        // The logged text differs from the method name: a successful send appears as
        // onSuccessSendingPacket.
        logEvent("onSuccessSendingPacket");
    }

    @Override
    public void onSignalingFailed(QBSignalingSpec.QBSignalCMD qbSignalCMD, Integer userId, QBRTCSignalException ex) {
        // A failure appears as onErrorSendingPacket; the exception itself is not logged.
        logEvent("onErrorSendingPacket");
    }
}
