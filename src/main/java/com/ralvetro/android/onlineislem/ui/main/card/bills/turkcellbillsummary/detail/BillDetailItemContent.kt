/*
 * Draws the list row at index i by passing the item and its index to ItemisedBillDetailListItems.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.ui.main.card.bills.ItemisedBillDetailListItems
import com.ralvetro.data.model.bill.ItemisedBillDetail

class BillDetailItemContent(private val items: List<Any>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // i must lie within items, and every item must be an ItemisedBillDetail, since the cast
        // below has no fallback.
        val item = items[i]
        // Entries without an A-number are not rendered
        (item as ItemisedBillDetail).anumber?.let {
            ItemisedBillDetailListItems(item, i)
        }
    }
}
