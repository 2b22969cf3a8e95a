/*
 * Holds typed references to the views of the change-password fragment layout so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or wrap an already inflated tree with bind, and both paths end in bind. bind looks up
 * twenty-one views by id and fails fast if any is absent. Every field is final and is set once by
 * the private constructor, which only bind calls, so an instance never changes after it is built.
 * getRoot hands back the outer RelativeLayout that the whole tree hangs from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class FragmentProfileChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPassStrength;

  @NonNull
  public final LinearLayout clPassStrengthLl;

  @NonNull
  public final EditText edtCurrentPass;

  @NonNull
  public final EditText edtNewPass;

  @NonNull
  public final EditText edtRepeatPass;

  @NonNull
  public final ImageView ivCorrectNew;

  @NonNull
  public final ImageView ivCorrectRepeat;

  @NonNull
  public final RelativeLayout rlNewPass;

  @NonNull
  public final RelativeLayout rlRepeatPass;

  /**
   * sp1 to sp5 are typed only as View, so callers get no widget-specific methods from them, and
   * any View subclass at those ids satisfies bind.
   */
  @NonNull
  public final View sp1;

  @NonNull
  public final View sp2;

  @NonNull
  public final View sp3;

  @NonNull
  public final View sp4;

  @NonNull
  public final View sp5;

  @NonNull
  public final Toolbar tbProfile;

  @NonNull
  public final AppCompatTextView tvNotification;

  @NonNull
  public final TextView tvPassStrength;

  @NonNull
  public final TextView tvPswCurrentError;

  @NonNull
  public final TextView tvPswError;

  @NonNull
  public final TextView tvPswRepError;

  @NonNull
  public final View vLineBeforeEtCurrentPass;

  /**
   * Takes the root plus one argument per public field, in declaration order. It checks nothing
   * itself, so null or mismatched views must be rejected before this call, which bind does.
   */
  private FragmentProfileChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPassStrength, @NonNull LinearLayout clPassStrengthLl,
      @NonNull EditText edtCurrentPass, @NonNull EditText edtNewPass,
      @NonNull EditText edtRepeatPass, @NonNull ImageView ivCorrectNew,
      @NonNull ImageView ivCorrectRepeat, @NonNull RelativeLayout rlNewPass,
      @NonNull RelativeLayout rlRepeatPass, @NonNull View sp1, @NonNull View sp2,
      @NonNull View sp3, @NonNull View sp4, @NonNull View sp5, @NonNull Toolbar tbProfile,
      @NonNull AppCompatTextView tvNotification, @NonNull TextView tvPassStrength,
      @NonNull TextView tvPswCurrentError, @NonNull TextView tvPswError,
      @NonNull TextView tvPswRepError, @NonNull View vLineBeforeEtCurrentPass) {
    this.rootView = rootView;
    this.clPassStrength = clPassStrength;
    this.clPassStrengthLl = clPassStrengthLl;
    this.edtCurrentPass = edtCurrentPass;
    this.edtNewPass = edtNewPass;
    this.edtRepeatPass = edtRepeatPass;
    this.ivCorrectNew = ivCorrectNew;
    this.ivCorrectRepeat = ivCorrectRepeat;
    this.rlNewPass = rlNewPass;
    this.rlRepeatPass = rlRepeatPass;
    this.sp1 = sp1;
    this.sp2 = sp2;
    this.sp3 = sp3;
    this.sp4 = sp4;
    this.sp5 = sp5;
    this.tbProfile = tbProfile;
    this.tvNotification = tvNotification;
    this.tvPassStrength = tvPassStrength;
    this.tvPswCurrentError = tvPswCurrentError;
    this.tvPswError = tvPswError;
    this.tvPswRepError = tvPswRepError;
    this.vLineBeforeEtCurrentPass = vLineBeforeEtCurrentPass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The returned root has no parent, the caller must
    // add it to a container, and the inflater builds no layout parameters from the root element's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always false here and done by hand below, so inflate returns the layout's own
    // root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_profile_change_password, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileChangePasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before its lookup, so on a break id names exactly the view that was
    // missing, and views after it are never looked up. For example, if edt_new_pass is absent, the
    // first three lookups succeed, id holds R.id.edt_new_pass, and control jumps past the block.
    missingId: {
      id = R.id.cl_pass_strength;
      ConstraintLayout clPassStrength = rootView.findViewById(id);
      if (clPassStrength == null) {
        break missingId;
      }

      id = R.id.cl_pass_strength_ll;
      LinearLayout clPassStrengthLl = rootView.findViewById(id);
      if (clPassStrengthLl == null) {
        break missingId;
      }

      id = R.id.edt_current_pass;
      EditText edtCurrentPass = rootView.findViewById(id);
      if (edtCurrentPass == null) {
        break missingId;
      }

      id = R.id.edt_new_pass;
      EditText edtNewPass = rootView.findViewById(id);
      if (edtNewPass == null) {
        break missingId;
      }

      id = R.id.edt_repeat_pass;
      EditText edtRepeatPass = rootView.findViewById(id);
      if (edtRepeatPass == null) {
        break missingId;
      }

      id = R.id.iv_correct_new;
      ImageView ivCorrectNew = rootView.findViewById(id);
      if (ivCorrectNew == null) {
        break missingId;
      }

      id = R.id.iv_correct_repeat;
      ImageView ivCorrectRepeat = rootView.findViewById(id);
      if (ivCorrectRepeat == null) {
        break missingId;
      }

      id = R.id.rl_new_pass;
      RelativeLayout rlNewPass = rootView.findViewById(id);
      if (rlNewPass == null) {
        break missingId;
      }

      id = R.id.rl_repeat_pass;
      RelativeLayout rlRepeatPass = rootView.findViewById(id);
      if (rlRepeatPass == null) {
        break missingId;
      }

      id = R.id.sp_1;
      View sp1 = rootView.findViewById(id);
      if (sp1 == null) {
        break missingId;
      }

      id = R.id.sp_2;
      View sp2 = rootView.findViewById(id);
      if (sp2 == null) {
        break missingId;
      }

      id = R.id.sp_3;
      View sp3 = rootView.findViewById(id);
      if (sp3 == null) {
        break missingId;
      }

      id = R.id.sp_4;
      View sp4 = rootView.findViewById(id);
      if (sp4 == null) {
        break missingId;
      }

      id = R.id.sp_5;
      View sp5 = rootView.findViewById(id);
      if (sp5 == null) {
        break missingId;
      }

      id = R.id.tb_profile;
      Toolbar tbProfile = rootView.findViewById(id);
      if (tbProfile == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      AppCompatTextView tvNotification = rootView.findViewById(id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_pass_strength;
      TextView tvPassStrength = rootView.findViewById(id);
      if (tvPassStrength == null) {
        break missingId;
      }

      id = R.id.tv_psw_current_error;
      TextView tvPswCurrentError = rootView.findViewById(id);
      if (tvPswCurrentError == null) {
        break missingId;
      }

      id = R.id.tv_psw_error;
      TextView tvPswError = rootView.findViewById(id);
      if (tvPswError == null) {
        break missingId;
      }

      id = R.id.tv_psw_rep_error;
      TextView tvPswRepError = rootView.findViewById(id);
      if (tvPswRepError == null) {
        break missingId;
      }

      id = R.id.v_line_before_et_current_pass;
      View vLineBeforeEtCurrentPass = rootView.findViewById(id);
      if (vLineBeforeEtCurrentPass == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast assumes the root of the given
      // tree is a RelativeLayout; any other type throws ClassCastException instead of the
      // missing-view error.
      return new FragmentProfileChangePasswordBinding((RelativeLayout) rootView, clPassStrength,
          clPassStrengthLl, edtCurrentPass, edtNewPass, edtRepeatPass, ivCorrectNew,
          ivCorrectRepeat, rlNewPass, rlRepeatPass, sp1, sp2, sp3, sp4, sp5, tbProfile,
          tvNotification, tvPassStrength, tvPswCurrentError, tvPswError, tvPswRepError,
          vLineBeforeEtCurrentPass);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
