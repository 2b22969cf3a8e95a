/*
 * Wraps the no-internet warning layout, whose root is a RelativeLayout holding one required
 * TextView, so callers get typed references without repeated lookups. Both inflate overloads end
 * in bind, which checks that the text view exists before it builds the immutable holder. The
 * container field and the private root hold the same root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class CommonNoInternetWarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView noInternetText;

  private CommonNoInternetWarningBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout container, @NonNull TextView noInternetText) {
    this.root = root;
    this.container = container;
    this.noInternetText = noInternetText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonNoInternetWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNoInternetWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params and inflate returns the
    // inflated root itself. If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.common_no_internet_warning_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNoInternetWarningBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_no_internet;
      TextView noInternetText = rootView.findViewById(id);
      if (noInternetText == null) {
        break missingId;
      }

      return new CommonNoInternetWarningBinding((RelativeLayout) rootView, container,
          noInternetText);
    }
    // getResourceName returns the package:type/entry form, so a missing text view produces a
    // message ending in id/tv_no_internet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
