/*
 * Builds typed references to the view tree of R.layout.fragment_profile_image: a PhotoView and a
 * Toolbar under a ConstraintLayout root. bind checks the image first, then the toolbar, and throws
 * a NullPointerException naming the first id not found. The inflate overloads create the tree,
 * optionally add it to a parent, then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.pelretra.R;

public final class ProfileImageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final PhotoView ivProfileImg;

    /**
     * Filled from the view with id tb_profile, so a failure message names tb_profile rather than
     * this field's name.
     */
    @NonNull
    public final Toolbar toolbarProfile;

    private ProfileImageBinding(@NonNull ConstraintLayout rootLayout, @NonNull PhotoView ivProfileImg,
                                @NonNull Toolbar toolbarProfile) {
        this.rootLayout = rootLayout;
        this.ivProfileImg = ivProfileImg;
        this.toolbarProfile = toolbarProfile;
    }

    @NonNull
    public static ProfileImageBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first view that is missing.
        int id;
missingId: {
            // If both children are missing, id still holds iv_profile_img when the block is left,
            // so only that id is reported.
            id = R.id.iv_profile_img;
            PhotoView ivProfileImg = rootView.findViewById(id);
            if (ivProfileImg == null) {
                break missingId;
            }

            id = R.id.tb_profile;
            Toolbar toolbarProfile = rootView.findViewById(id);
            if (toolbarProfile == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new ProfileImageBinding((ConstraintLayout) rootView, ivProfileImg, toolbarProfile);
        }
        // getResourceName gives the id's package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root, which bind casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_profile_image, parent, false);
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
