/*
 * Stand-in for WebRTC's Android library, which no registry serves: only the members that the app
 * calls.
 */
package org.webrtc;

/** The renderers' common settings. */
public final class RendererCommon {
    /** How a frame fills its view. */
    public enum ScalingType {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_ASPECT_BALANCED
    }

    private RendererCommon() {
    }
}
