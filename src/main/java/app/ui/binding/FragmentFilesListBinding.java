/*
 * Binds the fragment_files_list layout, exposing a progress container, a list and a placeholder
 * text view under a FrameLayout root. inflate creates the tree and calls bind, and bind checks all
 * three children by ID. It builds the instance only if each one is found, and otherwise throws a
 * NullPointerException naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class FragmentFilesListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvPlaceholder;

  private FragmentFilesListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout progressContainer, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvPlaceholder) {
    this.rootView = rootView;
    this.progressContainer = progressContainer;
    this.rvList = rvList;
    this.tvPlaceholder = tvPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root, so addView below does it. This
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_files_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilesListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return. Control then reaches the error code with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.progress_container;
      FrameLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_placeholder;
      AppCompatTextView tvPlaceholder = rootView.findViewById(id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, the type getRoot promises.
      return new FragmentFilesListBinding((FrameLayout) rootView, progressContainer, rvList,
          tvPlaceholder);
    }
    // For example, a layout lacking rv_list stops at the second lookup. The message then names
    // package:id/rv_list, even if tv_placeholder is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
