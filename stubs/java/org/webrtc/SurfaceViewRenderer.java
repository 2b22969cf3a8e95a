/*
 * Stand-in for WebRTC's Android library, which no registry serves: only the members that the app
 * calls. Video is a device and is not rebuilt: the view keeps its settings and draws no frame.
 */
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** A surface that a video track draws into. */
public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private boolean mirror;

    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the frames mirrored (the front camera's own picture). */
    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public boolean isMirror() {
        return mirror;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    public RendererCommon.ScalingType getScalingType() {
        return scalingType;
    }

    /** Frees the renderer; the view shows nothing after it. */
    public void release() {
    }
}
