/*
 * Holds typed references to the list and the placeholder text of the fragment_your_files_category
 * layout, under a RelativeLayout root. The inflate methods build the tree and pass its root to
 * bind. bind requires both views and throws a NullPointerException naming the first one missing,
 * so any instance has both fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class YourFilesCategoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView placeholderText;

    private YourFilesCategoryBinding(@NonNull RelativeLayout rootView,
                                     @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView placeholderText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.placeholderText = placeholderText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YourFilesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. The root is added to it only when
     * attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static YourFilesCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_your_files_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rv_your_items is checked before tv_placeholder, so if both are absent the error names
     * rv_your_items.
     */
    @NonNull
    public static YourFilesCategoryBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id still set.
        int id;
        missingId: {
            id = R.id.rv_your_items;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_placeholder;
            AppCompatTextView placeholderText = rootView.findViewById(id);
            if (placeholderText == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after both lookups pass, so a wrong root type
            // shows up as a ClassCastException rather than the missing-view error.
            return new YourFilesCategoryBinding((RelativeLayout) rootView, recyclerView, placeholderText);
        }
        // Reached only through a break. getResourceName gives the full package:type/entry name of
        // the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
