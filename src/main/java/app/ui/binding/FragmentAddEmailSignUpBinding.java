/*
 * Holds typed references to the views of the add-email sign-up layout so a screen can reach them
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind finds each of the seven required child views by ID and fails with the resource name
 * of the first one missing. The private constructor only stores what bind found, and getRoot hands
 * back the root RelativeLayout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelretra.R;

/**
 * This class is used to access the layout information.
 */
public final class FragmentAddEmailSignUpBinding implements ViewBinding {

  /**
   * Root of the layout, as inflated or as passed to bind; the cast in bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNextSignUp;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final ScrollView signUpContent;

  @NonNull
  public final Toolbar tbSignUp;

  @NonNull
  public final TextInputLayout tilEmailSignUp;

  @NonNull
  public final AppCompatTextView tvAddEmailDescription;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentAddEmailSignUpBinding(
      @NonNull RelativeLayout rootView, @NonNull AppCompatButton btnNextSignUp,
      @NonNull AppCompatButton btnSkip, @NonNull TextInputEditText etEmail,
      @NonNull ScrollView signUpContent, @NonNull Toolbar tbSignUp,
      @NonNull TextInputLayout tilEmailSignUp,
      @NonNull AppCompatTextView tvAddEmailDescription) {
    this.rootView = rootView;
    this.btnNextSignUp = btnNextSignUp;
    this.btnSkip = btnSkip;
    this.etEmail = etEmail;
    this.signUpContent = signUpContent;
    this.tbSignUp = tbSignUp;
    this.tilEmailSignUp = tilEmailSignUp;
    this.tvAddEmailDescription = tvAddEmailDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentAddEmailSignUpBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up and is set before each lookup, so after a break it names the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the exception below. For example, if et_email is absent, the two buttons were found, id
    // is R.id.et_email, and the message names that resource.
    missingId:
    {
      id = R.id.btn_next_sign_up;
      AppCompatButton btnNextSignUp = rootView.findViewById(R.id.btn_next_sign_up);
      if (btnNextSignUp == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatButton btnSkip = rootView.findViewById(R.id.btn_skip);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = rootView.findViewById(R.id.et_email);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.sign_up_content;
      ScrollView signUpContent = rootView.findViewById(R.id.sign_up_content);
      if (signUpContent == null) {
        break missingId;
      }

      id = R.id.tb_sign_up;
      Toolbar tbSignUp = rootView.findViewById(R.id.tb_sign_up);
      if (tbSignUp == null) {
        break missingId;
      }

      id = R.id.til_email_sign_up;
      TextInputLayout tilEmailSignUp = rootView.findViewById(R.id.til_email_sign_up);
      if (tilEmailSignUp == null) {
        break missingId;
      }

      id = R.id.tv_add_email_description;
      AppCompatTextView tvAddEmailDescription = rootView.findViewById(R.id.tv_add_email_description);
      if (tvAddEmailDescription == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root view is not a RelativeLayout.
      return new FragmentAddEmailSignUpBinding((RelativeLayout) rootView, btnNextSignUp, btnSkip,
          etEmail, signUpContent, tbSignUp, tilEmailSignUp, tvAddEmailDescription);
    }
    // Converts the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentAddEmailSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEmailSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, because inflate returns the parent rather than the new
    // root when it attaches itself; the parent is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_add_email_sign_up, parent, false);
    // Attaches by hand instead, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
