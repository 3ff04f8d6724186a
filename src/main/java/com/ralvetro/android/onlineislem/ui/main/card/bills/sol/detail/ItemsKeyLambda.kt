/*
 * Adapts an (index, item) key function to an index-only one by looking up items[index]; an
 * out-of-range index throws.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.domain.model.ItemisedBillDetailUiModel

internal class ItemsKeyLambda(
    private val key: (Int, ItemisedBillDetailUiModel) -> Any,
    private val items: List<ItemisedBillDetailUiModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
