/*
 * Lazy-list header that draws, in order, the bill top bar, the bill title spinner and a small
 * full-width spacer. Its inputs come from the summary UI state and view model. The PDF button's
 * callback is wrapped in BillTopBarPdfToggle, and spinner choices go through
 * BillTitleSpinnerSelection, so choosing the last title opens a link instead of switching bills.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolBillSummaryUiState
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolBillSummaryViewModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolInvoiceUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.common.BillTitle
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.common.BillTopBar
import com.ralvetro.data.util.AccountUtils

internal class SolBillTopSection(
    private val selectedInvoice: SolInvoiceUiModel?,
    private val viewId: String,
    private val onBackPressedClickListener: () -> Unit,
    private val openCurrentPdf: () -> Unit,
    private val uiState: SolBillSummaryUiState,
    private val viewModel: SolBillSummaryViewModel,
    private val openDeeplink: (String) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        BillTopBar(
            isPdfDownloadable = selectedInvoice?.showPdfUrl != null,
            viewId = viewId,
            msisdn = AccountUtils.getMsisdn().orEmpty(),
            onBackPressedClickListener = onBackPressedClickListener,
            pdfDownloadClick = remember(openCurrentPdf) { BillTopBarPdfToggle(openCurrentPdf) },
        )
        BillTitle(
            position = uiState.getSpinnerPosition(),
            spinnerList = uiState.getSpinnerTitles(),
            shouldShowAnalyzeIcon = false,
            viewId = viewId,
            cmsHelper = viewModel.cmsHelper,
            setCurrentShownBill = BillTitleSpinnerSelection(uiState, openDeeplink, viewModel),
        )
        Box(
            modifier =
                Modifier
                    .height(dimens.spacing.xs)
                    .fillMaxWidth(),
        )
    }
}
