/*
 * Wraps the registration-success layout, whose ConstraintLayout root contains a button and two
 * text views, in one object with a field per view. The inflate overloads build the layout and hand
 * the root to bind. bind looks up the three children in a fixed order, stops at the first one
 * missing, and throws with that view's resource name. Only bind calls the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

/**
 * This class is used to access the layout information.
 */
public final class FragmentSuccessRegistrationBinding implements ViewBinding {

  /**
   * Returned by getRoot; it is a ConstraintLayout because bind casts the given root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStartChatting;

  @NonNull
  public final AppCompatTextView tvRegistrationComplete;

  @NonNull
  public final AppCompatTextView tvSuccessRegistration;

  private FragmentSuccessRegistrationBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnStartChatting,
      @NonNull AppCompatTextView tvRegistrationComplete,
      @NonNull AppCompatTextView tvSuccessRegistration) {
    this.rootView = rootView;
    this.btnStartChatting = btnStartChatting;
    this.tvRegistrationComplete = tvRegistrationComplete;
    this.tvSuccessRegistration = tvSuccessRegistration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentSuccessRegistrationBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup; after a break it still holds the ID that returned null.
    int id;
    // A break from this block skips the return. For example, if only tv_success_registration is
    // missing, the first two lookups pass, id equals R.id.tv_success_registration, and that name
    // goes into the exception.
    missingId:
    {
      id = R.id.btn_start_chatting;
      AppCompatButton btnStartChatting = rootView.findViewById(R.id.btn_start_chatting);
      if (btnStartChatting == null) {
        break missingId;
      }

      id = R.id.tv_registration_complete;
      AppCompatTextView tvRegistrationComplete = rootView
          .findViewById(R.id.tv_registration_complete);
      if (tvRegistrationComplete == null) {
        break missingId;
      }

      id = R.id.tv_success_registration;
      AppCompatTextView tvSuccessRegistration = rootView
          .findViewById(R.id.tv_success_registration);
      if (tvSuccessRegistration == null) {
        break missingId;
      }

      return new FragmentSuccessRegistrationBinding((ConstraintLayout) rootView, btnStartChatting,
          tvRegistrationComplete, tvSuccessRegistration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSuccessRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as this layout's root, and attaching follows
    // separately, needing a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_success_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
