/*
 * Binds the lock screen under a RelativeLayout root. It holds a password field, a login control, a
 * done icon, the login dialog container, a toolbar, three text views and a placeholder view typed
 * as plain View. inflate creates the tree and passes it to bind. bind resolves each id in turn and
 * throws a NullPointerException naming the first one absent, so a returned binding never has null
 * fields. Callers read and wire the views through the public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class FragmentLockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Typed as a RelativeLayout, so click handling goes on this container rather than on a Button
   * widget.
   */
  @NonNull
  public final RelativeLayout loginButton;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final AppCompatImageView doneIcon;

  @NonNull
  public final LinearLayout loginDialog;

  @NonNull
  public final Toolbar lockToolbar;

  /**
   * Typed as plain View, so any widget class at tmp_view passes the lookup without a cast failure.
   */
  @NonNull
  public final View tmpView;

  @NonNull
  public final AppCompatTextView cantLoginText;

  @NonNull
  public final AppCompatTextView headingText;

  @NonNull
  public final AppCompatTextView loginText;

  private FragmentLockBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout loginButton,
      @NonNull AppCompatEditText passwordInput, @NonNull AppCompatImageView doneIcon,
      @NonNull LinearLayout loginDialog, @NonNull Toolbar lockToolbar, @NonNull View tmpView,
      @NonNull AppCompatTextView cantLoginText, @NonNull AppCompatTextView headingText,
      @NonNull AppCompatTextView loginText) {
    this.root = root;
    this.loginButton = loginButton;
    this.passwordInput = passwordInput;
    this.doneIcon = doneIcon;
    this.loginDialog = loginDialog;
    this.lockToolbar = lockToolbar;
    this.tmpView = tmpView;
    this.cantLoginText = cantLoginText;
    this.headingText = headingText;
    this.loginText = loginText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from its layout_ attributes until
   * the caller supplies them.
   */
  @NonNull
  public static FragmentLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater hands back this layout's root for bind. With
    // attachToParent true the root is added afterwards, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_login;
      RelativeLayout loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.et_password;
      // Each view must match its declared type. A view of a different class at an id throws
      // ClassCastException at the assignment, not the missing-view error.
      AppCompatEditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.iv_icon_done;
      AppCompatImageView doneIcon = rootView.findViewById(id);
      if (doneIcon == null) {
        break missingId;
      }

      id = R.id.ll_login_dialog;
      LinearLayout loginDialog = rootView.findViewById(id);
      if (loginDialog == null) {
        break missingId;
      }

      id = R.id.tb_lock;
      Toolbar lockToolbar = rootView.findViewById(id);
      if (lockToolbar == null) {
        break missingId;
      }

      id = R.id.tmp_view;
      View tmpView = rootView.findViewById(id);
      if (tmpView == null) {
        break missingId;
      }

      id = R.id.tv_cant_login;
      AppCompatTextView cantLoginText = rootView.findViewById(id);
      if (cantLoginText == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      AppCompatTextView headingText = rootView.findViewById(id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatTextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new FragmentLockBinding((RelativeLayout) rootView, loginButton, passwordInput,
          doneIcon, loginDialog, lockToolbar, tmpView, cantLoginText, headingText, loginText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
