/*
 * Binds the views of the fragment_block_list layout to typed, non-null fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each required child by id in a fixed order and, if all are present, passes them
 * to the private constructor. A missing child stops the search and raises an exception naming that
 * id. The object keeps no state besides these references, which are set once and never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class BlockListBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; getRoot returns it with that narrower type instead
   * of the plain View the interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAddSomeone;

  @NonNull
  public final LinearLayout llAddBlockUser;

  @NonNull
  public final ProgressBar pbBlockedUsers;

  @NonNull
  public final RecyclerView rvBlockedFriends;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApprovedContact;

  @NonNull
  public final TextView tvBlockListTxt;

  @NonNull
  public final TextView tvBlockedAllowed;

  @NonNull
  public final View view;

  private BlockListBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAddSomeone,
      @NonNull LinearLayout llAddBlockUser,
      @NonNull ProgressBar pbBlockedUsers,
      @NonNull RecyclerView rvBlockedFriends,
      @NonNull RecyclerView rvFriends,
      @NonNull Toolbar toolbar,
      @NonNull TextView tvApprovedContact,
      @NonNull TextView tvBlockListTxt,
      @NonNull TextView tvBlockedAllowed,
      @NonNull View view) {
    this.rootView = rootView;
    this.etAddSomeone = etAddSomeone;
    this.llAddBlockUser = llAddBlockUser;
    this.pbBlockedUsers = pbBlockedUsers;
    this.rvBlockedFriends = rvBlockedFriends;
    this.rvFriends = rvFriends;
    this.toolbar = toolbar;
    this.tvApprovedContact = tvApprovedContact;
    this.tvBlockListTxt = tvBlockListTxt;
    this.tvBlockedAllowed = tvBlockedAllowed;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and the caller must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that the result is always the layout root, which bind casts; with true the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_block_list, parent, false);
    // A null parent with attachToParent true fails here, with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so after a null result breaks out of the block,
    // id names that view. Checks run in field order and stop at the first miss. findViewById casts
    // its result to the declared type without a check, so a view of another type fails with
    // ClassCastException at the assignment.
    missingId: {
      id = R.id.et_add_someone;
      EditText etAddSomeone = rootView.findViewById(id);
      if (etAddSomeone == null) {
        break missingId;
      }

      id = R.id.ll_add_block_user;
      LinearLayout llAddBlockUser = rootView.findViewById(id);
      if (llAddBlockUser == null) {
        break missingId;
      }

      id = R.id.pb_blocked_users;
      ProgressBar pbBlockedUsers = rootView.findViewById(id);
      if (pbBlockedUsers == null) {
        break missingId;
      }

      id = R.id.rv_blocked_friends;
      RecyclerView rvBlockedFriends = rootView.findViewById(id);
      if (rvBlockedFriends == null) {
        break missingId;
      }

      id = R.id.rv_friends;
      RecyclerView rvFriends = rootView.findViewById(id);
      if (rvFriends == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_approved_contact;
      TextView tvApprovedContact = rootView.findViewById(id);
      if (tvApprovedContact == null) {
        break missingId;
      }

      id = R.id.tv_block_list_txt;
      TextView tvBlockListTxt = rootView.findViewById(id);
      if (tvBlockListTxt == null) {
        break missingId;
      }

      id = R.id.tv_blocked_allowed;
      TextView tvBlockedAllowed = rootView.findViewById(id);
      if (tvBlockedAllowed == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, even when
      // every child was found.
      return new BlockListBinding((RelativeLayout) rootView, etAddSomeone, llAddBlockUser,
          pbBlockedUsers, rvBlockedFriends, rvFriends, toolbar, tvApprovedContact, tvBlockListTxt,
          tvBlockedAllowed, view);
    }
    // Example: et_add_someone is found but ll_add_block_user is absent, so id holds
    // R.id.ll_add_block_user and the message ends with its full resource name, in the form
    // package:id/ll_add_block_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
