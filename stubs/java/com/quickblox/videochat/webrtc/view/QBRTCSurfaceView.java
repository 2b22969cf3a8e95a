/*
 * Stand-in for the QuickBlox WebRTC SDK, which no registry serves: only the members that the app
 * calls. Video is a device and is not rebuilt: the view draws no frame.
 */
package com.quickblox.videochat.webrtc.view;

import android.content.Context;
import android.util.AttributeSet;

import org.webrtc.SurfaceViewRenderer;

/** The view that shows a member's video in the call screens. */
public class QBRTCSurfaceView extends SurfaceViewRenderer {
    public QBRTCSurfaceView(Context context) {
        super(context);
    }

    public QBRTCSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
