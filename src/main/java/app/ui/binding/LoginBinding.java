/*
 * Binds the views of the fragment_login layout to typed, non-null fields. inflate builds the tree
 * and passes it to bind, which looks up each required child by id, in field order, and constructs
 * the binding. The first id with no matching view stops the lookup, and the method throws with
 * that id's resource name. After construction the references never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelretra.R;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Field names do not follow the ids: loginButton comes from btn_login, toolbar from tb_login and
   * tvForgotPassword from tv_forgot_pass. Searching the layout for a field name therefore finds
   * nothing.
   */
  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputEditText snatchIdInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputLayout snatchIdLayout;

  @NonNull
  public final LinearLayout loginDialogLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  private LoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button loginButton,
      @NonNull TextInputEditText passwordInput,
      @NonNull TextInputEditText snatchIdInput,
      @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputLayout snatchIdLayout,
      @NonNull LinearLayout loginDialogLayout,
      @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvForgotPassword) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.passwordInput = passwordInput;
    this.snatchIdInput = snatchIdInput;
    this.passwordLayout = passwordLayout;
    this.snatchIdLayout = snatchIdLayout;
    this.loginDialogLayout = loginDialogLayout;
    this.toolbar = toolbar;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent; the
    // parent only supplies layout params. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. findViewById
    // casts without a check, so a view of the wrong type throws ClassCastException at the
    // assignment instead.
    missingId: {
      id = R.id.btn_login;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.et_snatchid;
      TextInputEditText snatchIdInput = rootView.findViewById(id);
      if (snatchIdInput == null) {
        break missingId;
      }

      id = R.id.il_password;
      TextInputLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.il_snatchid;
      TextInputLayout snatchIdLayout = rootView.findViewById(id);
      if (snatchIdLayout == null) {
        break missingId;
      }

      id = R.id.ll_login_dialog;
      LinearLayout loginDialogLayout = rootView.findViewById(id);
      if (loginDialogLayout == null) {
        break missingId;
      }

      id = R.id.tb_login;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pass;
      AppCompatTextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayoutCompat.
      return new LoginBinding((LinearLayoutCompat) rootView, loginButton, passwordInput,
          snatchIdInput, passwordLayout, snatchIdLayout, loginDialogLayout, toolbar,
          tvForgotPassword);
    }
    // Example: btn_login is found but et_password is absent, so id holds R.id.et_password, and the
    // message ends with its full name, in the form package:id/et_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
