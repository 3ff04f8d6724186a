/*
 * Supplies CreationExtras for a ViewModel lookup: a caller-given producer takes priority, and the
 * hosting activity's default extras are the fallback.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasLookup(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // A null producer falls through to the activity; requireActivity throws while the fragment
        // is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
