/*
 * Returns the ViewModelStore of a lazily resolved owner. ownerLazy.value is read at call time, so
 * the owner is not forced before the first lookup.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreSupplier(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
