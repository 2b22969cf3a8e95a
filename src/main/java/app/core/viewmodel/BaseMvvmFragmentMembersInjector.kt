/*
 * The same for BaseMvvmFragment: a static setter for its viewModelFactory that works on a fragment
 * with any type arguments.
 */
package app.core.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.pelretra.ui.common.BaseMvvmFragment

/** Sets the members of BaseMvvmFragment for the screens' members injectors. */
object BaseMvvmFragmentMembersInjector {
    @JvmStatic
    fun injectViewModelFactory(instance: BaseMvvmFragment<*, *, *>, viewModelFactory: ViewModelProvider.Factory) {
        instance.viewModelFactory = viewModelFactory
    }
}
