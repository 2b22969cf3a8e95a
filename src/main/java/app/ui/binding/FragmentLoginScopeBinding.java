/*
 * Wraps the fragment_login_scope layout, whose root FrameLayout is itself the only exposed view,
 * container. Since bind looks up no ids, it fails only on a null root or a root that is not a
 * FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

import java.util.Objects;

public final class FragmentLoginScopeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private FragmentLoginScopeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginScopeBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException with the message rootView at once, rather than failing later
    // at the cast.
    Objects.requireNonNull(rootView, "rootView");

    // container is the root itself, not a child, so container and getRoot return the same object.
    FrameLayout container = (FrameLayout) rootView;

    return new FragmentLoginScopeBinding((FrameLayout) rootView, container);
  }
}
