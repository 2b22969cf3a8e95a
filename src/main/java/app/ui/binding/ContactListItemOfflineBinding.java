/*
 * Holds typed references to the views of a contact list row inflated from
 * R.layout.layout_contact_list_item_offline. inflate creates the row and hands it to bind. bind
 * casts the root to ConstraintLayout and then requires the favourite, info, profile image, name
 * and status views in that order, throwing on the first one that is absent.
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

public final class ContactListItemOfflineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as the root; bind reuses the cast root, so this field needs no lookup.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final AppCompatImageView ivFavourite;

    @NonNull
    public final AppCompatImageView ivInfo;

    @NonNull
    public final AppCompatImageView ivProfileImg;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvStatus;

    private ContactListItemOfflineBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layout, @NonNull AppCompatImageView ivFavourite,
            @NonNull AppCompatImageView ivInfo, @NonNull AppCompatImageView ivProfileImg,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvStatus) {
        this.rootView = rootView;
        this.layout = layout;
        this.ivFavourite = ivFavourite;
        this.ivInfo = ivInfo;
        this.ivProfileImg = ivProfileImg;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactListItemOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactListItemOfflineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the row take its layout params from
        // parent, while attachment is left to the caller or to the branch below.
        View root = inflater.inflate(R.layout.layout_contact_list_item_offline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactListItemOfflineBinding bind(@NonNull View rootView) {
        // Because id is updated before each lookup, a row missing both iv_info and tv_name reports
        // only iv_info, the earlier of the two.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException rather than with the missing-view message.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            id = R.id.iv_favourite;
            AppCompatImageView ivFavourite = rootView.findViewById(R.id.iv_favourite);
            if (ivFavourite == null) {
                break missingId;
            }
            id = R.id.iv_info;
            AppCompatImageView ivInfo = rootView.findViewById(R.id.iv_info);
            if (ivInfo == null) {
                break missingId;
            }
            id = R.id.iv_profile_img;
            AppCompatImageView ivProfileImg = rootView.findViewById(R.id.iv_profile_img);
            if (ivProfileImg == null) {
                break missingId;
            }
            id = R.id.tv_name;
            AppCompatTextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_status;
            AppCompatTextView tvStatus = rootView.findViewById(R.id.tv_status);
            if (tvStatus == null) {
                break missingId;
            }
            return new ContactListItemOfflineBinding((ConstraintLayout) rootView, layout,
                ivFavourite, ivInfo, ivProfileImg, tvName, tvStatus);
        }
        // getResourceName turns the numeric id into its resource name, so the NullPointerException
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
