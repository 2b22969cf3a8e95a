/*
 * Binds the reset-password form: a toolbar, two Material text inputs each with its
 * TextInputLayout, and a done button. inflate builds the tree from fragment_reset_password and
 * passes it to bind. bind checks six child IDs in order and throws naming the first one that is
 * missing. The root also fills contentLayout, so two fields point at one view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelretra.R;

public final class ResetPasswordBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton doneButton;

  /**
   * The same object as rootLayout, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Bound from et_email_phone. Its paired layout, til_email_phone, is bound separately as
   * emailPhoneLayout, and both must be present.
   */
  @NonNull
  public final TextInputEditText emailPhoneInput;

  /**
   * Bound from et_snatch_id and paired with snatchIdLayout, which is bound from til_snatch_id.
   */
  @NonNull
  public final TextInputEditText snatchIdInput;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout emailPhoneLayout;

  @NonNull
  public final TextInputLayout snatchIdLayout;

  private ResetPasswordBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatButton doneButton, @NonNull ConstraintLayout contentLayout,
      @NonNull TextInputEditText emailPhoneInput, @NonNull TextInputEditText snatchIdInput,
      @NonNull Toolbar toolbar, @NonNull TextInputLayout emailPhoneLayout,
      @NonNull TextInputLayout snatchIdLayout) {
    this.rootLayout = rootLayout;
    this.doneButton = doneButton;
    this.contentLayout = contentLayout;
    this.emailPhoneInput = emailPhoneInput;
    this.snatchIdInput = snatchIdInput;
    this.toolbar = toolbar;
    this.emailPhoneLayout = emailPhoneLayout;
    this.snatchIdLayout = snatchIdLayout;
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order btn_done, et_email_phone, et_snatch_id, tb_reset_password,
    // til_email_phone, til_snatch_id. Each sets id first, so if tb_reset_password is missing, id
    // stays on that value and the message names it.
    missingId: {
      id = R.id.btn_done;
      AppCompatButton doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      // This cast sits between two lookups. A missing btn_done is reported before a wrong root
      // type, but a root of another type fails here before et_email_phone is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.et_email_phone;
      TextInputEditText emailPhoneInput = rootView.findViewById(id);
      if (emailPhoneInput == null) {
        break missingId;
      }

      id = R.id.et_snatch_id;
      TextInputEditText snatchIdInput = rootView.findViewById(id);
      if (snatchIdInput == null) {
        break missingId;
      }

      id = R.id.tb_reset_password;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.til_email_phone;
      TextInputLayout emailPhoneLayout = rootView.findViewById(id);
      if (emailPhoneLayout == null) {
        break missingId;
      }

      id = R.id.til_snatch_id;
      TextInputLayout snatchIdLayout = rootView.findViewById(id);
      if (snatchIdLayout == null) {
        break missingId;
      }

      return new ResetPasswordBinding((ConstraintLayout) rootView, doneButton, contentLayout,
          emailPhoneInput, snatchIdInput, toolbar, emailPhoneLayout, snatchIdLayout);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout without attaching it, then adds it to {@code root} if
   * {@code attachToRoot} is true.
   */
  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets its layout params apply to the form's root, while false keeps the form
    // detached until the addView below.
    View rootView = inflater.inflate(R.layout.fragment_reset_password, root, false);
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
