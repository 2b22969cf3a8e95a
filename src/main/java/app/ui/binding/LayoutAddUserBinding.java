/*
 * Binds layout_add_user: a ConstraintLayout root holding an invite text field and button, a
 * rounded image, a close icon, a label and a plain View. bind finds the six children in a fixed
 * order and stops at the first null, so the thrown message names exactly that ID. The inflate
 * overloads only produce the tree that bind reads.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelretra.R;

public final class LayoutAddUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnInvite;

  @NonNull
  public final AppCompatEditText etInvite;

  @NonNull
  public final RoundedImageView ivAddImg;

  @NonNull
  public final AppCompatImageView ivInviteClose;

  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewItemThree;

  private LayoutAddUserBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnInvite,
      @NonNull AppCompatEditText etInvite, @NonNull RoundedImageView ivAddImg,
      @NonNull AppCompatImageView ivInviteClose, @NonNull AppCompatTextView tvLabel,
      @NonNull View viewItemThree) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.etInvite = etInvite;
    this.ivAddImg = ivAddImg;
    this.ivInviteClose = ivInviteClose;
    this.tvLabel = tvLabel;
    this.viewItemThree = viewItemThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddUserBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first and then fetches the view. The order matters because after a
    // break the value left in id is the one reported. For example, if iv_add_img is absent, the
    // btn_invite and et_invite lookups have already succeeded and iv_add_img is the ID named.
    missingId: {
      id = R.id.btn_invite;
      AppCompatButton btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.et_invite;
      AppCompatEditText etInvite = rootView.findViewById(id);
      if (etInvite == null) {
        break missingId;
      }

      id = R.id.iv_add_img;
      // findViewById's generic result is assigned without a type check. A different view class
      // under this ID throws ClassCastException instead of taking the missing-ID path.
      RoundedImageView ivAddImg = rootView.findViewById(id);
      if (ivAddImg == null) {
        break missingId;
      }

      id = R.id.iv_invite_close;
      AppCompatImageView ivInviteClose = rootView.findViewById(id);
      if (ivInviteClose == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.view_item_three;
      View viewItemThree = rootView.findViewById(id);
      if (viewItemThree == null) {
        break missingId;
      }

      return new LayoutAddUserBinding((ConstraintLayout) rootView, btnInvite, etInvite, ivAddImg,
          ivInviteClose, tvLabel, viewItemThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
