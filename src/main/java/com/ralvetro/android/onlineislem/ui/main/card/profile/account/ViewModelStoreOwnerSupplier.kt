/*
 * Adapts a producer function into an owner supplier that calls the producer afresh on every
 * invocation, with no caching.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(
    private val producer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer()
}
