/*
 * Builds typed references to the view tree of R.layout.custom_tab_right, which is one TextView
 * under a RelativeLayout root. bind throws a NullPointerException naming tv_home_tab if that view
 * is absent. The inflate overloads create the tree, optionally attach it to a parent, then call
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class CustomTabRightBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvHomeTab;

    private CustomTabRightBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView tvHomeTab) {
        this.rootLayout = rootLayout;
        this.tvHomeTab = tvHomeTab;
    }

    @NonNull
    public static CustomTabRightBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first view that is missing.
        int id;
        // There is a single lookup, so on failure id can only be tv_home_tab.
        missingId: {
            id = R.id.tv_home_tab;
            TextView tvHomeTab = rootView.findViewById(id);
            if (tvHomeTab == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeds, so a root that is not a
            // RelativeLayout fails with ClassCastException here.
            return new CustomTabRightBinding((RelativeLayout) rootView, tvHomeTab);
        }
        // getResourceName gives the id's package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CustomTabRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTabRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // With false, the result is the layout's own root and not parent, which bind needs for its
        // cast.
        View root = inflater.inflate(R.layout.custom_tab_right, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
