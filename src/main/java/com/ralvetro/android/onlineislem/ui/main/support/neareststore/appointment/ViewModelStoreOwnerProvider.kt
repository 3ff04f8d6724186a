/*
 * Forwards each call to the wrapped function, so the owner is looked up again on every invocation.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.appointment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProvider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider()
    }
}
