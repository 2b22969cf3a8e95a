/*
 * Binds the icon and header text of the layout_settings_item_add_acount layout, whose root is a
 * LinearLayoutCompat. The inflate overloads inflate that layout and hand its root to bind. bind
 * finds iv_settings_icon and tv_header_setting, the same ids used by the settings item row
 * binding. It exposes the root both through getRoot and as linearLayout, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class SettingsItemAddAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivSettingsIcon;

  /**
   * linearLayout is the root cast to LinearLayoutCompat, not a separate child, so it is the view
   * getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final AppCompatTextView tvHeaderSetting;

  private SettingsItemAddAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivSettingsIcon, @NonNull LinearLayoutCompat linearLayout,
      @NonNull AppCompatTextView tvHeaderSetting) {
    this.rootView = rootView;
    this.ivSettingsIcon = ivSettingsIcon;
    this.linearLayout = linearLayout;
    this.tvHeaderSetting = tvHeaderSetting;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true, which then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_settings_item_add_acount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemAddAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The icon is looked up before the header text, so when both are missing the message names
    // iv_settings_icon.
    missingId: {
      id = R.id.iv_settings_icon;
      AppCompatImageView ivSettingsIcon = rootView.findViewById(id);
      if (ivSettingsIcon == null) {
        break missingId;
      }

      LinearLayoutCompat linearLayout = (LinearLayoutCompat) rootView;

      id = R.id.tv_header_setting;
      AppCompatTextView tvHeaderSetting = rootView.findViewById(id);
      if (tvHeaderSetting == null) {
        break missingId;
      }

      // rootView is cast again here, but it is the same object already held in linearLayout, so
      // both fields refer to one view.
      return new SettingsItemAddAccountBinding((LinearLayoutCompat) rootView, ivSettingsIcon,
          linearLayout, tvHeaderSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
