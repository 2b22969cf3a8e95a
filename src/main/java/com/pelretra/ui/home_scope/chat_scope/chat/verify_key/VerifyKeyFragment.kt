/*
 * Shows a chat's encryption key as numeric text and a QR image, then, once a scanned key arrives,
 * compares it with the user's own key. The chat id travels in the arguments built by newInstance,
 * and loadChat runs with it. Scan results come back through a fragment result under "qr_request"
 * and go to the view model, whose state renderState draws.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.verify_key

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.core.extensions.showToast
import app.ui.extensions.common.setNavigationIcon
import app.ui.binding.VerifyEncryptionKeyBinding
import app.di.verifykey.VerifyKeyState
import app.di.verifykey.VerifyKeyViewModel
import com.pelretra.R
import com.pelretra.application.utils.BitmapHelper
import com.pelretra.ui.common.BaseMvvmFragment
import javax.inject.Inject

class VerifyKeyFragment : BaseMvvmFragment<VerifyKeyViewModel, VerifyEncryptionKeyBinding, VerifyKeyState>() {

    companion object {
        private const val CHAT_ID_EXTRA = "chat_id"

        fun newInstance(chatId: String): VerifyKeyFragment {
            val bundle = Bundle()
            bundle.putString(CHAT_ID_EXTRA, chatId)

            return VerifyKeyFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Throws if the arguments lack the id; newInstance is the only shown place that sets it.
     */
    private val chatId: String
        get() = requireArguments().getString(CHAT_ID_EXTRA)!!

    @Inject
    lateinit var bitmapHelper: BitmapHelper

    override val viewModel: VerifyKeyViewModel by viewModels<VerifyKeyViewModel> { viewModelFactory }

    override fun createBinding(): VerifyEncryptionKeyBinding = VerifyEncryptionKeyBinding.inflate(layoutInflater)

    /**
     * A non-empty scanned key takes precedence over the QR code: equal keys show the success
     * image, unequal ones the error image, each with a toast. While the scanned key stays
     * non-empty, that toast shows again on every render.
     */
    override fun renderState(state: VerifyKeyState) {
        binding.tvNumericalEncryptionKey.text = state.numericalKey()
        if (state.scannedKey().isNotEmpty()) {
            if (state.scannedKey() == state.ownKey())
            {
                showToast(getString(R.string.toast_identical_keys))
                binding.ivQrEncryptionKey.setImageResource(R.drawable.success)
            } else {
                showToast(getString(R.string.toast_different_keys))
                binding.ivQrEncryptionKey.setImageResource(R.drawable.error)
            }
        } else {
            binding.ivQrEncryptionKey.setImageBitmap(state.qrCode())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the activity's fragment manager, so a result posted there by another
        // fragment reaches this one, but only while this view's lifecycle is active.
        requireActivity().supportFragmentManager.setFragmentResultListener("qr_request", viewLifecycleOwner) {
                requestKey, bundle -> handleQrResult(requestKey, bundle)
        }
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white) {
            viewModel.dismiss()
        }
        binding.btnScan.setOnClickListener { onConfirmClicked(it) }
        // Once: back from the scanner, the view model keeps the key and shows the scan's result.
        if (viewModel.stateLiveData.value == null) viewModel.loadChat(chatId)
    }

    private fun handleQrResult(requestKey: String, bundle: Bundle) {
        val scanResult = bundle.getString("qr_result")
        // Null or empty results are dropped, yet the listener below is still cleared.
        if (!scanResult.isNullOrEmpty()) {
            viewModel.onScanResult(scanResult)
        }
        // Only the first result is taken; later ones wait until the view is recreated and
        // registers again.
        requireActivity().supportFragmentManager.clearFragmentResultListener("qr_request")
    }

    private fun onConfirmClicked(view: View) {
        viewModel.goBack()
    }
}
