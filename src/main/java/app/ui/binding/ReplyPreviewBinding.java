/*
 * Binds the layout_reply_preview layout into final fields on a ConstraintLayout root. The fields
 * are three image views, two text views and four plain views. inflate builds and may attach the
 * tree, then calls bind. bind looks up the nine children in a fixed order and throws a
 * NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class ReplyPreviewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivReplyMsgImage;

  @NonNull
  public final AppCompatImageView ivReplyMsgType;

  @NonNull
  public final AppCompatTextView tvReplyMsgText;

  @NonNull
  public final AppCompatTextView tvReplySenderId;

  /**
   * vHorizontalDiv, vLeft, view1 and view2 are typed only as View, so any view class at those ids
   * is accepted; only absence makes bind fail.
   */
  @NonNull
  public final View vHorizontalDiv;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ReplyPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivReplyMsgImage,
      @NonNull AppCompatImageView ivReplyMsgType, @NonNull AppCompatTextView tvReplyMsgText,
      @NonNull AppCompatTextView tvReplySenderId, @NonNull View vHorizontalDiv,
      @NonNull View vLeft, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivReplyMsgImage = ivReplyMsgImage;
    this.ivReplyMsgType = ivReplyMsgType;
    this.tvReplyMsgText = tvReplyMsgText;
    this.tvReplySenderId = tvReplySenderId;
    this.vHorizontalDiv = vHorizontalDiv;
    this.vLeft = vLeft;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent without attaching; addView below attaches, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_reply_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // id tracks the lookup in progress; if every view but view2 is present, eight lookups pass
      // and the block exits with id equal to R.id.view2, which the message then names.
      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_reply_msg_image;
      AppCompatImageView ivReplyMsgImage = rootView.findViewById(id);
      if (ivReplyMsgImage == null) {
        break missingId;
      }

      id = R.id.iv_reply_msg_type;
      AppCompatImageView ivReplyMsgType = rootView.findViewById(id);
      if (ivReplyMsgType == null) {
        break missingId;
      }

      id = R.id.tv_reply_msg_text;
      AppCompatTextView tvReplyMsgText = rootView.findViewById(id);
      if (tvReplyMsgText == null) {
        break missingId;
      }

      id = R.id.tv_reply_sender_id;
      AppCompatTextView tvReplySenderId = rootView.findViewById(id);
      if (tvReplySenderId == null) {
        break missingId;
      }

      id = R.id.v_horizontal_div;
      View vHorizontalDiv = rootView.findViewById(id);
      if (vHorizontalDiv == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = rootView.findViewById(id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups pass, so a wrong root
      // type throws ClassCastException.
      return new ReplyPreviewBinding((ConstraintLayout) rootView, ivClose, ivReplyMsgImage,
          ivReplyMsgType, tvReplyMsgText, tvReplySenderId, vHorizontalDiv, vLeft, view1, view2);
    }
    // getResourceName converts the remaining id into the package:type/entry form shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
