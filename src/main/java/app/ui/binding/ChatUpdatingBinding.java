/*
 * Binds the small loading row of a chat list: a root layout holding a progress bar. inflate builds
 * the tree from layout_chat_updating, then bind checks that pb_load_more_progress exists and
 * returns the binding; if it is absent, bind throws an exception naming that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class ChatUpdatingBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  private ChatUpdatingBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static ChatUpdatingBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.pb_load_more_progress;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast comes after the progress-bar lookup, so a missing progress bar is reported before
      // a wrong root type.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      return new ChatUpdatingBinding((RelativeLayout) rootView, progressBar, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChatUpdatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout without attaching it, then adds it to {@code root} if
   * {@code attachToRoot} is true.
   */
  @NonNull
  public static ChatUpdatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null here; in that case no parent layout params are built for the row's root
    // attributes.
    View rootView = inflater.inflate(R.layout.layout_chat_updating, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
