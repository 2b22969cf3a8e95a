/*
 * Generic over the session type, reports the local video track and remote video tracks, the latter
 * with a user ID.
 */
package app.webrtc.listener;

import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack;

import com.quickblox.videochat.webrtc.BaseSession;

public interface VideoTrackListener<T extends BaseSession> {
    void onLocalVideoTrackReceived(T session, QBRTCVideoTrack videoTrackHolder);

    void onRemoteVideoTrackReceived(T session, QBRTCVideoTrack videoTrackHolder, Integer userID);

}
