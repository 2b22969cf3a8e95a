/*
 * Wraps the second overview slide layout, which exposes only its RelativeLayout root and no child
 * views. Inflating hands the root to bind, which rejects null and casts the view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

/**
 * This class is used to access the layout information.
 */
public final class OverviewSlide2Binding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  private OverviewSlide2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static OverviewSlide2Binding bind(@NonNull View rootView) {
    // Nothing else is looked up, so a null root is the only failure reported here; a root of
    // another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OverviewSlide2Binding((RelativeLayout) rootView);
  }

  @NonNull
  public static OverviewSlide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewSlide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the slide's root; a true attachToParent
    // is handled next and requires a non-null parent.
    View root = inflater.inflate(R.layout.overview_slide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
