/*
 * Holds typed references to the views of the layout_change_password layout, so callers reach each
 * widget through a field instead of repeated lookups. Both inflate overloads build the view tree
 * and hand its root to bind. bind looks up all twenty-one required ids in a fixed order and
 * constructs the instance only when every one is found; otherwise it throws, naming the first
 * absent id. The instance is immutable after construction, and getRoot returns the top
 * RelativeLayout for the caller to place in a hierarchy.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class ChangePasswordBinding implements ViewBinding {
    /**
     * This is the top view of the tree. It is private and reached through getRoot. bind casts the
     * root view to RelativeLayout, so the layout's top element must be of that type.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final Button btnDone;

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
     * The five fields sp1 to sp5 are typed only as View. Any view class at those ids satisfies the
     * lookup, but callers get only View methods without a cast.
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
    public final TextView tvNotification;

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
     * Private, so instances come only from bind, which has already checked that each reference is
     * non-null. bind passes its arguments in this exact order. Adding a view means changing the
     * field, this parameter list and the constructor call in bind together.
     */
    private ChangePasswordBinding(@NonNull RelativeLayout rootLayout, @NonNull Button btnDone,
            @NonNull ConstraintLayout clPassStrength, @NonNull LinearLayout clPassStrengthLl,
            @NonNull EditText edtCurrentPass, @NonNull EditText edtNewPass,
            @NonNull EditText edtRepeatPass, @NonNull ImageView ivCorrectNew,
            @NonNull ImageView ivCorrectRepeat, @NonNull RelativeLayout rlNewPass,
            @NonNull RelativeLayout rlRepeatPass, @NonNull View sp1, @NonNull View sp2,
            @NonNull View sp3, @NonNull View sp4, @NonNull View sp5,
            @NonNull TextView tvNotification, @NonNull TextView tvPassStrength,
            @NonNull TextView tvPswCurrentError, @NonNull TextView tvPswError,
            @NonNull TextView tvPswRepError, @NonNull View vLineBeforeEtCurrentPass) {
        this.rootLayout = rootLayout;
        this.btnDone = btnDone;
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
        this.tvNotification = tvNotification;
        this.tvPassStrength = tvPassStrength;
        this.tvPswCurrentError = tvPswCurrentError;
        this.tvPswError = tvPswError;
        this.tvPswRepError = tvPswRepError;
        this.vLineBeforeEtCurrentPass = vLineBeforeEtCurrentPass;
    }

    /**
     * Returns the same object that was passed to bind, so it is the view to add to a window or
     * container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent. The root therefore gets no layout params from a container and is
     * not attached; the caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the inflater can build matching layout params, but attaching is
        // always false here and is done below with addView. A true attachToParent with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.layout_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If a view is missing, the exception is thrown after the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants, so the required views may be nested
     * at any depth. For example, if edt_new_pass is absent, the first four lookups succeed, the
     * fifth breaks out with id equal to R.id.edt_new_pass, and the later lookups never run. If a
     * found view's class doesn't match its variable's type, the assignment throws
     * ClassCastException instead of breaking out.
     */
    @NonNull
    public static ChangePasswordBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // The labeled block gives every failed check one shared exit. A break skips the remaining
        // lookups and the constructor call and lands on the throw below.
        missingId: {
            id = R.id.btn_done;
            Button btnDone = rootView.findViewById(id);
            if (btnDone == null) {
                break missingId;
            }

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

            id = R.id.tv_notification;
            TextView tvNotification = rootView.findViewById(id);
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

            // Reached only when all twenty-one lookups returned non-null. The cast still throws
            // ClassCastException if the root is not a RelativeLayout.
            return new ChangePasswordBinding((RelativeLayout) rootView, btnDone, clPassStrength,
                    clPassStrengthLl, edtCurrentPass, edtNewPass, edtRepeatPass, ivCorrectNew,
                    ivCorrectRepeat, rlNewPass, rlRepeatPass, sp1, sp2, sp3, sp4, sp5,
                    tvNotification, tvPassStrength, tvPswCurrentError, tvPswError, tvPswRepError,
                    vLineBeforeEtCurrentPass);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view. It runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers need no try block. No binding is returned, and the view tree keeps
        // whatever state it had.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
