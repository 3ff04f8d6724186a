/*
 * Resolves CreationExtras on demand. An explicit producer wins; otherwise the owner's default
 * extras are used when it offers them, else CreationExtras.Empty.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class MsDigitalSubscriptionIdentityInfoFragmentCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * ownerLazy is touched only on the fallback path, so the owner is never resolved when a
     * producer is given.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerLazy.value.
        let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
}
