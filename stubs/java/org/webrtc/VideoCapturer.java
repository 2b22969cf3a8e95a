/*
 * Stand-in for WebRTC's Android library, which no registry serves: only the members that the app
 * calls. Video is a device and is not rebuilt.
 */
package org.webrtc;

import android.content.Context;

/** A source of video (a camera, the screen). */
public interface VideoCapturer {
    void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver);

    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void changeCaptureFormat(int width, int height, int framerate);

    void dispose();

    boolean isScreencast();
}
