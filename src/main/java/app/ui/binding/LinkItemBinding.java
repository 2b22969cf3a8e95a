/*
 * Binds layout_link_item, whose ConstraintLayout root holds a single header TextView. inflate
 * creates the tree, and bind looks up tv_header_setting, returning the binding or throwing with
 * that ID's name if the view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class LinkItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The name follows the tv_header_setting ID it is bound from.
   */
  @NonNull
  public final TextView tvHeaderSetting;

  private LinkItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvHeaderSetting) {
    this.rootLayout = rootLayout;
    this.tvHeaderSetting = tvHeaderSetting;
  }

  @NonNull
  public static LinkItemBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // There is only one lookup, so any break here means tv_header_setting was not found, and the
      // thrown message always names it.
      id = R.id.tv_header_setting;
      TextView tvHeaderSetting = rootView.findViewById(id);
      if (tvHeaderSetting == null) {
        break missingId;
      }

      // The cast runs only after the lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new LinkItemBinding((ConstraintLayout) rootView, tvHeaderSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout without attaching it, then adds it to {@code root} if
   * {@code attachToRoot} is true.
   */
  @NonNull
  public static LinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View rootView = inflater.inflate(R.layout.layout_link_item, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
