/*
 * Binds the views of the layout_change_snatchname layout into one holder: an edit text and an
 * image view under a LinearLayout root. Both inflate overloads end in bind, which finds each
 * required child by id and either builds the holder or throws, so callers get a fully populated
 * object or nothing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class ChangeSnatchNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtSnatchnameTxt;

  @NonNull
  public final AppCompatImageView ivSnatchnameDone;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found.
   */
  private ChangeSnatchNameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtSnatchnameTxt,
      @NonNull AppCompatImageView ivSnatchnameDone) {
    this.rootView = rootView;
    this.edtSnatchnameTxt = edtSnatchnameTxt;
    this.ivSnatchnameDone = ivSnatchnameDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeSnatchNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeSnatchNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the parent only
    // supplies layout params; the view is added by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_change_snatchname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeSnatchNameBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.edt_snatchname_txt;
      AppCompatEditText edtSnatchnameTxt = rootView.findViewById(id);
      if (edtSnatchnameTxt == null) {
        break missingId;
      }

      id = R.id.iv_snatchName_done;
      AppCompatImageView ivSnatchnameDone = rootView.findViewById(id);
      if (ivSnatchnameDone == null) {
        break missingId;
      }

      // The cast needs the root of the bound hierarchy to be a LinearLayout; any other root type
      // throws ClassCastException here after both lookups succeed.
      return new ChangeSnatchNameBinding((LinearLayout) rootView, edtSnatchnameTxt,
          ivSnatchnameDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
