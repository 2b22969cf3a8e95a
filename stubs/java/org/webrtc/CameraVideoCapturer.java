/*
 * Stand-in for WebRTC's Android library, which no registry serves: only the members that the app
 * calls.
 */
package org.webrtc;

/** A camera that captures the local video. */
public interface CameraVideoCapturer {
    /** Told of the camera's events (opening, errors, closing). */
    interface CameraEventsHandler {
    }

    /** Told when the camera was switched, with whether it is the front one now. */
    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    void switchCamera(CameraSwitchHandler switchEventsHandler);
}
