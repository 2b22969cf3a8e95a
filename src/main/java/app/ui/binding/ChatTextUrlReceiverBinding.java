/*
 * Binds the layout for a received chat message that carries a link. inflate inflates the layout
 * without attaching it, optionally adds it to the parent, and passes the root to bind. bind looks
 * up fifteen views by ID in a fixed order and wraps the ll_chat_time subtree in a nested
 * ChatSenderTimeBinding. It throws a NullPointerException naming the first ID it cannot find. Only
 * when every lookup succeeds does it cast the root to RelativeLayout and build the binding, so
 * getRoot and every public field belong to one inflated tree.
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

/**
 * The type Chat text url receiver binding.
 */
public final class ChatTextUrlReceiverBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that type as its last step; a root of
   * another type passes all lookups and then throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Selected check box.
   */
  @NonNull
  public final AppCompatCheckBox selectedCheckBox;

  /**
   * The Fav icon.
   */
  @NonNull
  public final ImageView favIcon;

  /**
   * The Forward image.
   */
  @NonNull
  public final AppCompatImageView forwardImage;

  /**
   * The Url image.
   */
  @NonNull
  public final RoundedImageView urlImage;

  /**
   * The User image.
   */
  @NonNull
  public final RoundedImageView userImage;

  /**
   * The Chat time.
   */
  @NonNull
  public final ChatSenderTimeBinding chatTime;

  /**
   * The Msg sent.
   */
  @NonNull
  public final RoundedLinearLayout msgSent;

  /**
   * The Msg sent top.
   */
  @NonNull
  public final RoundedLinearLayout msgSentTop;

  /**
   * The Forward stub.
   */
  @NonNull
  public final ViewStub forwardStub;

  /**
   * The Reply stub.
   */
  @NonNull
  public final ViewStub replyStub;

  /**
   * The Message text.
   */
  @NonNull
  public final ReadMoreTextView messageText;

  /**
   * The Url text.
   */
  @NonNull
  public final TextView urlText;

  /**
   * The Url description.
   */
  @NonNull
  public final TextView urlDescription;

  /**
   * The Url title.
   */
  @NonNull
  public final TextView urlTitle;

  /**
   * The User name.
   */
  @NonNull
  public final TextView userName;

  /**
   * Private; bind is its only caller and reaches it only after all fifteen lookups succeed, so no
   * field is null.
   */
  private ChatTextUrlReceiverBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox selectedCheckBox, @NonNull ImageView favIcon,
      @NonNull AppCompatImageView forwardImage, @NonNull RoundedImageView urlImage,
      @NonNull RoundedImageView userImage, @NonNull ChatSenderTimeBinding chatTime,
      @NonNull RoundedLinearLayout msgSent, @NonNull RoundedLinearLayout msgSentTop,
      @NonNull ViewStub forwardStub, @NonNull ViewStub replyStub,
      @NonNull ReadMoreTextView messageText, @NonNull TextView urlText,
      @NonNull TextView urlDescription, @NonNull TextView urlTitle, @NonNull TextView userName) {
    this.rootView = rootView;
    this.selectedCheckBox = selectedCheckBox;
    this.favIcon = favIcon;
    this.forwardImage = forwardImage;
    this.urlImage = urlImage;
    this.userImage = userImage;
    this.chatTime = chatTime;
    this.msgSent = msgSent;
    this.msgSentTop = msgSentTop;
    this.forwardStub = forwardStub;
    this.replyStub = replyStub;
    this.messageText = messageText;
    this.urlText = urlText;
    this.urlDescription = urlDescription;
    this.urlTitle = urlTitle;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate chat text url receiver binding.
   *
   * @param inflater the inflater
   * @return the chat text url receiver binding
   */
  @NonNull
  public static ChatTextUrlReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate chat text url receiver binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent  the attach to parent flag
   * @return the chat text url receiver binding
   */
  @NonNull
  public static ChatTextUrlReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with a parent lets the inflater build layout params that match that parent,
    // and leaves attachment to the explicit addView below. That addView needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_text_url_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind chat text url receiver binding.
   *
   * @param rootView the root view
   * @return the chat text url receiver binding
   */
  @NonNull
  public static ChatTextUrlReceiverBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that was not found. The
    // checks stop at the first gap: with iv_forward and tv_url both absent, only iv_forward is
    // named.
    int id;
    missingId: {
      id = R.id.cb_selected;
      AppCompatCheckBox selectedCheckBox = rootView.findViewById(id);
      if (selectedCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_fav_url;
      ImageView favIcon = rootView.findViewById(id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      AppCompatImageView forwardImage = rootView.findViewById(id);
      if (forwardImage == null) {
        break missingId;
      }

      id = R.id.iv_url_image;
      RoundedImageView urlImage = rootView.findViewById(id);
      if (urlImage == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      RoundedImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.ll_chat_time;
      // Looked up as a plain View because ChatSenderTimeBinding, not this class, types the views
      // inside it; the null check here covers only the container itself.
      View llChatTime = rootView.findViewById(id);
      if (llChatTime == null) {
        break missingId;
      }
      // The nested binding receives only the ll_chat_time subtree, so its views are searched below
      // that container rather than across the whole message.
      ChatSenderTimeBinding chatTime = ChatSenderTimeBinding.bind(llChatTime);

      id = R.id.ll_msg_sent;
      RoundedLinearLayout msgSent = rootView.findViewById(id);
      if (msgSent == null) {
        break missingId;
      }

      id = R.id.ll_msg_sent_top;
      RoundedLinearLayout msgSentTop = rootView.findViewById(id);
      if (msgSentTop == null) {
        break missingId;
      }

      id = R.id.rl_forward_layout;
      // These fields hold the stubs themselves. Inflating a ViewStub replaces it in the hierarchy,
      // so bind expects a root in which the forward and reply stubs are not yet inflated.
      ViewStub forwardStub = rootView.findViewById(id);
      if (forwardStub == null) {
        break missingId;
      }

      id = R.id.rl_reply;
      ViewStub replyStub = rootView.findViewById(id);
      if (replyStub == null) {
        break missingId;
      }

      id = R.id.tv_text_msg;
      // findViewById casts to the declared type, so a view with this ID that is not a
      // ReadMoreTextView throws ClassCastException instead of returning null.
      ReadMoreTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView urlText = rootView.findViewById(id);
      if (urlText == null) {
        break missingId;
      }

      id = R.id.tv_url_description;
      TextView urlDescription = rootView.findViewById(id);
      if (urlDescription == null) {
        break missingId;
      }

      id = R.id.tv_url_title;
      TextView urlTitle = rootView.findViewById(id);
      if (urlTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a missing ID is reported before a wrong
      // root type would be.
      return new ChatTextUrlReceiverBinding((RelativeLayout) rootView, selectedCheckBox, favIcon,
          forwardImage, urlImage, userImage, chatTime, msgSent, msgSentTop, forwardStub, replyStub,
          messageText, urlText, urlDescription, urlTitle, userName);
    }
    // Reached only by a break from the labelled block; getResourceName turns the numeric id into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
