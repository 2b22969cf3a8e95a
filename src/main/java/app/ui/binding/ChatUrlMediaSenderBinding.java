/*
 * Binds the layout_chat_url_media_sender layout to typed fields for a sent message showing a URL
 * preview, an attachment image and a GIF view. The two inflate overloads create the tree and
 * delegate to bind. bind can also be given a tree that was inflated elsewhere. bind checks eleven
 * child IDs in a fixed order and turns the ll_chat_time child into a ChatSenderTimeBinding. Only
 * when every lookup succeeds does it call the private constructor. The first ID that cannot be
 * found is reported in a NullPointerException, and no partial binding is ever returned.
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

public final class ChatUrlMediaSenderBinding implements ViewBinding {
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
   * Holds a ChatSenderTimeBinding built from the ll_chat_time view rather than the view. Its type
   * differs from the receiver layout's time binding, so the two kinds of bindings are not
   * interchangeable.
   */
  @NonNull
  public final ChatSenderTimeBinding llChatTime;

  @NonNull
  public final RoundedLinearLayout llMsgSent;

  @NonNull
  public final ViewStub rlForwardLayout;

  /**
   * Like rlForwardLayout, this is the stub placeholder. Once inflated, the stub leaves the
   * hierarchy, so callers needing the inflated content must keep the view returned by
   * ViewStub.inflate.
   */
  @NonNull
  public final ViewStub rlReply;

  @NonNull
  public final TextView tvSrc;

  @NonNull
  public final ReadMoreTextView tvTextMsg;

  private ChatUrlMediaSenderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbSelected, @NonNull ImageView ivAttachment,
      @NonNull AppCompatImageView ivForward, @NonNull ImageView ivGif,
      @NonNull RoundedImageView ivUserImg, @NonNull ChatSenderTimeBinding llChatTime,
      @NonNull RoundedLinearLayout llMsgSent, @NonNull ViewStub rlForwardLayout,
      @NonNull ViewStub rlReply, @NonNull TextView tvSrc, @NonNull ReadMoreTextView tvTextMsg) {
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUrlMediaSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUrlMediaSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the root gets suitable layout params, and attaching is done
    // afterwards by addView. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_chat_url_media_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUrlMediaSenderBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order, and each one first records its ID here. That order decides
    // which ID is reported when several views are missing at once.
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
      View llChatTime = rootView.findViewById(id);
      if (llChatTime == null) {
        break missingId;
      }
      // ChatSenderTimeBinding.bind is reached only after the null check above, so it is never
      // handed a null view.
      ChatSenderTimeBinding binding_llChatTime = ChatSenderTimeBinding.bind(llChatTime);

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

      // Constructor arguments must follow the parameter order, which lists the views
      // alphabetically by field name. Swapping two views of the same type, such as ivAttachment
      // and ivGif, would compile but bind them to the wrong fields.
      return new ChatUrlMediaSenderBinding((RelativeLayout) rootView, cbSelected, ivAttachment,
          ivForward, ivGif, ivUserImg, binding_llChatTime, llMsgSent, rlForwardLayout, rlReply,
          tvSrc, tvTextMsg);
    }
    // For example, if ivAttachment and ivForward are found but iv_gif is not, the break leaves id
    // at R.id.iv_gif. getResourceName turns it into a package:id/iv_gif style name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
