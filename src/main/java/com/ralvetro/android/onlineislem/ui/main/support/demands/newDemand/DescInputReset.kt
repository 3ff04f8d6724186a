/*
 * Resets the description input at a fixed index by calling the view model's update with only the
 * index given.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import com.ralvetro.android.onlineislem.ui.main.support.demands.DemandsViewModel

class DescInputReset(private val demandsViewModel: DemandsViewModel, private val index: Int) : () -> Unit {
    override fun invoke() { demandsViewModel.updateInputAndInputContainerState(index = index) }
}
