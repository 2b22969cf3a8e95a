/*
 * Binds settings_header, whose root must be a ConstraintLayout, to its single text view. inflate
 * inflates the layout, adds it to the parent if asked, then calls bind. bind looks up tv_header
 * and throws a NullPointerException naming it if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

/**
 * {@link ViewBinding} for {@code settings_header.xml}
 */
public final class SettingsHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvHeader;

    private SettingsHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHeader) {
        this.rootView = rootView;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides LayoutParams. It must be non-null when attachToParent is true,
        // since addView is then called on it.
        View root = inflater.inflate(R.layout.settings_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsHeaderBinding bind(@NonNull View rootView) {
        // With only one lookup, no labeled block or id variable is needed. The id is used directly
        // in the lookup and again in the error.
        TextView tvHeader = (TextView) rootView.findViewById(R.id.tv_header);
        if (tvHeader == null) {
            // The resource name is in package:type/entry form and ends with id/tv_header.
            String missingId =
                    rootView.getResources().getResourceName(R.id.tv_header);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after the lookup succeeds, so a root that is not a
        // ConstraintLayout throws ClassCastException here.
        return new SettingsHeaderBinding((ConstraintLayout) rootView, tvHeader);
    }
}
