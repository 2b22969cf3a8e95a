/*
 * Deprecated callbacks keyed by user ID and a QBRTCSessionDescription, covering session creation,
 * acceptance, rejection, stop, failure and ICE candidates sent. Only accept and stop also carry a
 * WebRTC SessionDescription.
 */
package app.webrtc.listener;

import com.quickblox.videochat.webrtc.QBRTCSessionDescription;

import java.util.List;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

@Deprecated
public interface LegacySessionCallbacks {

    void onSessionCreated(Integer userID, QBRTCSessionDescription qbrtcSessionDescription);

    void onSessionAccepted(Integer userID, QBRTCSessionDescription qbrtcSessionDescription, SessionDescription sdp);

    void onIceCandidatesSent(List<IceCandidate> edges, Integer userID, QBRTCSessionDescription session);

    void onSessionRejected(Integer userID, QBRTCSessionDescription session);

    void onSessionStopped(Integer userID, QBRTCSessionDescription qbrtcSessionDescription, SessionDescription sdp);

    void onSessionFailed(Integer userID, QBRTCSessionDescription qbrtcSessionDescription);
}
