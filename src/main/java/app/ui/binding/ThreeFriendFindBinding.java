/*
 * Provides typed references to the ten required child views of the
 * dialog_three_friend_find_options layout, whose root must be a LinearLayout. The inflate
 * overloads create the tree and pass its root to bind. bind looks each id up under that root; the
 * first miss ends the search and leads to a NullPointerException carrying that id's resource name.
 * A successful bind yields an immutable holder whose getRoot returns the inflated root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class ThreeFriendFindBinding implements ViewBinding {
    /**
     * The same object as the rootView given to bind, held as a LinearLayout. It is private and
     * exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivGoogle;

    @NonNull
    public final ImageView ivOutlook;

    @NonNull
    public final ImageView ivYahoo;

    @NonNull
    public final LinearLayout llGoogle;

    @NonNull
    public final LinearLayout llOutlook;

    @NonNull
    public final LinearLayout llYahoo;

    @NonNull
    public final TextView tvItemOne;

    @NonNull
    public final TextView tvItemThree;

    @NonNull
    public final TextView tvItemTwo;

    @NonNull
    public final View viewItemThree;

    /**
     * Called only from bind with references already checked non-null, so no field is ever null.
     */
    private ThreeFriendFindBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageView ivGoogle, @NonNull ImageView ivOutlook, @NonNull ImageView ivYahoo,
            @NonNull LinearLayout llGoogle, @NonNull LinearLayout llOutlook,
            @NonNull LinearLayout llYahoo, @NonNull TextView tvItemOne,
            @NonNull TextView tvItemThree, @NonNull TextView tvItemTwo,
            @NonNull View viewItemThree) {
        this.rootLayout = rootLayout;
        this.ivGoogle = ivGoogle;
        this.ivOutlook = ivOutlook;
        this.ivYahoo = ivYahoo;
        this.llGoogle = llGoogle;
        this.llOutlook = llOutlook;
        this.llYahoo = llYahoo;
        this.tvItemOne = tvItemOne;
        this.tvItemThree = tvItemThree;
        this.tvItemTwo = tvItemTwo;
        this.viewItemThree = viewItemThree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ThreeFriendFindBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add getRoot to a container before it
        // shows.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreeFriendFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params. The attachment happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_three_friend_find_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow alphabetical id order, not the numbering in the names, so tv_item_three is
     * checked before tv_item_two. When both are missing, the message names tv_item_three.
     */
    @NonNull
    public static ThreeFriendFindBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.iv_google;
            ImageView ivGoogle = rootView.findViewById(id);
            if (ivGoogle == null) {
                break missingId;
            }

            id = R.id.iv_outlook;
            ImageView ivOutlook = rootView.findViewById(id);
            if (ivOutlook == null) {
                break missingId;
            }

            id = R.id.iv_yahoo;
            ImageView ivYahoo = rootView.findViewById(id);
            if (ivYahoo == null) {
                break missingId;
            }

            id = R.id.ll_google;
            LinearLayout llGoogle = rootView.findViewById(id);
            if (llGoogle == null) {
                break missingId;
            }

            id = R.id.ll_outlook;
            LinearLayout llOutlook = rootView.findViewById(id);
            if (llOutlook == null) {
                break missingId;
            }

            id = R.id.ll_yahoo;
            LinearLayout llYahoo = rootView.findViewById(id);
            if (llYahoo == null) {
                break missingId;
            }

            id = R.id.tv_item_one;
            TextView tvItemOne = rootView.findViewById(id);
            if (tvItemOne == null) {
                break missingId;
            }

            id = R.id.tv_item_three;
            TextView tvItemThree = rootView.findViewById(id);
            if (tvItemThree == null) {
                break missingId;
            }

            id = R.id.tv_item_two;
            TextView tvItemTwo = rootView.findViewById(id);
            if (tvItemTwo == null) {
                break missingId;
            }

            // Typed as plain View, so any view class at this id passes. The other lookups throw
            // ClassCastException if the found view has a different class than its variable.
            id = R.id.view_item_three;
            View viewItemThree = rootView.findViewById(id);
            if (viewItemThree == null) {
                break missingId;
            }

            // All ten views were found. The root must still be a LinearLayout or the cast throws.
            return new ThreeFriendFindBinding((LinearLayout) rootView, ivGoogle, ivOutlook, ivYahoo,
                    llGoogle, llOutlook, llYahoo, tvItemOne, tvItemThree, tvItemTwo, viewItemThree);
        }
        // getResourceName gives the readable package:type/name form of the id left by the failed
        // step.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers need no try block, and no binding is produced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
