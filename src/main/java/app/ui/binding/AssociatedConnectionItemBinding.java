/*
 * Wraps one inflated connection-item layout in an object holding direct references to its root
 * LinearLayout and four child views. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind finds each child by id once, so callers use the fields
 * instead of searching the tree again. bind can also be called on its own for a view tree that was
 * inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class AssociatedConnectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailPhoneText;

  @NonNull
  public final ImageView removeItemIcon;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final TextView confirmationText;

  private AssociatedConnectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emailPhoneText, @NonNull ImageView removeItemIcon,
      @NonNull LinearLayout innerLayout, @NonNull TextView confirmationText) {
    this.rootView = rootView;
    this.emailPhoneText = emailPhoneText;
    this.removeItemIcon = removeItemIcon;
    this.innerLayout = innerLayout;
    this.confirmationText = confirmationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssociatedConnectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is inflated without layout params taken from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssociatedConnectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The parent, when given, only lets the inflater build
    // matching layout params. Attaching is left to addView below, so bind always receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.layout_associated_connection_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssociatedConnectionItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // The lookups stop at the first absent view, so the exception names only that one id even if
    // later views are also absent.
    missingId: {
      id = R.id.email_phone;
      TextView emailPhoneText = rootView.findViewById(id);
      if (emailPhoneText == null) {
        break missingId;
      }

      id = R.id.iv_remove_item;
      ImageView removeItemIcon = rootView.findViewById(id);
      if (removeItemIcon == null) {
        break missingId;
      }

      id = R.id.rl_inner;
      LinearLayout innerLayout = rootView.findViewById(id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirmation;
      TextView confirmationText = rootView.findViewById(id);
      if (confirmationText == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException here instead of the named-id exception.
      return new AssociatedConnectionItemBinding((LinearLayout) rootView, emailPhoneText,
          removeItemIcon, innerLayout, confirmationText);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its full
    // resource name. For example, a tree lacking iv_remove_item yields a message that ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
