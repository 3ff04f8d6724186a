/*
 * Supplies the ViewModelStore of a lazily held owner, resolving that owner on first access if it
 * is not resolved yet.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerViewModelStore(private val ownerLazy: Lazy<ViewModelStoreOwner>):
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
