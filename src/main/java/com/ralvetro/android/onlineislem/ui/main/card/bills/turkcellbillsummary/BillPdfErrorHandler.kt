/*
 * Error callback for the bill PDF request that passes control to the activity's PDF error
 * handling.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary

internal class BillPdfErrorHandler(private val activity: SysabexBillSummaryActivity): () -> Unit {
    override fun invoke() {
        activity.onGetBillPDFError()
    }
}
