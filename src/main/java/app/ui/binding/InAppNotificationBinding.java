/*
 * Binds the in-app notification layout: an app icon, a message-type icon and two text views under
 * a RelativeLayout root. Both inflate overloads funnel into bind, which finds each child by id in
 * order and throws a NullPointerException naming the first one missing. rootLayout is not looked
 * up; it is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class InAppNotificationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView appIcon;

    @NonNull
    public final AppCompatImageView ivMsgType;

    /**
     * Same object as rootView; bind fills it by a cast, not by id.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AppCompatTextView tvMsg;

    @NonNull
    public final AppCompatTextView tvSenderName;

    private InAppNotificationBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView appIcon, @NonNull AppCompatImageView ivMsgType,
            @NonNull RelativeLayout rootLayout, @NonNull AppCompatTextView tvMsg,
            @NonNull AppCompatTextView tvSenderName) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.ivMsgType = ivMsgType;
        this.rootLayout = rootLayout;
        this.tvMsg = tvMsg;
        this.tvSenderName = tvSenderName;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; parent only shapes LayoutParams, and must be non-null when
        // attachToParent is true because addView is called on it.
        View root = inflater.inflate(R.layout.layout_in_app_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InAppNotificationBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Every break jumps to the throw after the block, skipping the constructor call.
        missingId: {
            id = R.id.app_icon;
            AppCompatImageView appIcon = rootView.findViewById(id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.iv_msg_type;
            AppCompatImageView ivMsgType = rootView.findViewById(id);
            if (ivMsgType == null) {
                break missingId;
            }

            // id keeps R.id.iv_msg_type across this cast; a wrong root type throws
            // ClassCastException, not the missing-view error.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.tv_msg;
            AppCompatTextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_sender_name;
            AppCompatTextView tvSenderName = rootView.findViewById(id);
            if (tvSenderName == null) {
                break missingId;
            }

            return new InAppNotificationBinding((RelativeLayout) rootView, appIcon, ivMsgType,
                    rootLayout, tvMsg, tvSenderName);
        }
        // Example: with tv_msg present but tv_sender_name absent, the message ends with
        // <package>:id/tv_sender_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
