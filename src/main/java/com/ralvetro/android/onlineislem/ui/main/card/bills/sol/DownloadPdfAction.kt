/*
 * Turns the summary view model's PDF download-and-open call into a no-argument callback, binding
 * the Context when the action is built.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import android.content.Context
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolBillSummaryViewModel

internal class DownloadPdfAction(
    private val summaryViewModel: SolBillSummaryViewModel,
    private val mContext: Context
) : () -> Unit {
    override fun invoke() {
        summaryViewModel.downloadAndOpenPdf(mContext)
    }
}
