/*
 * Reports whether sending a signaling command to a user succeeded or failed; only the failure
 * callback also carries a QBRTCSignalException.
 */
package app.webrtc.listener;

import com.quickblox.videochat.webrtc.QBSignalingSpec;
import com.quickblox.videochat.webrtc.exception.QBRTCSignalException;

public interface SignalingCommandListener {
    void onSignalingSent(QBSignalingSpec.QBSignalCMD qbSignalCMD, Integer userId);

    void onSignalingFailed(QBSignalingSpec.QBSignalCMD qbSignalCMD, Integer userId, QBRTCSignalException ex);
}
