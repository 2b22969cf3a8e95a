/*
 * Binds the layout_chat_audio_sender layout: a RelativeLayout holding a selection check box, a
 * circular progress indicator, message containers, a listened-status icon, a rounded user image, a
 * text view and two ViewStub placeholders. Two children are included layouts, so bind wraps them
 * in ChatSenderTimeBinding and LayoutChatAudioPlayerBinding instead of storing the raw views. bind
 * walks eleven ids in order and binds each included layout as soon as it is found. The first id
 * not found ends the walk with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelretra.R;
import com.pelretra.ui.home_scope.chat_scope.chat.view.ReadMoreTextView;
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout;

public final class LayoutChatAudioSenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final CircularProgressIndicator cpiProgress;

  @NonNull
  public final FrameLayout flMsgSend;

  @NonNull
  public final ImageView ivStatusListened;

  @NonNull
  public final RoundedImageView ivUserImg;

  /**
   * A nested binding object rather than a View; the views of the included layout are reached
   * through it.
   */
  @NonNull
  public final ChatSenderTimeBinding llChatTime;

  @NonNull
  public final RoundedLinearLayout llMsgSent;

  @NonNull
  public final LayoutChatAudioPlayerBinding rlAudioPlayer;

  /**
   * Holds the ViewStub itself; once inflated, a stub removes itself from the hierarchy, so this
   * field no longer points at the shown content, and the inflated view must be taken from the
   * return value of ViewStub.inflate().
   */
  @NonNull
  public final ViewStub rlForwardLayout;

  /**
   * Same stub rule as rlForwardLayout.
   */
  @NonNull
  public final ViewStub rlReply;

  @NonNull
  public final ReadMoreTextView tvTextMsg;

  private LayoutChatAudioSenderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbSelected, @NonNull CircularProgressIndicator cpiProgress,
      @NonNull FrameLayout flMsgSend, @NonNull ImageView ivStatusListened,
      @NonNull RoundedImageView ivUserImg, @NonNull ChatSenderTimeBinding llChatTime,
      @NonNull RoundedLinearLayout llMsgSent, @NonNull LayoutChatAudioPlayerBinding rlAudioPlayer,
      @NonNull ViewStub rlForwardLayout, @NonNull ViewStub rlReply,
      @NonNull ReadMoreTextView tvTextMsg) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.cpiProgress = cpiProgress;
    this.flMsgSend = flMsgSend;
    this.ivStatusListened = ivStatusListened;
    this.ivUserImg = ivUserImg;
    this.llChatTime = llChatTime;
    this.llMsgSent = llMsgSent;
    this.rlAudioPlayer = rlAudioPlayer;
    this.rlForwardLayout = rlForwardLayout;
    this.rlReply = rlReply;
    this.tvTextMsg = tvTextMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatAudioSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatAudioSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; passing a container with attachToParent false gives a
    // correctly sized root that the caller adds itself later.
    View root = inflater.inflate(R.layout.layout_chat_audio_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatAudioSenderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cb_selected;
      AppCompatCheckBox cbSelected = rootView.findViewById(id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.cpi_progress;
      CircularProgressIndicator cpiProgress = rootView.findViewById(id);
      if (cpiProgress == null) {
        break missingId;
      }

      id = R.id.fl_msg_send;
      FrameLayout flMsgSend = rootView.findViewById(id);
      if (flMsgSend == null) {
        break missingId;
      }

      id = R.id.iv_status_listened;
      ImageView ivStatusListened = rootView.findViewById(id);
      if (ivStatusListened == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      RoundedImageView ivUserImg = rootView.findViewById(id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.ll_chat_time;
      // Looked up as a plain View and then handed to ChatSenderTimeBinding.bind, which binds the
      // included layout's own children.
      View llChatTime = rootView.findViewById(id);
      if (llChatTime == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it throws, ll_msg_sent and the
      // later ids are never checked.
      ChatSenderTimeBinding binding_llChatTime = ChatSenderTimeBinding.bind(llChatTime);

      id = R.id.ll_msg_sent;
      RoundedLinearLayout llMsgSent = rootView.findViewById(id);
      if (llMsgSent == null) {
        break missingId;
      }

      id = R.id.rl_audio_player;
      View rlAudioPlayer = rootView.findViewById(id);
      if (rlAudioPlayer == null) {
        break missingId;
      }
      // Same pattern for the audio player include; if both nested binds would fail, the one for
      // ll_chat_time is reached first.
      LayoutChatAudioPlayerBinding binding_rlAudioPlayer = LayoutChatAudioPlayerBinding
          .bind(rlAudioPlayer);

      id = R.id.rl_forward_layout;
      // bind expects the stubs still in place: binding a tree after a stub was inflated can fail
      // here, because an inflated stub is no longer in the hierarchy.
      ViewStub rlForwardLayout = rootView.findViewById(id);
      if (rlForwardLayout == null) {
        break missingId;
      }

      id = R.id.rl_reply;
      ViewStub rlReply = rootView.findViewById(id);
      if (rlReply == null) {
        break missingId;
      }

      id = R.id.tv_text_msg;
      ReadMoreTextView tvTextMsg = rootView.findViewById(id);
      if (tvTextMsg == null) {
        break missingId;
      }

      // Stores the nested binding objects, not the raw include roots, so callers need not bind
      // those includes again.
      return new LayoutChatAudioSenderBinding((RelativeLayout) rootView, cbSelected, cpiProgress,
          flMsgSend, ivStatusListened, ivUserImg, binding_llChatTime, llMsgSent,
          binding_rlAudioPlayer, rlForwardLayout, rlReply, tvTextMsg);
    }
    // The id named here is always one of the eleven outer ids; a failure inside an included layout
    // would come from that layout's own bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
