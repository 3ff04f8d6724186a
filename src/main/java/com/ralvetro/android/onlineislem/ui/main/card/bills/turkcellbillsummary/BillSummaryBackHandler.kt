/*
 * Lets a no-argument callback trigger the activity's back-press dispatcher, just as a system back
 * press would.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary

class BillSummaryBackHandler(private val activity: SysabexBillSummaryActivity): () -> Unit{
    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
