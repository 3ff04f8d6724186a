/*
 * Returns the ViewModelStore of the lazily resolved owner, which is resolved on the first call and
 * reused afterwards.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.appointment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
