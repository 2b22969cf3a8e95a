/*
 * Binds one profile spinner entry, inflated from R.layout.layout_profile_spinner_item with a
 * LinearLayout root, to its anchor container, user picture, unread count, user name and divider
 * view. inflate builds the tree and calls bind. bind looks up those five ids in order and throws a
 * NullPointerException naming the first one missing. The root is cast to LinearLayout only after
 * all five are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class ProfileSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout anchor;

    @NonNull
    public final AppCompatImageView ivUserPic;

    @NonNull
    public final AppCompatTextView tvUnreadCount;

    @NonNull
    public final AppCompatTextView tvUserName;

    /**
     * Typed as plain View, so the divider under R.id.v_devider may be a view of any class.
     */
    @NonNull
    public final View vDevider;

    private ProfileSpinnerItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout anchor,
            @NonNull AppCompatImageView ivUserPic, @NonNull AppCompatTextView tvUnreadCount,
            @NonNull AppCompatTextView tvUserName, @NonNull View vDevider) {
        this.rootView = rootView;
        this.anchor = anchor;
        this.ivUserPic = ivUserPic;
        this.tvUnreadCount = tvUnreadCount;
        this.tvUserName = tvUserName;
        this.vDevider = vDevider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; attaching happens in the branch below,
        // which calls addView on parent and therefore needs it non-null.
        View root = inflater.inflate(R.layout.layout_profile_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileSpinnerItemBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; the order is anchor, iv_user_pic, tv_unread_count,
        // tv_user_name, v_devider, and it decides which id is reported when several are absent.
        int id;
        missingId: {
            id = R.id.anchor;
            RelativeLayout anchor = rootView.findViewById(R.id.anchor);
            if (anchor == null) {
                break missingId;
            }
            id = R.id.iv_user_pic;
            AppCompatImageView ivUserPic = rootView.findViewById(R.id.iv_user_pic);
            if (ivUserPic == null) {
                break missingId;
            }
            id = R.id.tv_unread_count;
            AppCompatTextView tvUnreadCount = rootView.findViewById(R.id.tv_unread_count);
            if (tvUnreadCount == null) {
                break missingId;
            }
            id = R.id.tv_user_name;
            AppCompatTextView tvUserName = rootView.findViewById(R.id.tv_user_name);
            if (tvUserName == null) {
                break missingId;
            }
            id = R.id.v_devider;
            View vDevider = rootView.findViewById(R.id.v_devider);
            if (vDevider == null) {
                break missingId;
            }
            return new ProfileSpinnerItemBinding((LinearLayout) rootView, anchor, ivUserPic,
                tvUnreadCount, tvUserName, vDevider);
        }
        // Example: if only tv_user_name is absent, the first three lookups pass, and the exception
        // names the resource name of R.id.tv_user_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
