package app.webrtc.listener;

import app.media.VideoTrackHolder;

import com.quickblox.videochat.webrtc.BaseSession;

/**
 * Delivers video tracks. The remote variant also passes the sending user's ID.
 */
public interface VideoTrackListener<T extends BaseSession> {
    void onLocalVideoTrackReceived(T session, VideoTrackHolder videoTrackHolder);

    void onRemoteVideoTrackReceived(T session, VideoTrackHolder videoTrackHolder, Integer userID);

}
