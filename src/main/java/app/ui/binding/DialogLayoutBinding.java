/*
 * Binds a dialog made of a title, a description, three text views used as buttons and a bottom
 * view. inflate builds it from dialog_layout, and bind fetches the six children in order,
 * returning the binding only if all are found. A missing child stops the search at once, and the
 * thrown exception names its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class DialogLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView firstButton;

  @NonNull
  public final TextView secondButton;

  @NonNull
  public final TextView thirdButton;

  @NonNull
  public final TextView titleText;

  /**
   * A plain View that is looked up like the text views, so it must also be present.
   */
  @NonNull
  public final View bottomView;

  private DialogLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView descriptionText, @NonNull TextView firstButton,
      @NonNull TextView secondButton, @NonNull TextView thirdButton, @NonNull TextView titleText,
      @NonNull View bottomView) {
    this.rootLayout = rootLayout;
    this.descriptionText = descriptionText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.titleText = titleText;
    this.bottomView = bottomView;
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_description, tv_first_button, tv_second_button, tv_third_button,
    // tv_title, v_bottom. If two views are absent, only the earlier one is reported, because the
    // block exits at the first null.
    missingId: {
      id = R.id.tv_description;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_first_button;
      TextView firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.tv_second_button;
      TextView secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.tv_third_button;
      TextView thirdButton = rootView.findViewById(id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all the
      // lookups.
      return new DialogLayoutBinding((ConstraintLayout) rootView, descriptionText, firstButton,
          secondButton, thirdButton, titleText, bottomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root the inflater has no parent to build layout params from, so the dialog
    // root's layout attributes are not applied until a parent supplies them.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout without attaching it, then adds it to {@code root} if
   * {@code attachToRoot} is true.
   */
  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // false makes inflate return the dialog's own root; attaching, when asked for, is done
    // separately below.
    View rootView = inflater.inflate(R.layout.dialog_layout, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
