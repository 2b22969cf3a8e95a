/*
 * Wraps the layout_search_user_hint layout, exposing its ConstraintLayout root and a single
 * TextView found by id. inflate builds the view and delegates to bind, which returns the binding
 * or throws naming the missing id.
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

public final class SearchUserHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hint;

  private SearchUserHintBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hint) {
    this.rootView = rootView;
    this.hint = hint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchUserHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchUserHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the hint root is added to it by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_user_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchUserHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lone lookup still goes through the labeled block, so a missing search_user_hint
      // reaches the same throw path as larger bindings, with id set to this entry.
      id = R.id.search_user_hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after the hint is found; a root of another type would
      // raise ClassCastException here.
      return new SearchUserHintBinding((ConstraintLayout) rootView, hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
