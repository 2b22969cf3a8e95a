/*
 * Binds the views of the layout_chat_audio_receiver layout to typed fields, so callers can reach
 * each child without their own findViewById calls. Both inflate overloads inflate that layout and
 * pass its root to bind. bind looks up every required child by id and wraps the two included
 * sub-layouts in their own binding classes. It then hands everything to the private constructor.
 * Binding stops at the first id that is absent, with a NullPointerException naming it, so an
 * instance only exists once every looked-up view was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelretra.R;
import com.pelretra.ui.home_scope.chat_scope.chat.view.ReadMoreTextView;
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout;

public final class ChatAudioReceiverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final CircularProgressIndicator cpiProgress;

  @NonNull
  public final FrameLayout flMsgSend;

  @NonNull
  public final AppCompatImageView ivStatusListened;

  @NonNull
  public final RoundedImageView ivUserImg;

  /**
   * Stores the binding built over the included view with id ll_chat_time, not that view itself.
   */
  @NonNull
  public final ChatListItemTimeReceiverBinding llChatTime;

  @NonNull
  public final RoundedLinearLayout llMsgSent;

  @NonNull
  public final LayoutChatAudioPlayerBinding rlAudioPlayer;

  /**
   * Stores the stub itself, not the layout it inflates. A ViewStub removes itself from its parent
   * when inflated, so after that this reference points to a detached stub.
   */
  @NonNull
  public final ViewStub rlForwardLayout;

  @NonNull
  public final ViewStub rlReply;

  @NonNull
  public final ReadMoreTextView tvTextMsg;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only caller, and bind passes each view only after its lookup returned
   * non-null.
   */
  private ChatAudioReceiverBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatCheckBox cbSelected, @NonNull CircularProgressIndicator cpiProgress,
      @NonNull FrameLayout flMsgSend, @NonNull AppCompatImageView ivStatusListened,
      @NonNull RoundedImageView ivUserImg, @NonNull ChatListItemTimeReceiverBinding llChatTime,
      @NonNull RoundedLinearLayout llMsgSent, @NonNull LayoutChatAudioPlayerBinding rlAudioPlayer,
      @NonNull ViewStub rlForwardLayout, @NonNull ViewStub rlReply,
      @NonNull ReadMoreTextView tvTextMsg, @NonNull TextView tvUserName) {
    this.rootLayout = rootLayout;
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
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ChatAudioReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAudioReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by the explicit addView below, so both cases share one inflation call.
    View root = inflater.inflate(R.layout.layout_chat_audio_receiver, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAudioReceiverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id being looked up, so a break leaves it set to the first missing view.
    // Example: if cb_selected is found but cpi_progress is not, the block exits with id equal to
    // R.id.cpi_progress and no later lookups run.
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
      AppCompatImageView ivStatusListened = rootView.findViewById(id);
      if (ivStatusListened == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      RoundedImageView ivUserImg = rootView.findViewById(id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.ll_chat_time;
      // The included sub-layout is fetched as a plain View and null-checked first, so a missing
      // include is reported under its own id before the nested bind runs.
      View llChatTime = rootView.findViewById(id);
      if (llChatTime == null) {
        break missingId;
      }
      ChatListItemTimeReceiverBinding binding_llChatTime = ChatListItemTimeReceiverBinding.bind(llChatTime);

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
      LayoutChatAudioPlayerBinding binding_rlAudioPlayer = LayoutChatAudioPlayerBinding.bind(rlAudioPlayer);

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

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new ChatAudioReceiverBinding((RelativeLayout) rootView, cbSelected, cpiProgress,
          flMsgSend, ivStatusListened, ivUserImg, binding_llChatTime, llMsgSent,
          binding_rlAudioPlayer, rlForwardLayout, rlReply, tvTextMsg, tvUserName);
    }
    // getResourceName returns the full package:type/entry form. A missing cpi_progress therefore
    // gives a message ending in ":id/cpi_progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
