/*
 * Runs the auto-logout settings screen, joining the option list in AutoLogoutAdapter to a view
 * model. Taps flow from the adapter into setAutoLogoutOption. Each rendered state flows back into
 * the adapter's selection and may open a password dialog whose input goes to confirmPassword. The
 * adapter is built in onCreate and attached to the RecyclerView in onViewCreated.
 */
package com.pelretra.ui.home_scope.settings.auto_logout

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.FragmentAutoLogoutBinding
import app.main.extensions.fragment.goBack
import app.ui.extensions.common.setNavigationIcon
import app.ui.extensions.common.setupToolbar
import app.main.screens.home.settings.autologout.AutoLogoutViewModel
import app.main.screens.home.settings.autologout.AutoLogoutViewState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmFragment

class AutoLogoutFragment :
    BaseMvvmFragment<AutoLogoutViewModel, FragmentAutoLogoutBinding, AutoLogoutViewState>() {
    override val viewModel: AutoLogoutViewModel by viewModels { viewModelFactory }

    /**
     * Assigned in onCreate, so any use before that point fails as an uninitialized lateinit.
     */
    private lateinit var adapter: AutoLogoutAdapter

    override fun createBinding(): FragmentAutoLogoutBinding =
        FragmentAutoLogoutBinding.inflate(layoutInflater)

    override fun renderState(state: AutoLogoutViewState) {
        // If the adapter already holds this position, as after a tap, nothing is redrawn.
        adapter.setSelectedPosition(state.selectedPosition)
        if (state.showPasswordPrompt) {
           // A new dialog is built and shown on every render where showPasswordPrompt is true.
           MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(R.string.never_lock)
                setMessage(R.string.never_lock_text)
                setView(R.layout.layout_single_input)
                setPositiveButton(R.string.txt_submit) { dialog, _ ->
                    if (dialog is AlertDialog) {
                        val editText = dialog.findViewById<AppCompatEditText>(R.id.et_password)!!
                        viewModel.confirmPassword(password = editText.text.toString())
                    }
                    dialog.dismiss()
                    // Both buttons close the dialog and leave the screen, whether or not a
                    // password was submitted.
                    goBack()
                }
                setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                    goBack()
                }
               show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda receives the adapter position, which becomes the option value sent to the
        // view model.
        adapter = AutoLogoutAdapter(requireContext()) {
            viewModel.setAutoLogoutOption(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            val title = getString(R.string.setting_items_auto_logout)
            setupToolbar(title, toolbar)
            setNavigationIcon(R.drawable.ic_arrow_back_white)

            rvLogoutOptions.layoutManager = LinearLayoutManager(requireContext())
            rvLogoutOptions.adapter = this@AutoLogoutFragment.adapter
        }
    }
}
