/*
 * Supplies the CreationExtras used to build a ViewModel. An explicit producer takes priority.
 * Otherwise it uses the lazily resolved owner's default extras, or an empty set when the owner
 * offers no defaults.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.appointment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class CreationExtrasProvider(
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // The owner is resolved only when the producer is absent or returns null.
        return extrasProducer?.invoke()
            ?: ownerLazy.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    androidx.lifecycle.viewmodel.CreationExtras.Empty
                }
            }
    }
}
