/*
 * Stand-in for the QuickBlox WebRTC SDK, which no registry serves: only the members that the app
 * calls. Media is a device and is not rebuilt: the tracks and the camera keep their settings.
 */
package com.quickblox.videochat.webrtc;

import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack;

/** A session's local media: the microphone's track, the camera's track and the camera. */
public class QBMediaStreamManager {
    private final QBRTCAudioTrack localAudioTrack = new QBRTCAudioTrack();

    private final QBRTCVideoTrack localVideoTrack = new QBRTCVideoTrack();

    private final QBRTCCameraVideoCapturer videoCapturer = new QBRTCCameraVideoCapturer();

    public QBRTCAudioTrack getLocalAudioTrack() {
        return localAudioTrack;
    }

    public QBRTCVideoTrack getLocalVideoTrack() {
        return localVideoTrack;
    }

    public QBRTCCameraVideoCapturer getVideoCapturer() {
        return videoCapturer;
    }
}
