/*
 * Returns the host activity's ViewModelStore, so view models resolved through it are shared with
 * the activity.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.itemised

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
