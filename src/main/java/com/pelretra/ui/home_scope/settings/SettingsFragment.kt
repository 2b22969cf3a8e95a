/*
 * Shows the settings menu. The view model's state supplies the item list, which renderState hands
 * to SettingsAdapter. Every tap goes back to the view model's onItemClick, which decides what the
 * item does.
 */
package com.pelretra.ui.home_scope.settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.openintent.Screen
import app.di.openintent.SettingsState
import app.ui.binding.FragmentSettingsBinding
import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmFragment

/**
 * The settings tab: the profile's header (a tap edits the profile), the other accounts of this
 * device (a tap switches to one) and the one to add, the entries to the settings' screens, and
 * log-out.
 */
class SettingsFragment : BaseMvvmFragment<Screen, FragmentSettingsBinding, SettingsState>() {

    override val viewModel: Screen by viewModels { viewModelFactory }

    override val toolbar: Toolbar
        get() = binding.tbPrivacy

    override val toolbarTitle: String
        get() = getString(R.string.title_settings)

    /**
     * Created with the fragment, so it survives view rebuilds. The lambda reads viewModel only at
     * tap time.
     */
    private val adapter = SettingsAdapter { viewModel.onItemClick(it) }

    override fun createBinding() = FragmentSettingsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar.title = toolbarTitle
        binding.rvSettings.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSettings.adapter = adapter
        // super is called last, after the list has its layout manager and adapter, so a state
        // rendered during it finds them in place.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun renderState(state: SettingsState) = adapter.setItems(state.items)
}
