/*
 * Binds one account settings item: an icon and a header text inside a LinearLayoutCompat root.
 * bind looks up the two children, uses the root itself as the container, and throws naming the
 * first missing ID. Unlike the other views, the container needs no search and cannot be reported
 * missing.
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

public final class LayoutSettingsItemAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView settingsIcon;

  /**
   * Always the same object as root, since bind passes rootView for both.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView headerSetting;

  private LayoutSettingsItemAccountBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatImageView settingsIcon, @NonNull LinearLayoutCompat container,
      @NonNull AppCompatTextView headerSetting) {
    this.root = root;
    this.settingsIcon = settingsIcon;
    this.container = container;
    this.headerSetting = headerSetting;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSettingsItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; the inflater never attaches, so the
    // binding's root is the item itself.
    View root = inflater.inflate(R.layout.layout_settings_item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsItemAccountBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_settings_icon;
      AppCompatImageView settingsIcon = rootView.findViewById(id);
      if (settingsIcon == null) {
        break missingId;
      }

      // No id assignment and no null check: rootView is cast directly. A root that is not a
      // LinearLayoutCompat therefore fails here with ClassCastException, not with the missing-view
      // message.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.tv_header_setting;
      AppCompatTextView headerSetting = rootView.findViewById(id);
      if (headerSetting == null) {
        break missingId;
      }

      return new LayoutSettingsItemAccountBinding((LinearLayoutCompat) rootView, settingsIcon,
          container, headerSetting);
    }
    // id can only be iv_settings_icon or tv_header_setting here, since those are the only lookups
    // that break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
