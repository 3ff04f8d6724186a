/*
 * Returns the ViewModelStore of a lazily resolved owner, producing the owner on the first invoke.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.infoUpdate

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
