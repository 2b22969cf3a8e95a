/*
 * Builds typed references to the view tree of R.layout.layout_item_blocked: two ImageViews and a
 * TextView under a RelativeLayout root. bind checks iv_image, iv_remove_item and tv_user in that
 * order and throws a NullPointerException naming the first one it cannot find. The inflate
 * overloads create the tree, optionally attach it, then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class ItemBlockedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Both image fields share the ImageView type, so only their ids tell them apart.
     */
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivRemoveItem;

    @NonNull
    public final TextView tvUser;

    private ItemBlockedBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivImage,
                               @NonNull ImageView ivRemoveItem, @NonNull TextView tvUser) {
        this.rootLayout = rootLayout;
        this.ivImage = ivImage;
        this.ivRemoveItem = ivRemoveItem;
        this.tvUser = tvUser;
    }

    @NonNull
    public static ItemBlockedBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first view that is missing.
        int id;
missingId: {
            // Lookups run in field order; if iv_image is found but iv_remove_item and tv_user are
            // both missing, the message names only iv_remove_item.
            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_remove_item;
            ImageView ivRemoveItem = rootView.findViewById(id);
            if (ivRemoveItem == null) {
                break missingId;
            }

            id = R.id.tv_user;
            TextView tvUser = rootView.findViewById(id);
            if (tvUser == null) {
                break missingId;
            }

            // The cast comes after all lookups, so a root that is not a RelativeLayout throws
            // ClassCastException only when every child was found.
            return new ItemBlockedBinding((RelativeLayout) rootView, ivImage, ivRemoveItem, tvUser);
        }
        // getResourceName gives the id's package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemBlockedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // With false, inflate returns the layout's own root rather than parent, which bind needs
        // for its cast.
        View root = inflater.inflate(R.layout.layout_item_blocked, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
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
