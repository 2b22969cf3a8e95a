/*
 * Shows the language settings screen: a toolbar plus a divided list fed by LanguageAdapter. Taps
 * on a row call viewModel.changeLanguage with the row's locale string. Each rendered LanguageState
 * moves the highlight to the row whose value equals state.language. The list is wired up before
 * loadLanguages is requested.
 */
package com.pelretra.ui.home_scope.settings.language

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.main.extensions.view.ToolbarHelper
import app.ui.binding.FragmentChangeLanguageBinding
import app.core.ui.home.settings.language.LanguageState
import app.core.ui.home.settings.language.LanguageViewModel
import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmFragment

class LanguageFragment : BaseMvvmFragment<LanguageViewModel, FragmentChangeLanguageBinding, LanguageState>() {

    override val viewModel: LanguageViewModel by viewModels { viewModelFactory }
    /**
     * Lazy, so requireContext runs on first use, either in renderState or onViewCreated, once the
     * fragment has a context.
     */
    private val adapter: LanguageAdapter by lazy {
        LanguageAdapter(requireContext()) { viewModel.changeLanguage(it) }
    }

    override fun createBinding(): FragmentChangeLanguageBinding =
        FragmentChangeLanguageBinding.inflate(layoutInflater)

    /**
     * A language string with no matching row keeps the previous highlight.
     */
    override fun renderState(state: LanguageState) = adapter.selectLanguage(state.language)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            val title = getString(R.string.setting_items_language)
            ToolbarHelper.setupToolbar(this@LanguageFragment, title, toolbar)
            ToolbarHelper.setNavigationIcon(this@LanguageFragment, R.drawable.ic_arrow_back_white)
            rvLanguages.adapter = adapter
            rvLanguages.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }
        viewModel.loadLanguages()
    }
}
