/*
 * Binds the views of one chat row layout: a selection checkbox, a flexbox text area, a user image,
 * a nested time sub-layout, a rounded message container and an expandable text view, all under a
 * RelativeLayout root. inflate builds the tree and hands it to bind. bind resolves the children in
 * a fixed order and throws on the first missing ID. The time sub-layout is wrapped in its own
 * binding object rather than kept as a raw view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ChatSenderRevokeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final FlexboxLayout flexboxTextContent;

  @NonNull
  public final AppCompatImageView ivUserImg;

  /**
   * A nested binding rather than a view. Its views are reached through this object, for example
   * llChatTime.getRoot().
   */
  @NonNull
  public final ChatSenderTimeBinding llChatTime;

  @NonNull
  public final RoundedLinearLayout llMsgSent;

  @NonNull
  public final ReadMoreTextView tvTextMsg;

  private ChatSenderRevokeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbSelected, @NonNull FlexboxLayout flexboxTextContent,
      @NonNull AppCompatImageView ivUserImg, @NonNull ChatSenderTimeBinding llChatTime,
      @NonNull RoundedLinearLayout llMsgSent, @NonNull ReadMoreTextView tvTextMsg) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.flexboxTextContent = flexboxTextContent;
    this.ivUserImg = ivUserImg;
    this.llChatTime = llChatTime;
    this.llMsgSent = llMsgSent;
    this.tvTextMsg = tvTextMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSenderRevokeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent only so its layout parameters resolve. It is added by hand
   * afterwards, so bind always receives the row's root. A true attachToParent with a null parent
   * fails at addView.
   */
  @NonNull
  public static ChatSenderRevokeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_list_item_sender_revoke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSenderRevokeItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.cb_selected;
      AppCompatCheckBox cbSelected = rootView.findViewById(id);
      if (cbSelected == null) {
        break missingId;
      }

      // The field is named flexboxTextContent, but the ID looked up is ifl_text_content, so an
      // error message for this view names ifl_text_content.
      id = R.id.ifl_text_content;
      FlexboxLayout flexboxTextContent = rootView.findViewById(id);
      if (flexboxTextContent == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      AppCompatImageView ivUserImg = rootView.findViewById(id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.ll_chat_time;
      // Found as a plain View because it is passed on to ChatSenderTimeBinding.bind. The null
      // check here still reports ll_chat_time itself if the included view is absent.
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

      id = R.id.tv_text_msg;
      ReadMoreTextView tvTextMsg = rootView.findViewById(id);
      if (tvTextMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even after every
      // child lookup has succeeded.
      return new ChatSenderRevokeItemBinding((RelativeLayout) rootView, cbSelected,
          flexboxTextContent, ivUserImg, binding_llChatTime, llMsgSent, tvTextMsg);
    }
    // id holds the last ID tried, which is the one that came back null. getResourceName converts
    // it to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
