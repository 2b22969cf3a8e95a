/*
 * Gives a fragment typed access to the views of the add-phone-number sign-up screen: the next and
 * skip buttons, the number input and its TextInputLayout, the country selector with its icon, code
 * and name, a description text, the scrolling content and the toolbar. Callers normally go through
 * inflate, which builds the RelativeLayout-rooted tree and passes it to bind; bind alone can also
 * wrap a tree inflated elsewhere. bind checks thirteen ids in sequence and builds the holder only
 * when all are found; otherwise it throws a NullPointerException naming the id not found.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelretra.R;

public final class FragmentAddPhoneNumberSignUpBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so callers reach the tree only through getRoot or the named
   * child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNextSignUp;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final TextInputEditText etNumber;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView ivCountryIcon;

  /**
   * The declared type must match the view in the layout; otherwise the implicit cast on the
   * findViewById result in bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llSelectCountry;

  @NonNull
  public final RelativeLayout rlPhoneEmailContainer;

  @NonNull
  public final ScrollView signUpContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final AppCompatTextView tvAddPhoneNumberDescription;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvCountryName;

  /**
   * Takes all thirteen children plus the root; private so the only way in is through bind after
   * its null checks.
   */
  private FragmentAddPhoneNumberSignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNextSignUp, @NonNull AppCompatButton btnSkip,
      @NonNull TextInputEditText etNumber, @NonNull AppCompatImageView imageView3,
      @NonNull AppCompatImageView ivCountryIcon, @NonNull RelativeLayout llSelectCountry,
      @NonNull RelativeLayout rlPhoneEmailContainer, @NonNull ScrollView signUpContent,
      @NonNull Toolbar toolbar, @NonNull TextInputLayout tilPhoneNumber,
      @NonNull AppCompatTextView tvAddPhoneNumberDescription,
      @NonNull AppCompatTextView tvCountryCode, @NonNull AppCompatTextView tvCountryName) {
    this.rootView = rootView;
    this.btnNextSignUp = btnNextSignUp;
    this.btnSkip = btnSkip;
    this.etNumber = etNumber;
    this.imageView3 = imageView3;
    this.ivCountryIcon = ivCountryIcon;
    this.llSelectCountry = llSelectCountry;
    this.rlPhoneEmailContainer = rlPhoneEmailContainer;
    this.signUpContent = signUpContent;
    this.toolbar = toolbar;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tvAddPhoneNumberDescription = tvAddPhoneNumberDescription;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPhoneNumberSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has nothing to build layout params from and the root
    // element's layout_ attributes are dropped; use the three-argument form when a container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPhoneNumberSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so it only supplies layout params; if attachToParent is true,
    // addView attaches the view afterwards, still before bind runs.
    View root = inflater.inflate(R.layout.fragment_add_phone_number_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPhoneNumberSignUpBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Order matters for error reporting: with both btn_next_sign_up and btn_skip absent, the
      // exception names btn_next_sign_up.
      id = R.id.btn_next_sign_up;
      AppCompatButton btnNextSignUp = rootView.findViewById(id);
      if (btnNextSignUp == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatButton btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.et_number;
      TextInputEditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.imageView3;
      AppCompatImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivCountryIcon;
      AppCompatImageView ivCountryIcon = rootView.findViewById(id);
      if (ivCountryIcon == null) {
        break missingId;
      }

      id = R.id.ll_select_country;
      RelativeLayout llSelectCountry = rootView.findViewById(id);
      if (llSelectCountry == null) {
        break missingId;
      }

      id = R.id.rl_phone_email_container;
      RelativeLayout rlPhoneEmailContainer = rootView.findViewById(id);
      if (rlPhoneEmailContainer == null) {
        break missingId;
      }

      id = R.id.sign_up_content;
      ScrollView signUpContent = rootView.findViewById(id);
      if (signUpContent == null) {
        break missingId;
      }

      // The toolbar field is bound to tb_sign_up, so the field name and the layout id differ;
      // renaming the id in the layout must be mirrored here.
      id = R.id.tb_sign_up;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Likewise, tilPhoneNumber reads from til_phone_number_sign_up rather than an id matching
      // its name.
      id = R.id.til_phone_number_sign_up;
      TextInputLayout tilPhoneNumber = rootView.findViewById(id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_add_phone_number_description;
      AppCompatTextView tvAddPhoneNumberDescription = rootView.findViewById(id);
      if (tvAddPhoneNumberDescription == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      AppCompatTextView tvCountryCode = rootView.findViewById(id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      AppCompatTextView tvCountryName = rootView.findViewById(id);
      if (tvCountryName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast requires the layout's top
      // element to be a RelativeLayout.
      return new FragmentAddPhoneNumberSignUpBinding((RelativeLayout) rootView, btnNextSignUp,
          btnSkip, etNumber, imageView3, ivCountryIcon, llSelectCountry, rlPhoneEmailContainer,
          signUpContent, toolbar, tilPhoneNumber, tvAddPhoneNumberDescription, tvCountryCode,
          tvCountryName);
    }
    // Reached only through a break, never after the return; the message carries the resource name,
    // such as one ending in id/tv_country_name when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
