/*
 * On each invoke, calls the owner producer and returns its ViewModelStore; a result that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
package com.pelretra.ui.home_scope.chats

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ChatsViewModelStoreProvider(
    private val ownerProducer: Function0<*>
) : Function0<ViewModelStore> {
    override fun invoke() =
        (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
