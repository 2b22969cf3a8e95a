/*
 * Builds typed references to the view tree of R.layout.layout_invite_user. The tree holds a
 * button, a RoundedImageView, two image views and two text views under a ConstraintLayout root.
 * bind looks up the six children in field order and throws a NullPointerException naming the first
 * id it cannot find. The inflate overloads create the tree, optionally add it to a parent, then
 * call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelretra.R;

public final class InviteUserBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton btnInvite;

    @NonNull
    public final RoundedImageView ivAddImg;

    @NonNull
    public final AppCompatImageView ivHelp;

    @NonNull
    public final AppCompatImageView ivInviteClose;

    @NonNull
    public final AppCompatTextView tvField;

    @NonNull
    public final AppCompatTextView tvLabel;

    private InviteUserBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton btnInvite,
                              @NonNull RoundedImageView ivAddImg, @NonNull AppCompatImageView ivHelp,
                              @NonNull AppCompatImageView ivInviteClose, @NonNull AppCompatTextView tvField,
                              @NonNull AppCompatTextView tvLabel) {
        this.rootLayout = rootLayout;
        this.btnInvite = btnInvite;
        this.ivAddImg = ivAddImg;
        this.ivHelp = ivHelp;
        this.ivInviteClose = ivInviteClose;
        this.tvField = tvField;
        this.tvLabel = tvLabel;
    }

    @NonNull
    public static InviteUserBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first view that is missing.
        int id;
missingId: {
            // Lookup order is btn_invite, iv_add_img, iv_help, iv_invite_close, tv_field,
            // tv_label. For example, if the first three are found but both iv_invite_close and
            // tv_label are missing, id holds iv_invite_close when the block is left, and only that
            // id is reported.
            id = R.id.btn_invite;
            AppCompatButton btnInvite = rootView.findViewById(id);
            if (btnInvite == null) {
                break missingId;
            }

            id = R.id.iv_add_img;
            RoundedImageView ivAddImg = rootView.findViewById(id);
            if (ivAddImg == null) {
                break missingId;
            }

            // The two AppCompatImageView children are found by separate ids, so swapping them in
            // the layout would not be caught here.
            id = R.id.iv_help;
            AppCompatImageView ivHelp = rootView.findViewById(id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.iv_invite_close;
            AppCompatImageView ivInviteClose = rootView.findViewById(id);
            if (ivInviteClose == null) {
                break missingId;
            }

            id = R.id.tv_field;
            AppCompatTextView tvField = rootView.findViewById(id);
            if (tvField == null) {
                break missingId;
            }

            // The last check; once it passes, every field is known to be non-null.
            id = R.id.tv_label;
            AppCompatTextView tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new InviteUserBinding((ConstraintLayout) rootView, btnInvite, ivAddImg, ivHelp,
                    ivInviteClose, tvField, tvLabel);
        }
        // getResourceName turns the failing id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InviteUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root, which bind casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.layout_invite_user, parent, false);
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
