/*
 * Binds R.layout.overview_slide3, which exposes no child views, so the binding holds only its
 * RelativeLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class OverviewSlide3Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private OverviewSlide3Binding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OverviewSlide3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverviewSlide3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.overview_slide3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverviewSlide3Binding bind(@NonNull View rootView) {
        // This is the only check bind makes: with no child ids to look up, a null root is the one
        // failure reported as NullPointerException, with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root that is not a RelativeLayout fails this cast with ClassCastException.
        return new OverviewSlide3Binding((RelativeLayout) rootView);
    }
}
