/*
 * Binds fragment_signup, a ConstraintLayout holding a sign-up form: an ID field, password and
 * confirmation fields, three TextInputLayouts, a country icon and code label, five spacer views, a
 * toolbar, a done button and two LinearLayout groups. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up the seventeen child IDs in a fixed order and stops at
 * the first absent one to throw an exception naming it. The private constructor runs only when
 * every lookup succeeds, so no field is ever null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelretra.R;

public final class SignupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Found under the ID cl_pass_strength but typed as LinearLayout; the field type, not the ID's
     * prefix, decides what the lookup's assignment casts to.
     */
    @NonNull
    public final LinearLayout passwordStrengthLayout;

    @NonNull
    public final TextInputEditText confirmPasswordEdit;

    @NonNull
    public final AppCompatEditText createIdEdit;

    @NonNull
    public final TextInputEditText passwordEdit;

    @NonNull
    public final TextInputLayout passwordErrorLayout;

    @NonNull
    public final TextInputLayout confirmPasswordErrorLayout;

    @NonNull
    public final TextInputLayout snatchIdLayout;

    @NonNull
    public final AppCompatImageView countryIcon;

    @NonNull
    public final LinearLayout signUpDialogLayout;

    @NonNull
    public final Button doneButton;

    @NonNull
    public final View spacer1;

    @NonNull
    public final View spacer2;

    @NonNull
    public final View spacer3;

    @NonNull
    public final View spacer4;

    @NonNull
    public final View spacer5;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView countryCodeLabel;

    /**
     * Parameters appear in the order bind passes its arguments. Swapping two parameters of the
     * same type, such as the two TextInputEditText fields or any of the spacers, would still
     * compile but would silently swap the references.
     */
    private SignupBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout passwordStrengthLayout,
                          @NonNull TextInputEditText confirmPasswordEdit, @NonNull AppCompatEditText createIdEdit,
                          @NonNull TextInputEditText passwordEdit, @NonNull TextInputLayout passwordErrorLayout,
                          @NonNull TextInputLayout confirmPasswordErrorLayout,
                          @NonNull TextInputLayout snatchIdLayout, @NonNull AppCompatImageView countryIcon,
                          @NonNull LinearLayout signUpDialogLayout, @NonNull Button doneButton, @NonNull View spacer1,
                          @NonNull View spacer2, @NonNull View spacer3, @NonNull View spacer4, @NonNull View spacer5,
                          @NonNull Toolbar toolbar, @NonNull AppCompatTextView countryCodeLabel) {
      this.root = root;
      this.passwordStrengthLayout = passwordStrengthLayout;
      this.confirmPasswordEdit = confirmPasswordEdit;
      this.createIdEdit = createIdEdit;
      this.passwordEdit = passwordEdit;
      this.passwordErrorLayout = passwordErrorLayout;
      this.confirmPasswordErrorLayout = confirmPasswordErrorLayout;
      this.snatchIdLayout = snatchIdLayout;
      this.countryIcon = countryIcon;
      this.signUpDialogLayout = signUpDialogLayout;
      this.doneButton = doneButton;
      this.spacer1 = spacer1;
      this.spacer2 = spacer2;
      this.spacer3 = spacer3;
      this.spacer4 = spacer4;
      this.spacer5 = spacer5;
      this.toolbar = toolbar;
      this.countryCodeLabel = countryCodeLabel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
      return root;
    }

    @NonNull
    public static SignupBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static SignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
      // Passing false makes LayoutInflater return the inflated root rather than the parent; when
      // attachToParent is true, addView needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_signup, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static SignupBinding bind(@NonNull View rootView) {
      // Updated before each lookup, so after a break it holds the ID that was not found.
      int id;
      missingId: {
        id = R.id.cl_pass_strength;
        LinearLayout passwordStrengthLayout = rootView.findViewById(R.id.cl_pass_strength);
        if (passwordStrengthLayout == null) {
          break missingId;
        }

        // The confirmation field is looked up before the main password field. This order only
        // decides which ID the exception names when several views are missing.
        id = R.id.et_confirm_password;
        TextInputEditText confirmPasswordEdit = rootView.findViewById(R.id.et_confirm_password);
        if (confirmPasswordEdit == null) {
          break missingId;
        }

        id = R.id.et_create_id;
        AppCompatEditText createIdEdit = rootView.findViewById(R.id.et_create_id);
        if (createIdEdit == null) {
          break missingId;
        }

        id = R.id.et_password;
        TextInputEditText passwordEdit = rootView.findViewById(R.id.et_password);
        if (passwordEdit == null) {
          break missingId;
        }

        id = R.id.il_password_error;
        TextInputLayout passwordErrorLayout = rootView.findViewById(R.id.il_password_error);
        if (passwordErrorLayout == null) {
          break missingId;
        }

        id = R.id.il_password_rep_error;
        TextInputLayout confirmPasswordErrorLayout = rootView.findViewById(R.id.il_password_rep_error);
        if (confirmPasswordErrorLayout == null) {
          break missingId;
        }

        id = R.id.il_snatchid;
        TextInputLayout snatchIdLayout = rootView.findViewById(R.id.il_snatchid);
        if (snatchIdLayout == null) {
          break missingId;
        }

        id = R.id.ivCountryIcon;
        AppCompatImageView countryIcon = rootView.findViewById(R.id.ivCountryIcon);
        if (countryIcon == null) {
          break missingId;
        }

        id = R.id.ll_sign_up_dialog;
        LinearLayout signUpDialogLayout = rootView.findViewById(R.id.ll_sign_up_dialog);
        if (signUpDialogLayout == null) {
          break missingId;
        }

        // rl_done_button is assigned to a Button, so any other widget type under that ID throws
        // ClassCastException at this line.
        id = R.id.rl_done_button;
        Button doneButton = rootView.findViewById(R.id.rl_done_button);
        if (doneButton == null) {
          break missingId;
        }

        // The five spacers are plain View, so these lookups check only that each ID is present,
        // never its widget type.
        id = R.id.sp_1;
        View spacer1 = rootView.findViewById(R.id.sp_1);
        if (spacer1 == null) {
          break missingId;
        }

        id = R.id.sp_2;
        View spacer2 = rootView.findViewById(R.id.sp_2);
        if (spacer2 == null) {
          break missingId;
        }

        id = R.id.sp_3;
        View spacer3 = rootView.findViewById(R.id.sp_3);
        if (spacer3 == null) {
          break missingId;
        }

        id = R.id.sp_4;
        View spacer4 = rootView.findViewById(R.id.sp_4);
        if (spacer4 == null) {
          break missingId;
        }

        id = R.id.sp_5;
        View spacer5 = rootView.findViewById(R.id.sp_5);
        if (spacer5 == null) {
          break missingId;
        }

        id = R.id.tb_signup;
        Toolbar toolbar = rootView.findViewById(R.id.tb_signup);
        if (toolbar == null) {
          break missingId;
        }

        id = R.id.tv_country_code;
        AppCompatTextView countryCodeLabel = rootView.findViewById(R.id.tv_country_code);
        if (countryCodeLabel == null) {
          break missingId;
        }

        // Arguments must follow the constructor's parameter order: the spacers go from 1 to 5 and
        // the toolbar comes before countryCodeLabel. The root cast requires a ConstraintLayout.
        return new SignupBinding((ConstraintLayout) rootView, passwordStrengthLayout, confirmPasswordEdit,
                createIdEdit, passwordEdit, passwordErrorLayout, confirmPasswordErrorLayout, snatchIdLayout,
                countryIcon, signUpDialogLayout, doneButton, spacer1, spacer2, spacer3, spacer4, spacer5,
                toolbar, countryCodeLabel);
      }
      // Reached only through a break. For example, if sp_3 is missing, id still holds R.id.sp_3
      // and its resource name goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      // The message joins a fixed prefix with the resolved name, so it identifies exactly one
      // missing view even when later IDs are also absent.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
