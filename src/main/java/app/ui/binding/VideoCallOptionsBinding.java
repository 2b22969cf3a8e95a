/*
 * Binds the five call-control buttons of the layout_video_call_options layout, whose root must be
 * a ConstraintLayout. inflate creates the tree and calls bind, which resolves the button ids in
 * order and throws with the first missing id's resource name. rootView is not looked up: bind
 * stores the root itself in both rootView and the private rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class VideoCallOptionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton btnCallHang;

    @NonNull
    public final AppCompatButton btnCallMute;

    @NonNull
    public final AppCompatButton btnCallSwitchAudio;

    @NonNull
    public final AppCompatButton btnCallVideoStateSwitch;

    @NonNull
    public final AppCompatButton btnCallVideoSwitch;

    /**
     * Holds the same object as rootLayout, giving public field access to the root in addition to
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Private and called only from bind, which passes the same root for the first and last
     * parameters.
     */
    private VideoCallOptionsBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatButton btnCallHang, @NonNull AppCompatButton btnCallMute,
            @NonNull AppCompatButton btnCallSwitchAudio,
            @NonNull AppCompatButton btnCallVideoStateSwitch,
            @NonNull AppCompatButton btnCallVideoSwitch, @NonNull ConstraintLayout rootView) {
        this.rootLayout = rootLayout;
        this.btnCallHang = btnCallHang;
        this.btnCallMute = btnCallMute;
        this.btnCallSwitchAudio = btnCallSwitchAudio;
        this.btnCallVideoStateSwitch = btnCallVideoStateSwitch;
        this.btnCallVideoSwitch = btnCallVideoSwitch;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VideoCallOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoCallOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching is done by addView below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_video_call_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, if btn_call_switch_audio is missing, the hang and mute lookups succeed and the
     * third breaks out with id set to R.id.btn_call_switch_audio. The two video-button lookups
     * never run.
     */
    @NonNull
    public static VideoCallOptionsBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.btn_call_hang;
            AppCompatButton btnCallHang = rootView.findViewById(id);
            if (btnCallHang == null) {
                break missingId;
            }
            id = R.id.btn_call_mute;
            AppCompatButton btnCallMute = rootView.findViewById(id);
            if (btnCallMute == null) {
                break missingId;
            }
            id = R.id.btn_call_switch_audio;
            AppCompatButton btnCallSwitchAudio = rootView.findViewById(id);
            if (btnCallSwitchAudio == null) {
                break missingId;
            }
            id = R.id.btn_call_video_state_switch;
            AppCompatButton btnCallVideoStateSwitch = rootView.findViewById(id);
            if (btnCallVideoStateSwitch == null) {
                break missingId;
            }
            id = R.id.btn_call_video_switch;
            AppCompatButton btnCallVideoSwitch = rootView.findViewById(id);
            if (btnCallVideoSwitch == null) {
                break missingId;
            }

            // The root is cast once and passed twice, so rootLayout and rootView are always
            // identical. No id lookup is made for rootView, so the layout's root needs no id. A
            // root of another type throws ClassCastException here.
            ConstraintLayout root = (ConstraintLayout) rootView;
            return new VideoCallOptionsBinding(root, btnCallHang, btnCallMute, btnCallSwitchAudio, btnCallVideoStateSwitch, btnCallVideoSwitch, root);
        }
        // This runs only on the failure path, turning the id left by the failed step into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked and thrown before any binding exists, so the caller receives no holder with
        // missing buttons.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
