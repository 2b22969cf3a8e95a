/*
 * Gives typed access to a message's time-and-status row, whose root is a LinearLayout. The row
 * holds five icons, a spacer view, a countdown layout with its text, and the time text. inflate
 * builds the tree from the layout resource and passes the root to bind. bind looks up nine ids in
 * a fixed order and throws at the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class ChatSenderTimeBinding implements ViewBinding {
    @NonNull
    public final ImageView broadcastIcon;
    @NonNull
    public final ImageView envelopIcon;
    @NonNull
    public final ImageView secureIcon;
    @NonNull
    public final ImageView starredIcon;
    @NonNull
    public final ImageView statusIcon;
    /**
     * Typed as a plain View, so the layout may use any view class for this spacer and bind still
     * accepts it.
     */
    @NonNull
    public final View timeMarginView;
    @NonNull
    public final RelativeLayout countDownLayout;
    @NonNull
    public final AppCompatTextView countDownText;
    @NonNull
    public final TextView timeText;
    /**
     * The root is declared after the public fields but is set first in the constructor; getRoot
     * returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    private ChatSenderTimeBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView broadcastIcon,
        @NonNull ImageView envelopIcon,
        @NonNull ImageView secureIcon,
        @NonNull ImageView starredIcon,
        @NonNull ImageView statusIcon,
        @NonNull View timeMarginView,
        @NonNull RelativeLayout countDownLayout,
        @NonNull AppCompatTextView countDownText,
        @NonNull TextView timeText) {
        this.rootView = rootView;
        this.broadcastIcon = broadcastIcon;
        this.envelopIcon = envelopIcon;
        this.secureIcon = secureIcon;
        this.starredIcon = starredIcon;
        this.statusIcon = statusIcon;
        this.timeMarginView = timeMarginView;
        this.countDownLayout = countDownLayout;
        this.countDownText = countDownText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatSenderTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatSenderTimeBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; the parent only informs layout params, and bind
        // receives the row's own root.
        View root = inflater.inflate(R.layout.layout_chat_sender_time, parent, false);
        // attachToParent set to true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatSenderTimeBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one leaves the block with its id set.
        int id;
        // Each lookup sets id before checking the result, so at a break id holds exactly the id
        // that failed.
        missingId:
        {
            id = R.id.iv_msg_broadcast;
            ImageView broadcastIcon = rootView.findViewById(id);
            if (broadcastIcon == null) {
                break missingId;
            }

            id = R.id.iv_msg_envelop;
            ImageView envelopIcon = rootView.findViewById(id);
            if (envelopIcon == null) {
                break missingId;
            }

            id = R.id.iv_msg_secure;
            ImageView secureIcon = rootView.findViewById(id);
            if (secureIcon == null) {
                break missingId;
            }

            id = R.id.iv_msg_starred;
            ImageView starredIcon = rootView.findViewById(id);
            if (starredIcon == null) {
                break missingId;
            }

            id = R.id.iv_msg_status;
            ImageView statusIcon = rootView.findViewById(id);
            if (statusIcon == null) {
                break missingId;
            }

            // Fetched with View as the target type, so this lookup fails only when the id is
            // absent, whatever the spacer's class.
            id = R.id.margin_icon_time;
            View timeMarginView = rootView.findViewById(id);
            if (timeMarginView == null) {
                break missingId;
            }

            // Both the countdown layout and its text are required, even if the layout shows them
            // only for some messages.
            id = R.id.rl_count_down_timer;
            RelativeLayout countDownLayout = rootView.findViewById(id);
            if (countDownLayout == null) {
                break missingId;
            }

            id = R.id.tv_count_down_timer;
            AppCompatTextView countDownText = rootView.findViewById(id);
            if (countDownText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            // The cast expects a LinearLayout root and throws ClassCastException for any other
            // root type.
            return new ChatSenderTimeBinding((LinearLayout) rootView, broadcastIcon, envelopIcon, secureIcon,
                starredIcon, statusIcon, timeMarginView, countDownLayout, countDownText,
                timeText);
        }
        // getResourceName turns the failed id into its full resource name. For example, a tree
        // that has every icon but lacks tv_count_down_timer reaches here with id set to that
        // value, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
