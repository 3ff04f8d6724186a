/*
 * Builds the header shown at the top of the itemised bill detail list: a top bar, a month title
 * and a small spacer. The class only holds callbacks and state handed in by its caller. Because it
 * reads isPdfDownloadable.value and position.intValue inside the composable, a change to either
 * state makes Compose redraw the header.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.ui.main.card.bills.BillSummaryViewModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.BillPdfBtnViewModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.common.BillTitle
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.common.BillTopBar
import com.ralvetro.data.util.AccountUtils

internal class BillDetailHeaderItem(
    private val onBackPressedClickListener: () -> Unit,
    private val spinnerList: List<String>,
    private val billSummaryViewModel: BillSummaryViewModel,
    private val changeSelectedMonth: (Int) -> Unit,
    private val isPdfDownloadable: State<Boolean>,
    private val billPdfBtnViewModel: BillPdfBtnViewModel,
    private val position: MutableIntState
) {

    /**
     * Making invoke an operator lets a caller draw the header with headerItem(this) from inside a
     * lazy list item block.
     */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        with(lazyItemScope) {
            // The same key string goes to both BillTopBar and BillTitle. A tap on the PDF button
            // is passed to billPdfBtnViewModel.setIsClick with the value BillTopBar reports.
            BillTopBar(
                isPdfDownloadable.value,
                "ui-main-card-bills-detail",
                AccountUtils.msisdnFormatted,
                onBackPressedClickListener,
                { billPdfBtnViewModel.setIsClick(it) }
            )
            // position.intValue is read here, so updating position elsewhere redraws the title
            // with the new index. Month changes are passed straight through to
            // changeSelectedMonth.
            BillTitle(
                position.intValue,
                spinnerList,
                false,
                "ui-main-card-bills-detail",
                billSummaryViewModel.cmsHelper,
                changeSelectedMonth
            )
            // An empty full-width Box of height dimens.size.xs acts as a vertical gap between the
            // header and whatever follows it.
            Box(
                modifier = Modifier
                    .height(dimens.size.xs)
                    .fillMaxWidth()
            )
        }
    }
}
