/*
 * Binds the views of a chat row that shows URL media from another user. It holds image and text
 * views, a selection checkbox, a nested time sub-layout and two ViewStub placeholders under a
 * RelativeLayout root. inflate builds the layout and delegates to bind. bind resolves thirteen
 * children in declaration order and stops at the first missing one by throwing. The time
 * sub-layout is wrapped in its own binding, and the stubs are kept as stubs, not as the views they
 * may later inflate into.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelretra.R;
import com.pelretra.ui.home_scope.chat_scope.chat.view.ReadMoreTextView;
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout;

public final class ChatUrlMediaReceiverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final AppCompatImageView ivForward;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final RoundedImageView ivUserImg;

  /**
   * A nested binding object. Its child views are reached through it rather than through fields of
   * this class.
   */
  @NonNull
  public final ChatReceiverMediaTimeBinding llChatTime;

  @NonNull
  public final RoundedLinearLayout llMsgSent;

  /**
   * Holds the stub found at bind time. ViewStub.inflate replaces a stub in its parent with the
   * inflated layout, so after that call this field still points at the detached stub, not at the
   * new views.
   */
  @NonNull
  public final ViewStub rlForwardLayout;

  /**
   * Same as rlForwardLayout: the reference is the stub itself, and it is not updated when the stub
   * is inflated.
   */
  @NonNull
  public final ViewStub rlReply;

  @NonNull
  public final TextView tvSrc;

  @NonNull
  public final ReadMoreTextView tvTextMsg;

  @NonNull
  public final TextView tvUserName;

  private ChatUrlMediaReceiverBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbSelected, @NonNull ImageView ivAttachment,
      @NonNull AppCompatImageView ivForward, @NonNull ImageView ivGif,
      @NonNull RoundedImageView ivUserImg, @NonNull ChatReceiverMediaTimeBinding llChatTime,
      @NonNull RoundedLinearLayout llMsgSent, @NonNull ViewStub rlForwardLayout,
      @NonNull ViewStub rlReply, @NonNull TextView tvSrc, @NonNull ReadMoreTextView tvTextMsg,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.ivAttachment = ivAttachment;
    this.ivForward = ivForward;
    this.ivGif = ivGif;
    this.ivUserImg = ivUserImg;
    this.llChatTime = llChatTime;
    this.llMsgSent = llMsgSent;
    this.rlForwardLayout = rlForwardLayout;
    this.rlReply = rlReply;
    this.tvSrc = tvSrc;
    this.tvTextMsg = tvTextMsg;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUrlMediaReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is kept false so the inflater returns the row's own root, which bind needs.
   * Attaching happens separately, and a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ChatUrlMediaReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_url_media_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUrlMediaReceiverBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.cb_selected;
      AppCompatCheckBox cbSelected = rootView.findViewById(id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.iv_attachment;
      ImageView ivAttachment = rootView.findViewById(id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      AppCompatImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = rootView.findViewById(id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      RoundedImageView ivUserImg = rootView.findViewById(id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.ll_chat_time;
      // Looked up as a plain View so it can be wrapped by ChatReceiverMediaTimeBinding.bind. A
      // missing include is still reported as ll_chat_time by the null check.
      View llChatTime = rootView.findViewById(id);
      if (llChatTime == null) {
        break missingId;
      }
      ChatReceiverMediaTimeBinding binding_llChatTime = ChatReceiverMediaTimeBinding.bind(llChatTime);

      id = R.id.ll_msg_sent;
      RoundedLinearLayout llMsgSent = rootView.findViewById(id);
      if (llMsgSent == null) {
        break missingId;
      }

      id = R.id.rl_forward_layout;
      // The ID is found while the stub is still in place. Binding a tree whose stubs were already
      // inflated would fail here unless the inflated layout keeps the same ID.
      ViewStub rlForwardLayout = rootView.findViewById(id);
      if (rlForwardLayout == null) {
        break missingId;
      }

      id = R.id.rl_reply;
      ViewStub rlReply = rootView.findViewById(id);
      if (rlReply == null) {
        break missingId;
      }

      id = R.id.tv_src;
      TextView tvSrc = rootView.findViewById(id);
      if (tvSrc == null) {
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

      // Every lookup above has returned non-null by this point. The remaining failure is a
      // ClassCastException if the root is not a RelativeLayout.
      return new ChatUrlMediaReceiverBinding((RelativeLayout) rootView, cbSelected, ivAttachment,
          ivForward, ivGif, ivUserImg, binding_llChatTime, llMsgSent, rlForwardLayout, rlReply,
          tvSrc, tvTextMsg, tvUserName);
    }
    // id still holds the lookup that failed. If tv_src were absent, R.id.tv_src would be resolved
    // to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
