package com.pelretra.ui.home_scope.chat_scope.media_screen

import androidx.fragment.app.Fragment
import kotlin.Function0

/**
 * Supplies the fragment itself as the owner for its viewModels lookup.
 */
class MediaScreenFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {

    /**
     * Returns the same fragment on every call.
     */
    override fun invoke() = fragment
}
