/*
 * Binds the reply preview views of the layout_chat_reply_sender layout: image and type icons, a
 * text column, a reply container, and message and sender texts. The inflate overloads inflate that
 * layout and pass its root to bind. bind looks up each child by id in a fixed order. It also casts
 * the root itself to a RelativeLayout used as both rootView and container. A missing child ends
 * binding with a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class LayoutChatReplySenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView msgImage;

  @NonNull
  public final AppCompatImageView msgType;

  @NonNull
  public final LinearLayoutCompat textContent;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout replyContainer;

  @NonNull
  public final AppCompatTextView msgText;

  @NonNull
  public final AppCompatTextView senderIdText;

  /**
   * Only bind calls this, passing the root both as rootView and as container once every lookup has
   * returned a view.
   */
  private LayoutChatReplySenderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView msgImage, @NonNull AppCompatImageView msgType,
      @NonNull LinearLayoutCompat textContent, @NonNull RelativeLayout container,
      @NonNull RelativeLayout replyContainer, @NonNull AppCompatTextView msgText,
      @NonNull AppCompatTextView senderIdText) {
    this.rootView = rootView;
    this.msgImage = msgImage;
    this.msgType = msgType;
    this.textContent = textContent;
    this.container = container;
    this.replyContainer = replyContainer;
    this.msgText = msgText;
    this.senderIdText = senderIdText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatReplySenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatReplySenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_reply_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatReplySenderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id pointing at the absent
    // view; ll_text_content is reported before tv_msg_text when both are missing.
    missingId: {
      id = R.id.iv_msg_image;
      AppCompatImageView msgImage = rootView.findViewById(id);
      if (msgImage == null) {
        break missingId;
      }

      id = R.id.iv_msg_type;
      AppCompatImageView msgType = rootView.findViewById(id);
      if (msgType == null) {
        break missingId;
      }

      id = R.id.ll_text_content;
      LinearLayoutCompat textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      // The root stands in as the container; the cast throws ClassCastException if the root is not
      // a RelativeLayout, before the remaining lookups run.
      RelativeLayout container = (RelativeLayout) rootView;

      // rl_reply_container is a separate view found under the root, not the root itself, so it is
      // a different object from container.
      id = R.id.rl_reply_container;
      RelativeLayout replyContainer = rootView.findViewById(id);
      if (replyContainer == null) {
        break missingId;
      }

      id = R.id.tv_msg_text;
      AppCompatTextView msgText = rootView.findViewById(id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.tv_sender_id;
      AppCompatTextView senderIdText = rootView.findViewById(id);
      if (senderIdText == null) {
        break missingId;
      }

      // container, which is the root, is passed again as rootView, so getRoot and container return
      // the same view.
      return new LayoutChatReplySenderBinding(container, msgImage, msgType, textContent,
          container, replyContainer, msgText, senderIdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
