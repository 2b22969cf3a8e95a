/*
 * Stand-in for the AVLoadingIndicatorView library (com.wang.avi), which no registry serves: the
 * chat list row only shows or hides it, so it is a plain view that the layouts can hold.
 */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The animated dots of "typing" and "recording audio" in a chat list row. */
public class AVLoadingIndicatorView extends View {
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
