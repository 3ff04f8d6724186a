/*
 * Fetches itemised bill entries for the bill held in selectedBillDto, passing the caller's filter
 * through unchanged and sending pageSize as the page argument.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary

import com.ralvetro.data.model.bill.ItemisedBillFilter

class ItemisedBillRequestHandler(private val activity: SysabexBillSummaryActivity) : (ItemisedBillFilter?, Int?) -> Unit{
    override fun invoke(itemisedBillFilter: ItemisedBillFilter?, pageSize: Int?) {
        activity.billSummaryViewModel.getItemisedBill(
            invoiceId = activity.billSummaryViewModel.selectedBillDto.value?.invoiceId.toString(),
            page = pageSize,
            filters = itemisedBillFilter
        )
    }
}
