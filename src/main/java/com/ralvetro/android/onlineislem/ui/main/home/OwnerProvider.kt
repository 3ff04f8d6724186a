/*
 * Forwards each call to the wrapped producer, so each call gets whatever owner the producer
 * returns.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(
    private val producer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}
