/*
 * Resolves the lazy owner on first use and returns its ViewModelStore, where ViewModels for that
 * owner are kept.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStore(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
