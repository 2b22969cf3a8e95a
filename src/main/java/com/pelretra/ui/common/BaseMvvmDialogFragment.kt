/*
 * A generic dialog fragment base that inflates its view binding and then observes its view model's
 * state and events for as long as the view lives. Subclasses supply the binding, the view model
 * and how to render a state. The binding exists only between onCreateView and onDestroyView.
 */
package com.pelretra.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.core.extensions.common.ToastHelper
import app.core.viewmodel.BaseViewModel
import app.core.viewmodel.common.ToastEvent
import dagger.android.support.DaggerAppCompatDialogFragment
import javax.inject.Inject

/** BaseMvvmFragment's twin for a dialog: its view from [createBinding], its view model's state rendered. */
abstract class BaseMvvmDialogFragment<VM : BaseViewModel<VS>, VB : ViewBinding, VS> : DaggerAppCompatDialogFragment() {

    /**
     * Nullable so the view can be released in onDestroyView while the fragment itself lives on.
     */
    private var _binding: VB? = null

    /** Throws if read before onCreateView assigns _binding. */
    val binding get() = _binding!!

    abstract val viewModel: VM

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract fun createBinding(): VB

    abstract fun renderState(state: VS)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = createBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner from onViewCreated ties the observers to this view, so
        // a recreated view does not gain a second set.
        observeViewModel()
    }

    /** Attaches the dialog to its view model's state, and shows its errors as BaseMvvmFragment does; a dialog may observe more. */
    open fun observeViewModel() {
        viewModel.state().observe(viewLifecycleOwner) { if (it != null) renderState(it) }
        // Only toast events with non-empty text are shown. Subclasses that override this can
        // handle other event types.
        viewModel.events().observe(viewLifecycleOwner) { if (it is ToastEvent && it.text.isNotEmpty()) ToastHelper.showToast(this, it.text) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
