/*
 * Binds the edit-group screen: a toolbar, a group image with an edit icon, a name input, a
 * description text, an add-participant row, a members RecyclerView and two plain views. inflate
 * creates the tree from fragment_edit_group and hands it to bind, which looks up twelve children
 * below the root in a fixed order. bind either returns a binding with every field set or throws
 * naming the first ID not found, so callers never get a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class EditGroupBinding implements ViewBinding {

  /**
   * Private; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView editPlusIcon;

  @NonNull
  public final ConstraintLayout groupImageNameLayout;

  @NonNull
  public final LinearLayout groupViewLayout;

  @NonNull
  public final TextView groupDescText;

  @NonNull
  public final ImageView groupImage;

  /**
   * The only EditText in this binding; the description is bound as a plain TextView.
   */
  @NonNull
  public final EditText groupNameInput;

  @NonNull
  public final RelativeLayout addParticipantLayout;

  @NonNull
  public final RecyclerView membersList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView addParticipantsText;

  /**
   * Bound from view1, while secondDivider is bound from view2. Both are typed as plain View, so
   * any view type under those IDs passes.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * Private, and called only from bind once all twelve lookups have succeeded.
   */
  private EditGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView editPlusIcon, @NonNull ConstraintLayout groupImageNameLayout,
      @NonNull LinearLayout groupViewLayout, @NonNull TextView groupDescText,
      @NonNull ImageView groupImage, @NonNull EditText groupNameInput,
      @NonNull RelativeLayout addParticipantLayout, @NonNull RecyclerView membersList,
      @NonNull Toolbar toolbar, @NonNull TextView addParticipantsText, @NonNull View firstDivider,
      @NonNull View secondDivider) {
    this.rootView = rootView;
    this.editPlusIcon = editPlusIcon;
    this.groupImageNameLayout = groupImageNameLayout;
    this.groupViewLayout = groupViewLayout;
    this.groupDescText = groupDescText;
    this.groupImage = groupImage;
    this.groupNameInput = groupNameInput;
    this.addParticipantLayout = addParticipantLayout;
    this.membersList = membersList;
    this.toolbar = toolbar;
    this.addParticipantsText = addParticipantsText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @NonNull
  public static EditGroupBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, and the code after this block reads it to
    // build the message. For example, if everything up to rv_grp_members is found but
    // toolbar_edit_group is missing, the exception names toolbar_edit_group.
    missingId: {
      id = R.id.edit_group_plus_icon;
      ImageView editPlusIcon = rootView.findViewById(id);
      if (editPlusIcon == null) {
        break missingId;
      }

      id = R.id.ll_group_image_name;
      ConstraintLayout groupImageNameLayout = rootView.findViewById(id);
      if (groupImageNameLayout == null) {
        break missingId;
      }

      id = R.id.ll_group_view;
      LinearLayout groupViewLayout = rootView.findViewById(id);
      if (groupViewLayout == null) {
        break missingId;
      }

      id = R.id.new_group_desc;
      TextView groupDescText = rootView.findViewById(id);
      if (groupDescText == null) {
        break missingId;
      }

      id = R.id.new_group_img;
      ImageView groupImage = rootView.findViewById(id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.new_group_name;
      // findViewById returns its result through a generic cast. A view of another type under this
      // ID therefore fails with ClassCastException at this assignment, not with the missing-view
      // message.
      EditText groupNameInput = rootView.findViewById(id);
      if (groupNameInput == null) {
        break missingId;
      }

      id = R.id.rl_addParticipant;
      RelativeLayout addParticipantLayout = rootView.findViewById(id);
      if (addParticipantLayout == null) {
        break missingId;
      }

      id = R.id.rv_grp_members;
      RecyclerView membersList = rootView.findViewById(id);
      if (membersList == null) {
        break missingId;
      }

      id = R.id.toolbar_edit_group;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_addParticipants;
      TextView addParticipantsText = rootView.findViewById(id);
      if (addParticipantsText == null) {
        break missingId;
      }

      id = R.id.view1;
      View firstDivider = rootView.findViewById(id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.view2;
      View secondDivider = rootView.findViewById(id);
      if (secondDivider == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after every child has been found.
      return new EditGroupBinding((RelativeLayout) rootView, editPlusIcon, groupImageNameLayout,
          groupViewLayout, groupDescText, groupImage, groupNameInput, addParticipantLayout,
          membersList, toolbar, addParticipantsText, firstDivider, secondDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, so a caller that catches only
    // other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EditGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout without attaching it, then adds it to {@code root} if
   * {@code attachToRoot} is true.
   */
  @NonNull
  public static EditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated with root's layout params but not attached, so the returned tree is the fragment
    // root itself.
    View rootView = inflater.inflate(R.layout.fragment_edit_group, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same RelativeLayout that bind received.
    return rootView;
  }
}
