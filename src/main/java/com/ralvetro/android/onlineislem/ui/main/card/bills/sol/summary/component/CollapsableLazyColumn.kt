/*
 * Shows bill summary items in a lazy column where each item switches between a collapsed row and
 * an expanded view. The expanded view shows a header, the item's sub-details, and either a service
 * detail button or a grey divider. Expansion state is one boolean per item, kept in a snapshot
 * state list that lines up with the items by index. Clicks flip an entry, and Compose redraws that
 * item from the new value. The same openUrl callback handles every link opened from the list.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey300
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.SysabexBillSummaryActivity
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.component.collapsed.CollapsedRow
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.component.expanded.ButtonWithCardImage

@Composable
fun CollapsableLazyColumn(
    items: List<CollapsableItem>,
    contentPaddingValues: PaddingValues,
    openUrl: (String) -> Unit,
    currency: String = SysabexBillSummaryActivity.BILL_AMOUNT_CURRENCY,
    viewId: String,
) {
    // The list is built fresh whenever the items change, so every item starts collapsed again; its
    // size matches items, which keeps index lookups in range.
    val isExpandedList = remember(items) { items.map { false }.toMutableStateList() }
    LazyColumn(
        modifier = Modifier.padding(horizontal = dimens.spacing.xs, vertical = dimens.spacing.m1),
        contentPadding = contentPaddingValues,
    ) {
        // Keys come from position alone, so an item that moves in a new list takes the key of
        // whatever was at its old index.
        itemsIndexed(items, key = { index, _ -> "item_$index" }) { index, item ->
            if (isExpandedList[index]) {
                // Clicking the header collapses only this item; the other items keep their own
                // state.
                GradientDividerAndTotalBillHeader(
                    viewId = "$viewId-card-item-header$index",
                    dataItem = item,
                    currency = currency,
                    onClick = {
                        isExpandedList[index] = false
                    },
                )
                // Each sub-detail is passed to BillSubDetailItem as is; clicking a sub-detail also
                // collapses the item.
                item.subDetails.forEach {
                    BillSubDetailItem(
                        viewId = "$viewId-card-item-subDetail",
                        subDetail = it,
                        currency = currency,
                        openUrl = { url -> url?.let(openUrl) },
                        onClick = { isExpandedList[index] = false },
                    )
                }
                val serviceDetailButton = item.serviceDetailButton
                // With no service detail button, a thin grey bar closes off the expanded block
                // instead.
                if (serviceDetailButton == null) {
                    Spacer(
                        modifier = Modifier
                            .background(color = Color.grey300)
                            .height(dimens.spacing.xxs)
                            .fillMaxWidth(),
                    )
                } else {
                    ButtonWithCardImage(
                        buttonDto = serviceDetailButton,
                        viewId = "$viewId-card-item-serviceDetail-button-$index",
                        openUrl = openUrl, openPaycell = openUrl,
                    )
                }
            } else {
                // The collapsed row shows only the description and amount; clicking it sets the
                // item's entry to true to expand it.
                CollapsedRow(
                    description = item.description,
                    amount = item.amount,
                    currency = currency,
                    viewId = "$viewId-card-item-$index",
                    onClick = {
                        isExpandedList[index] = true
                    },
                )
            }
        }
    }
}
