/*
 * Wraps the layout_chat_list_item_time_receiver hierarchy: a LinearLayout root with five
 * message-state icons, two margin views, a RelativeLayout and three text views, all held as final
 * public fields. The inflate overloads inflate the layout and delegate to bind. bind resolves the
 * IDs in a fixed order and builds the instance only if every lookup succeeds; otherwise it reports
 * the first missing ID. The root is held twice, as the private root returned by getRoot and as the
 * public container field.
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

public final class ChatListItemTimeReceiverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppCompatImageView broadcastIcon;

    @NonNull
    public final AppCompatImageView envelopIcon;

    @NonNull
    public final AppCompatImageView secureIcon;

    @NonNull
    public final AppCompatImageView secureLockIcon;

    @NonNull
    public final AppCompatImageView starredIcon;

    /**
     * The same object as root. It is taken directly rather than looked up by ID, so it can never
     * be missing.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final View iconTimeMargin;

    @NonNull
    public final View timerIconMargin;

    @NonNull
    public final RelativeLayout countDownTimerLayout;

    @NonNull
    public final AppCompatTextView countDownTimerText;

    @NonNull
    public final AppCompatTextView disappearingTimeText;

    @NonNull
    public final AppCompatTextView timeText;

    /**
     * Receives the root twice, as root and as container; bind passes the same cast rootView for
     * both parameters.
     */
    private ChatListItemTimeReceiverBinding(@NonNull LinearLayout root,
                                            @NonNull AppCompatImageView broadcastIcon, @NonNull AppCompatImageView envelopIcon,
                                            @NonNull AppCompatImageView secureIcon, @NonNull AppCompatImageView secureLockIcon,
                                            @NonNull AppCompatImageView starredIcon, @NonNull LinearLayout container,
                                            @NonNull View iconTimeMargin, @NonNull View timerIconMargin,
                                            @NonNull RelativeLayout countDownTimerLayout,
                                            @NonNull AppCompatTextView countDownTimerText,
                                            @NonNull AppCompatTextView disappearingTimeText,
                                            @NonNull AppCompatTextView timeText) {
      this.root = root;
      this.broadcastIcon = broadcastIcon;
      this.envelopIcon = envelopIcon;
      this.secureIcon = secureIcon;
      this.secureLockIcon = secureLockIcon;
      this.starredIcon = starredIcon;
      this.container = container;
      this.iconTimeMargin = iconTimeMargin;
      this.timerIconMargin = timerIconMargin;
      this.countDownTimerLayout = countDownTimerLayout;
      this.countDownTimerText = countDownTimerText;
      this.disappearingTimeText = disappearingTimeText;
      this.timeText = timeText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static ChatListItemTimeReceiverBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatListItemTimeReceiverBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is inflated unattached so that the returned view is its own root; addView
      // attaches it afterwards, which requires parent to be non-null.
      View root = inflater.inflate(R.layout.layout_chat_list_item_time_receiver, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ChatListItemTimeReceiverBinding bind(@NonNull View rootView) {
      // Holds the ID currently being looked up, so the exception after the block names the view
      // that stopped binding.
      int id;
      missingId: {
        id = R.id.iv_msg_broadcast;
        AppCompatImageView broadcastIcon = rootView.findViewById(R.id.iv_msg_broadcast);
        if (broadcastIcon == null) {
          break missingId;
        }

        id = R.id.iv_msg_envelop;
        AppCompatImageView envelopIcon = rootView.findViewById(R.id.iv_msg_envelop);
        if (envelopIcon == null) {
          break missingId;
        }

        id = R.id.iv_msg_secure;
        AppCompatImageView secureIcon = rootView.findViewById(R.id.iv_msg_secure);
        if (secureIcon == null) {
          break missingId;
        }

        id = R.id.iv_msg_secure_lock;
        AppCompatImageView secureLockIcon = rootView.findViewById(R.id.iv_msg_secure_lock);
        if (secureLockIcon == null) {
          break missingId;
        }

        id = R.id.iv_msg_starred;
        AppCompatImageView starredIcon = rootView.findViewById(R.id.iv_msg_starred);
        if (starredIcon == null) {
          break missingId;
        }

        // Taken from rootView itself, so there is no null check and id is not updated. The cast
        // throws ClassCastException if the root is not a LinearLayout.
        LinearLayout container = (LinearLayout) rootView;

        // Both margin fields are typed as plain View, so any widget under these IDs satisfies the
        // lookup; only presence is checked.
        id = R.id.margin_icon_time;
        View iconTimeMargin = rootView.findViewById(R.id.margin_icon_time);
        if (iconTimeMargin == null) {
          break missingId;
        }

        id = R.id.margin_timer_icon;
        View timerIconMargin = rootView.findViewById(R.id.margin_timer_icon);
        if (timerIconMargin == null) {
          break missingId;
        }

        // The countdown group and its text are looked up separately from rootView. findViewById
        // searches the whole subtree, so how they are nested does not change the result.
        id = R.id.rl_count_down_timer;
        RelativeLayout countDownTimerLayout = rootView.findViewById(R.id.rl_count_down_timer);
        if (countDownTimerLayout == null) {
          break missingId;
        }

        id = R.id.tv_count_down_timer;
        AppCompatTextView countDownTimerText = rootView.findViewById(R.id.tv_count_down_timer);
        if (countDownTimerText == null) {
          break missingId;
        }

        id = R.id.tv_disappearing_time;
        AppCompatTextView disappearingTimeText = rootView.findViewById(R.id.tv_disappearing_time);
        if (disappearingTimeText == null) {
          break missingId;
        }

        id = R.id.tv_time;
        AppCompatTextView timeText = rootView.findViewById(R.id.tv_time);
        if (timeText == null) {
          break missingId;
        }

        // Reached only if every lookup above succeeded. For example, a missing tv_time leaves id
        // at R.id.tv_time, and the code after the block names that ID.
        return new ChatListItemTimeReceiverBinding((LinearLayout) rootView, broadcastIcon,
                envelopIcon, secureIcon, secureLockIcon, starredIcon, container, iconTimeMargin,
                timerIconMargin, countDownTimerLayout, countDownTimerText, disappearingTimeText,
                timeText);
      }
      // The resource name is resolved only on the failure path, so a successful bind does no
      // resource-name lookups.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
