/*
 * Binds the views of the layout_chat_media_sender layout into typed, non-null fields. These
 * include an attachment image, video play and duration views, a progress view, two view stubs and
 * a nested time row. inflate builds and may attach the tree, then calls bind. bind looks up the
 * children in a fixed order, leaves the block at the first null and throws a NullPointerException
 * naming that id. The view found at ll_chat_time is turned into its own ChatSenderTimeBinding
 * before the lookups after it run.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

public final class MediaSenderBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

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
   * Built by ChatSenderTimeBinding.bind from the view at ll_chat_time, so that row's children are
   * reached through this nested binding.
   */
  @NonNull
  public final ChatSenderTimeBinding llChatTime;

  @NonNull
  public final RoundedLinearLayout llMsgSent;

  @NonNull
  public final AttachProgressView pbAttachmentLoad;

  /**
   * Keeps the stub object itself; once inflated, the stub is no longer in the tree, but this
   * reference stays the same.
   */
  @NonNull
  public final ViewStub rlForwardLayout;

  /**
   * Found under the id rl_reply, not under a name matching this field.
   */
  @NonNull
  public final ViewStub rlReplyLayout;

  /**
   * tvVideoDuration is found by its own id anywhere under the root, not through this container, so
   * the two fields are checked separately.
   */
  @NonNull
  public final RelativeLayout rlVideoDuration;

  @NonNull
  public final AppCompatTextView tvVideoDuration;

  @NonNull
  public final ImageView videoIcon;

  private MediaSenderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbSelected, @NonNull FrameLayout flChatMediaTime,
      @NonNull FrameLayout flMedia, @NonNull RoundedImageView ivAttachment,
      @NonNull AppCompatImageView ivForward, @NonNull AppCompatImageView ivPlayVideo,
      @NonNull RoundedImageView ivUserImg, @NonNull ChatSenderTimeBinding llChatTime,
      @NonNull RoundedLinearLayout llMsgSent, @NonNull AttachProgressView pbAttachmentLoad,
      @NonNull ViewStub rlForwardLayout, @NonNull ViewStub rlReplyLayout,
      @NonNull RelativeLayout rlVideoDuration, @NonNull AppCompatTextView tvVideoDuration,
      @NonNull ImageView videoIcon) {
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
    this.rlReplyLayout = rlReplyLayout;
    this.rlVideoDuration = rlVideoDuration;
    this.tvVideoDuration = tvVideoDuration;
    this.videoIcon = videoIcon;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads layout params from parent without attaching; addView below does that, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_media_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaSenderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups go in this order and id tracks the current one; if only fl_media is absent,
      // cb_selected and fl_chat_media_time pass and the block exits with id equal to
      // R.id.fl_media.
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

      // Typed as a plain View because it is handed whole to ChatSenderTimeBinding.bind; a null
      // here still exits with id set to ll_chat_time.
      id = R.id.ll_chat_time;
      View llChatTime = rootView.findViewById(id);
      if (llChatTime == null) {
        break missingId;
      }
      ChatSenderTimeBinding binding_llChatTime = ChatSenderTimeBinding.bind(llChatTime);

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
      ViewStub rlReplyLayout = rootView.findViewById(id);
      if (rlReplyLayout == null) {
        break missingId;
      }

      id = R.id.rl_video_duration;
      RelativeLayout rlVideoDuration = rootView.findViewById(id);
      if (rlVideoDuration == null) {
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

      // Casting the root to RelativeLayout happens only after all fifteen lookups succeed, so a
      // wrong root type shows up as a ClassCastException, not as a missing id.
      return new MediaSenderBinding((RelativeLayout) rootView, cbSelected, flChatMediaTime, flMedia,
          ivAttachment, ivForward, ivPlayVideo, ivUserImg, binding_llChatTime, llMsgSent,
          pbAttachmentLoad, rlForwardLayout, rlReplyLayout, rlVideoDuration, tvVideoDuration,
          videoIcon);
    }
    // getResourceName gives the package:type/entry name of the id left from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
