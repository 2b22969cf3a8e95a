/*
 * Gives typed, ready-made access to the views of the layout_chat_list_item_text_receiver layout,
 * so callers do not have to look each view up again. Callers either use an inflate overload, which
 * builds the view tree and hands it to bind, or call bind directly on a tree that is already
 * inflated. bind looks up every required child by ID and wraps the ll_chat_time child in a
 * ChatListItemTimeReceiverBinding. It then passes all of them to the private constructor. If any
 * child is absent, binding stops with a NullPointerException naming that ID, so an instance never
 * exists with a field left unset.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;
import com.pelretra.ui.home_scope.chat_scope.chat.view.FlexboxLayout;
import com.pelretra.ui.home_scope.chat_scope.chat.view.ReadMoreTextView;
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout;

public final class ChatListItemTextReceiverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final FlexboxLayout iflTextContent;

  @NonNull
  public final AppCompatImageView ivUserImg;

  /**
   * Stores the nested binding made by passing the ll_chat_time view to
   * ChatListItemTimeReceiverBinding.bind, not that view itself.
   */
  @NonNull
  public final ChatListItemTimeReceiverBinding llChatTime;

  @NonNull
  public final RoundedLinearLayout llMsgSent;

  /**
   * Refers to the ViewStub object itself. Inflating a stub replaces it in its parent, so
   * afterwards this field still points at the detached stub and not at the layout it produced.
   */
  @NonNull
  public final ViewStub rlForwardLayout;

  @NonNull
  public final ViewStub rlReply;

  @NonNull
  public final ReadMoreTextView tvTextMsg;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ChatListItemTextReceiverBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbSelected, @NonNull FlexboxLayout iflTextContent,
      @NonNull AppCompatImageView ivUserImg, @NonNull ChatListItemTimeReceiverBinding llChatTime,
      @NonNull RoundedLinearLayout llMsgSent, @NonNull ViewStub rlForwardLayout,
      @NonNull ViewStub rlReply, @NonNull ReadMoreTextView tvTextMsg,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.iflTextContent = iflTextContent;
    this.ivUserImg = ivUserImg;
    this.llChatTime = llChatTime;
    this.llMsgSent = llMsgSent;
    this.rlForwardLayout = rlForwardLayout;
    this.rlReply = rlReply;
    this.tvTextMsg = tvTextMsg;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListItemTextReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListItemTextReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflated root receive layout params generated by that parent, while
    // the false flag leaves attaching to the addView call below. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_chat_list_item_text_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListItemTextReceiverBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a break leaves the labeled block it still
    // holds the ID of the view that was not found.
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
      // Found as a plain View because only its nested binding is kept. The nested bind runs only
      // after this null check has passed.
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
      AppCompatTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a RelativeLayout. Any other root type fails here with
      // a ClassCastException rather than the missing-view error.
      return new ChatListItemTextReceiverBinding((RelativeLayout) rootView, cbSelected,
          iflTextContent, ivUserImg, binding_llChatTime, llMsgSent, rlForwardLayout, rlReply,
          tvTextMsg, tvUserName);
    }
    // For example, if cb_selected and ifl_text_content are found but iv_user_img is not, id still
    // equals R.id.iv_user_img. The message then ends with a resource name of the form
    // package:id/iv_user_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
