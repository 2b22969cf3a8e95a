/*
 * Builds typed references to the view tree of R.layout.layout_sticker_item, which is one ImageView
 * under a ConstraintLayout root. bind throws a NullPointerException naming iv_sticker if that view
 * is absent. The inflate overloads create the tree, optionally attach it to a parent, then call
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class StickerItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivSticker;

    private StickerItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivSticker) {
        this.rootLayout = rootLayout;
        this.ivSticker = ivSticker;
    }

    @NonNull
    public static StickerItemBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first view that is missing.
        int id;
missingId: {
            // There is a single lookup, so on failure id can only be iv_sticker.
            id = R.id.iv_sticker;
            ImageView ivSticker = rootView.findViewById(id);
            if (ivSticker == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeds, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new StickerItemBinding((ConstraintLayout) rootView, ivSticker);
        }
        // getResourceName gives the id's package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static StickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root, which bind casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.layout_sticker_item, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null.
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
