/*
 * Supplies view-model creation extras, taking them from the given producer when there is one and
 * otherwise from the hosting activity's defaults.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasCopy(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
): Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // With a null producer, requireActivity throws if the fragment is not attached to an
        // activity.
        return extrasProducer?.invoke() ?:
        fragment.requireActivity().defaultViewModelCreationExtras
    }
}
