/*
 * Holds typed references to the nine views of the layout_chat_receiver_media_time layout, whose
 * root is a LinearLayout. inflate creates the tree and passes it to bind, which checks each ID in
 * turn and either returns a holder with all fields set or throws naming the first absent view.
 * Fields are final and public, so a holder never changes which views it points at.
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
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ChatReceiverMediaTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView broadcastIcon;

  @NonNull
  public final ImageView envelopIcon;

  @NonNull
  public final ImageView secureIcon;

  @NonNull
  public final ImageView starredIcon;

  /**
   * Plain View references: only existence is checked, so any view class under these IDs is
   * accepted.
   */
  @NonNull
  public final View marginIconTime;

  @NonNull
  public final View marginTimerIcon;

  /**
   * The wrapper and countDownTimer are found by separate lookups from rootView; bind does not
   * check that one contains the other.
   */
  @NonNull
  public final RelativeLayout countDownTimerWrapper;

  @NonNull
  public final TextView countDownTimer;

  @NonNull
  public final TextView timeText;

  private ChatReceiverMediaTimeBinding(@NonNull LinearLayout root, @NonNull ImageView broadcastIcon,
      @NonNull ImageView envelopIcon, @NonNull ImageView secureIcon, @NonNull ImageView starredIcon,
      @NonNull View marginIconTime, @NonNull View marginTimerIcon,
      @NonNull RelativeLayout countDownTimerWrapper, @NonNull TextView countDownTimer,
      @NonNull TextView timeText) {
    this.root = root;
    this.broadcastIcon = broadcastIcon;
    this.envelopIcon = envelopIcon;
    this.secureIcon = secureIcon;
    this.starredIcon = starredIcon;
    this.marginIconTime = marginIconTime;
    this.marginTimerIcon = marginTimerIcon;
    this.countDownTimerWrapper = countDownTimerWrapper;
    this.countDownTimer = countDownTimer;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatReceiverMediaTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReceiverMediaTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means a true attachToParent with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.layout_chat_receiver_media_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReceiverMediaTimeBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block and falls to the throw; the block ends only by return or
    // break.
    missingId: {
      id = R.id.iv_msg_broadcast;
      // The assignment casts the found view to ImageView, so a view of another class under this ID
      // throws ClassCastException rather than the missing-view error.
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

      id = R.id.margin_icon_time;
      View marginIconTime = rootView.findViewById(id);
      if (marginIconTime == null) {
        break missingId;
      }

      id = R.id.margin_timer_icon;
      View marginTimerIcon = rootView.findViewById(id);
      if (marginTimerIcon == null) {
        break missingId;
      }

      id = R.id.rl_countDownTimerWrapper;
      RelativeLayout countDownTimerWrapper = rootView.findViewById(id);
      if (countDownTimerWrapper == null) {
        break missingId;
      }

      id = R.id.tv_countDownTimer;
      TextView countDownTimer = rootView.findViewById(id);
      if (countDownTimer == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups, so a wrong root type is reported after
      // the children pass, not before.
      return new ChatReceiverMediaTimeBinding((LinearLayout) rootView, broadcastIcon, envelopIcon,
          secureIcon, starredIcon, marginIconTime, marginTimerIcon, countDownTimerWrapper,
          countDownTimer, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
