/*
 * Gives typed access to the found-users layout: a RecyclerView and a Toolbar under a
 * LinearLayoutCompat root. Inflating passes the new root to bind, which looks up both children by
 * ID. If either is absent it throws, naming the missing ID; otherwise it wraps both children with
 * the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

/**
 * This class is used to access the layout information.
 */
public final class FragmentFoundUsersBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final Toolbar tbFoundUsers;

  private FragmentFoundUsersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvUsers, @NonNull Toolbar tbFoundUsers) {
    this.rootView = rootView;
    this.rvUsers = rvUsers;
    this.tbFoundUsers = tbFoundUsers;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentFoundUsersBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup so the exception below names the view that failed.
    int id;
    missingId:
    {
      id = R.id.rv_users;
      RecyclerView rvUsers = rootView.findViewById(R.id.rv_users);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.tb_found_users;
      Toolbar tbFoundUsers = rootView.findViewById(R.id.tb_found_users);
      if (tbFoundUsers == null) {
        break missingId;
      }

      // Both views were found; the root must be a LinearLayoutCompat or the cast fails with
      // ClassCastException.
      return new FragmentFoundUsersBinding((LinearLayoutCompat) rootView, rvUsers, tbFoundUsers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentFoundUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoundUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's own root; attaching, if asked, is
    // done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_found_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
