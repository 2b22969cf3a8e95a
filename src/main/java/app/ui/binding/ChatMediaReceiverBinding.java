/*
 * Collects typed references to the views of the layout_chat_media_receiver layout. These include
 * one included sub-layout, wrapped in its own binding, and two ViewStubs. Both inflate overloads
 * create the root view and hand it to bind. bind looks up each required id beneath the root in a
 * fixed order, converts the ll_chat_time view into a ChatReceiverMediaTimeBinding, and throws at
 * the first absent id. Only a complete set of views reaches the private constructor, so every
 * field of a returned instance is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelretra.R;
import com.pelretra.ui.home_scope.chat_scope.chat.view.AttachProgressView;
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout;

public final class ChatMediaReceiverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * * Views.
   */
  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final FrameLayout flChatMediaTime;

  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final RoundedImageView ivAttachment;

  @NonNull
  public final AppCompatImageView ivForward;

  @NonNull
  public final AppCompatImageView ivPlayVideo;

  @NonNull
  public final RoundedImageView ivUserImg;

  /**
   * Not a view but a nested binding for the view found at ll_chat_time. The views inside it are
   * reached through this object.
   */
  @NonNull
  public final ChatReceiverMediaTimeBinding llChatTime;

  @NonNull
  public final RoundedLinearLayout llMsgSent;

  @NonNull
  public final AttachProgressView pbAttachmentLoad;

  /**
   * Once a ViewStub is inflated it removes itself from the hierarchy. This field and rlReply are
   * therefore useful for inflating their stub only until that first inflation.
   */
  @NonNull
  public final ViewStub rlForwardLayout;

  @NonNull
  public final ViewStub rlReply;

  @NonNull
  public final RelativeLayout rlVideoDuration;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final AppCompatTextView tvVideoDuration;

  @NonNull
  public final ImageView videoIcon;

  /**
   * Private, so instances exist only after bind has found every view. Arguments are stored as
   * given.
   */
  private ChatMediaReceiverBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbSelected, @NonNull FrameLayout flChatMediaTime,
      @NonNull FrameLayout flMedia, @NonNull RoundedImageView ivAttachment,
      @NonNull AppCompatImageView ivForward, @NonNull AppCompatImageView ivPlayVideo,
      @NonNull RoundedImageView ivUserImg, @NonNull ChatReceiverMediaTimeBinding llChatTime,
      @NonNull RoundedLinearLayout llMsgSent, @NonNull AttachProgressView pbAttachmentLoad,
      @NonNull ViewStub rlForwardLayout, @NonNull ViewStub rlReply,
      @NonNull RelativeLayout rlVideoDuration, @NonNull TextView tvUserName,
      @NonNull AppCompatTextView tvVideoDuration, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.flChatMediaTime = flChatMediaTime;
    this.flMedia = flMedia;
    this.ivAttachment = ivAttachment;
    this.ivForward = ivForward;
    this.ivPlayVideo = ivPlayVideo;
    this.ivUserImg = ivUserImg;
    this.llChatTime = llChatTime;
    this.llMsgSent = llMsgSent;
    this.pbAttachmentLoad = pbAttachmentLoad;
    this.rlForwardLayout = rlForwardLayout;
    this.rlReply = rlReply;
    this.rlVideoDuration = rlVideoDuration;
    this.tvUserName = tvUserName;
    this.tvVideoDuration = tvVideoDuration;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMediaReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMediaReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here. With true, the inflater would return the parent, and
    // bind would then search the wrong view. The parent is used only to resolve layout parameters.
    View root = inflater.inflate(R.layout.layout_chat_media_receiver, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMediaReceiverBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a break jumps out, id still holds the id that
    // failed. For example, if rl_reply is missing, the eleven lookups before it succeed, id equals
    // R.id.rl_reply, and rl_video_duration onward are never searched.
    missingId: {
      id = R.id.cb_selected;
      AppCompatCheckBox cbSelected = rootView.findViewById(id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.fl_chat_media_time;
      FrameLayout flChatMediaTime = rootView.findViewById(id);
      if (flChatMediaTime == null) {
        break missingId;
      }

      id = R.id.fl_media;
      FrameLayout flMedia = rootView.findViewById(id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.iv_attachment;
      RoundedImageView ivAttachment = rootView.findViewById(id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      AppCompatImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      AppCompatImageView ivPlayVideo = rootView.findViewById(id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      RoundedImageView ivUserImg = rootView.findViewById(id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.ll_chat_time;
      // Looked up as a plain View and null-checked before wrapping. A missing include is therefore
      // reported with the ll_chat_time id.
      View llChatTime = rootView.findViewById(id);
      if (llChatTime == null) {
        break missingId;
      }
      // Wrapping happens in the middle of the sequence, so this bind runs before ll_msg_sent and
      // the later ids are checked. Any exception it throws leaves this method at once.
      ChatReceiverMediaTimeBinding binding_llChatTime = ChatReceiverMediaTimeBinding.bind(llChatTime);

      id = R.id.ll_msg_sent;
      RoundedLinearLayout llMsgSent = rootView.findViewById(id);
      if (llMsgSent == null) {
        break missingId;
      }

      id = R.id.pb_attachment_load;
      AttachProgressView pbAttachmentLoad = rootView.findViewById(id);
      if (pbAttachmentLoad == null) {
        break missingId;
      }

      id = R.id.rl_forward_layout;
      ViewStub rlForwardLayout = rootView.findViewById(id);
      if (rlForwardLayout == null) {
        break missingId;
      }

      id = R.id.rl_reply;
      ViewStub rlReply = rootView.findViewById(id);
      if (rlReply == null) {
        break missingId;
      }

      id = R.id.rl_video_duration;
      RelativeLayout rlVideoDuration = rootView.findViewById(id);
      if (rlVideoDuration == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      AppCompatTextView tvVideoDuration = rootView.findViewById(id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new ChatMediaReceiverBinding((RelativeLayout) rootView, cbSelected, flChatMediaTime,
          flMedia, ivAttachment, ivForward, ivPlayVideo, ivUserImg, binding_llChatTime, llMsgSent,
          pbAttachmentLoad, rlForwardLayout, rlReply, rlVideoDuration, tvUserName, tvVideoDuration,
          videoIcon);
    }
    // Converts the stored id into its package:type/entry resource name, so the exception names the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
