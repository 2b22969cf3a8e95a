/*
 * Binds the controls of the fragment_phone_confirmation_sign_up layout: two buttons, a code entry
 * field, a scrolling content area, a toolbar and a description text. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves all six children by id in declaration order
 * before calling the constructor. If any child is absent, no holder is built and a
 * NullPointerException names that child's resource. The root is a RelativeLayout and, unlike some
 * sibling bindings, is not repeated as a child field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class FragmentPhoneConfirmationSignUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnResendingCodeSignUp;

  @NonNull
  public final AppCompatButton btnVerifyPhoneNumber;

  @NonNull
  public final AppCompatEditText etAddActivateCode;

  @NonNull
  public final ScrollView signUpContent;

  @NonNull
  public final Toolbar tbSignUp;

  @NonNull
  public final AppCompatTextView tvPhoneNumberConfirmationDescription;

  /**
   * Reached only from bind, once all six lookups have succeeded, so every public field is
   * non-null.
   */
  private FragmentPhoneConfirmationSignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnResendingCodeSignUp,
      @NonNull AppCompatButton btnVerifyPhoneNumber, @NonNull AppCompatEditText etAddActivateCode,
      @NonNull ScrollView signUpContent, @NonNull Toolbar tbSignUp,
      @NonNull AppCompatTextView tvPhoneNumberConfirmationDescription) {
    this.rootView = rootView;
    this.btnResendingCodeSignUp = btnResendingCodeSignUp;
    this.btnVerifyPhoneNumber = btnVerifyPhoneNumber;
    this.etAddActivateCode = etAddActivateCode;
    this.signUpContent = signUpContent;
    this.tbSignUp = tbSignUp;
    this.tvPhoneNumberConfirmationDescription = tvPhoneNumberConfirmationDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneConfirmationSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: the parent is null and attachToParent is false, so the root is
    // not added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneConfirmationSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent below only on request; attachToParent true
    // with a null parent is not supported.
    View root = inflater.inflate(R.layout.fragment_phone_confirmation_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneConfirmationSignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each findViewById, so after a break it names the view that was
    // absent. For example, if only tb_sign_up is missing, the four earlier checks pass and the
    // message names tb_sign_up.
    missingId: {
      id = R.id.btn_resending_code_sign_up;
      AppCompatButton btnResendingCodeSignUp = rootView.findViewById(id);
      if (btnResendingCodeSignUp == null) {
        break missingId;
      }

      id = R.id.btn_verify_phone_number;
      AppCompatButton btnVerifyPhoneNumber = rootView.findViewById(id);
      if (btnVerifyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_add_activate_code;
      AppCompatEditText etAddActivateCode = rootView.findViewById(id);
      if (etAddActivateCode == null) {
        break missingId;
      }

      // sign_up_content is looked up by id rather than taken from the root, so it must be a
      // ScrollView somewhere under the RelativeLayout root.
      id = R.id.sign_up_content;
      ScrollView signUpContent = rootView.findViewById(id);
      if (signUpContent == null) {
        break missingId;
      }

      id = R.id.tb_sign_up;
      Toolbar tbSignUp = rootView.findViewById(id);
      if (tbSignUp == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_confirmation_description;
      AppCompatTextView tvPhoneNumberConfirmationDescription = rootView.findViewById(id);
      if (tvPhoneNumberConfirmationDescription == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentPhoneConfirmationSignUpBinding((RelativeLayout) rootView,
          btnResendingCodeSignUp, btnVerifyPhoneNumber, etAddActivateCode, signUpContent, tbSignUp,
          tvPhoneNumberConfirmationDescription);
    }
    // This is reached only through a break, so id holds a real layout id whose name can be
    // resolved for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
