/*
 * Holds typed references to the views of a sent text message row in
 * layout_chat_list_item_text_sender, under a RelativeLayout root. inflate inflates the layout and
 * hands the root to bind. bind looks up eight required children in a fixed order, wraps the time
 * area in its own nested binding, and builds the holder only when every lookup has succeeded. The
 * first missing id stops the search and is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;
import com.pelretra.ui.home_scope.chat_scope.chat.view.FlexboxLayout;
import com.pelretra.ui.home_scope.chat_scope.chat.view.ReadMoreTextView;
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout;

public final class ChatListItemTextSenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final FlexboxLayout iflTextContent;

  @NonNull
  public final AppCompatImageView ivUserImg;

  /**
   * A nested binding built from the view with id ll_chat_time rather than the raw view, so the
   * time row's own children are reached through it.
   */
  @NonNull
  public final LayoutChatListItemTimeSenderBinding llChatTime;

  @NonNull
  public final RoundedLinearLayout llMsgSent;

  /**
   * Once a ViewStub is inflated it replaces itself in its parent, so this field and rlReply keep
   * pointing at the stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub rlForwardLayout;

  @NonNull
  public final ViewStub rlReply;

  @NonNull
  public final ReadMoreTextView tvTextMsg;

  private ChatListItemTextSenderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbSelected, @NonNull FlexboxLayout iflTextContent,
      @NonNull AppCompatImageView ivUserImg, @NonNull LayoutChatListItemTimeSenderBinding llChatTime,
      @NonNull RoundedLinearLayout llMsgSent, @NonNull ViewStub rlForwardLayout,
      @NonNull ViewStub rlReply, @NonNull ReadMoreTextView tvTextMsg) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.iflTextContent = iflTextContent;
    this.ivUserImg = ivUserImg;
    this.llChatTime = llChatTime;
    this.llMsgSent = llMsgSent;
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
  public static ChatListItemTextSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListItemTextSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; adding happens below through addView, so
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.layout_chat_list_item_text_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListItemTextSenderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cb_selected;
      AppCompatCheckBox cbSelected = rootView.findViewById(id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.ifl_text_content;
      FlexboxLayout iflTextContent = rootView.findViewById(id);
      if (iflTextContent == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      AppCompatImageView ivUserImg = rootView.findViewById(id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.ll_chat_time;
      View llChatTime = rootView.findViewById(id);
      if (llChatTime == null) {
        break missingId;
      }
      // Any exception from the nested bind, such as one raised for its own missing child,
      // propagates out of this method uncaught instead of going through the missingId path.
      LayoutChatListItemTimeSenderBinding binding_llChatTime = LayoutChatListItemTimeSenderBinding.bind(llChatTime);

      id = R.id.ll_msg_sent;
      RoundedLinearLayout llMsgSent = rootView.findViewById(id);
      if (llMsgSent == null) {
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

      id = R.id.tv_text_msg;
      ReadMoreTextView tvTextMsg = rootView.findViewById(id);
      if (tvTextMsg == null) {
        break missingId;
      }

      return new ChatListItemTextSenderBinding((RelativeLayout) rootView, cbSelected,
          iflTextContent, ivUserImg, binding_llChatTime, llMsgSent, rlForwardLayout, rlReply,
          tvTextMsg);
    }
    // Reached only by a break, with id holding the last id tried: if cb_selected is present and
    // ifl_text_content is absent, the message names ifl_text_content, and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
