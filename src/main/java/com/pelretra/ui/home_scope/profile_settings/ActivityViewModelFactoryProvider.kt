/*
 * Supplies the hosting activity's default ViewModel factory on each call, so a fragment can build
 * ViewModels scoped to the activity.
 */
package com.pelretra.ui.home_scope.profile_settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Call only while the fragment is attached, because requireActivity throws otherwise.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
