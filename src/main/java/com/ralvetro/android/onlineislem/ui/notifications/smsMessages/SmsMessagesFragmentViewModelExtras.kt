/*
 * Supplies CreationExtras for a ViewModel lookup. A non-null producer's extras win; otherwise it
 * returns the lazily resolved owner's default extras, or CreationExtras.Empty when the owner
 * offers no defaults.
 */
package com.ralvetro.android.onlineislem.ui.notifications.smsMessages

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SmsMessagesFragmentViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // The owner is resolved only here, so the Lazy stays untouched when a producer is given.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
