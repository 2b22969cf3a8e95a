/*
 * Holds typed references to the four views of the online contact list item layout under a
 * ConstraintLayout root: three image views and the tvSnatchId text view. inflate creates the view
 * tree and hands it to bind, which resolves each view by id in a fixed order and stops at the
 * first miss. The object keeps no state beyond these final references.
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

public final class ContactListItemOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final AppCompatImageView ivUserImg;

  @NonNull
  public final AppCompatTextView tvSnatchId;

  /**
   * Reachable only through bind, so every field is non-null when the holder is built.
   */
  private ContactListItemOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView ivFavourite,
      @NonNull AppCompatImageView ivUserImg, @NonNull AppCompatTextView tvSnatchId) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivFavourite = ivFavourite;
    this.ivUserImg = ivUserImg;
    this.tvSnatchId = tvSnatchId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListItemOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListItemOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; the view is not attached here, so
    // attachToParent alone decides whether addView runs.
    View root = inflater.inflate(R.layout.layout_contact_list_item_online_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListItemOnlineBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if several ids are absent, the earliest one here
      // (imageView first) is the one reported.
      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_favourite;
      AppCompatImageView ivFavourite = rootView.findViewById(id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      AppCompatImageView ivUserImg = rootView.findViewById(id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.tv_snatch_id;
      AppCompatTextView tvSnatchId = rootView.findViewById(id);
      if (tvSnatchId == null) {
        break missingId;
      }

      return new ContactListItemOnlineBinding((ConstraintLayout) rootView, imageView, ivFavourite,
          ivUserImg, tvSnatchId);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view, for example ending in id/iv_user_img when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
