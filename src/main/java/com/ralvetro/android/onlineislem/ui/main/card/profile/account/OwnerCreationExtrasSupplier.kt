/*
 * Supplies CreationExtras for a ViewModel tied to a lazily resolved owner. A given producer takes
 * priority. Without one, the owner's default extras are used if the owner offers a default
 * factory, and otherwise CreationExtras.Empty.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasSupplier(
    private val producer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return producer?.invoke() ?: run {
            // The owner is read only when no producer exists. Reading ownerLazy.value here forces
            // its initialization if it has not happened yet.
            val owner = ownerLazy.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // Owners that do not implement HasDefaultViewModelProviderFactory get empty extras
                // rather than an error.
                CreationExtras.Empty
            }
        }
    }
}
