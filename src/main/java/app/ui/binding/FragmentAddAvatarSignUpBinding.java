/*
 * Wraps the fragment_add_avatar_sign_up layout in an object exposing its buttons, display-name
 * input, avatar image, scroll container and toolbar as typed fields. inflate creates the tree from
 * the layout resource and passes its root to bind. bind finds eight children by ID in turn and
 * builds the instance only if all are present. A missing child leads to a NullPointerException
 * naming that child's resource. getRoot returns the RelativeLayout that the fragment or host
 * places on screen.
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

public final class FragmentAddAvatarSignUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNextSignUp;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final TextInputEditText etDisplayName;

  @NonNull
  public final AppCompatImageView ivAvatarSignUp;

  @NonNull
  public final ScrollView signUpContent;

  @NonNull
  public final Toolbar tbSignUp;

  @NonNull
  public final TextInputLayout tilDisplayNameSignUp;

  @NonNull
  public final AppCompatTextView tvDisplayNameDescription;

  private FragmentAddAvatarSignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNextSignUp, @NonNull AppCompatButton btnSkip,
      @NonNull TextInputEditText etDisplayName, @NonNull AppCompatImageView ivAvatarSignUp,
      @NonNull ScrollView signUpContent, @NonNull Toolbar tbSignUp,
      @NonNull TextInputLayout tilDisplayNameSignUp,
      @NonNull AppCompatTextView tvDisplayNameDescription) {
    this.rootView = rootView;
    this.btnNextSignUp = btnNextSignUp;
    this.btnSkip = btnSkip;
    this.etDisplayName = etDisplayName;
    this.ivAvatarSignUp = ivAvatarSignUp;
    this.signUpContent = signUpContent;
    this.tbSignUp = tbSignUp;
    this.tilDisplayNameSignUp = tilDisplayNameSignUp;
    this.tvDisplayNameDescription = tvDisplayNameDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAvatarSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAvatarSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, the root's layout params come from it, but attaching only happens
    // through addView below. With attachToParent true, parent must not be null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_avatar_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAvatarSignUpBinding bind(@NonNull View rootView) {
    // id keeps the ID of the lookup in progress. Every break therefore carries the exact ID that
    // failed out of the block, with no separate flag.
    int id;
    missingId: {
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

      id = R.id.et_display_name;
      TextInputEditText etDisplayName = rootView.findViewById(id);
      if (etDisplayName == null) {
        break missingId;
      }

      id = R.id.iv_avatar_sign_up;
      AppCompatImageView ivAvatarSignUp = rootView.findViewById(id);
      if (ivAvatarSignUp == null) {
        break missingId;
      }

      id = R.id.sign_up_content;
      ScrollView signUpContent = rootView.findViewById(id);
      if (signUpContent == null) {
        break missingId;
      }

      id = R.id.tb_sign_up;
      // findViewById returns a generic type that is cast to Toolbar at this assignment. A view
      // with this ID but a different class would throw a ClassCastException here instead of
      // falling through to the missing-ID error.
      Toolbar tbSignUp = rootView.findViewById(id);
      if (tbSignUp == null) {
        break missingId;
      }

      id = R.id.til_display_name_sign_up;
      // The text input layout and its edit text are looked up separately. Both must exist
      // somewhere under the root, but nothing here checks that etDisplayName sits inside
      // tilDisplayNameSignUp.
      TextInputLayout tilDisplayNameSignUp = rootView.findViewById(id);
      if (tilDisplayNameSignUp == null) {
        break missingId;
      }

      id = R.id.tv_display_name_description;
      AppCompatTextView tvDisplayNameDescription = rootView.findViewById(id);
      if (tvDisplayNameDescription == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type. A layout whose root is
      // another type fails with a ClassCastException at this line.
      return new FragmentAddAvatarSignUpBinding((RelativeLayout) rootView, btnNextSignUp, btnSkip,
          etDisplayName, ivAvatarSignUp, signUpContent, tbSignUp, tilDisplayNameSignUp,
          tvDisplayNameDescription);
    }
    // For example, if only tv_display_name_description is missing, id holds
    // R.id.tv_display_name_description after the break. The exception message then ends with that
    // resource's package:id/tv_display_name_description name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
