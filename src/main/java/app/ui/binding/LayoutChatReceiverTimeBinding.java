/*
 * Holds the views of the time row shown with received chat messages: four status icons, two spacer
 * views, a RelativeLayout and a text view for a countdown timer, and the time text, all under a
 * LinearLayout root. Besides the usual inflate-then-bind path,
 * LayoutChatFileWithTextReceiverBinding calls bind on a row already inside a message layout. In
 * that case a missing view here surfaces as a failure of that outer bind. The nine lookups run in
 * a fixed order, and the first absent ID is the one reported.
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

public final class LayoutChatReceiverTimeBinding implements ViewBinding {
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
   * The spacers are bound as plain View, so only generic View methods such as visibility or layout
   * parameters apply without a cast.
   */
  @NonNull
  public final View marginIconTime;

  @NonNull
  public final View marginTimerIcon;

  @NonNull
  public final RelativeLayout countDownTimerWrapper;

  @NonNull
  public final TextView countDownTimer;

  @NonNull
  public final TextView timeText;

  private LayoutChatReceiverTimeBinding(@NonNull LinearLayout root,
      @NonNull ImageView broadcastIcon, @NonNull ImageView envelopIcon,
      @NonNull ImageView secureIcon, @NonNull ImageView starredIcon, @NonNull View marginIconTime,
      @NonNull View marginTimerIcon, @NonNull RelativeLayout countDownTimerWrapper,
      @NonNull TextView countDownTimer, @NonNull TextView timeText) {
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
  public static LayoutChatReceiverTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row on its own with no parent. The chat-file binding does not take this path;
    // it binds the row from the existing message tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatReceiverTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachment happens only through addView. That makes a
    // non-null parent a precondition when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_receiver_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatReceiverTimeBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // For example, if iv_msg_secure is missing, id holds that ID at the break. The message names
    // it, and the already found broadcastIcon and envelopIcon are simply discarded.
    missingId: {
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

      // The root must be a LinearLayout. When the caller is the chat-file binding, the view it
      // found under ll_chat_time is what gets cast here.
      return new LayoutChatReceiverTimeBinding((LinearLayout) rootView, broadcastIcon, envelopIcon,
          secureIcon, starredIcon, marginIconTime, marginTimerIcon, countDownTimerWrapper,
          countDownTimer, timeText);
    }
    // When called from the chat-file binding, this exception propagates through that binding's
    // bind, so the reported ID is one of this row's children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
