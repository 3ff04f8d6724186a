/*
 * Gives out the hosting activity's ViewModelStore, so view models created through it outlive this
 * fragment.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class HomeFragmentActivityViewModelStoreProvider(
    private val thisActivityViewModels: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val activity = thisActivityViewModels
        // requireActivity throws if the fragment is not attached when this runs.
        return activity.requireActivity().viewModelStore
    }
}
