/*
 * Per-index lazy-list content that renders the itemised bill row for items[index] and passes the
 * index along too.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.component.SolItemisedBillDetailListItems
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.domain.model.ItemisedBillDetailUiModel

internal class ItemsItemContent(
    private val items: List<ItemisedBillDetailUiModel>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        SolItemisedBillDetailListItems(
            detailUiModel = items[index],
            index = index,
        )
    }
}
