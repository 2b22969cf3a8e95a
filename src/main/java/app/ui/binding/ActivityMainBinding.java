/*
 * Inflates or wraps the activity_main layout, whose root is a FrameLayout, and exposes it through
 * getRoot and the content field. The one-argument inflate delegates to the three-argument form,
 * which inflates and then calls bind. bind looks up no children and only casts the given view, so
 * both fields hold the same FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class ActivityMainBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final FrameLayout content;

    private ActivityMainBinding(@NonNull FrameLayout rootView, FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false applies the parent's layout params but still returns the
        // inflated view itself; attaching is done by hand below, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout frameLayout = (FrameLayout) rootView;

        return new ActivityMainBinding((FrameLayout) rootView, frameLayout);
    }
}
