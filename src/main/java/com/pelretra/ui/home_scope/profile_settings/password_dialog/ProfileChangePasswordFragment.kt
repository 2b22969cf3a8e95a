/*
 * Runs the change-password screen, with fields for the current, new and repeated password, a
 * submit item in the toolbar, and a five-segment strength bar. Text watchers hide a field's error
 * as soon as it has input, and the new-password watcher asks the view model for a strength rating
 * to repaint the bar. Submitting trims all three fields and hands them to the view model. The
 * ChangePasswordState values that reach renderState decide which field shows an error, which tick
 * icons appear, or, on success, that the form is cleared and a dialog is shown. Leaving the screen
 * by back press, back arrow or the dialog's OK button clears the view model's subscriptions.
 */
package com.pelretra.ui.home_scope.profile_settings.password_dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ui.binding.FragmentProfileChangePasswordBinding
import app.main.extensions.view.ToolbarHelper
import app.core.viewmodel.AutoLockAware
import app.ui.changepassword.ChangePasswordState
import app.ui.changepassword.ChangePasswordViewModel
import app.ui.changepassword.EmptyCurrentPasswordState
import app.ui.changepassword.EmptyNewPasswordRepeatState
import app.ui.changepassword.EmptyNewPasswordState
import app.ui.changepassword.NewPasswordClearedState
import app.ui.changepassword.PasswordChangedState
import app.ui.changepassword.PasswordContainsLoginState
import app.ui.changepassword.PasswordErrorState
import app.ui.changepassword.PasswordFrequentState
import app.ui.changepassword.PasswordLengthErrorState
import app.ui.changepassword.PasswordMismatchState
import app.ui.changepassword.SamePasswordState
import app.ui.changepassword.SpecialSymbolErrorState
import app.ui.changepassword.WrongCurrentPasswordState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelretra.R
import com.pelretra.data.model.PasswordStrengthState
import com.pelretra.ui.common.BaseMvvmFragment

class ProfileChangePasswordFragment :
    BaseMvvmFragment<ChangePasswordViewModel, FragmentProfileChangePasswordBinding, ChangePasswordState>(), AutoLockAware {

    /**
     * Scoped to this fragment by the viewModels delegate and built through viewModelFactory.
     */
    override val viewModel: ChangePasswordViewModel by viewModels { viewModelFactory }

    /**
     * Assigned at the end of onViewCreated, so setStrengthLevel must not run before then or the
     * lateinit read throws. The order sp1 to sp5 fixes which segments fill first.
     */
    private lateinit var passwordStrengthViews: List<View>

    override fun createBinding(): FragmentProfileChangePasswordBinding =
        FragmentProfileChangePasswordBinding.inflate(layoutInflater)

    override val toolbarTitle: String
        get() = getString(R.string.change_password)

    override fun isOptionMenuEnable(): Boolean
        = true

    override fun onBackPressed(): Boolean {
        // Same cleanup the toolbar back arrow runs, so either way of leaving drops the
        // subscriptions.
        viewModel.clearSubscriptions()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            tbProfile.apply {
                title = toolbarTitle
                inflateMenu(R.menu.change_password_menu)
                // Consumes the click (true) only for the submit item, leaving other menu items
                // unhandled.
                setOnMenuItemClickListener { menuItem ->
                    if (menuItem.itemId == R.id.menu_item_submit) {
                        submitPasswordChange()
                        return@setOnMenuItemClickListener true
                    }
                    return@setOnMenuItemClickListener false
                }
                ToolbarHelper.bindBackArrow(this, R.drawable.ic_arrow_back_white) { viewModel.clearSubscriptions() }
            }

            edtCurrentPass.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    //Nothing
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    //Nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val value = s.toString()
                    // Empty text leaves any current-password error as it is, so deleting input
                    // never hides a message.
                    if (value.isNotEmpty()) {
                        showFieldError(edtCurrentPass, tvPswCurrentError, "")
                    }
                }
            })
            edtNewPass.addTextChangedListener(NewPasswordTextWatcher(this, this@ProfileChangePasswordFragment))
            edtRepeatPass.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    //do nothing
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    //do nothing
                }

                // The repeat tick is shown only when this field is non-empty and equals the new
                // password. With new "abc1", typing "abc1" shows it, while clearing the field
                // keeps newPassword at "" and hides it. Edits to the new-password field do not
                // update this tick; renderState does that.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    var newPassword = ""
                    if (s.toString().isNotEmpty()) {
                        showFieldError(edtRepeatPass, tvPswRepError, "")
                        newPassword = edtNewPass.text.toString()
                    }
                    setIconVisibility(
                        ivCorrectRepeat,
                        newPassword.isNotEmpty() && s.toString() == newPassword
                    )
                }
            })

            // A mutable list is not needed for the reads in setStrengthLevel, which only index it.
            passwordStrengthViews = mutableListOf(sp1, sp2, sp3, sp4, sp5)
        }
    }

    override fun renderState(state: ChangePasswordState) {
        binding.run {
            // Tick icons are decided before the error switch. Both appear only for
            // NewPasswordClearedState with a non-empty new password, and any other state hides
            // both.
            val isNewPasswordCleared = state is NewPasswordClearedState
            if (isNewPasswordCleared && edtNewPass.text.isNotEmpty()) {
                setIconVisibility(ivCorrectNew, true)
                setIconVisibility(
                    ivCorrectRepeat,
                    edtNewPass.text.toString() == edtRepeatPass.text.toString()
                )
            } else {
                setIconVisibility(ivCorrectNew, false)
                setIconVisibility(ivCorrectRepeat, false)
            }

            // Each error branch shows its message under one field and moves focus there. It never
            // clears the errors already shown under the other fields.
            when (state) {
                is EmptyCurrentPasswordState -> showFieldError(
                    edtCurrentPass,
                    tvPswCurrentError,
                    getString(R.string.msg_password_empty)
                )
                is WrongCurrentPasswordState -> showFieldError(
                    edtCurrentPass,
                    tvPswCurrentError,
                    getString(R.string.msg_error_wrong_current_password)
                )
                is SamePasswordState -> showFieldError(
                    edtNewPass,
                    tvPswError,
                    getString(R.string.msg_same_password)
                )
                is EmptyNewPasswordState -> showFieldError(
                    edtNewPass,
                    tvPswError,
                    getString(R.string.msg_password_empty)
                )
                is EmptyNewPasswordRepeatState -> showFieldError(
                    edtRepeatPass,
                    tvPswRepError,
                    getString(R.string.msg_password_empty)
                )
                is PasswordLengthErrorState -> showFieldError(
                    edtNewPass,
                    tvPswError,
                    getString(R.string.msg_password_length)
                )
                is PasswordErrorState -> showFieldError(
                    edtNewPass,
                    tvPswError,
                    getString(R.string.msg_error_password)
                )
                is SpecialSymbolErrorState -> showFieldError(
                    edtNewPass,
                    tvPswError,
                    getString(R.string.msg_error_password_spec_symbol)
                )
                is PasswordFrequentState -> showFieldError(
                    edtNewPass,
                    tvPswError,
                    getString(R.string.msg_password_frequent)
                )
                is PasswordContainsLoginState -> showFieldError(
                    edtNewPass,
                    tvPswError,
                    getString(R.string.msg_error_password_contain_login)
                )
                is PasswordMismatchState -> showFieldError(
                    edtRepeatPass,
                    tvPswRepError,
                    getString(R.string.msg_password_mismatch)
                )
                is NewPasswordClearedState -> showFieldError(edtNewPass, tvPswError, "")
                is PasswordChangedState -> {
                    // Clearing the fields fires the watchers. The current-password watcher ignores
                    // empty text, the new-password watcher resets the bar with level 0 (all
                    // white), and the repeat watcher hides the repeat tick.
                    edtCurrentPass.setText("")
                    edtNewPass.setText("")
                    edtRepeatPass.setText("")
                    ivCorrectRepeat.setImageResource(R.drawable.change_tick)

                    // Dismissing with OK also clears the view model's subscriptions. Cancelling by
                    // tapping outside only closes the dialog.
                    MaterialAlertDialogBuilder(requireContext())
                        .setMessage(getString(R.string.toast_password_changed_01))
                        .setCancelable(true)
                        .setTitle(R.string.app_name)
                        .setPositiveButton(R.string.ok) { dialog, _ ->
                            dialog.dismiss()
                            viewModel.clearSubscriptions()
                        }.create().show()
                }
            }
        }
    }

    /**
     * The trim predicate drops leading and trailing characters whose code is at or below a space,
     * so control characters go too. For example, "  pass\t" becomes "pass". Empty fields are still
     * sent, as "".
     */
    private fun submitPasswordChange() = binding.run {
        viewModel.changePassword(
            edtCurrentPass.text.toString().trim { it <= ' ' },
            edtNewPass.text.toString().trim { it <= ' ' },
            edtRepeatPass.text.toString().trim { it <= ' ' },
        )
    }

    /**
     * Empty text hides the label entirely (GONE) instead of leaving blank space. Focus moves to
     * the edit text on every call, including calls that only clear an error.
     */
    private fun showFieldError(
        editText: EditText,
        view: TextView,
        text: String,
    ) {
        with(view) {
            visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
            this.text = text
        }
        editText.requestFocus()
    }

    private fun setIconVisibility(ivCorrectView: ImageView, isIconVisible: Boolean) {
        ivCorrectView.apply {
            visibility = if (isIconVisible) View.VISIBLE else View.GONE
            // The tick drawable is set on every call, whether the icon ends up visible or hidden.
            setImageResource(R.drawable.change_tick)
        }
    }

    /**
     * Maps the five ratings to segment counts 1 to 5; for example, MEDIUM lights three segments.
     * Any other result leaves the bar as it was.
     */
    private fun checkPasswordStrength(password: String) {
        when (viewModel.getPasswordStrength(password)) {
            PasswordStrengthState.WEAK -> setStrengthLevel(1)
            PasswordStrengthState.FAIR -> setStrengthLevel(2)
            PasswordStrengthState.MEDIUM -> setStrengthLevel(3)
            PasswordStrengthState.STRONG -> setStrengthLevel(4)
            PasswordStrengthState.VERY_STRONG -> setStrengthLevel(5)
            else -> {

            }
        }
    }

    /**
     * Segments with index below id get the color resource and the rest turn white. With id 3,
     * indices 0 to 2 are colored and 3 to 4 white. With 0 all are white, and any id above 5 colors
     * all five.
     */
    private fun setStrengthLevel(id: Int) {
        for (position in passwordStrengthViews.indices) {
            if (position < id) {
                passwordStrengthViews[position].setBackgroundResource(R.color.password_pb_background_color)
            } else {
                passwordStrengthViews[position].setBackgroundColor(Color.WHITE)
            }
        }
    }

    // Clears the new-password error and updates the strength indicator while typing
    private class NewPasswordTextWatcher(
        private val binding: FragmentProfileChangePasswordBinding,
        private val fragment: ProfileChangePasswordFragment,
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            //Nothing
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
            //Nothing
        }

        /**
         * As a nested class, not an inner one, the watcher gets the fragment passed in and can
         * still call its private helpers. Non-empty input clears the new-password error and
         * re-rates strength, while emptying the field resets the bar to level 0.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val password = s.toString()
            if (password.isNotEmpty()) {
                fragment.showFieldError(binding.edtNewPass, binding.tvPswError, "")
                fragment.checkPasswordStrength(password)
            } else {
                fragment.setStrengthLevel(0)
            }
        }
    }


    /**
     * newInstance is the way to create the screen with its flag. The flag goes into the arguments
     * bundle under FROM_LOGIN_EXTRA, which the fragment keeps when the system recreates it.
     */
    companion object Factory {
        private const val FROM_LOGIN_EXTRA = "from_login"

        fun newInstance(fromLogin: Boolean): ProfileChangePasswordFragment {
            return ProfileChangePasswordFragment().apply {
                arguments = bundleOf(FROM_LOGIN_EXTRA to fromLogin)
            }
        }
    }
}
