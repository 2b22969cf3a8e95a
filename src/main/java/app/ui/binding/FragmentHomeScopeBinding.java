/*
 * Binds the home scope layout, a ConstraintLayout holding a BottomNavigationView and the
 * homeContainer FrameLayout, into one object with typed fields. inflate builds the tree and
 * delegates to bind, which finds bnv_home and then homeContainer and throws naming the first id
 * that is absent. On success the fields are final and keep those views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelretra.R;

public final class FragmentHomeScopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bnvHome;

  @NonNull
  public final FrameLayout homeContainer;

  /**
   * Private; bind is the only caller, after confirming that both children exist.
   */
  private FragmentHomeScopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bnvHome, @NonNull FrameLayout homeContainer) {
    this.rootView = rootView;
    this.bnvHome = bnvHome;
    this.homeContainer = homeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; attaching happens below, so bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeScopeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.bnv_home;
      BottomNavigationView bnvHome = rootView.findViewById(id);
      if (bnvHome == null) {
        break missingId;
      }

      id = R.id.homeContainer;
      FrameLayout homeContainer = rootView.findViewById(id);
      if (homeContainer == null) {
        break missingId;
      }

      // The ConstraintLayout cast relies on the layout's root element type and throws a
      // ClassCastException if that type changes.
      return new FragmentHomeScopeBinding((ConstraintLayout) rootView, bnvHome, homeContainer);
    }
    // Only reached by a break out of the labelled block, so id is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
