/*
 * Returns the same fragment instance on every invoke, so it can serve as an owner producer.
 */
package com.pelretra.ui.home_scope.chats

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class ChatsFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
