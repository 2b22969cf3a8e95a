/*
 * Binds the found-users list item layout, rooted at a ConstraintLayout. inflate builds it and bind
 * looks up four required children, then returns an immutable holder in which container and root
 * are the same view. The first missing ID stops binding and is named in the thrown exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class FoundUsersListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView pictureImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView statusText;

  private FoundUsersListItemBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatButton addButton, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView pictureImage, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView statusText) {
    this.root = root;
    this.addButton = addButton;
    this.container = container;
    this.pictureImage = pictureImage;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FoundUsersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so the
    // returned view carries no layout params from the file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoundUsersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below is the only attaching step, so the same parent may
    // be passed just for layout params.
    View root = inflater.inflate(R.layout.layout_found_users_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoundUsersListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add;
      AppCompatButton addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      // Checked only by the cast: a root of another type throws ClassCastException after btn_add
      // was found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_picture;
      AppCompatImageView pictureImage = rootView.findViewById(id);
      if (pictureImage == null) {
        break missingId;
      }

      // If the row holds two views with this ID, the first found in depth-first order is used.
      id = R.id.tv_name;
      AppCompatTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      return new FoundUsersListItemBinding((ConstraintLayout) rootView, addButton, container,
          pictureImage, nameText, statusText);
    }
    // For a missing iv_picture the message ends with id/iv_picture; addButton's lookup has already
    // succeeded by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
