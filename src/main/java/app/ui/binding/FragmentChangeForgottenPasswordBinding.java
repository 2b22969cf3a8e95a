/*
 * Holds typed references to the views of the fragment_change_fogotten_password layout: a
 * ConstraintLayout root with a toolbar, two password fields each wrapped in an input layout, and a
 * done button. Either inflate overload creates the tree and passes it to bind. bind resolves the
 * six children in a fixed order and stops at the first one that is absent.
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

public final class FragmentChangeForgottenPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  private FragmentChangeForgottenPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputEditText etPassword, @NonNull Toolbar toolbar,
      @NonNull TextInputLayout tilConfirmPassword, @NonNull TextInputLayout tilPassword) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.toolbar = toolbar;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilPassword = tilPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeForgottenPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout attributes produce no layout params until
    // a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeForgottenPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_fogotten_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeForgottenPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit. Each break leaves id holding the
    // ID that was not found, and only a complete set of views reaches the return inside the block.
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      TextInputEditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      // The field is named toolbar but the lookup uses tb_reset_password. Renaming that XML ID
      // breaks this lookup, not the field name.
      id = R.id.tb_reset_password;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.til_confirm_password;
      TextInputLayout tilConfirmPassword = rootView.findViewById(id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check. A view of another type passed to
      // bind throws ClassCastException here, after all six lookups have succeeded.
      return new FragmentChangeForgottenPasswordBinding((ConstraintLayout) rootView, btnDone,
          etConfirmPassword, etPassword, toolbar, tilConfirmPassword, tilPassword);
    }
    // getResourceName turns the saved integer ID into its package:type/name form so the message
    // names the missing view. For example, a layout without et_password passes the first two
    // lookups, fails on the third and reports et_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
