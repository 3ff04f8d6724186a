/*
 * Supplies ViewModel creation extras for a fragment, preferring the given producer and otherwise
 * using the host activity's defaults.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * The fallback is also used when the producer exists but returns null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
