/*
 * Holds typed references to the two child views of an attach-progress layout, so callers reach
 * them without repeated lookups. Either inflate overload loads the layout and hands the new root
 * to bind. bind looks up each required child and fails at once if one is absent. getRoot returns
 * the RelativeLayout those lookups ran against.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;
import com.pelretra.ui.home_scope.chat_scope.chat.view.CircularProgressView;

public final class AttachProgressBinding implements ViewBinding {
    @NonNull
    public final CircularProgressView progressView;
    @NonNull
    public final AppCompatImageView progressStateIcon;
    @NonNull
    private final RelativeLayout rootView;

    private AttachProgressBinding(@NonNull RelativeLayout relativeLayout, @NonNull CircularProgressView circularProgressView, @NonNull AppCompatImageView appCompatImageView) {
        this.rootView = relativeLayout;
        this.progressView = circularProgressView;
        this.progressStateIcon = appCompatImageView;
    }

    @NonNull
    public static AttachProgressBinding bind(@NonNull View view) {
        // i tracks the ID being looked up so the exception below can name the first child that was
        // not found; for example, if the progress view is present but the state icon is missing, i
        // ends as the icon's ID and that name is reported.
        int i = R.id.cpi_progress;
        CircularProgressView circularProgressView = (CircularProgressView) view.findViewById(R.id.cpi_progress);
        if (circularProgressView != null) {
            i = R.id.iv_progress_state;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.iv_progress_state);
            if (appCompatImageView != null) {
                // The cast assumes the bound view itself is a RelativeLayout; any other root type
                // makes this line throw ClassCastException instead of returning a binding.
                return new AttachProgressBinding((RelativeLayout) view, circularProgressView, appCompatImageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AttachProgressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_attach_progress, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AttachProgressBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
