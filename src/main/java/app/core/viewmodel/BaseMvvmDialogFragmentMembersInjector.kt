/*
 * Sets viewModelFactory statically on any BaseMvvmDialogFragment, whatever its type arguments,
 * from code outside the class.
 */
package app.core.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.pelretra.ui.common.BaseMvvmDialogFragment

/** Sets the members of BaseMvvmDialogFragment for the dialogs' members injectors. */
object BaseMvvmDialogFragmentMembersInjector {
    @JvmStatic
    fun injectViewModelFactory(instance: BaseMvvmDialogFragment<*, *, *>, viewModelFactory: ViewModelProvider.Factory) {
        instance.viewModelFactory = viewModelFactory
    }
}
