/*
 * Wraps the views of one inflated layout so callers get typed references instead of repeated
 * lookups. inflate builds the view tree and hands it to bind, which checks the single required
 * text view and returns an immutable holder whose root and container are the same RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ActiveCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView callStatusText;

  private ActiveCallBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout container,
      @NonNull AppCompatTextView callStatusText) {
    this.root = root;
    this.container = container;
    this.callStatusText = callStatusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActiveCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as a source of layout params; attaching happens below,
    // so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_active_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveCallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_active_call_status;
      AppCompatTextView callStatusText = rootView.findViewById(id);
      if (callStatusText == null) {
        break missingId;
      }

      return new ActiveCallBinding((RelativeLayout) rootView, container, callStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
