/*
 * Binds the setting_row layout and exposes a border view, a checkbox and two text views as
 * non-null typed fields under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * looks up each id once under the root and throws with the resource name when one is absent, so a
 * successfully built instance holds all four references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class SettingRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found as a plain View, so any view type with this id passes the lookup.
   */
  @NonNull
  public final View ringtoneItemBorder;

  @NonNull
  public final AppCompatCheckBox selectCheckbox;

  @NonNull
  public final AppCompatTextView countBlocked;

  @NonNull
  public final AppCompatTextView ringtoneName;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private SettingRowBinding(@NonNull ConstraintLayout rootView, @NonNull View ringtoneItemBorder,
      @NonNull AppCompatCheckBox selectCheckbox, @NonNull AppCompatTextView countBlocked,
      @NonNull AppCompatTextView ringtoneName) {
    this.rootView = rootView;
    this.ringtoneItemBorder = ringtoneItemBorder;
    this.selectCheckbox = selectCheckbox;
    this.countBlocked = countBlocked;
    this.ringtoneName = ringtoneName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater apply the parent's layout params to
    // the root while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.setting_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.ringtone_item_border;
      // Lookups run in field order, so if ringtone_item_border is absent, none of the later ids
      // are checked and the message names ringtone_item_border.
      View ringtoneItemBorder = rootView.findViewById(id);
      if (ringtoneItemBorder == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      AppCompatCheckBox selectCheckbox = rootView.findViewById(id);
      if (selectCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_count_blocked;
      AppCompatTextView countBlocked = rootView.findViewById(id);
      if (countBlocked == null) {
        break missingId;
      }

      id = R.id.tv_ringtone_name;
      AppCompatTextView ringtoneName = rootView.findViewById(id);
      if (ringtoneName == null) {
        break missingId;
      }

      return new SettingRowBinding((ConstraintLayout) rootView, ringtoneItemBorder, selectCheckbox,
          countBlocked, ringtoneName);
    }
    // Reached only through a break. At that point id holds the failed lookup, and getResourceName
    // gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
