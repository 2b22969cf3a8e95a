/*
 * Binds layout_chat_reply_receiver: a RelativeLayout root holding a reply container with an image,
 * a type icon, a text block, a message text and a sender label. The inflate overloads produce that
 * tree and defer to bind. bind resolves six children by ID in order and exposes the root a second
 * time as rootContainer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class LayoutChatReplyReceiverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivMsgImage;

  @NonNull
  public final AppCompatImageView ivMsgType;

  @NonNull
  public final LinearLayout llTextContent;

  /**
   * The same object as the private rootView, exposed publicly; it is not looked up by ID.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RelativeLayout rlReplyContainer;

  @NonNull
  public final AppCompatTextView tvMsgText;

  @NonNull
  public final AppCompatTextView tvSenderId;

  private LayoutChatReplyReceiverBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivMsgImage, @NonNull AppCompatImageView ivMsgType,
      @NonNull LinearLayout llTextContent, @NonNull RelativeLayout rootContainer,
      @NonNull RelativeLayout rlReplyContainer, @NonNull AppCompatTextView tvMsgText,
      @NonNull AppCompatTextView tvSenderId) {
    this.rootView = rootView;
    this.ivMsgImage = ivMsgImage;
    this.ivMsgType = ivMsgType;
    this.llTextContent = llTextContent;
    this.rootContainer = rootContainer;
    this.rlReplyContainer = rlReplyContainer;
    this.tvMsgText = tvMsgText;
    this.tvSenderId = tvSenderId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatReplyReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatReplyReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. Attaching, when wanted, is done separately below.
    View root = inflater.inflate(R.layout.layout_chat_reply_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatReplyReceiverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_msg_image;
      AppCompatImageView ivMsgImage = rootView.findViewById(id);
      if (ivMsgImage == null) {
        break missingId;
      }

      id = R.id.iv_msg_type;
      AppCompatImageView ivMsgType = rootView.findViewById(id);
      if (ivMsgType == null) {
        break missingId;
      }

      id = R.id.ll_text_content;
      LinearLayout llTextContent = rootView.findViewById(id);
      if (llTextContent == null) {
        break missingId;
      }

      // Set from a cast instead of findViewById, so it needs no null check and leaves id
      // untouched. A root that is not a RelativeLayout throws ClassCastException here, before the
      // remaining lookups run.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.rl_reply_container;
      RelativeLayout rlReplyContainer = rootView.findViewById(id);
      if (rlReplyContainer == null) {
        break missingId;
      }

      id = R.id.tv_msg_text;
      AppCompatTextView tvMsgText = rootView.findViewById(id);
      if (tvMsgText == null) {
        break missingId;
      }

      // tv_sender_id is the final check. Once it is found, every field is non-null and the
      // constructor call can proceed.
      id = R.id.tv_sender_id;
      AppCompatTextView tvSenderId = rootView.findViewById(id);
      if (tvSenderId == null) {
        break missingId;
      }

      return new LayoutChatReplyReceiverBinding((RelativeLayout) rootView, ivMsgImage, ivMsgType,
          llTextContent, rootContainer, rlReplyContainer, tvMsgText, tvSenderId);
    }
    // For example, if tv_msg_text is missing, id was last set to that constant, and
    // getResourceName yields its full package:id/tv_msg_text form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
