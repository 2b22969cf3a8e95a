/*
 * Binds the views of the fragment_welcome layout, whose root is a ScrollView, to typed, non-null
 * fields. Either inflate overload inflates the layout and calls bind. bind resolves fifteen
 * children by id in declaration order and passes them with the root to the private constructor. A
 * lookup that returns null stops the sequence, and the method throws with that id's resource name.
 * The fields are final and hold no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class WelcomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final AppCompatImageView ivLogoBackground;

  /**
   * Typed RelativeLayout although the other ll fields are LinearLayouts; a view with id ll_line of
   * another type fails at the cast findViewById performs.
   */
  @NonNull
  public final RelativeLayout llLine;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llLoginButtons;

  @NonNull
  public final LinearLayout llSignUp;

  @NonNull
  public final LinearLayout llWelcomeTo;

  /**
   * Declared as plain View, so a view of any type with id sp_1 satisfies the lookup. Every other
   * field fails with ClassCastException at its assignment if the view found has an incompatible
   * type.
   */
  @NonNull
  public final View sp1;

  @NonNull
  public final AppCompatTextView tvCreateSnatchId;

  @NonNull
  public final AppCompatTextView tvFaq;

  @NonNull
  public final AppCompatTextView tvFaqLink;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvSignIn;

  @NonNull
  public final TextView tvWelcomeTo;

  @NonNull
  public final TextView tvWelcomeTo2;

  private WelcomeBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivAppLogo,
      @NonNull AppCompatImageView ivLogoBackground,
      @NonNull RelativeLayout llLine,
      @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llLoginButtons,
      @NonNull LinearLayout llSignUp,
      @NonNull LinearLayout llWelcomeTo,
      @NonNull View sp1,
      @NonNull AppCompatTextView tvCreateSnatchId,
      @NonNull AppCompatTextView tvFaq,
      @NonNull AppCompatTextView tvFaqLink,
      @NonNull AppCompatTextView tvPrivacyPolicy,
      @NonNull AppCompatTextView tvSignIn,
      @NonNull TextView tvWelcomeTo,
      @NonNull TextView tvWelcomeTo2) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.ivLogoBackground = ivLogoBackground;
    this.llLine = llLine;
    this.llLogin = llLogin;
    this.llLoginButtons = llLoginButtons;
    this.llSignUp = llSignUp;
    this.llWelcomeTo = llWelcomeTo;
    this.sp1 = sp1;
    this.tvCreateSnatchId = tvCreateSnatchId;
    this.tvFaq = tvFaq;
    this.tvFaqLink = tvFaqLink;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSignIn = tvSignIn;
    this.tvWelcomeTo = tvWelcomeTo;
    this.tvWelcomeTo2 = tvWelcomeTo2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, and the caller must attach
    // the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is always the layout root, which bind casts to
    // ScrollView; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    // attachToParent true with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before calling findViewById, so when a lookup returns null and breaks
    // out of the block, id still names that view. Checks run in field order and stop at the first
    // miss.
    missingId: {
      id = R.id.iv_app_logo;
      ImageView ivAppLogo = rootView.findViewById(id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_background;
      AppCompatImageView ivLogoBackground = rootView.findViewById(id);
      if (ivLogoBackground == null) {
        break missingId;
      }

      id = R.id.ll_line;
      RelativeLayout llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_login_buttons;
      LinearLayout llLoginButtons = rootView.findViewById(id);
      if (llLoginButtons == null) {
        break missingId;
      }

      id = R.id.ll_sign_up;
      LinearLayout llSignUp = rootView.findViewById(id);
      if (llSignUp == null) {
        break missingId;
      }

      id = R.id.ll_welcome_to;
      LinearLayout llWelcomeTo = rootView.findViewById(id);
      if (llWelcomeTo == null) {
        break missingId;
      }

      id = R.id.sp_1;
      View sp1 = rootView.findViewById(id);
      if (sp1 == null) {
        break missingId;
      }

      id = R.id.tv_create_snatch_id;
      AppCompatTextView tvCreateSnatchId = rootView.findViewById(id);
      if (tvCreateSnatchId == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      AppCompatTextView tvFaq = rootView.findViewById(id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_faq_link;
      AppCompatTextView tvFaqLink = rootView.findViewById(id);
      if (tvFaqLink == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      AppCompatTextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      AppCompatTextView tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_welcome_to;
      TextView tvWelcomeTo = rootView.findViewById(id);
      if (tvWelcomeTo == null) {
        break missingId;
      }

      id = R.id.tv_welcome_to2;
      TextView tvWelcomeTo2 = rootView.findViewById(id);
      if (tvWelcomeTo2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView, even when every
      // child was found.
      return new WelcomeBinding((ScrollView) rootView, ivAppLogo, ivLogoBackground, llLine, llLogin,
          llLoginButtons, llSignUp, llWelcomeTo, sp1, tvCreateSnatchId, tvFaq, tvFaqLink,
          tvPrivacyPolicy, tvSignIn, tvWelcomeTo, tvWelcomeTo2);
    }
    // Example: the first nine lookups succeed but tv_faq is missing, so id holds R.id.tv_faq, and
    // the message ends with its full name, in the form package:id/tv_faq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
