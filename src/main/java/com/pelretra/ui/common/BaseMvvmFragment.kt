/*
 * Base fragment that ties a view model to a view-binding screen. onCreateView builds the binding,
 * and onViewCreated wires the active-call click, applies the orientation, starts observing, tells
 * the view model the view exists, then calls loadData. State values go to the subclass's
 * renderState, while shared events pass through handleCommonState. That method drives the overlay,
 * toasts, the progress dialog, the toolbar's connection title or the active-call banner.
 */
package com.pelretra.ui.common

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.core.extensions.common.ProgressHelper
import app.core.extensions.common.ToastHelper
import app.core.viewmodel.common.ActiveCallEvent
import app.core.viewmodel.BaseViewModel
import app.core.viewmodel.common.ConnectionEvent
import app.core.viewmodel.common.FragmentCallbacks
import app.core.viewmodel.HomeScopeView
import app.core.viewmodel.common.OverlayEvent
import app.core.viewmodel.common.ProgressDialog
import app.core.viewmodel.common.ProgressEvent
import app.core.viewmodel.common.ToastEvent
import app.core.viewmodel.ViewEvent
import dagger.android.support.DaggerFragment
import com.pelretra.R
import javax.inject.Inject

abstract class BaseMvvmFragment<VM : BaseViewModel<VS>, VB : ViewBinding, VS> : DaggerFragment(), HomeScopeView, FragmentCallbacks {

    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView has stored the binding.
     */
    val binding get() = _binding!!

    abstract val viewModel: VM

    open val toolbar: Toolbar? = null

    open val activeCallLayout: RelativeLayout? = null

    open val toolbarTitle: String = ""

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first use, so requireContext runs only when progress is first shown or hidden.
     */
    private val progressIndicatorLazy =
            lazy {
                ProgressDialog(requireContext())
            }

    private val progressIndicator: ProgressDialog
        get() = progressIndicatorLazy.value

    /**
     * Null emissions are dropped, so renderState always gets a value.
     */
    private val stateObserver = Observer<VS> {
        if (it != null) {
            renderState(it)
        }
    }
    private val commonObserver = Observer<ViewEvent> {
        if (it != null) {
            handleCommonState(it)
        }
    }

    /**
     * Handles only the five listed event types; any other ViewEvent falls through and is ignored.
     */
    private fun handleCommonState(state: ViewEvent) {
        when (state) {
            is OverlayEvent -> {
                if (state.isVisible) {
                    ProgressHelper.show(this, requireView())
                } else {
                    ProgressHelper.hide(this)
                }
            }
            is ToastEvent -> {
                // Literal text wins over the resource. With empty text and res equal to
                // View.NO_ID, no toast is shown.
                if (state.text.isNotEmpty()) {
                    ToastHelper.showToast(this, state.text)
                } else if (state.res != View.NO_ID) {
                    val message = getString(state.res)
                    ToastHelper.showToast(this, message)
                }
            }
            is ProgressEvent -> {
                if (state.isVisible) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
            is ConnectionEvent -> onConnectionChanged(state.isConnected)
            is ActiveCallEvent -> setActiveCallVisible(state.isVisible)
        }
    }

    open fun showProgress() {
        // The isShowing checks make repeated show or hide events harmless.
        if (!progressIndicator.isShowing) {
            progressIndicator.show()
        }
    }

    open fun hideProgress() {
        if (progressIndicator.isShowing) {
            progressIndicator.dismiss()
        }
    }

    open val requestedOrientation: Int
        get() = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    /**
     * Subclasses return false to stop touches from reporting user interaction to the view model.
     */
    open fun isAutoLockHandle(): Boolean =
            true

    override fun handleTouch(event: MotionEvent?) {
        if (isAutoLockHandle()) {
            viewModel.onUserInteraction()
        }
    }

    override fun setActiveCallVisible(isCallActive: Boolean) {
        activeCallLayout?.isVisible = isCallActive
    }

    abstract fun createBinding(): VB

    /** The screen's layout, as a screen may name it; the binding inflates its layout itself, so nothing reads it. */
    open fun getLayoutId(): Int = 0

    open fun isOptionMenuEnable(): Boolean {
        return false
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = createBinding()
        // The options-menu flag is read once, each time the view is created.
        setHasOptionsMenu(isOptionMenuEnable())
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.onViewDestroyed()
        // Dismisses any open progress dialog together with the view.
        hideProgress()
    }

    override fun onPause() {
        super.onPause()
        // Pausing clears the overlay; it stays hidden after resume until another visible
        // OverlayEvent arrives.
        ProgressHelper.hide(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activeCallLayout?.setOnClickListener {
            viewModel.onActiveCallClick()
        }
        // The orientation is applied to the host activity on every view creation, so the activity
        // takes this screen's value.
        requireActivity().requestedOrientation = requestedOrientation
        // Observers are registered before the view model hears onViewCreated and onViewReady, so
        // anything it emits there is seen. loadData runs last.
        observeViewModel()
        viewModel.onViewCreated()
        viewModel.onViewReady()
        loadData()
    }

    /** Called once the view and the view model are ready: a screen starts loading what it shows. */
    open fun loadData() {}

    open fun observeViewModel() {
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not observe twice.
        viewModel.state().observe(viewLifecycleOwner, stateObserver)
        viewModel.events().observe(viewLifecycleOwner, commonObserver)
    }

    override fun onConnectionChanged(isConnected: Boolean) {
        // For example, with toolbarTitle "Home", connected shows "Home". Disconnected shows the
        // connecting string followed by "...".
        toolbar?.title =
                if (isConnected) {
                    toolbarTitle
                } else {
                    "${getString(R.string.text_connect_status_connecting)}..."
                }
    }

    abstract fun renderState(state: VS)
}
