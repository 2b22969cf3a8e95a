/*
 * Screen for entering a phone number after choosing a country, with the number checked by
 * libphonenumber before it goes to PhoneConfirmationViewModel. A tap on the country row asks the
 * view model to select a country. A bundle posted under COUNTRY_PHONE_CODE_REQUEST_KEY on the
 * activity's fragment manager is passed to setCountry. The resulting CountryPhoneState is drawn
 * into the country name, flag and dialing-code views. On submit, that dialing-code text is
 * combined with the parsed national number. The fromSignUp argument decides whether the skip
 * button skips the step or just goes back.
 */
package com.pelretra.ui.login_scope.signup

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import app.ui.binding.FragmentAddPhoneNumberSignUpBinding
import app.ui.extensions.common.getResourceId
import app.ui.extensions.common.setNavigationIcon
import app.ui.extensions.common.setupToolbar
import app.injection.worker.ConfirmationState
import app.injection.worker.CountryPhoneState
import app.injection.worker.PhoneConfirmationViewModel
import com.jakewharton.rxbinding3.widget.textChanges
import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmFragment
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

class AddPhoneNumberSignUpFragment : BaseMvvmFragment<PhoneConfirmationViewModel, FragmentAddPhoneNumberSignUpBinding, ConfirmationState>() {
    companion object {
        /**
         * The flag goes into the arguments bundle, and the setArguments override copies it into
         * fromSignUp as soon as the bundle is assigned.
         */
        fun newInstance(fromSignUp: Boolean): AddPhoneNumberSignUpFragment {
            return AddPhoneNumberSignUpFragment().apply {
                this.arguments = bundleOf(
                    FROM_SIGN_UP to fromSignUp
                )
            }
        }
        const val FROM_SIGN_UP = "from_sign_up"

        /**
         * A result bundle under this request key must carry both value keys below, or
         * onCountryCodeResult ignores it.
         */
        const val COUNTRY_PHONE_CODE_REQUEST_KEY = "COUNTRY_PHONE_CODE_REQUEST"
        const val COUNTRY_PHONE_CODE_VALUE = "COUNTRY_PHONE_CODE"
        const val COUNTRY_CODE_VALUE = "COUNTRY_CODE"
    }

    override val viewModel: PhoneConfirmationViewModel by viewModels<PhoneConfirmationViewModel> { viewModelFactory }

    private var fromSignUp: Boolean = false

    override fun createBinding(): FragmentAddPhoneNumberSignUpBinding =
        FragmentAddPhoneNumberSignUpBinding.inflate(layoutInflater)

    /**
     * If args is null or lacks the key, fromSignUp keeps its false default.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        args?.apply {
            fromSignUp = getBoolean(FROM_SIGN_UP, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance in onCreate, before any view or listeners exist.
        viewModel.initialize()
    }

    private fun onSecondaryClicked(view: View) {
        viewModel.selectCountry(false)
    }

    private fun onSubmitPhoneClicked(binding: FragmentAddPhoneNumberSignUpBinding, view: View) {
        try {
            val phoneUtil = PhoneNumberUtil.createInstance(context)
            val number: String = binding.etNumber.text.toString().trim()
            val countryCodeString = binding.tvCountryCode.text.toString()
            // Strip the '+' to get the numeric calling code
            val countryCode = countryCodeString.trim().replace("\\+".toRegex(), "")
            // The region found from the calling code is the default region for parsing a number
            // typed without a leading '+'.
            val regionCode = phoneUtil.getRegionCodeForCountryCode(countryCode.toInt())
            val phone = phoneUtil.parse(number, regionCode)
            // Only a valid number that may be a mobile one counts, as in the profile's phone dialog;
            // anything else is not submitted.
            val isValid = phoneUtil.isValidNumber(phone) && (phoneUtil.getNumberType(phone) === PhoneNumberUtil.PhoneNumberType.MOBILE
                || phoneUtil.getNumberType(phone) === PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE)
            if (!isValid) return
            // nationalNumber drops the trunk prefix: with "+44" and input "07911 123456" this
            // gives "7911123456", then "+447911123456".
            val phoneNumberString = phone.nationalNumber.toString()
            val phoneNumber = binding.tvCountryCode.text.toString() + phoneNumberString
            viewModel.submitPhoneNumber(phoneNumber, fromSignUp)
        } catch (e: Exception) {
        }
    }

    private fun onContinueClicked(view: View) {
        // In sign-up, skip moves the flow on; anywhere else the button only navigates back.
        if (fromSignUp)
            viewModel.skipPhoneNumber()
        else
            viewModel.navigateBack()
    }

    private fun updateButtonState(binding: FragmentAddPhoneNumberSignUpBinding, phoneNumber: CharSequence) {
        // The button only needs non-empty text; real validation happens on submit.
        binding.btnNextSignUp.isEnabled = phoneNumber.isNotEmpty()
    }

    override fun renderState(state: ConfirmationState) {
        val binding = binding

        fun updateFlagsBasedOnPhoneNumberCountryCode(state: CountryPhoneState) {
            // A state with an empty dialing code changes nothing on screen. The country name is
            // shown in the device's current language, and a null ISO code gives an empty region.
            if (!state.phoneNumber.isNullOrEmpty()) {
                val countryIso = state.countryCode
                val countryLocale = Locale(requireActivity().resources.configuration.locale.language, countryIso ?: "")
                binding.tvCountryName.text = countryLocale.displayCountry
                // The flag resource name is the lowercased ISO code plus "_flag", for example "GB"
                // becomes "gb_flag".
                binding.ivCountryIcon.setImageResource(requireContext().getResourceId("${state.countryCode?.lowercase(Locale.getDefault())}_flag"))
                binding.tvCountryCode.text = state.phoneNumber ?: ""
            }
        }

        when(state){
            is CountryPhoneState -> {
                updateFlagsBasedOnPhoneNumberCountryCode(state)
            }
            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding

        val title = getString(R.string.txt_add_phone_number)

        setupToolbar(title, binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white) {
            viewModel.navigateBack()
        }

        binding.tvCountryCode.isVisible = true

        binding.llSelectCountry.setOnClickListener { onSecondaryClicked(it) }
        binding.btnNextSignUp.setOnClickListener { onSubmitPhoneClicked(binding, it) }
        binding.btnSkip.setOnClickListener { onContinueClicked(it) }

        // RxBinding's textChanges emits the current text at once, so the button state is right
        // before any typing.
        binding
            .etNumber
            .textChanges()
            .subscribe {
                updateButtonState(binding, it)
            }

        // The listener is registered on the activity's fragment manager with viewLifecycleOwner,
        // so it is removed when this view is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            COUNTRY_PHONE_CODE_REQUEST_KEY,
            viewLifecycleOwner,
            FragmentResultListener(this::onCountryCodeResult)
        )
    }


    private fun onCountryCodeResult(requestKey: String, result: Bundle) {
        // Both keys are checked first, so the later non-null assertions only run on bundles that
        // hold both values.
        if (result.containsKey(COUNTRY_PHONE_CODE_VALUE) && result.containsKey(COUNTRY_CODE_VALUE)) {
            val countryPhoneCode = result.getString(COUNTRY_PHONE_CODE_VALUE)!!
            val countryCode = result.getString(COUNTRY_CODE_VALUE)!!
            viewModel.setCountry(countryPhoneCode, countryCode)
        }
    }

}
