/*
 * On each invoke, calls the owner producer and returns its ViewModelStore; a result that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
package com.pelretra.ui.home_scope.chat_scope.media_screen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Function0

class MediaScreenViewModelStoreProvider(
    private val ownerProducer: Function0<*>
) : Function0<ViewModelStore> {
    override fun invoke() =
        (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
