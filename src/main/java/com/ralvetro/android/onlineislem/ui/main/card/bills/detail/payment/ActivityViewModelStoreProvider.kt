/*
 * Returns the host activity's ViewModelStore, so ViewModels are scoped to the activity.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore
{
    // Throws if the fragment is detached.
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
