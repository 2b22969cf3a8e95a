/*
 * Turns the add-participants layout into a typed holder of its views. Both inflate overloads build
 * the view tree and then pass it to bind. bind looks up five required children by id once and
 * fails at the first one that is missing. Callers then read the final fields instead of calling
 * findViewById themselves.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class FragmentAddParticipantsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlSelected;

  @NonNull
  public final RecyclerView rvParticipants;

  @NonNull
  public final Toolbar tbAddParticipants;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already rejected any null view.
   */
  private FragmentAddParticipantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlSelected, @NonNull RecyclerView rvParticipants,
      @NonNull Toolbar tbAddParticipants, @NonNull TextView tvSelectedCount, @NonNull View view1) {
    this.rootView = rootView;
    this.rlSelected = rlSelected;
    this.rvParticipants = rvParticipants;
    this.tbAddParticipants = tbAddParticipants;
    this.tvSelectedCount = tvSelectedCount;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static FragmentAddParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, not the
    // parent. The parent only supplies layout params, and attaching is done separately below.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddParticipantsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks to the throw below with id still set. For example, if
    // rv_participants is absent, id stays R.id.rv_participants and the message names it.
    missingId: {
      id = R.id.rl_selected;
      RelativeLayout rlSelected = rootView.findViewById(id);
      if (rlSelected == null) {
        break missingId;
      }

      id = R.id.rv_participants;
      RecyclerView rvParticipants = rootView.findViewById(id);
      if (rvParticipants == null) {
        break missingId;
      }

      id = R.id.tb_add_participants;
      Toolbar tbAddParticipants = rootView.findViewById(id);
      if (tbAddParticipants == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = rootView.findViewById(id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAddParticipantsBinding((ConstraintLayout) rootView, rlSelected,
          rvParticipants, tbAddParticipants, tvSelectedCount, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
