/*
 * Producer that calls the owner producer on each call and returns that owner's ViewModelStore, so
 * the owner is looked up each time rather than stored.
 */
package com.pelretra.ui.home_scope.chat_scope.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().getViewModelStore()
    }
}
