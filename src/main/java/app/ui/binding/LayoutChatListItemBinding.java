/*
 * Binds the views of one chat list row to public final fields: two loading indicators, three
 * constraint Groups, and a set of icons and labels. A row comes from inflate, or an existing row
 * view is handed to bind. Either way bind makes nineteen id lookups in a fixed order, then either
 * returns a complete instance or throws on the first absent view. The root is stored twice,
 * privately for getRoot and publicly as rootView_.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class LayoutChatListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AVLoadingIndicatorView, so the layout must declare that class or a subclass at this
   * id. A view of another type makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AVLoadingIndicatorView avAudioRecording;

  @NonNull
  public final AVLoadingIndicatorView avTyping;

  @NonNull
  public final ConstraintLayout rootView_;

  /**
   * These fields are ConstraintLayout Group helpers. A Group is itself a View in the tree, and
   * setting its visibility applies to every view it references, so each field controls a set of
   * views rather than one.
   */
  @NonNull
  public final Group groupCallMissed;

  @NonNull
  public final Group groupCallRejected;

  @NonNull
  public final Group groupCallSuccess;

  @NonNull
  public final AppCompatImageView ivIsMuted;

  @NonNull
  public final AppCompatImageView ivMissed;

  @NonNull
  public final AppCompatImageView ivOnlineStatus;

  @NonNull
  public final AppCompatImageView ivProfileImg;

  @NonNull
  public final AppCompatImageView ivRejected;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final AppCompatTextView tvArchived;

  @NonNull
  public final AppCompatTextView tvLastMsgText;

  @NonNull
  public final AppCompatTextView tvMissed;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRejected;

  @NonNull
  public final AppCompatTextView tvSuccess;

  @NonNull
  public final AppCompatTextView tvTimeLastMsg;

  @NonNull
  public final AppCompatTextView tvUnreadCount;

  /**
   * Parameters follow field order, with rootView_ third. Swapping two arguments of the same type,
   * such as two AppCompatTextView labels, would compile and silently wire the wrong views, so the
   * call in bind must keep this order.
   */
  private LayoutChatListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avAudioRecording, @NonNull AVLoadingIndicatorView avTyping,
      @NonNull ConstraintLayout rootView_, @NonNull Group groupCallMissed,
      @NonNull Group groupCallRejected, @NonNull Group groupCallSuccess,
      @NonNull AppCompatImageView ivIsMuted, @NonNull AppCompatImageView ivMissed,
      @NonNull AppCompatImageView ivOnlineStatus, @NonNull AppCompatImageView ivProfileImg,
      @NonNull AppCompatImageView ivRejected, @NonNull AppCompatImageView ivSuccess,
      @NonNull AppCompatTextView tvArchived, @NonNull AppCompatTextView tvLastMsgText,
      @NonNull AppCompatTextView tvMissed, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRejected, @NonNull AppCompatTextView tvSuccess,
      @NonNull AppCompatTextView tvTimeLastMsg, @NonNull AppCompatTextView tvUnreadCount) {
    this.rootView = rootView;
    this.avAudioRecording = avAudioRecording;
    this.avTyping = avTyping;
    this.rootView_ = rootView_;
    this.groupCallMissed = groupCallMissed;
    this.groupCallRejected = groupCallRejected;
    this.groupCallSuccess = groupCallSuccess;
    this.ivIsMuted = ivIsMuted;
    this.ivMissed = ivMissed;
    this.ivOnlineStatus = ivOnlineStatus;
    this.ivProfileImg = ivProfileImg;
    this.ivRejected = ivRejected;
    this.ivSuccess = ivSuccess;
    this.tvArchived = tvArchived;
    this.tvLastMsgText = tvLastMsgText;
    this.tvMissed = tvMissed;
    this.tvName = tvName;
    this.tvRejected = tvRejected;
    this.tvSuccess = tvSuccess;
    this.tvTimeLastMsg = tvTimeLastMsg;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the row pick up layout parameters from its
    // container without being added to it. bind then receives the row's own root.
    View root = inflater.inflate(R.layout.layout_chat_list_item, parent, false);
    // A null parent with attachToParent true fails at addView, so both must be supplied together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break skips construction and lands at the resource-name lookup, with id still holding the
    // value of the failed lookup. For example, if only iv_profile_img is missing, the first eight
    // lookups pass, the ninth sets id to R.id.iv_profile_img and breaks.
    missingId: {
      id = R.id.av_audio_recording;
      AVLoadingIndicatorView avAudioRecording = rootView.findViewById(id);
      if (avAudioRecording == null) {
        break missingId;
      }

      id = R.id.av_typing;
      AVLoadingIndicatorView avTyping = rootView.findViewById(id);
      if (avTyping == null) {
        break missingId;
      }

      // This is the root itself, so there is no lookup or null check, and id still holds
      // R.id.av_typing here. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException before the remaining lookups run, ahead of any missing-view error they
      // might raise.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.group_call_missed;
      Group groupCallMissed = rootView.findViewById(id);
      if (groupCallMissed == null) {
        break missingId;
      }

      id = R.id.group_call_rejected;
      Group groupCallRejected = rootView.findViewById(id);
      if (groupCallRejected == null) {
        break missingId;
      }

      id = R.id.group_call_success;
      Group groupCallSuccess = rootView.findViewById(id);
      if (groupCallSuccess == null) {
        break missingId;
      }

      id = R.id.iv_is_muted;
      AppCompatImageView ivIsMuted = rootView.findViewById(id);
      if (ivIsMuted == null) {
        break missingId;
      }

      id = R.id.iv_missed;
      AppCompatImageView ivMissed = rootView.findViewById(id);
      if (ivMissed == null) {
        break missingId;
      }

      id = R.id.iv_online_status;
      AppCompatImageView ivOnlineStatus = rootView.findViewById(id);
      if (ivOnlineStatus == null) {
        break missingId;
      }

      id = R.id.iv_profile_img;
      AppCompatImageView ivProfileImg = rootView.findViewById(id);
      if (ivProfileImg == null) {
        break missingId;
      }

      id = R.id.iv_rejected;
      AppCompatImageView ivRejected = rootView.findViewById(id);
      if (ivRejected == null) {
        break missingId;
      }

      id = R.id.iv_success;
      AppCompatImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv_archived;
      AppCompatTextView tvArchived = rootView.findViewById(id);
      if (tvArchived == null) {
        break missingId;
      }

      id = R.id.tv_last_msg_text;
      AppCompatTextView tvLastMsgText = rootView.findViewById(id);
      if (tvLastMsgText == null) {
        break missingId;
      }

      id = R.id.tv_missed;
      AppCompatTextView tvMissed = rootView.findViewById(id);
      if (tvMissed == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rejected;
      AppCompatTextView tvRejected = rootView.findViewById(id);
      if (tvRejected == null) {
        break missingId;
      }

      id = R.id.tv_success;
      AppCompatTextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_time_last_msg;
      AppCompatTextView tvTimeLastMsg = rootView.findViewById(id);
      if (tvTimeLastMsg == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      AppCompatTextView tvUnreadCount = rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // Reached only when all nineteen views were found. The root cast repeats the one already
      // made for rootView_, so it cannot fail here.
      return new LayoutChatListItemBinding((ConstraintLayout) rootView, avAudioRecording, avTyping,
          rootView_, groupCallMissed, groupCallRejected, groupCallSuccess, ivIsMuted, ivMissed,
          ivOnlineStatus, ivProfileImg, ivRejected, ivSuccess, tvArchived, tvLastMsgText, tvMissed,
          tvName, tvRejected, tvSuccess, tvTimeLastMsg, tvUnreadCount);
    }
    // Converts the failed id to its resource name so the NullPointerException message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
