/*
 * Gives typed access to the views of the layout_chat_media_with_text_receiver layout, a chat row
 * with a media frame, a message text, a time block, a selection checkbox and two ViewStubs. Both
 * inflate overloads create the view tree without attaching it, optionally add it to the parent,
 * and then hand the root to bind. bind looks up every required id in a fixed order and builds the
 * holder only if all of them are found; otherwise it throws naming the first id it could not find.
 * The time block is wrapped in its own ChatListItemTimeReceiverBinding instead of being held as a
 * raw view.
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
import com.pelretra.ui.home_scope.chat_scope.chat.view.FlexboxLayout;
import com.pelretra.ui.home_scope.chat_scope.chat.view.ReadMoreTextView;
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout;

/**
 * Each field is final and set once in the private constructor, so a holder always points at the
 * views found when bind ran.
 */
public final class ChatMediaWithTextReceiverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final FlexboxLayout iflTextContent;

  @NonNull
  public final RoundedImageView ivAttachment;

  @NonNull
  public final AppCompatImageView ivForward;

  @NonNull
  public final AppCompatImageView ivPlayVideo;

  @NonNull
  public final RoundedImageView ivUserImg;

  /**
   * Holds a nested binding for the time block rather than a view; its own fields give access to
   * the views inside that block.
   */
  @NonNull
  public final ChatListItemTimeReceiverBinding llChatTime;

  @NonNull
  public final RoundedLinearLayout llMsgSent;

  @NonNull
  public final AttachProgressView pbAttachmentLoad;

  /**
   * Holds the stub itself; once a ViewStub is inflated it replaces itself in the tree, so after
   * that this reference no longer points at the visible content.
   */
  @NonNull
  public final ViewStub rlForwardLayout;

  @NonNull
  public final ViewStub rlReply;

  @NonNull
  public final RelativeLayout rlVideoDuration;

  @NonNull
  public final ReadMoreTextView tvTextMsg;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final AppCompatTextView tvVideoDuration;

  @NonNull
  public final ImageView videoIcon;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument was
   * checked for null first.
   */
  private ChatMediaWithTextReceiverBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbSelected, @NonNull FrameLayout flMedia,
      @NonNull FlexboxLayout iflTextContent, @NonNull RoundedImageView ivAttachment,
      @NonNull AppCompatImageView ivForward, @NonNull AppCompatImageView ivPlayVideo,
      @NonNull RoundedImageView ivUserImg, @NonNull ChatListItemTimeReceiverBinding llChatTime,
      @NonNull RoundedLinearLayout llMsgSent, @NonNull AttachProgressView pbAttachmentLoad,
      @NonNull ViewStub rlForwardLayout, @NonNull ViewStub rlReply,
      @NonNull RelativeLayout rlVideoDuration, @NonNull ReadMoreTextView tvTextMsg,
      @NonNull TextView tvUserName, @NonNull AppCompatTextView tvVideoDuration,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.flMedia = flMedia;
    this.iflTextContent = iflTextContent;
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
    this.tvTextMsg = tvTextMsg;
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
  public static ChatMediaWithTextReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is built with no parent layout parameters and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMediaWithTextReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; attaching is
    // always done below by hand, so the inflater never attaches it itself.
    View root = inflater.inflate(R.layout.layout_chat_media_with_text_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ChatMediaWithTextReceiverBinding bind(@NonNull View rootView) {
    // Tracks the id of the most recent lookup so that, after a break, the error message can name
    // exactly the view that was missing.
    int id;
    // Any break jumps past the return to the throw at the end; only a run that finds all 17 ids
    // reaches the constructor.
    missingId: {
      id = R.id.cb_selected;
      AppCompatCheckBox cbSelected = rootView.findViewById(id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.fl_media;
      FrameLayout flMedia = rootView.findViewById(id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.ifl_text_content;
      FlexboxLayout iflTextContent = rootView.findViewById(id);
      if (iflTextContent == null) {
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
      // Found as a plain View because the nested binding below does its own typed lookups on it.
      View llChatTime = rootView.findViewById(id);
      if (llChatTime == null) {
        break missingId;
      }
      // ChatListItemTimeReceiverBinding.bind checks its own ids and may throw its own missing-view
      // error before any later id here is tried.
      ChatListItemTimeReceiverBinding binding_llChatTime = ChatListItemTimeReceiverBinding.bind(llChatTime);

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
      // Found only while the stub is still in the tree, so bind has to run on a root whose stubs
      // have not been inflated yet.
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

      id = R.id.tv_text_msg;
      ReadMoreTextView tvTextMsg = rootView.findViewById(id);
      if (tvTextMsg == null) {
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException and not with the missing-view error.
      return new ChatMediaWithTextReceiverBinding((RelativeLayout) rootView, cbSelected, flMedia,
          iflTextContent, ivAttachment, ivForward, ivPlayVideo, ivUserImg,
          binding_llChatTime, llMsgSent, pbAttachmentLoad, rlForwardLayout,
          rlReply, rlVideoDuration, tvTextMsg, tvUserName, tvVideoDuration,
          videoIcon);
    }
    // Reached only by a break. For example, if fl_media is absent, id still holds R.id.fl_media,
    // so the message ends with that id's full resource name, such as package:id/fl_media.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
