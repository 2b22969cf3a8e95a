/*
 * Binds a location marker layout: a rounded image and a corner image inside a ConstraintLayout
 * root. inflate creates the tree and passes it to bind. bind looks up the two images in order and
 * throws naming the first ID it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelretra.R;

public final class LocationMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivMarker;

  @NonNull
  public final ImageView ivMarkerCorner;

  private LocationMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivMarker, @NonNull ImageView ivMarkerCorner) {
    this.rootView = rootView;
    this.ivMarker = ivMarker;
    this.ivMarkerCorner = ivMarkerCorner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the marker root instead of parent.
   * The optional addView below requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static LocationMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_location_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationMarkerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_marker;
      RoundedImageView ivMarker = rootView.findViewById(id);
      if (ivMarker == null) {
        break missingId;
      }

      // Checked only after iv_marker succeeded. If both are missing, the message names iv_marker,
      // never iv_marker_corner.
      id = R.id.iv_marker_corner;
      ImageView ivMarkerCorner = rootView.findViewById(id);
      if (ivMarkerCorner == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a ConstraintLayout.
      return new LocationMarkerBinding((ConstraintLayout) rootView, ivMarker, ivMarkerCorner);
    }
    // getResourceName turns the failing id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
