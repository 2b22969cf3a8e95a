/*
 * Binds the group-creation layout: inflate builds the view tree and bind collects five required
 * children into final fields. One child is the included header, which is kept as its own
 * LayoutGroupCreateHeaderBinding rather than as a raw view. Any missing id stops binding with an
 * exception that names that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class FragmentGroupCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutGroupCreateHeaderBinding llGroupImageName;

  @NonNull
  public final LinearLayout llGroupView;

  @NonNull
  public final RecyclerView rvSelectedMembers;

  @NonNull
  public final Toolbar toolbarCreateGroup;

  @NonNull
  public final TextView tvAddParticipants;

  /**
   * Private, so the only route in is bind, after every lookup has succeeded.
   */
  private FragmentGroupCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutGroupCreateHeaderBinding llGroupImageName,
      @NonNull LinearLayout llGroupView, @NonNull RecyclerView rvSelectedMembers,
      @NonNull Toolbar toolbarCreateGroup, @NonNull TextView tvAddParticipants) {
    this.rootView = rootView;
    this.llGroupImageName = llGroupImageName;
    this.llGroupView = llGroupView;
    this.rvSelectedMembers = rvSelectedMembers;
    this.toolbarCreateGroup = toolbarCreateGroup;
    this.tvAddParticipants = tvAddParticipants;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root. When attachToParent is true,
    // it is added to parent here, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_group_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupCreateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id naming that view. Later
    // views are not checked after that.
    missingId: {
      id = R.id.ll_group_image_name;
      View llGroupImageName = rootView.findViewById(id);
      if (llGroupImageName == null) {
        break missingId;
      }
      // The nested binding is built from the found view before the remaining ids here are checked.
      // The llGroupImageName field holds that binding object, so its inner views are reached
      // through it.
      LayoutGroupCreateHeaderBinding binding_llGroupImageName = LayoutGroupCreateHeaderBinding.bind(llGroupImageName);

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

      id = R.id.toolbar_create_group;
      Toolbar toolbarCreateGroup = rootView.findViewById(id);
      if (toolbarCreateGroup == null) {
        break missingId;
      }

      id = R.id.tv_addParticipants;
      TextView tvAddParticipants = rootView.findViewById(id);
      if (tvAddParticipants == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; any other root type fails this cast.
      return new FragmentGroupCreateBinding((RelativeLayout) rootView, binding_llGroupImageName,
          llGroupView, rvSelectedMembers, toolbarCreateGroup, tvAddParticipants);
    }
    // getResourceName turns the numeric id into its full resource name, so the error names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
