/*
 * Binds the snatch_map_view layout into an existing parent, which then serves as the root, and
 * exposes a RoundedImageView and a MapView found by id. Unlike the other bindings there is only
 * one inflate overload, because a parent is required to receive the children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelretra.R;

public final class SnatchMapViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedImageView thumbnail;

  @NonNull
  public final MapView mapView;

  private SnatchMapViewBinding(@NonNull View rootView, @NonNull RoundedImageView thumbnail,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory: the layout has no root of its own, so without a parent there is nothing
   * to hold the inflated children.
   */
  @NonNull
  public static SnatchMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflating happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout merges its children into the parent, which becomes the root.
    inflater.inflate(R.layout.snatch_map_view, parent);
    // bind receives the parent, so getRoot() returns that parent and the lookups search its whole
    // subtree, including any children it held before this call.
    return bind(parent);
  }

  @NonNull
  public static SnatchMapViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_thrumb;
      RoundedImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // No cast is applied, since the root may be any View type the caller supplied as parent.
      return new SnatchMapViewBinding(rootView, thumbnail, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
