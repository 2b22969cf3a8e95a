/*
 * Shows the theme groups as a vertical list and turns a tap on the Light, Dark or System group
 * into a theme change on the view model. Each rendered state replaces the list's items.
 */
package com.pelretra.ui.home_scope.settings.appearance

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentAppearanceBinding
import app.main.extensions.view.ToolbarHelper
import app.di.chat.providers2.AppearanceState
import app.di.chat.providers2.AppearanceViewModel
import com.pelretra.R
import com.pelretra.data.model.ApplicationTheme
import com.pelretra.data.model.settings.Group
import com.pelretra.ui.common.BaseMvvmFragment

class AppearanceFragment : BaseMvvmFragment<AppearanceViewModel, FragmentAppearanceBinding, AppearanceState>() {

	override val viewModel: AppearanceViewModel by viewModels { viewModelFactory }

	/**
	 * Built lazily on first use because requireContext needs an attached fragment. Taps on any
	 * other group are ignored, and the second callback argument is not used.
	 */
	private val appearanceAdapter: AppearanceAdapter by lazy {
		AppearanceAdapter(requireContext()) { group, _ ->
			when (group) {
				Group.Light -> viewModel.setTheme(ApplicationTheme.Light)
				Group.Dark -> viewModel.setTheme(ApplicationTheme.Dark)
				// Choosing the System group sets ApplicationTheme.None.
				Group.System -> viewModel.setTheme(ApplicationTheme.None)
				else -> Unit
			}
		}
	}

	override fun createBinding(): FragmentAppearanceBinding {
		return FragmentAppearanceBinding.inflate(layoutInflater)
	}

	private fun setupRecyclerView() {
		binding.themeList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
		binding.themeList.adapter = appearanceAdapter
	}

	/**
	 * Passes the whole group list from each new state to the adapter.
	 */
	override fun renderState(state: AppearanceState) {
		appearanceAdapter.setItems(state.groups)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupRecyclerView()

		val title = getString(R.string.title_appearance)
		val toolbar = binding.toolbar

		// The back-arrow navigation icon is set only after the toolbar has been set up.
		ToolbarHelper.setupToolbar(this, title, toolbar).also {
			ToolbarHelper.setNavigationIcon(this, R.drawable.ic_arrow_back_white)
		}
	}
}
