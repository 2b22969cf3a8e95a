/*
 * Gives typed access to the views of the fragment_verify_phone layout, whose root is a ScrollView.
 * inflate builds the root and delegates to bind. bind finds each of nine required ids beneath the
 * root in order, stops at the first absent one, and throws with its resource name. Otherwise it
 * passes the views to the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class VerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * * Views.
   */
  @NonNull
  public final AppCompatButton btnVoiceChangeCancel;

  @NonNull
  public final AppCompatButton btnVoiceChangeDone;

  @NonNull
  public final AppCompatEditText edtOtp;

  @NonNull
  public final AppCompatImageView ivKey;

  @NonNull
  public final AppCompatImageView ivOtpClose;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvInviteContact;

  @NonNull
  public final AppCompatTextView tvWait;

  /**
   * Filled from the id named view, not from one matching the field name. A missing-view error for
   * this field therefore names that id.
   */
  @NonNull
  public final View viewDivider;

  private VerifyPhoneBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnVoiceChangeCancel, @NonNull AppCompatButton btnVoiceChangeDone,
      @NonNull AppCompatEditText edtOtp, @NonNull AppCompatImageView ivKey,
      @NonNull AppCompatImageView ivOtpClose, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvInviteContact, @NonNull AppCompatTextView tvWait,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnVoiceChangeCancel = btnVoiceChangeCancel;
    this.btnVoiceChangeDone = btnVoiceChangeDone;
    this.edtOtp = edtOtp;
    this.ivKey = ivKey;
    this.ivOtpClose = ivOtpClose;
    this.tvHeading = tvHeading;
    this.tvInviteContact = tvInviteContact;
    this.tvWait = tvWait;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater returning the ScrollView root, which bind needs. With true
    // it would return the parent. Attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_verify_phone, parent, false);
    // attachToParent true with a null parent fails here, since addView is called on parent without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before calling findViewById, so the first null result breaks out
    // with id still naming that view. Example: if edt_otp is missing, both button lookups succeed,
    // id is R.id.edt_otp, and the six later lookups are skipped.
    missingId: {
      id = R.id.btn_voice_change_cancel;
      AppCompatButton btnVoiceChangeCancel = rootView.findViewById(id);
      if (btnVoiceChangeCancel == null) {
        break missingId;
      }

      id = R.id.btn_voice_change_done;
      AppCompatButton btnVoiceChangeDone = rootView.findViewById(id);
      if (btnVoiceChangeDone == null) {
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

      id = R.id.iv_otp_close;
      AppCompatImageView ivOtpClose = rootView.findViewById(id);
      if (ivOtpClose == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      AppCompatTextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_invite_contact;
      AppCompatTextView tvInviteContact = rootView.findViewById(id);
      if (tvInviteContact == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      AppCompatTextView tvWait = rootView.findViewById(id);
      if (tvWait == null) {
        break missingId;
      }

      // The lookup uses R.id.view, matching the id this field is documented against above.
      id = R.id.view;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast throws ClassCastException if the
      // root is not a ScrollView.
      return new VerifyPhoneBinding((ScrollView) rootView, btnVoiceChangeCancel,
          btnVoiceChangeDone, edtOtp, ivKey, ivOtpClose, tvHeading, tvInviteContact, tvWait,
          viewDivider);
    }
    // getResourceName expands the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
