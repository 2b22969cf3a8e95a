/*
 * Wraps the incoming-call layout, whose root must be a ConstraintLayout, and keeps direct
 * references to its two buttons, its profile image and its two text views. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up each child by id once, so callers reach
 * views through the fields instead of repeating lookups. bind throws a NullPointerException naming
 * the first absent id, so a returned binding never has a null field.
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

public final class ActivityIncomingCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final AppCompatButton rejectButton;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final AppCompatTextView callTypeText;

  @NonNull
  public final AppCompatTextView callerText;

  private ActivityIncomingCallBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatButton acceptButton, @NonNull AppCompatButton rejectButton,
      @NonNull AppCompatImageView profileImage, @NonNull AppCompatTextView callTypeText,
      @NonNull AppCompatTextView callerText) {
    this.root = root;
    this.acceptButton = acceptButton;
    this.rejectButton = rejectButton;
    this.profileImage = profileImage;
    this.callTypeText = callTypeText;
    this.callerText = callerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params,
   * and the caller must supply them when adding the view elsewhere.
   */
  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching through the inflater would make it
    // return the parent instead of the new root, and bind would then search the wrong view. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_incoming_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingCallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_call_accept;
      AppCompatButton acceptButton = rootView.findViewById(id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.btn_call_reject;
      AppCompatButton rejectButton = rootView.findViewById(id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.iv_profile_pic;
      AppCompatImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tv_call_type;
      AppCompatTextView callTypeText = rootView.findViewById(id);
      if (callTypeText == null) {
        break missingId;
      }

      id = R.id.tv_caller;
      AppCompatTextView callerText = rootView.findViewById(id);
      if (callerText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityIncomingCallBinding((ConstraintLayout) rootView, acceptButton,
          rejectButton, profileImage, callTypeText, callerText);
    }
    // id still holds the lookup that came back null, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
