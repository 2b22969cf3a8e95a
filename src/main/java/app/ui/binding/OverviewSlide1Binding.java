/*
 * Wraps the first overview slide layout, which exposes no child views, only its RelativeLayout
 * root. The inflate overloads create the layout and pass the root to bind, which checks it for
 * null and casts it.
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
public final class OverviewSlide1Binding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  private OverviewSlide1Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static OverviewSlide1Binding bind(@NonNull View rootView) {
    // With no children to look up, the only check is for a null root, reported as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OverviewSlide1Binding((RelativeLayout) rootView);
  }

  @NonNull
  public static OverviewSlide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewSlide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the slide's root is returned; a true attachToParent adds it next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.overview_slide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
