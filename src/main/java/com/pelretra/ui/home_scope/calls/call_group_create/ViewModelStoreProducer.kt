/*
 * Turns an owner-supplying function into a ViewModelStore supplier; each invoke calls that
 * function again and returns its store.
 */
package com.pelretra.ui.home_scope.calls.call_group_create

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
