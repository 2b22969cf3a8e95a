/*
 * Wraps the sticker message layout: its outer RelativeLayout, a selection checkbox, sticker and
 * avatar images, containers, two ViewStub placeholders, and a nested binding for the time area.
 * inflate ends in bind, which looks up nine views in order and throws on the first one missing.
 * The view at ll_chat_time is passed to ChatSenderTimeBinding.bind, so callers reach the time area
 * through llChatTime rather than through a raw View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelretra.R;
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout;

public final class LayoutChatStickerSenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final FrameLayout flStickerTime;

  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final RoundedImageView ivUserImg;

  /**
   * Holds the nested binding built from the view at ll_chat_time, not that view itself.
   */
  @NonNull
  public final ChatSenderTimeBinding llChatTime;

  @NonNull
  public final RoundedLinearLayout llMsgSent;

  @NonNull
  public final LinearLayout llStickerContainer;

  /**
   * Both fields keep the ViewStub placeholders. Once a stub is inflated it is removed from the
   * hierarchy and replaced, so the inflated content must come from the stub's inflate result, not
   * from these fields.
   */
  @NonNull
  public final ViewStub rlForwardLayout;

  @NonNull
  public final ViewStub rlReply;

  private LayoutChatStickerSenderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbSelected, @NonNull FrameLayout flStickerTime,
      @NonNull ImageView ivSticker, @NonNull RoundedImageView ivUserImg,
      @NonNull ChatSenderTimeBinding llChatTime, @NonNull RoundedLinearLayout llMsgSent,
      @NonNull LinearLayout llStickerContainer, @NonNull ViewStub rlForwardLayout,
      @NonNull ViewStub rlReply) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.flStickerTime = flStickerTime;
    this.ivSticker = ivSticker;
    this.ivUserImg = ivUserImg;
    this.llChatTime = llChatTime;
    this.llMsgSent = llMsgSent;
    this.llStickerContainer = llStickerContainer;
    this.rlForwardLayout = rlForwardLayout;
    this.rlReply = rlReply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatStickerSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatStickerSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters, and attaching happens below. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_sticker_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatStickerSenderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cb_selected;
      AppCompatCheckBox cbSelected = rootView.findViewById(id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.fl_sticker_time;
      FrameLayout flStickerTime = rootView.findViewById(id);
      if (flStickerTime == null) {
        break missingId;
      }

      id = R.id.iv_sticker;
      ImageView ivSticker = rootView.findViewById(id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      RoundedImageView ivUserImg = rootView.findViewById(id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.ll_chat_time;
      // Looked up as a plain View because only the nested binding is kept. The null check runs
      // before the nested bind, so a missing ll_chat_time is reported with this layout's id.
      View llChatTime = rootView.findViewById(id);
      if (llChatTime == null) {
        break missingId;
      }
      // If the nested bind throws, that exception leaves this method directly, because it is
      // outside the break-based handling below.
      ChatSenderTimeBinding binding_llChatTime = ChatSenderTimeBinding.bind(llChatTime);

      id = R.id.ll_msg_sent;
      RoundedLinearLayout llMsgSent = rootView.findViewById(id);
      if (llMsgSent == null) {
        break missingId;
      }

      id = R.id.ll_sticker_container;
      LinearLayout llStickerContainer = rootView.findViewById(id);
      if (llStickerContainer == null) {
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

      // Passes binding_llChatTime, not the raw view, into the llChatTime slot. The root cast
      // throws ClassCastException if the tree's root is not a RelativeLayout.
      return new LayoutChatStickerSenderBinding((RelativeLayout) rootView, cbSelected, flStickerTime,
          ivSticker, ivUserImg, binding_llChatTime, llMsgSent, llStickerContainer, rlForwardLayout,
          rlReply);
    }
    // Reached only through a break, with id holding the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
