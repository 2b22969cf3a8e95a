/*
 * Maps the layout_chat_media_with_text_sender layout onto fifteen typed view references plus a
 * nested binding for the time row. inflate builds the tree without attaching it and then calls
 * bind. bind resolves each id in declaration order and breaks out at the first absent one, so the
 * thrown NullPointerException names that id. The time row is found as a plain View and handed to
 * ChatSenderTimeBinding.bind, so that row's own lookups happen inside that call. The private
 * constructor assigns each field once, and the fields never change.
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
import com.pelretra.ui.home_scope.chat_scope.chat.view.FlexboxLayout;
import com.pelretra.ui.home_scope.chat_scope.chat.view.ReadMoreTextView;
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout;

public final class LayoutChatMediaWithTextSenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox selectedCheckBox;

  @NonNull
  public final FrameLayout mediaLayout;

  @NonNull
  public final FlexboxLayout textContent;

  @NonNull
  public final RoundedImageView attachmentImage;

  @NonNull
  public final AppCompatImageView forwardImage;

  @NonNull
  public final AppCompatImageView playVideoImage;

  @NonNull
  public final RoundedImageView userImage;

  /**
   * A nested binding built from the view with id ll_chat_time. The outer class keeps only this
   * wrapper, not the raw view.
   */
  @NonNull
  public final ChatSenderTimeBinding chatTime;

  @NonNull
  public final RoundedLinearLayout messageSent;

  @NonNull
  public final AttachProgressView attachProgress;

  /**
   * These fields hold the ViewStub placeholders found during bind. Once a stub is inflated it
   * removes itself from the hierarchy, but this final field still refers to the stub, not to the
   * layout it inflated.
   */
  @NonNull
  public final ViewStub forwardStub;

  @NonNull
  public final ViewStub replyStub;

  @NonNull
  public final RelativeLayout videoDurationLayout;

  @NonNull
  public final ReadMoreTextView textMessage;

  @NonNull
  public final AppCompatTextView videoDuration;

  @NonNull
  public final ImageView videoIcon;

  /**
   * Private, so instances come only from bind, and bind passes in only arguments that passed its
   * null checks.
   */
  private LayoutChatMediaWithTextSenderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox selectedCheckBox, @NonNull FrameLayout mediaLayout,
      @NonNull FlexboxLayout textContent, @NonNull RoundedImageView attachmentImage,
      @NonNull AppCompatImageView forwardImage, @NonNull AppCompatImageView playVideoImage,
      @NonNull RoundedImageView userImage, @NonNull ChatSenderTimeBinding chatTime,
      @NonNull RoundedLinearLayout messageSent, @NonNull AttachProgressView attachProgress,
      @NonNull ViewStub forwardStub, @NonNull ViewStub replyStub,
      @NonNull RelativeLayout videoDurationLayout, @NonNull ReadMoreTextView textMessage,
      @NonNull AppCompatTextView videoDuration, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.selectedCheckBox = selectedCheckBox;
    this.mediaLayout = mediaLayout;
    this.textContent = textContent;
    this.attachmentImage = attachmentImage;
    this.forwardImage = forwardImage;
    this.playVideoImage = playVideoImage;
    this.userImage = userImage;
    this.chatTime = chatTime;
    this.messageSent = messageSent;
    this.attachProgress = attachProgress;
    this.forwardStub = forwardStub;
    this.replyStub = replyStub;
    this.videoDurationLayout = videoDurationLayout;
    this.textMessage = textMessage;
    this.videoDuration = videoDuration;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatMediaWithTextSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatMediaWithTextSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root itself rather than the parent, which is
    // what bind needs. Attaching happens separately through addView.
    View root = inflater.inflate(R.layout.layout_chat_media_with_text_sender, parent, false);
    // parent is nullable, but it must be set when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatMediaWithTextSenderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the error can name it.
    int id;
    // bind runs sixteen lookups in the order below. A layout missing several ids reports only the
    // first one reached. For example, if iv_attachment and tv_video_duration are both absent, the
    // message names iv_attachment.
    missingId: {
      id = R.id.cb_selected;
      AppCompatCheckBox selectedCheckBox = rootView.findViewById(id);
      if (selectedCheckBox == null) {
        break missingId;
      }

      id = R.id.fl_media;
      FrameLayout mediaLayout = rootView.findViewById(id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.ifl_text_content;
      FlexboxLayout textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.iv_attachment;
      RoundedImageView attachmentImage = rootView.findViewById(id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      AppCompatImageView forwardImage = rootView.findViewById(id);
      if (forwardImage == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      AppCompatImageView playVideoImage = rootView.findViewById(id);
      if (playVideoImage == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      RoundedImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.ll_chat_time;
      // Kept as a generic View because it is only passed on to the nested binding and is not
      // stored.
      View llChatTime = rootView.findViewById(id);
      if (llChatTime == null) {
        break missingId;
      }
      // This runs only after the null check above, so the nested bind never receives null. Any
      // exception it throws leaves bind directly rather than through the break below.
      ChatSenderTimeBinding chatTime = ChatSenderTimeBinding.bind(llChatTime);

      id = R.id.ll_msg_sent;
      RoundedLinearLayout messageSent = rootView.findViewById(id);
      if (messageSent == null) {
        break missingId;
      }

      id = R.id.pb_attachment_load;
      AttachProgressView attachProgress = rootView.findViewById(id);
      if (attachProgress == null) {
        break missingId;
      }

      id = R.id.rl_forward_layout;
      ViewStub forwardStub = rootView.findViewById(id);
      if (forwardStub == null) {
        break missingId;
      }

      id = R.id.rl_reply;
      ViewStub replyStub = rootView.findViewById(id);
      if (replyStub == null) {
        break missingId;
      }

      id = R.id.rl_video_duration;
      RelativeLayout videoDurationLayout = rootView.findViewById(id);
      if (videoDurationLayout == null) {
        break missingId;
      }

      id = R.id.tv_text_msg;
      ReadMoreTextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      AppCompatTextView videoDuration = rootView.findViewById(id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout. The argument order must
      // match the constructor's parameters, which follow the lookup order, with chatTime passed as
      // the wrapped binding.
      return new LayoutChatMediaWithTextSenderBinding((RelativeLayout) rootView, selectedCheckBox,
          mediaLayout, textContent, attachmentImage, forwardImage, playVideoImage, userImage,
          chatTime, messageSent, attachProgress, forwardStub, replyStub, videoDurationLayout,
          textMessage, videoDuration, videoIcon);
    }
    // id holds whichever lookup failed, and getResourceName turns it into the package:type/entry
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
