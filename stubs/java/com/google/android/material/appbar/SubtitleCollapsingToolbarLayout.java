/*
 * Stand-in for the SubtitleCollapsingToolbarLayout library (collapsingtoolbarlayout-subtitle, which
 * puts its class in Material's package), which no registry serves: Material's collapsing toolbar,
 * whose title collapses as Material draws it, with a subtitle that its toolbar shows.
 */
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/** A collapsing toolbar with a title and, under it, a subtitle. */
public class SubtitleCollapsingToolbarLayout extends CollapsingToolbarLayout {
    @Nullable
    private CharSequence subtitle;

    public SubtitleCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public CharSequence getSubtitle() {
        return subtitle;
    }

    /** Shows [subtitle] under the title, in the toolbar that the layout holds. */
    public void setSubtitle(@Nullable CharSequence subtitle) {
        this.subtitle = subtitle;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Toolbar) {
                ((Toolbar) child).setSubtitle(subtitle);
            }
        }
    }
}
