/*
 * Gives typed access to a dropdown settings row: a LinearLayoutCompat root with an arrow icon and
 * a header text. inflate builds the tree from the layout resource and hands the root to bind. bind
 * finds both children by id and also exposes the root as container. An absent child ends the
 * binding with an exception naming its id.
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

public final class SettingsItemDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView headerText;

  private SettingsItemDropdownBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView arrowIcon, @NonNull LinearLayoutCompat container,
      @NonNull AppCompatTextView headerText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.container = container;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only supplies layout params, and bind always
    // receives the row root.
    View root = inflater.inflate(R.layout.layout_settings_item_dropdown, parent, false);
    // attachToParent set to true with a null parent fails here, because addView is called on the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemDropdownBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      // container is the root itself, cast without a lookup, so the last id set stays iv_arrow and
      // the field always refers to the same object as rootView.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.tv_header_setting;
      AppCompatTextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // Both casts throw ClassCastException when the root is not a LinearLayoutCompat.
      return new SettingsItemDropdownBinding((LinearLayoutCompat) rootView, arrowIcon, container,
          headerText);
    }
    // getResourceName resolves the id that failed. For a row lacking tv_header_setting, the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
