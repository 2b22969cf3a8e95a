/*
 * Producer that returns the same fragment it was constructed with on every call.
 */
package com.pelretra.ui.home_scope.chat_scope.chat

import androidx.fragment.app.Fragment

class ViewModelOwnerFragmentProducer(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
