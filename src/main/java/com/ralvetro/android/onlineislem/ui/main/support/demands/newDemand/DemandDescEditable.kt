/*
 * Callback with no arguments that sets the description input container state to EDITABLE; it never
 * sets any other state, so repeated calls change nothing.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import androidx.compose.runtime.MutableState

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState

internal class DemandDescEditable(private val demandDescState: MutableState<TInputContainerState>) :
    () -> Unit {
    override fun invoke() {
        demandDescState.value = TInputContainerState.EDITABLE
    }
}
