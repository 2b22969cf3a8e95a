/*
 * Holds the icon and header text of one layout_settings_item row, whose root is a
 * LinearLayoutCompat. The inflate overloads inflate the row and pass its root to bind. bind finds
 * iv_settings_icon and tv_header_setting by id and casts the root to serve as both rootView and
 * container. If either child is absent, a NullPointerException names the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class LayoutSettingsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * container is the root cast to LinearLayoutCompat, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView headerText;

  private LayoutSettingsItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView icon, @NonNull LinearLayoutCompat container,
      @NonNull AppCompatTextView headerText) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // iv_settings_icon is checked first, so if both children are missing the message names it
    // rather than tv_header_setting.
    missingId: {
      id = R.id.iv_settings_icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root doubles as the container; a root that is not a LinearLayoutCompat throws
      // ClassCastException here, before the header text lookup.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.tv_header_setting;
      AppCompatTextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // container is passed both as rootView and as the container field, so the two refer to one
      // view.
      return new LayoutSettingsItemBinding(container, icon, container, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
