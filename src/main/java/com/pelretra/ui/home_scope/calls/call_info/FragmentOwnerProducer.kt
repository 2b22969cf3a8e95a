/*
 * Presents a single Fragment as a no-argument function that always returns it.
 */
package com.pelretra.ui.home_scope.calls.call_info

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
