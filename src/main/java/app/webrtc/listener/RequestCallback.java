/*
 * Single-method callback that delivers a MediaStreamInfo result for a request.
 */
package app.webrtc.listener;

import app.videochat.MediaStreamInfo;

public interface RequestCallback {

    void onRequestResult(MediaStreamInfo result);
}
