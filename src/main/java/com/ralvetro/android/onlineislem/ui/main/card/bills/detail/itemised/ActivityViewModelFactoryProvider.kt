/*
 * Returns the host activity's default view model factory when invoked, and throws if the fragment
 * is not attached, as requireActivity does.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.itemised

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
