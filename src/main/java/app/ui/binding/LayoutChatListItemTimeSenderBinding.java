/*
 * Binds the sender time layout of a chat list item: a LinearLayout root with five image views, a
 * plain View, a RelativeLayout, and two text views. Inflation leads to bind, which checks nine
 * child IDs one after another and throws at the first absent one, naming its resource. When all
 * nine are present, the constructor stores them as final fields. Callers reach the root through
 * getRoot and each child through its public field.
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

/**
 * This class is used to access the layout information.
 */
public final class LayoutChatListItemTimeSenderBinding implements ViewBinding {

  /**
   * The layout root; bind casts the passed view to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivMsgBroadcast;

  @NonNull
  public final AppCompatImageView ivMsgEnvelop;

  @NonNull
  public final AppCompatImageView ivMsgSecure;

  @NonNull
  public final AppCompatImageView ivMsgStarred;

  @NonNull
  public final AppCompatImageView ivMsgStatus;

  /**
   * Typed as plain View, so the lookup for it accepts a view of any type with that ID.
   */
  @NonNull
  public final View marginIconTime;

  /**
   * Looked up separately from tvCountDownTimer; both must be present for bind to succeed.
   */
  @NonNull
  public final RelativeLayout rlCountDownTimer;

  @NonNull
  public final AppCompatTextView tvCountDownTimer;

  @NonNull
  public final AppCompatTextView tvTime;

  private LayoutChatListItemTimeSenderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivMsgBroadcast, @NonNull AppCompatImageView ivMsgEnvelop,
      @NonNull AppCompatImageView ivMsgSecure, @NonNull AppCompatImageView ivMsgStarred,
      @NonNull AppCompatImageView ivMsgStatus, @NonNull View marginIconTime,
      @NonNull RelativeLayout rlCountDownTimer, @NonNull AppCompatTextView tvCountDownTimer,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivMsgBroadcast = ivMsgBroadcast;
    this.ivMsgEnvelop = ivMsgEnvelop;
    this.ivMsgSecure = ivMsgSecure;
    this.ivMsgStarred = ivMsgStarred;
    this.ivMsgStatus = ivMsgStatus;
    this.marginIconTime = marginIconTime;
    this.rlCountDownTimer = rlCountDownTimer;
    this.tvCountDownTimer = tvCountDownTimer;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static LayoutChatListItemTimeSenderBinding bind(@NonNull View rootView) {
    // Updated to each ID before its lookup; after a break it identifies the missing view.
    int id;
    // Nine lookups run in fixed order, each breaking out of this block on null. For example, if
    // iv_msg_starred is absent, the first three lookups pass and id is set to R.id.iv_msg_starred.
    // The break then skips the remaining five lookups and the return, and the exception names
    // iv_msg_starred.
    missingId:
    {
      id = R.id.iv_msg_broadcast;
      AppCompatImageView ivMsgBroadcast = rootView.findViewById(R.id.iv_msg_broadcast);
      if (ivMsgBroadcast == null) {
        break missingId;
      }

      id = R.id.iv_msg_envelop;
      AppCompatImageView ivMsgEnvelop = rootView.findViewById(R.id.iv_msg_envelop);
      if (ivMsgEnvelop == null) {
        break missingId;
      }

      id = R.id.iv_msg_secure;
      AppCompatImageView ivMsgSecure = rootView.findViewById(R.id.iv_msg_secure);
      if (ivMsgSecure == null) {
        break missingId;
      }

      id = R.id.iv_msg_starred;
      AppCompatImageView ivMsgStarred = rootView.findViewById(R.id.iv_msg_starred);
      if (ivMsgStarred == null) {
        break missingId;
      }

      id = R.id.iv_msg_status;
      AppCompatImageView ivMsgStatus = rootView.findViewById(R.id.iv_msg_status);
      if (ivMsgStatus == null) {
        break missingId;
      }

      id = R.id.margin_icon_time;
      View marginIconTime = rootView.findViewById(R.id.margin_icon_time);
      if (marginIconTime == null) {
        break missingId;
      }

      id = R.id.rl_count_down_timer;
      RelativeLayout rlCountDownTimer = rootView.findViewById(R.id.rl_count_down_timer);
      if (rlCountDownTimer == null) {
        break missingId;
      }

      id = R.id.tv_count_down_timer;
      AppCompatTextView tvCountDownTimer = rootView.findViewById(R.id.tv_count_down_timer);
      if (tvCountDownTimer == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // All nine views exist at this point; the cast fails with ClassCastException if the root is
      // not a LinearLayout.
      return new LayoutChatListItemTimeSenderBinding((LinearLayout) rootView, ivMsgBroadcast,
          ivMsgEnvelop, ivMsgSecure, ivMsgStarred, ivMsgStatus, marginIconTime, rlCountDownTimer,
          tvCountDownTimer, tvTime);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutChatListItemTimeSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatListItemTimeSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so inflate returns this layout's root. A true
    // attachToParent is honored on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_list_item_time_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
