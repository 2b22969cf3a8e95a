/*
 * Wraps the fragment_callers_list layout by looking up five required child views under a
 * ConstraintLayout root and exposing them as final fields. Both inflate overloads end in bind,
 * which either returns a binding with every field set or throws, so no instance ever holds a
 * missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class CallersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout selectedLayout;

  @NonNull
  public final RecyclerView participants;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView selectedCount;

  @NonNull
  public final View divider;

  private CallersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout selectedLayout, @NonNull RecyclerView participants,
      @NonNull Toolbar toolbar, @NonNull TextView selectedCount, @NonNull View divider) {
    this.rootView = rootView;
    this.selectedLayout = selectedLayout;
    this.participants = participants;
    this.toolbar = toolbar;
    this.selectedCount = selectedCount;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attachToRoot
    // stays false and attaching is left to addView below, so the view returned here is the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_callers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallersListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, and a failed lookup breaks out of this block, so the id
    // left in place is the first missing one in check order; if tb_add_participants is absent, the
    // two earlier lookups succeed, id holds R.id.tb_add_participants and the message names that
    // entry.
    missingId: {
      id = R.id.rl_selected;
      RelativeLayout selectedLayout = rootView.findViewById(id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.rv_participants;
      RecyclerView participants = rootView.findViewById(id);
      if (participants == null) {
        break missingId;
      }

      id = R.id.tb_add_participants;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView selectedCount = rootView.findViewById(id);
      if (selectedCount == null) {
        break missingId;
      }

      id = R.id.view1;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found, so a missing child is reported
      // before a root of the wrong type would raise ClassCastException.
      return new CallersListBinding((ConstraintLayout) rootView, selectedLayout, participants,
          toolbar, selectedCount, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
