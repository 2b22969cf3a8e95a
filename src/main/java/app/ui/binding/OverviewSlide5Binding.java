/*
 * Binds a slide layout that exposes only its RelativeLayout root and looks up no child views.
 * inflate builds the tree and bind wraps it.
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

import java.util.Objects;

public final class OverviewSlide5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  private OverviewSlide5Binding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static OverviewSlide5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewSlide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overview_slide5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewSlide5Binding bind(@NonNull View rootView) {
    // There are no ids to check, so a null rootView is the only failure reported by name. The cast
    // that follows throws ClassCastException for a root that is not a RelativeLayout.
    Objects.requireNonNull(rootView, "rootView");

    return new OverviewSlide5Binding((RelativeLayout) rootView);
  }
}
