/*
 * Passes each new text value to the view model's input and container-state update, together with
 * the index fixed at construction.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import com.ralvetro.android.onlineislem.ui.main.support.demands.DemandsViewModel

class DescInputUpdate(private val demandsViewModel: DemandsViewModel, private val index: Int) : (String) -> Unit {
    override fun invoke(value: String) { demandsViewModel.updateInputAndInputContainerState(inputText = value, index = index) }
}
