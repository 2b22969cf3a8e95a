/*
 * Gives typed access to the views of the fragment_call_group_create layout: a header block, a
 * group container, a member list, a toolbar and an add-participants label. inflate builds the tree
 * unattached, adds it to the parent on request and then calls bind. bind checks each id in turn
 * and throws for the first missing one. The header block is wrapped in its own
 * LayoutGroupCallCreateHeaderBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class FragmentCallGroupCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view; the header's own views are reached through its fields.
   */
  @NonNull
  public final LayoutGroupCallCreateHeaderBinding llGroupCallImageName;

  @NonNull
  public final LinearLayout llGroupView;

  @NonNull
  public final RecyclerView rvSelectedMembers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddParticipants;

  private FragmentCallGroupCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutGroupCallCreateHeaderBinding llGroupCallImageName,
      @NonNull LinearLayout llGroupView, @NonNull RecyclerView rvSelectedMembers,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddParticipants) {
    this.rootView = rootView;
    this.llGroupCallImageName = llGroupCallImageName;
    this.llGroupView = llGroupView;
    this.rvSelectedMembers = rvSelectedMembers;
    this.toolbar = toolbar;
    this.tvAddParticipants = tvAddParticipants;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; attaching happens only through the explicit
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_call_group_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallGroupCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_group_call_image_name;
      // Looked up as a plain View because the nested bind below does the typed lookups inside the
      // header.
      View llGroupCallImageName = rootView.findViewById(id);
      if (llGroupCallImageName == null) {
        break missingId;
      }
      // Can throw its own missing-view error for ids inside the header, before any later id in
      // this method is checked.
      LayoutGroupCallCreateHeaderBinding binding_llGroupCallImageName = LayoutGroupCallCreateHeaderBinding.bind(llGroupCallImageName);

      id = R.id.ll_group_view;
      LinearLayout llGroupView = rootView.findViewById(id);
      if (llGroupView == null) {
        break missingId;
      }

      id = R.id.rv_selected_members;
      RecyclerView rvSelectedMembers = rootView.findViewById(id);
      if (rvSelectedMembers == null) {
        break missingId;
      }

      // The field is called toolbar but the id it reads is toolbar_create_group_call, so renaming
      // one does not rename the other.
      id = R.id.toolbar_create_group_call;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_addParticipants;
      TextView tvAddParticipants = rootView.findViewById(id);
      if (tvAddParticipants == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast to RelativeLayout and fails
      // with a ClassCastException for any other type.
      return new FragmentCallGroupCreateBinding((RelativeLayout) rootView,
          binding_llGroupCallImageName, llGroupView, rvSelectedMembers, toolbar, tvAddParticipants);
    }
    // id still holds the lookup that failed, so the message names it; for example, a missing
    // toolbar reports toolbar_create_group_call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
