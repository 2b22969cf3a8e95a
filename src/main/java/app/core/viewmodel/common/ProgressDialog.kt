/*
 * A dialog that holds only a spinner.
 */
package app.core.viewmodel.common

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** A modal spinner shown while the screen waits. */
class ProgressDialog(context: Context) : Dialog(context) {
    init {
        // Back presses cannot close it, so whoever shows it must dismiss it.
        setCancelable(false)
        setContentView(ProgressBar(context))
    }
}
