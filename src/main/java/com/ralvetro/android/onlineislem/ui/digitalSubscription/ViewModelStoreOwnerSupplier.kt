/*
 * Turns an untyped owner producer into one typed as ViewModelStoreOwner.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerSupplier(
    private val ownerProducer: () -> Any?
) : Function0<ViewModelStoreOwner> {

    /**
     * The cast throws if the producer returns null or an object that is not an owner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner

}
