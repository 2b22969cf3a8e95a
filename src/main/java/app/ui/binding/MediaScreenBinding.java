/*
 * Holds typed references to the toolbar and the ViewPager2 of the fragment_media_screen layout.
 * The inflate methods build the tree and pass its root to bind. bind requires both views and fails
 * with a NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class MediaScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 pager;

    private MediaScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
                               @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params. The root is added to it only when attachToParent is
     * true, which needs a non-null parent.
     */
    @NonNull
    public static MediaScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_media_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks toolbar first, then vp_media_screen. If both are missing, the message names toolbar.
     */
    @NonNull
    public static MediaScreenBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id still set.
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.vp_media_screen;
            ViewPager2 pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both views are found, so a wrong
            // root type throws a ClassCastException here.
            return new MediaScreenBinding((ConstraintLayout) rootView, toolbar, pager);
        }
        // Reached only through a break. The numeric id is turned into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
