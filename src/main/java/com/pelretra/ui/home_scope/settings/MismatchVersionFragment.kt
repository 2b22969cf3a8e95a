/*
 * Shows a static screen whose only action forwards a tap on the store layout to the view model,
 * which handles opening the store.
 */
package com.pelretra.ui.home_scope.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.binding.MismatchVersionBinding
import app.di.openintent.OpenIntentHandler
import app.ui.feature.settings.version.OpenIntentState
import com.pelretra.ui.common.BaseMvvmFragment

class MismatchVersionFragment : BaseMvvmFragment<OpenIntentHandler, MismatchVersionBinding, OpenIntentState>(){

    /**
     * Created lazily through the base class's viewModelFactory and scoped to this fragment.
     */
    private val viewModelInstance by viewModels<OpenIntentHandler> { viewModelFactory }

    override fun createBinding(): MismatchVersionBinding =
        MismatchVersionBinding.inflate(layoutInflater)

    override val viewModel: OpenIntentHandler get() = viewModelInstance

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.goToStoreLayout.setOnClickListener(::onRetryClick)
    }

    /**
     * State updates are ignored, so the layout never changes after inflation.
     */
    override fun renderState(state: OpenIntentState) {}

    /**
     * The View parameter goes unused; it only lets the method reference fit the click listener
     * signature.
     */
    private fun onRetryClick(view: View) {
        viewModel.onGoToStoreClick()
    }
}
