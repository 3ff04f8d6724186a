/*
 * Yields the explicit extras producer's result, or the host activity's default creation extras
 * when no producer was passed; requireActivity throws if the fragment is detached.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
