/*
 * Binds the receiver row of a revoked chat message: a selection checkbox, the user image and name,
 * a rounded message container with expandable text, and a nested time section. inflate creates the
 * tree from layout_chat_list_item_revoke_receiver and always ends in bind. bind finds each child
 * under the given root in a fixed order and stops at the first one that is absent. The time
 * section is not kept as a plain view; its subview is passed to
 * ChatListItemTimeReceiverBinding.bind and stored as that binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;
import com.pelretra.ui.home_scope.chat_scope.chat.view.FlexboxLayout;
import com.pelretra.ui.home_scope.chat_scope.chat.view.ReadMoreTextView;
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout;

public final class ChatRevokeReceiverBinding implements ViewBinding {

  /**
   * Held privately and exposed only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final FlexboxLayout textContentLayout;

  @NonNull
  public final AppCompatImageView userImage;

  /**
   * A nested binding for the time section; its children are reached through it, not through fields
   * of this class.
   */
  @NonNull
  public final ChatListItemTimeReceiverBinding chatTimeBinding;

  @NonNull
  public final RoundedLinearLayout messageLayout;

  @NonNull
  public final ReadMoreTextView messageText;

  @NonNull
  public final AppCompatTextView userNameText;

  private ChatRevokeReceiverBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull FlexboxLayout textContentLayout,
      @NonNull AppCompatImageView userImage, @NonNull ChatListItemTimeReceiverBinding chatTimeBinding,
      @NonNull RoundedLinearLayout messageLayout, @NonNull ReadMoreTextView messageText,
      @NonNull AppCompatTextView userNameText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.textContentLayout = textContentLayout;
    this.userImage = userImage;
    this.chatTimeBinding = chatTimeBinding;
    this.messageLayout = messageLayout;
    this.messageText = messageText;
    this.userNameText = userNameText;
  }

  @NonNull
  public static ChatRevokeReceiverBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the code after the block can report which ID failed.
    // The first missing view in the order cb_selected, ifl_text_content, iv_user_img,
    // ll_chat_time, ll_msg_sent, tv_text_msg, tv_user_name ends the search.
    missingId: {
      id = R.id.cb_selected;
      AppCompatCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ifl_text_content;
      FlexboxLayout textContentLayout = rootView.findViewById(id);
      if (textContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      AppCompatImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.ll_chat_time;
      // Looked up as a plain View because it is only needed as input to the nested bind call.
      View llChatTime = rootView.findViewById(id);
      if (llChatTime == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      ChatListItemTimeReceiverBinding chatTimeBinding = ChatListItemTimeReceiverBinding.bind(llChatTime);

      id = R.id.ll_msg_sent;
      RoundedLinearLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.tv_text_msg;
      ReadMoreTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // The cast happens only after all seven lookups succeed, so a root of another type fails
      // with ClassCastException instead of the missing-view error.
      return new ChatRevokeReceiverBinding((RelativeLayout) rootView, checkBox, textContentLayout,
          userImage, chatTimeBinding, messageLayout, messageText, userNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended. For example, when only
    // tv_user_name is absent, the message is "Missing required view with ID: " followed by that
    // entry's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChatRevokeReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout without attaching it, then adds it to {@code root} if
   * {@code attachToRoot} is true.
   */
  @NonNull
  public static ChatRevokeReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params here. Attaching is left to the explicit addView below,
    // which needs a non-null root whenever attachToRoot is true.
    View rootView = inflater.inflate(R.layout.layout_chat_list_item_revoke_receiver, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
