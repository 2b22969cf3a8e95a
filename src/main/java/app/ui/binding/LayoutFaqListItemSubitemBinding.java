/*
 * Holds the three views of an FAQ subitem row, an arrow image and two text views, after confirming
 * they exist in the inflated layout. Instances come from inflate, which inflates
 * layout_faq_list_item_subitem and then calls bind. They can also come from calling bind directly
 * on a root the caller already has.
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

public final class LayoutFaqListItemSubitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so bind is its only caller, and bind calls it only after each argument has passed its
   * null check.
   */
  private LayoutFaqListItemSubitemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatTextView description,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaqListItemSubitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, which yields a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaqListItemSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here because otherwise inflate would return the parent instead of the layout
    // root that bind casts.
    View root = inflater.inflate(R.layout.layout_faq_list_item_subitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaqListItemSubitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // tv_title is checked last, so if both text views are missing, the message names
      // tv_description.
      id = R.id.tv_title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new LayoutFaqListItemSubitemBinding((LinearLayoutCompat) rootView, arrow, description,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
