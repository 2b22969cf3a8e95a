package com.pelretra.ui.home_scope.qr_code_scan

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.ui.binding.QrScannerBinding
import app.core.ui.home.qrscan.QrScanState
import app.core.ui.home.qrscan.QrScanViewModel
import com.google.zxing.Result
import com.pelretra.ui.common.BaseMvvmFragment
import me.dm7.barcodescanner.zxing.ZXingScannerView

class QrCodeScannerFragment : BaseMvvmFragment<QrScanViewModel, QrScannerBinding, QrScanState>(),
    ZXingScannerView.ResultHandler {

    companion object {
        /**
         * The fragment result key under which the scanned QR code is delivered.
         */
        const val QR_REQUEST_CODE = "qr_request"

        /**
         * The Bundle key of the scanned QR code text.
         */
        const val QR_RESULT_EXTRA = "qr_result"
    }

    /**
     * The ViewModel is Activity-scoped, so its scanning state is shared with other fragments of
     * the same Activity.
     */
    override val viewModel: QrScanViewModel by activityViewModels { viewModelFactory }

    override fun createBinding(): QrScannerBinding {
        return QrScannerBinding.inflate(layoutInflater)
    }

    override fun handleResult(result: Result?) {
        result?.let {
            /**
             * Deliver the scanned QR code through the Activity's FragmentManager
             * as a fragment result.
             */
            requireActivity().supportFragmentManager.setFragmentResult(
                QR_REQUEST_CODE,
                bundleOf(
                    Pair(
                        QR_RESULT_EXTRA,
                        result.text
                    )
                )
            )

            // Scanning stops after the first result; without this the camera could keep decoding
            // and deliver repeated results.
            viewModel.stopScanning()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Register the permission request launcher that will be used by the ViewModel
        val requestPermissions = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            onPermissionsResult(it)
        }
        viewModel.setPermissionsLauncher(requestPermissions)
    }

    override fun onPause() {
        super.onPause()
        // The camera is released on pause so it is not held while the fragment is in the
        // background.
        binding.zxScanner.stopCamera()
    }

    override fun onResume() {
        super.onResume()
        // The handler is set again on every resume because the scanner needs it each time the
        // camera restarts.
        binding.zxScanner.setResultHandler(this)
        binding.zxScanner.startCamera()
    }

    override fun renderState(state: QrScanState) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnStopScan.setOnClickListener { onScanButtonClick() }
    }

    override fun loadData() {
        super.loadData()
        viewModel.requestPermissions()
    }

    //Handles the result of the permission request
    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        /**
         * If all the permissions were granted,
         * start the QR scanning process.
         */
        if (permissions.all { (_, granted) -> granted }) {
            binding.apply {
                // Stopping first restarts the camera cleanly in case onResume already started it
                // before permission was granted.
                zxScanner.stopCamera()
                zxScanner.setResultHandler(this@QrCodeScannerFragment)
                zxScanner.startCamera()
            }

        }
    }

    private fun onScanButtonClick() {
        viewModel.stopScanning()
    }
}
