/*
 * Hands out the hosting activity's ViewModelStore, so ViewModels kept there are shared beyond this
 * one fragment.
 */
package com.pelretra.ui.home_scope.profile_settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
