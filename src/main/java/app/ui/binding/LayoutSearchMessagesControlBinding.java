/*
 * Wraps the layout_search_messages_control layout: up and down buttons, a progress bar and a text
 * view, exposed as final typed fields. inflate produces the root, and bind checks that all four
 * ids resolve beneath it before building the holder. A missing id stops bind with a
 * NullPointerException that carries the resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class LayoutSearchMessagesControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are fixed at construction, so binding a different root needs a new call to
   * bind.
   */
  @NonNull
  public final AppCompatImageButton searchDown;

  @NonNull
  public final AppCompatImageButton searchUp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView searchText;

  private LayoutSearchMessagesControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton searchDown, @NonNull AppCompatImageButton searchUp,
      @NonNull ProgressBar progressBar, @NonNull TextView searchText) {
    this.rootView = rootView;
    this.searchDown = searchDown;
    this.searchUp = searchUp;
    this.progressBar = progressBar;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchMessagesControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not taken from a container, so the caller sets
    // them when adding the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchMessagesControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_messages_control, parent, false);
    // Skipped when attachToParent is false. When it is true, a null parent throws here before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchMessagesControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the error can name it.
    int id;
    // The order is btn_search_down, btn_search_up, pb_search, tv_search. If btn_search_up and
    // tv_search are both absent, only btn_search_up is reported.
    missingId: {
      id = R.id.btn_search_down;
      AppCompatImageButton searchDown = rootView.findViewById(id);
      if (searchDown == null) {
        break missingId;
      }

      id = R.id.btn_search_up;
      AppCompatImageButton searchUp = rootView.findViewById(id);
      if (searchUp == null) {
        break missingId;
      }

      id = R.id.pb_search;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutSearchMessagesControlBinding((ConstraintLayout) rootView, searchDown,
          searchUp, progressBar, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
