/*
 * Stand-in for the PhotoView library (com.github.chrisbanes.photoview), which no registry serves:
 * the media screen shows a picture in it and hears a tap on it. Zooming is not rebuilt.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view that tells a tap on its picture, where it fell as a fraction of its size. */
public class PhotoView extends AppCompatImageView {
    private float tapX = 0.5f;
    private float tapY = 0.5f;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        // PhotoView measures taps against the displayed picture; here any click counts, measured
        // against the view.
        setOnClickListener(v -> listener.onPhotoTap(this, tapX, tapY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() > 0 && getHeight() > 0) {
            tapX = event.getX() / getWidth();
            tapY = event.getY() / getHeight();
        }
        return super.onTouchEvent(event);
    }
}
