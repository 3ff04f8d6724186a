package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras for the view model: the producer's extras if given,
 * else the owner's defaults, else empty extras.
 */
@PublishedApi
internal class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The producer is called on every invocation, and a null result falls through to the owner's
     * defaults, just like a missing producer.
     */
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let {
            return it
        }

        // Reading the lazy owner here defers its creation until extras are first needed.
        val owner = ownerDelegate.value
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
