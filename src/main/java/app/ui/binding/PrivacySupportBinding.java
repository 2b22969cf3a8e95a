/*
 * Binds a screen made of a RelativeLayout root with a RecyclerView list, a Toolbar and a heading
 * TextView. inflate loads the layout and delegates to bind. bind fetches the three children in
 * order and returns a binding only when all are present; otherwise it throws with the missing ID's
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class PrivacySupportBinding implements ViewBinding {
    @NonNull
    public final RecyclerView privacySupportList;
    @NonNull
    public final TextView privacyHeading;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The parameter order (list, toolbar, heading) differs from the field declaration order; bind
     * passes arguments in parameter order, so each field still gets the right view.
     */
    private PrivacySupportBinding(@NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.privacySupportList = recyclerView;
        this.toolbar = toolbar;
        this.privacyHeading = textView;
    }

    @NonNull
    public static PrivacySupportBinding bind(@NonNull View view) {
        int i = R.id.lv_privacy_support;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.lv_privacy_support);
        if (recyclerView != null) {
            i = R.id.toolbar;
            Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
            if (toolbar != null) {
                // Checked last, so a layout missing both the toolbar and the heading reports only
                // the toolbar.
                i = R.id.tv_privacy_heading;
                TextView textView = (TextView) view.findViewById(R.id.tv_privacy_heading);
                if (textView != null) {
                    return new PrivacySupportBinding((RelativeLayout) view, recyclerView, toolbar, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PrivacySupportBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z true requires a non-null viewGroup, since addView is then called on it.
        View inflate = layoutInflater.inflate(R.layout.fragment_privacy_support, viewGroup, false);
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
    public static PrivacySupportBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
