/*
 * Shows a list of bill detail entries as a lazy column. Each entry switches between a one-row
 * collapsed summary and an expanded block made of a header, sub-detail rows and a closing footer.
 * The expanded state is kept per index in a snapshot state list, so changing one flag recomposes
 * the column and rebuilds the items for that entry. Clicking the collapsed row expands the entry.
 * Clicking the header or any sub-row collapses it. The URL and Paycell callbacks are passed down
 * unchanged to the child composables.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey300
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.SysabexBillSummaryActivity
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.component.collapsed.CollapsedRow
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.component.expanded.BillSubDetailItem
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.component.expanded.ButtonWithCardImage
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.component.expanded.GradientDividerAndTotalBillHeader
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.domain.useCase.InvoiceSummaryDetailUiModel

@Composable
fun BillDetailCollapsableLazyColumn(
    detailUiModelList: List<InvoiceSummaryDetailUiModel>,
    contentPaddingValues: PaddingValues,
    openUrl: (String) -> Unit,
    openPaycell: (String) -> Unit,
    currency: String = SysabexBillSummaryActivity.BILL_AMOUNT_CURRENCY,
    viewId: String
) {
    // One expanded flag per detail item, all collapsed initially
    val isExpandedList = remember(detailUiModelList) {
        // Mapping each item to false gives a list the same size as detailUiModelList, so
        // isExpandedList[itemIndex] is in range for every index; three entries give [false, false,
        // false]. Because remember is keyed on the list, a new list instance resets every entry to
        // collapsed.
        detailUiModelList.map { false }.toMutableStateList()
    }

    LazyColumn(
        modifier = Modifier
            .padding(
                horizontal = dimens.spacing.xs,
                vertical = dimens.spacing.m1
            ),
        contentPadding = contentPaddingValues
    ) {
        // A collapsed entry emits one lazy item. An expanded entry emits two plus one per sub
        // item, so an entry with three sub items produces five.
        detailUiModelList.forEachIndexed { itemIndex, item ->
            if (isExpandedList[itemIndex]) {
                // The collapsed and expanded branches use the same "header_$itemIndex" key, so the
                // header slot keeps its identity when the entry toggles.
                item(key = "header_$itemIndex") {
                    GradientDividerAndTotalBillHeader(
                        viewId = "$viewId-card-item-header$itemIndex",
                        description = item.mainTitle.orEmpty(),
                        amount = item.amount.orEmpty(),
                        currency = currency,
                    ) {
                        isExpandedList[itemIndex] = false
                    }
                }

                // Sub items have no key, so these rows are placed by position. A null subItems
                // list produces no rows.
                items(
                    item.subItems.orEmpty()
                ) { subItem ->

                    BillSubDetailItem(
                        viewId = "$viewId-card-item-subDetail",
                        currency = currency,
                        title = subItem.subTitle.orEmpty(),
                        amount = subItem.amount.orEmpty(),
                        serviceDetailButton = item.serviceButton,
                        packExceedingFlag = false,
                        extraPackFlag = false,
                        openUrl = { url -> url?.let(openUrl) },
                        openPaycell = openPaycell,
                        onClick = {
                            isExpandedList[itemIndex] = false
                        }
                    )
                }

                // This footer closes the expanded block. It shows the Paycell button when one
                // exists, and otherwise a thin full-width grey bar as a divider.
                item {
                    if (item.paycellButton != null) {
                        ButtonWithCardImage(
                            item.paycellButton,
                            viewId = "$viewId-card-item-serviceDetail-button-$itemIndex",
                            openPaycell = openPaycell,
                            openUrl = openUrl
                        )
                    } else {
                        Spacer(
                            modifier = Modifier
                                .background(color = Color.grey300)
                                .height(dimens.size.xxs)
                                .fillMaxWidth()
                        )
                    }
                }
            } else {
                item(key = "header_$itemIndex")
                {
                    CollapsedRow(
                        description = item.mainTitle,
                        amount = item.amount.orEmpty(),
                        currency = currency,
                        viewId = "$viewId-card-item-$itemIndex"
                    ) {
                        // Setting the flag triggers recomposition, which replaces this single row
                        // with the entry's expanded items.
                        isExpandedList[itemIndex] = true
                    }
                }
            }
        }
    }
}
