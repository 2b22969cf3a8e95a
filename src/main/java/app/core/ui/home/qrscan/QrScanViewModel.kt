/*
 * Passes the camera permission request to a launcher that the screen registers, and closes the
 * scanner through the shared navigator.
 */
package app.core.ui.home.qrscan

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import app.core.viewmodel.BaseViewModel
import javax.inject.Inject

/** The QR scanner: asks for the camera, and closes the scanner when the scan stops. */
class QrScanViewModel @Inject constructor() : BaseViewModel<QrScanState>() {

    /**
     * setPermissionsLauncher must set this before requestPermissions runs, or reading the lateinit
     * property throws.
     */
    private lateinit var permissionsLauncher: ActivityResultLauncher<Array<String>>

    /** The screen's request for permissions, whose answer starts the camera. */
    fun setPermissionsLauncher(launcher: ActivityResultLauncher<Array<String>>) {
        permissionsLauncher = launcher
    }

    /**
     * Asks for the camera permission only.
     */
    fun requestPermissions() = permissionsLauncher.launch(arrayOf(Manifest.permission.CAMERA))

    /** The scanner's screen closes. */
    fun stopScanning() = navigator.goBack()
}
