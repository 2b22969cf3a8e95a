/*
 * Binds fragment_call_members_dialog, whose root must be a ConstraintLayout, to a close icon, a
 * call-time row, a user list, three text views and a divider. inflate inflates the layout, adds it
 * to the parent if asked, and passes the root to bind. bind looks up seven views by id in order.
 * The root container is not looked up, because it is the root itself. The first view not found
 * throws a NullPointerException naming its resource, and a binding is built only when all seven
 * are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

/**
 * {@link ViewBinding} for {@code fragment_call_members_dialog.xml}
 */
public final class FragmentCallMembersDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final LinearLayoutCompat llCallTime;

    /**
     * This is the same object as rootView, reached through a public field, because bind assigns
     * the root itself to both.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final RecyclerView rvUsers;

    @NonNull
    public final AppCompatTextView tvCallDuration;

    @NonNull
    public final AppCompatTextView tvCallTime;

    @NonNull
    public final AppCompatTextView tvCallTitle;

    /**
     * Typed as plain View, so whatever class the divider element has in the layout, no cast can
     * fail for it.
     */
    @NonNull
    public final View divider;

    private FragmentCallMembersDialogBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull AppCompatImageView ivClose,
                                             @NonNull LinearLayoutCompat llCallTime,
                                             @NonNull ConstraintLayout rootContainer,
                                             @NonNull RecyclerView rvUsers,
                                             @NonNull AppCompatTextView tvCallDuration,
                                             @NonNull AppCompatTextView tvCallTime,
                                             @NonNull AppCompatTextView tvCallTitle,
                                             @NonNull View divider) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llCallTime = llCallTime;
        this.rootContainer = rootContainer;
        this.rvUsers = rvUsers;
        this.tvCallDuration = tvCallDuration;
        this.tvCallTime = tvCallTime;
        this.tvCallTitle = tvCallTitle;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCallMembersDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCallMembersDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here. Attaching is done separately, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_call_members_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCallMembersDialogBinding bind(@NonNull View rootView) {
        // Names the id of the lookup in progress. Every break comes after an assignment to it, so
        // it is always set when the block is left early.
        int id;
        missingId: {
            id = R.id.iv_close;
            AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_call_time;
            LinearLayoutCompat llCallTime = (LinearLayoutCompat) rootView.findViewById(id);
            if (llCallTime == null) {
                break missingId;
            }

            // Needs no lookup and cannot be null. It does not change id, and a root of the wrong
            // class throws ClassCastException at this cast.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.rv_users;
            RecyclerView rvUsers = (RecyclerView) rootView.findViewById(id);
            if (rvUsers == null) {
                break missingId;
            }

            id = R.id.tv_call_duration;
            AppCompatTextView tvCallDuration = (AppCompatTextView) rootView.findViewById(id);
            if (tvCallDuration == null) {
                break missingId;
            }

            id = R.id.tv_call_time;
            AppCompatTextView tvCallTime = (AppCompatTextView) rootView.findViewById(id);
            if (tvCallTime == null) {
                break missingId;
            }

            id = R.id.tv_call_title;
            AppCompatTextView tvCallTitle = (AppCompatTextView) rootView.findViewById(id);
            if (tvCallTitle == null) {
                break missingId;
            }

            // The divider is found under the id v_devider. It is taken without a cast, so only its
            // absence can fail here.
            id = R.id.v_devider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as rootContainer, so getRoot()
            // and rootContainer always return the same view.
            return new FragmentCallMembersDialogBinding((ConstraintLayout) rootView, ivClose,
                    llCallTime, rootContainer, rvUsers, tvCallDuration, tvCallTime, tvCallTitle,
                    divider);
        }
        // Reached only by a break, with id holding the failed lookup. For example, a missing
        // rv_users gives a message ending in id/rv_users.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
