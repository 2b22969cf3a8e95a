/*
 * Holds typed references to the views of the fragment_call_info layout. Either inflate method
 * builds the tree and hands its root to bind, which finds each child by id, checks the required
 * ones and passes them to the private constructor. Binding stops with a NullPointerException
 * naming the first required view it cannot find; only the buttons row is allowed to be absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class CallInfoBinding implements ViewBinding {
    /**
     * bind casts whatever root it receives to ConstraintLayout, so a root of any other type fails
     * with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView profileBackground;

    @NonNull
    public final AppCompatImageButton btnBlockUser;

    @NonNull
    public final AppCompatImageButton btnMessage;

    @NonNull
    public final AppCompatImageButton btnSnatchCall;

    @NonNull
    public final AppCompatImageButton btnSnatchVideoCall;

    @NonNull
    public final AppCompatImageView profileImage;

    /**
     * The one field that bind fills without a check: it is null when the tree has no ll_buttons
     * view, so callers must test it before use.
     */
    @Nullable
    public final LinearLayoutCompat buttons;

    @NonNull
    public final RecyclerView callLog;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView callTitle;

    /**
     * Only bind calls this, and only after each non-null argument has been checked, so the NonNull
     * fields hold for every instance.
     */
    private CallInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView profileBackground,
                            @NonNull AppCompatImageButton btnBlockUser, @NonNull AppCompatImageButton btnMessage,
                            @NonNull AppCompatImageButton btnSnatchCall, @NonNull AppCompatImageButton btnSnatchVideoCall,
                            @NonNull AppCompatImageView profileImage, @Nullable LinearLayoutCompat buttons,
                            @NonNull RecyclerView callLog, @NonNull Toolbar toolbar, @NonNull TextView callTitle) {
        this.rootView = rootView;
        this.profileBackground = profileBackground;
        this.btnBlockUser = btnBlockUser;
        this.btnMessage = btnMessage;
        this.btnSnatchCall = btnSnatchCall;
        this.btnSnatchVideoCall = btnSnatchVideoCall;
        this.profileImage = profileImage;
        this.buttons = buttons;
        this.callLog = callLog;
        this.toolbar = toolbar;
        this.callTitle = callTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    @NonNull
    public static CallInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout params during inflation. The root is added to
     * it afterwards, and only when attachToParent is true, which needs a non-null parent because
     * addView is called on it.
     */
    @NonNull
    public static CallInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_call_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the nine required views in the order written here, so the error names the first one
     * that is missing: with btn_block_user and toolbar_call both absent, the message names
     * btn_block_user.
     */
    @NonNull
    public static CallInfoBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id still set.
        int id;
        missingId: {
            id = R.id._profile_background;
            AppCompatImageView profileBackground = rootView.findViewById(id);
            if (profileBackground == null) {
                break missingId;
            }

            id = R.id.btn_block_user;
            AppCompatImageButton btnBlockUser = rootView.findViewById(id);
            if (btnBlockUser == null) {
                break missingId;
            }

            id = R.id.btn_message;
            AppCompatImageButton btnMessage = rootView.findViewById(id);
            if (btnMessage == null) {
                break missingId;
            }

            id = R.id.btn_snatch_call;
            AppCompatImageButton btnSnatchCall = rootView.findViewById(id);
            if (btnSnatchCall == null) {
                break missingId;
            }

            id = R.id.btn_snatch_video_call;
            AppCompatImageButton btnSnatchVideoCall = rootView.findViewById(id);
            if (btnSnatchVideoCall == null) {
                break missingId;
            }

            id = R.id.iv_profile_img;
            AppCompatImageView profileImage = rootView.findViewById(id);
            if (profileImage == null) {
                break missingId;
            }

            // Looked up without assigning id, so a missing ll_buttons neither stops binding nor
            // changes which id a later failure reports.
            LinearLayoutCompat buttons = rootView.findViewById(R.id.ll_buttons);

            id = R.id.rv_call_log;
            RecyclerView callLog = rootView.findViewById(id);
            if (callLog == null) {
                break missingId;
            }

            id = R.id.toolbar_call;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_call_title;
            TextView callTitle = rootView.findViewById(id);
            if (callTitle == null) {
                break missingId;
            }

            // The cast runs only after every required view is found, so a wrong root type surfaces
            // as a ClassCastException rather than as the missing-view error.
            return new CallInfoBinding((ConstraintLayout) rootView, profileBackground, btnBlockUser,
                    btnMessage, btnSnatchCall, btnSnatchVideoCall, profileImage, buttons, callLog, toolbar,
                    callTitle);
        }
        // Reached only through a break, since the block otherwise returns. getResourceName turns
        // the numeric id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
