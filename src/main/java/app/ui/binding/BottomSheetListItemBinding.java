/*
 * Builds typed references to the view tree of R.layout.layout_bottom_sheet_list_item: an icon
 * view, a title text view and the ConstraintLayout root. bind checks the children one by one and
 * throws a NullPointerException naming the first id it cannot find. The inflate overloads create
 * the tree, optionally add it to a parent, and then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class BottomSheetListItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Holds the same object as the private root, so container and getRoot() can be used in place
     * of each other.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView ivIconUserInfo;

    @NonNull
    public final AppCompatTextView tvTitleUserInfo;

    private BottomSheetListItemBinding(@NonNull ConstraintLayout rootLayout,
                                       @NonNull ConstraintLayout container,
                                       @NonNull AppCompatImageView ivIconUserInfo,
                                       @NonNull AppCompatTextView tvTitleUserInfo) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.ivIconUserInfo = ivIconUserInfo;
        this.tvTitleUserInfo = tvTitleUserInfo;
    }

    @NonNull
    public static BottomSheetListItemBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first view that is missing.
        int id;
missingId: {
            // The cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException even when both children exist.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // Lookups follow field order: if both children are missing, id still holds
            // iv_icon_user_info when the block is left, so only that id is reported.
            id = R.id.iv_icon_user_info;
            AppCompatImageView ivIconUserInfo = rootView.findViewById(id);
            if (ivIconUserInfo == null) {
                break missingId;
            }

            id = R.id.tv_title_user_info;
            AppCompatTextView tvTitleUserInfo = rootView.findViewById(id);
            if (tvTitleUserInfo == null) {
                break missingId;
            }

            // rootView is passed twice, once as the private root and once as container.
            return new BottomSheetListItemBinding((ConstraintLayout) rootView, container, ivIconUserInfo,
                    tvTitleUserInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // With attachToRoot false the result is the layout's root itself, which bind needs in
        // order to cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.layout_bottom_sheet_list_item, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
