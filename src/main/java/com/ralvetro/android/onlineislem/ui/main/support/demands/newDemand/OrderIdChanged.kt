/*
 * Order id text callback that writes each edit to the local input state and mirrors it into the
 * DemandViewModel, so after every call both hold the same string.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import androidx.compose.runtime.MutableState

import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.DemandViewModel

internal class OrderIdChanged(
    private val orderIdInputText: MutableState<String>,
    private val viewModel: DemandViewModel,
) : (String) -> Unit {
    override fun invoke(it: String) {
        orderIdInputText.value = it
        viewModel.orderId = it
    }
}
