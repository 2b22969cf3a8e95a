/*
 * Wraps the activity_files layout so callers get its root LinearLayoutCompat, the filesContainer
 * FrameLayout and the toolbar as typed fields instead of calling findViewById themselves. Both
 * inflate overloads lead into bind, which looks each required view up once and either builds the
 * holder or throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class ActivityFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout filesContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityFilesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout filesContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.filesContainer = filesContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with the attach flag fixed to false lets the inflater build layout params
    // from parent without adding the view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.filesContainer;
      FrameLayout filesContainer = rootView.findViewById(id);
      if (filesContainer == null) {
        break missingId;
      }

      id = R.id.tb_files;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat; any other root type
      // fails here with a ClassCastException.
      return new ActivityFilesBinding((LinearLayoutCompat) rootView, filesContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
