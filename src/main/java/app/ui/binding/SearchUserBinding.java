/*
 * Binds layout_search_user, whose root must be a ConstraintLayout, to an info icon, a
 * RoundedImageView for the profile image and three text views. inflate inflates the layout, adds
 * it to the parent if asked, and then calls bind. bind uses the root itself as the container and
 * looks up five views by id. The first one not found throws a NullPointerException naming its
 * resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelretra.R;

/**
 * {@link ViewBinding} for {@code layout_search_user.xml}
 */
public final class SearchUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, because bind assigns the root to both.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView ivInfo;

    /**
     * The cast in bind requires the layout element under iv_profile_img to be a RoundedImageView
     * or a subclass of it.
     */
    @NonNull
    public final RoundedImageView ivProfileImg;

    @NonNull
    public final TextView tvAddUser;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSnatchId;

    private SearchUserBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ConstraintLayout container, @NonNull ImageView ivInfo,
                              @NonNull RoundedImageView ivProfileImg, @NonNull TextView tvAddUser,
                              @NonNull TextView tvName, @NonNull TextView tvSnatchId) {
        this.rootView = rootView;
        this.container = container;
        this.ivInfo = ivInfo;
        this.ivProfileImg = ivProfileImg;
        this.tvAddUser = tvAddUser;
        this.tvName = tvName;
        this.tvSnatchId = tvSnatchId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchUserBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null. The root is added after inflation,
        // so the returned root is the layout root and not the parent.
        View root = inflater.inflate(R.layout.layout_search_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchUserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup is done for the container, so it cannot trigger the missing-view path. id
            // is still unassigned here, which the compiler allows because every break below
            // follows an assignment to id.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.iv_info;
            ImageView ivInfo = (ImageView) rootView.findViewById(id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.iv_profile_img;
            RoundedImageView ivProfileImg = (RoundedImageView) rootView.findViewById(id);
            if (ivProfileImg == null) {
                break missingId;
            }

            id = R.id.tv_add_user;
            TextView tvAddUser = (TextView) rootView.findViewById(id);
            if (tvAddUser == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_snatch_id;
            TextView tvSnatchId = (TextView) rootView.findViewById(id);
            if (tvSnatchId == null) {
                break missingId;
            }

            // The root is cast twice to the same class and passed as both rootView and container.
            // A root that is not a ConstraintLayout has already thrown ClassCastException at the
            // first cast.
            return new SearchUserBinding((ConstraintLayout) rootView, container, ivInfo, ivProfileImg,
                    tvAddUser, tvName, tvSnatchId);
        }
        // Reached only after a break. For example, with tv_name missing, id is R.id.tv_name and
        // the message ends with id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
