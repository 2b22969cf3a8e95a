/*
 * Wraps the validate-code screen layout under a RelativeLayout root: resend and verify buttons,
 * the AppCompatEditText edtOtp, a key image, the toolbar, two text views and a plain View held as
 * divider. Construction runs from inflate to bind to the private constructor. bind resolves eight
 * ids in order and either returns a fully populated holder or throws a NullPointerException naming
 * the first id not found. The fields are public and final, so callers read the views directly but
 * cannot replace them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class FragmentValidateCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnResendCode;

  @NonNull
  public final AppCompatButton btnVerify;

  @NonNull
  public final AppCompatEditText edtOtp;

  @NonNull
  public final AppCompatImageView ivKey;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInviteContact;

  @NonNull
  public final AppCompatTextView tvWait;

  /**
   * Typed as plain View, so any widget type at that id binds without a cast failure; callers get
   * only View methods on it.
   */
  @NonNull
  public final View divider;

  private FragmentValidateCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnResendCode, @NonNull AppCompatButton btnVerify,
      @NonNull AppCompatEditText edtOtp, @NonNull AppCompatImageView ivKey,
      @NonNull Toolbar toolbar, @NonNull TextView tvInviteContact, @NonNull AppCompatTextView tvWait,
      @NonNull View divider) {
    this.rootView = rootView;
    this.btnResendCode = btnResendCode;
    this.btnVerify = btnVerify;
    this.edtOtp = edtOtp;
    this.ivKey = ivKey;
    this.toolbar = toolbar;
    this.tvInviteContact = tvInviteContact;
    this.tvWait = tvWait;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the caller must add getRoot() to a
    // container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned View is the layout root rather than
    // parent; bind depends on getting that root.
    View root = inflater.inflate(R.layout.fragment_validate_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidateCodeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_resend_code;
      AppCompatButton btnResendCode = rootView.findViewById(id);
      if (btnResendCode == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      AppCompatButton btnVerify = rootView.findViewById(id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.edt_otp;
      AppCompatEditText edtOtp = rootView.findViewById(id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.iv_key;
      AppCompatImageView ivKey = rootView.findViewById(id);
      if (ivKey == null) {
        break missingId;
      }

      // The toolbar field reads the tb_validate_code id, not an id matching its name.
      id = R.id.tb_validate_code;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_invite_contact;
      TextView tvInviteContact = rootView.findViewById(id);
      if (tvInviteContact == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      AppCompatTextView tvWait = rootView.findViewById(id);
      if (tvWait == null) {
        break missingId;
      }

      // divider is looked up by the id view, so the field name does not match the layout id;
      // searching the layout for divider will not find it.
      id = R.id.view;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // All eight children passed the null checks; the root cast assumes a RelativeLayout top
      // element.
      return new FragmentValidateCodeBinding((RelativeLayout) rootView, btnResendCode, btnVerify,
          edtOtp, ivKey, toolbar, tvInviteContact, tvWait, divider);
    }
    // When several ids are absent, only the earliest in the sequence above, starting with
    // btn_resend_code, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
