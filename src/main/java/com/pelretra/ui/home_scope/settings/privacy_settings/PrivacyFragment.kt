/*
 * Shows privacy settings as a vertical list backed by PrivacyAdapter. Each tapped option is
 * forwarded to PrivacyViewModel, and the list is redrawn from the PrivacyEvent states that come
 * back. A tapped group and child position become a view model call chosen by group. Incoming
 * events are written into the adapter by group in renderState. Choosing the never option for auto
 * logout also opens a password dialog whose submit sends the typed text to the view model.
 */
package com.pelretra.ui.home_scope.settings.privacy_settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PrivacyBinding
import app.core.presentation.home.settings.privacy.BlockList
import app.core.presentation.home.settings.privacy.OnAutoLogoutUpdate
import app.core.presentation.home.settings.privacy.PrivacyEvent
import app.core.presentation.home.settings.privacy.PrivacyOption
import app.core.presentation.home.settings.privacy.PrivacyViewModel
import app.core.util.ext.hideKeyboard
import app.ui.extensions.common.setNavigationIcon
import app.ui.extensions.common.setupToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelretra.R
import com.pelretra.data.model.settings.Group
import com.pelretra.ui.common.BaseMvvmFragment

class PrivacyFragment : BaseMvvmFragment<PrivacyViewModel, PrivacyBinding, PrivacyEvent>() {
    override fun createBinding(): PrivacyBinding = PrivacyBinding.inflate(layoutInflater)
    override val viewModel by viewModels<PrivacyViewModel> { viewModelFactory }
    /**
     * Lazy, so the adapter is built and requireContext is called only on first use, from
     * initRecyclerView or renderState.
     */
    private val privacyAdapter by lazy {
        PrivacyAdapter(requireContext()) { group, childPosition ->
            when (group) {
                // Child positions start at 0, so these three groups send position + 1; tapping the
                // first option sends 1, while AutoLogout sends the raw position.
                Group.OnlineStatus -> viewModel.updateOnlineStatus(childPosition + 1)
                Group.ProfilePicture -> viewModel.updateProfilePicture(childPosition + 1)
                Group.Status -> viewModel.updateStatus(childPosition + 1)
                Group.BlockList -> viewModel.blockList()
                Group.AutoLogout -> viewModel.autoLogout(childPosition)
                Group.Sessions -> viewModel.manageSessions()
                else -> Unit
            }
        }
    }

    override fun renderState(state: PrivacyEvent) {
        when (state) {
            is PrivacyOption -> {
                privacyAdapter.setValue(Group.OnlineStatus, state.onlineStatus)
                privacyAdapter.setValue(Group.ProfilePicture, state.profilePhoto)
                privacyAdapter.setValue(Group.Status, state.status)
            }
            is OnAutoLogoutUpdate -> {
                // The adapter receives time + 1, so a time of 0 marks row value 1; the other
                // groups' values are set unchanged.
                privacyAdapter.setValue(Group.AutoLogout, state.time + 1)
                if (state.isNeverChosen) {
                    // The dialog inflates layout_single_input, and onPasswordSubmit reads that
                    // layout's et_password field.
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.never_lock)
                        .setMessage(R.string.never_lock_text)
                        .setView(R.layout.layout_single_input)
                        .setPositiveButton(R.string.txt_submit, this::onPasswordSubmit)
                        .setNegativeButton(R.string.cancel, this::onPasswordCancel)
                        .show()
                }
            }
            is BlockList -> privacyAdapter.setText(
                Group.BlockList,
                getString(R.string.number_of_blocked, state.numberOfBlocked)
            )
            else -> {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        val title = getString(R.string.privacy_settings)
        setupToolbar(title, binding.toolbar)
        setNavigationIcon(R.drawable.ic_arrow_back_white)
    }


    private fun initRecyclerView() {
        binding.settingsList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = privacyAdapter
        }
    }

    private fun onPasswordSubmit(dialog: DialogInterface, i: Int) {
        // Only an AlertDialog offers findViewById; any other DialogInterface skips setPassword but
        // is still dismissed.
        if (dialog is AlertDialog) {
            // The layout must contain et_password; a missing view throws here.
            val password = dialog.findViewById<AppCompatEditText>(R.id.et_password)!!
            viewModel.setPassword(password.text.toString())
        }
        dialog.dismiss()
        hideKeyboard()
    }

    /**
     * Cancel sends nothing to the view model; like submit, it only dismisses the dialog and hides
     * the keyboard opened for the field.
     */
    private fun onPasswordCancel(dialog: DialogInterface, i: Int) {
        dialog.dismiss()
        hideKeyboard()
    }
}
