/*
 * Stand-in for the QuickBlox WebRTC SDK, which no registry serves: only the members that the app
 * calls. The camera is a device and is not rebuilt: the capturer keeps which camera it uses.
 */
package com.quickblox.videochat.webrtc;

import org.webrtc.CameraVideoCapturer;

/** The camera that captures a session's local video; it starts with the front camera. */
public class QBRTCCameraVideoCapturer implements CameraVideoCapturer {
    private boolean frontCamera = true;

    @Override
    public void switchCamera(CameraSwitchHandler switchEventsHandler) {
        // This stub switches at once, on the caller's thread, whereas WebRTC's camera capturers
        // report the switch later, from the camera's thread.
        frontCamera = !frontCamera;
        if (switchEventsHandler != null) {
            switchEventsHandler.onCameraSwitchDone(frontCamera);
        }
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }
}
