/*
 * Dialog for entering a phone number with a selectable country code. The view model loads the
 * stored code on creation, a country code chosen elsewhere arrives back through a fragment result,
 * and renderState writes the code into its field. On submit, the code and the typed digits are
 * parsed together and checked as a mobile number. A number that passes is saved, then sent 200 ms
 * later through the main-thread handler. A state with shouldDismiss closes the dialog.
 */
package com.pelretra.ui.home_scope.profile_settings.phone_dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.binding.FragmentAddPhoneDialogBinding
import app.profile.phone.PhoneDialogState
import app.profile.phone.PhoneViewModel
import com.pelretra.ui.common.BaseMvvmDialogFragment
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class AddPhoneDialogFragment :
    BaseMvvmDialogFragment<PhoneViewModel, FragmentAddPhoneDialogBinding, PhoneDialogState>() {

    val handler = Handler(Looper.getMainLooper())

    /**
     * For onCountryCodeResult to act, a result must be set under the request key with the code
     * stored under the value key.
     */
    companion object {
        const val COUNTRY_PHONE_CODE_REQUEST_KEY = "COUNTRY_PHONE_CODE_REQUEST"
        const val COUNTRY_PHONE_CODE_VALUE = "COUNTRY_PHONE_CODE"
    }

    override val viewModel: PhoneViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadCountryPhoneCode()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.countryCode.isVisible = true
        binding.countryCode.setOnClickListener(::onCountryCodeClicked)
        binding.btnSend.setOnClickListener { onSubmitClicked(binding) }
        binding.inviteCloseIcon.setOnClickListener(::onCancelClicked)
        // The listener is registered on the activity's fragment manager, so results set there
        // reach this dialog; it is tied to viewLifecycleOwner and stops once the view is
        // destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            COUNTRY_PHONE_CODE_REQUEST_KEY,
            viewLifecycleOwner,
            ::onCountryCodeResult
        )
    }

    private fun onSubmitClicked(it: FragmentAddPhoneDialogBinding) {
        try {
            val phoneUtil = PhoneNumberUtil.createInstance(context)
            val phoneNumberInput = it.phoneInput.text.toString().trim()
            // With an empty default region, parsing relies on the code field supplying the
            // international prefix; otherwise it throws and the catch below drops the input. For
            // example, "+44" and "7911123456" give region "GB".
            val parsedPhoneNumber = phoneUtil.parse("${it.countryCode.text.toString().trim()}${phoneNumberInput}", "")
            val countryCode = phoneUtil.getRegionCodeForNumber(parsedPhoneNumber)
            // The digits alone are parsed again against that region, giving the national number
            // that is validated and submitted.
            val nationalNumber = phoneUtil.parse(phoneNumberInput, countryCode)
            // Only a valid number of type MOBILE or FIXED_LINE_OR_MOBILE is accepted; any other
            // input returns here and nothing is submitted.
            val number: String =
                if (phoneUtil.isValidNumber(nationalNumber) && (phoneUtil.getNumberType(nationalNumber) == PhoneNumberUtil.PhoneNumberType.MOBILE
                    || phoneUtil.getNumberType(nationalNumber) == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE)
                ) {
                    nationalNumber.nationalNumber.toString()
                } else {
                    return
                }
            // The untrimmed code text is joined with the national digits, for example "+44" +
            // "7911123456".
            val phoneNumberWithCountryCode = it.countryCode.text.toString() + number
            viewModel.savePhoneNumber(phoneNumberWithCountryCode)
            handler.postDelayed(
                {
                    submitPhoneNumber(phoneNumberWithCountryCode)
                }, 200
            )// submit after a short delay
        } catch (e: Exception) {
            // not valid
        }
    }

    private fun submitPhoneNumber(phoneNumberWithCountryCode: String) {
        viewModel.sendPhoneNumber(phoneNumberWithCountryCode)
    }

    private fun onCountryCodeResult(requestKey: String, bundle: Bundle) {
        if (bundle.containsKey(COUNTRY_PHONE_CODE_VALUE)) {
            val result = bundle.getString(COUNTRY_PHONE_CODE_VALUE)!!
            viewModel.updateCountryPhoneCode(result)
        }
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onCountryCodeClicked(view: View) {
        viewModel.showCountryCodes()
    }

    /**
     * Dismissal wins over any code in the same state; a null or empty code leaves the field
     * unchanged.
     */
    override fun renderState(state: PhoneDialogState) {
        if (state.shouldDismiss) {
            dismiss()
        } else if (state.countryCode.isNullOrEmpty().not()) {
            binding.countryCode.setText(state.countryCode)
        }
    }

    override fun createBinding(): FragmentAddPhoneDialogBinding = FragmentAddPhoneDialogBinding.inflate(layoutInflater)
}
