/*
 * Casts whatever the producer returns to ViewModelStoreOwner, throwing ClassCastException if it is
 * not one.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import androidx.lifecycle.ViewModelStoreOwner

internal class MsDigitalSubscriptionIdentityInfoFragmentOwnerProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
