/*
 * Single callback reporting a MediaTrack event together with the user ID it concerns.
 */
package app.webrtc.listener;

import app.videochat.media.MediaTrack;

public interface TrackCallback {

    void onTrackEvent(MediaTrack mediaTrack, Integer userId);

}
