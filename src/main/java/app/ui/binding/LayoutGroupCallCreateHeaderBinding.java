/*
 * Binds layout_group_call_create_header: a ConstraintLayout root with a description text, an
 * image, an editable name field and two plain Views. The inflate overloads create the tree and
 * pass it to bind. bind looks up the five children in order and either builds the holder or throws
 * a NullPointerException naming the first absent ID.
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

public final class LayoutGroupCallCreateHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newGroupCallDesc;

  @NonNull
  public final ImageView newGroupCallImg;

  @NonNull
  public final EditText newGroupCallName;

  /**
   * view1 and view2 are plain Views, so only View methods apply to them without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private LayoutGroupCallCreateHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newGroupCallDesc, @NonNull ImageView newGroupCallImg,
      @NonNull EditText newGroupCallName, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.newGroupCallDesc = newGroupCallDesc;
    this.newGroupCallImg = newGroupCallImg;
    this.newGroupCallName = newGroupCallName;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupCallCreateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the XML root element are not turned into layout
    // params until the view is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupCallCreateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_group_call_create_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupCallCreateHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The plain framework types TextView, ImageView and EditText are used here. findViewById
    // assigns without a type check, so a subclass in the XML works, but an unrelated class throws
    // ClassCastException.
    missingId: {
      id = R.id.new_group_call_desc;
      TextView newGroupCallDesc = rootView.findViewById(id);
      if (newGroupCallDesc == null) {
        break missingId;
      }

      id = R.id.new_group_call_img;
      ImageView newGroupCallImg = rootView.findViewById(id);
      if (newGroupCallImg == null) {
        break missingId;
      }

      id = R.id.new_group_call_name;
      EditText newGroupCallName = rootView.findViewById(id);
      if (newGroupCallName == null) {
        break missingId;
      }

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

      // The root is cast to ConstraintLayout only after all five children are found.
      return new LayoutGroupCallCreateHeaderBinding((ConstraintLayout) rootView, newGroupCallDesc,
          newGroupCallImg, newGroupCallName, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
