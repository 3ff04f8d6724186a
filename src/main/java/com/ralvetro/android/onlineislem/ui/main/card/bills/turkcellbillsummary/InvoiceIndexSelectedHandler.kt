/*
 * Applies a newly selected invoice index by storing it, switching the selected month and
 * requesting that invoice's itemised bill. In the invoice-list mode it also updates the PDF
 * button's visibility from the invoice date.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary

import com.ralvetro.core.extension.orZero

class InvoiceIndexSelectedHandler(private val activity: SysabexBillSummaryActivity) : (Int) -> Unit{
    override fun invoke(selectedIndex: Int) {
        activity.billSummaryViewModel.setCurrentIndex(selectedIndex)
        activity.billSummaryViewModel.changeSelectedMonth(selectedIndex)
        activity.billSummaryViewModel.getItemisedBill(
            invoiceId = activity.billSummaryViewModel.billResponseDto.value?.bills?.getOrNull(selectedIndex)?.invoiceId.toString(),
            filters = activity.billSummaryViewModel.getItemisedBillRequestDto.filters
        )
        if (activity.billSummaryViewModel.isInvoiceListUsingMS){
            // Indexes the list directly, so selectedIndex must be inside invoiceList. A missing
            // date is passed on as zero.
            val invoice = activity.billSummaryViewModel.invoiceList.value[selectedIndex]
            activity.billPdfBtnViewModel.setPdfVisibilityForMSInvoice(invoice.invoiceDate.orZero())
        }
    }
}
