/*
 * Supplies a fragment's CreationExtras, using the given producer when there is one and otherwise
 * the host activity's default extras.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.itemised

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
