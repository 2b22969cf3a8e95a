/*
 * Hosts a view-binding screen driven by a view model. onCreate builds and sets the binding, then
 * onPostCreate registers the observers, attaches the view and asks the model to load. State values
 * go to the subclass's renderState. Progress and toast events are handled here through one lazily
 * created dialog. Touches, back presses and the home/up button are offered first to an
 * AutoLockAware fragment in mainContainer.
 */
package com.pelretra.ui.common

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.core.extensions.showToast
import app.core.viewmodel.AutoLockAware
import app.core.viewmodel.BaseViewModel
import app.core.viewmodel.common.ProgressDialog
import app.core.viewmodel.common.ProgressEvent
import app.core.viewmodel.common.ToastEvent
import app.core.viewmodel.ViewEvent
import com.pelretra.App
import com.pelretra.R
import javax.inject.Inject

abstract class BaseMvvmActivity<VM : BaseViewModel<VS>, VB : ViewBinding, VS> : AppCompatActivity() {

    private var _binding: VB? = null
    /**
     * Throws if read before onCreate has stored the result of createBinding.
     */
    val binding: VB
        get() = _binding!!
    abstract val viewModel: VM

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val progressIndicator by lazy { ProgressDialog(this) }

    abstract fun renderState(state: VS)

    abstract fun createBinding(): VB

    private fun handleState(state: ViewEvent) {
        when (state) {
            is ProgressEvent ->
                if (state.isVisible) showProgress() else hideProgress()
            is ToastEvent -> {
                // Non-empty text wins over the resource id, and a res of -1 means there is no
                // resource. With empty text and -1, nothing is shown.
                if (state.text.isNotEmpty())
                    showToast(state.text) else {
                    if (state.res != -1) {
                        showToast(getString(state.res))
                    }

                }
            }
        }
    }

    open fun hideProgress() {
        if (progressIndicator.isShowing) {
            progressIndicator.dismiss()
        }
    }

    private val stateObserver = Observer<VS> {
        if (it == null) return@Observer
        renderState(it)
    }


    open fun observeViewModel() {
        viewModel.state().observe(this, stateObserver)
        viewModel.events().observe(this, commonObserver)
    }


    private val commonObserver = Observer<ViewEvent> {
        if (it == null) return@Observer
        handleState(it)
    }


    open fun showProgress() {
        if (!progressIndicator.isShowing) progressIndicator.show()
    }

    /**
     * When the app has a locale manager, it is applied to the incoming context before super wraps
     * it. Either branch calls super exactly once.
     */
    override fun attachBaseContext(newBase: Context) {
        val localeChangeManager = App.localeChangeManager
        if (localeChangeManager == null) {
            super.attachBaseContext(newBase)
        } else {
            localeChangeManager.applyLocale(newBase)
            super.attachBaseContext(newBase)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = createBinding()
        setContentView(binding.root)

    }



    /**
     * A visible fragment gets the touch itself. A hidden one passes it only to its visible
     * AutoLockAware children. The event always continues to super, so these calls never consume
     * it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val activeFragment: Fragment? = supportFragmentManager.findFragmentById(R.id.mainContainer)

        if (activeFragment is AutoLockAware) {
            if (activeFragment.isVisible) {
                activeFragment.handleTouch(ev)
            } else {

                activeFragment.childFragmentManager.fragments.filter { it.isVisible }.forEach {
                    if (it is AutoLockAware) {
                        it.handleTouch(ev)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)



    }

    /**
     * This runs after onCreate, so the binding already exists when the first state reaches
     * renderState. Observers are registered before loadInitialData is called.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        observeViewModel()
        viewModel.attachView(this)
        viewModel.loadInitialData()
    }


    override fun onBackPressed() {
        val activeFragment: Fragment?  = supportFragmentManager.findFragmentById(R.id.mainContainer)
        if(activeFragment != null && activeFragment is AutoLockAware){
            // Returning true means the fragment has handled back, so the default back behaviour is
            // skipped.
            if(activeFragment.onBackPressed()){
                return
            }
        }
       super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Routing home through onBackPressed lets the fragment intercept it in the same way as
            // the back key.
            android.R.id.home -> onBackPressed()
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
