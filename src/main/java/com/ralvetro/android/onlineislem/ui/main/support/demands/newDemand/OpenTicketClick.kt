/*
 * Click handler that stores the current order id text in the DemandViewModel first and only then
 * sets the send-demand flag, so the id is saved before that flag turns true.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import androidx.compose.runtime.MutableState

import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.DemandViewModel

internal class OpenTicketClick(
    private val viewModel: DemandViewModel,
    private val orderIdInputText: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        viewModel.orderId = orderIdInputText.value
        viewModel.setSendDemandClicked(true)
    }
}
