/*
 * Callback with no arguments that puts the order id input container into the EDITABLE state; it
 * sets no other state, so repeated calls change nothing.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import androidx.compose.runtime.MutableState

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState

internal class OrderIdDescEditable(private val orderIdDescState: MutableState<TInputContainerState>) :
    () -> Unit {
    override fun invoke() {
        orderIdDescState.value = TInputContainerState.EDITABLE
    }
}
