/*
 * Holds direct references to the views of one callers-list row: two buttons, an image and two text
 * views under a ConstraintLayout root. You can inflate the layout with inflate, which passes the
 * new tree to bind, or call bind on a tree you already have. bind looks up each child by ID in a
 * fixed order and throws on the first one it cannot find, so every instance it returns has all its
 * fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class CallersListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCall;

  @NonNull
  public final AppCompatButton btnVideoCall;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivCallImg;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private CallersListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCall, @NonNull AppCompatButton btnVideoCall,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivCallImg,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnVideoCall = btnVideoCall;
    this.container = container;
    this.ivCallImg = ivCallImg;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent so the root's layout parameters resolve against it. attachToRoot
   * stays false so the call returns the row's own root rather than parent. When attachToParent is
   * true, parent must be non-null for addView.
   */
  @NonNull
  public static CallersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_callers_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallersListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_call;
      AppCompatButton btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_video_call;
      AppCompatButton btnVideoCall = rootView.findViewById(id);
      if (btnVideoCall == null) {
        break missingId;
      }

      // The root is also exposed as container, so container and getRoot() return the same object.
      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_call_img;
      AppCompatImageView ivCallImg = rootView.findViewById(id);
      if (ivCallImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new CallersListItemBinding((ConstraintLayout) rootView, btnCall, btnVideoCall,
          container, ivCallImg, tvName, tvStatus);
    }
    // Reached only through a break, with id still naming the failed lookup. For example, a missing
    // tv_name leaves R.id.tv_name here, and getResourceName turns it into a package:type/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
