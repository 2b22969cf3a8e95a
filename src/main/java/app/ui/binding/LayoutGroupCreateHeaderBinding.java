/*
 * Binds the header of the layout_group_create_header layout, rooted at a ConstraintLayout, with
 * group description text, group image, group name input and two plain views. The inflate overloads
 * inflate that layout and pass its root to bind. bind resolves the five children by id in a fixed
 * order and wraps them with the root. The first one it cannot find stops binding with a
 * NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class LayoutGroupCreateHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newGroupDesc;

  @NonNull
  public final ImageView newGroupImg;

  @NonNull
  public final EditText newGroupName;

  /**
   * view1 and view2 are typed only as View, so callers get no widget-specific API from them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Called only from bind once all five lookups have found a view, so no field is null.
   */
  private LayoutGroupCreateHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newGroupDesc, @NonNull ImageView newGroupImg,
      @NonNull EditText newGroupName, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.newGroupDesc = newGroupDesc;
    this.newGroupImg = newGroupImg;
    this.newGroupName = newGroupName;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupCreateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupCreateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_group_create_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupCreateHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so after a break id names the view that was absent;
    // with new_group_img and view2 both missing, new_group_img is reported.
    missingId: {
      id = R.id.new_group_desc;
      TextView newGroupDesc = rootView.findViewById(id);
      if (newGroupDesc == null) {
        break missingId;
      }

      id = R.id.new_group_img;
      ImageView newGroupImg = rootView.findViewById(id);
      if (newGroupImg == null) {
        break missingId;
      }

      id = R.id.new_group_name;
      EditText newGroupName = rootView.findViewById(id);
      if (newGroupName == null) {
        break missingId;
      }

      // findViewById with the plain View type accepts any view kind for view1 and view2, so only
      // their presence is checked.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child lookup has passed.
      return new LayoutGroupCreateHeaderBinding((ConstraintLayout) rootView, newGroupDesc,
          newGroupImg, newGroupName, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
