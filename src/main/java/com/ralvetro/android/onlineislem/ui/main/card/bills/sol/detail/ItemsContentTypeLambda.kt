package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.domain.model.ItemisedBillDetailUiModel

internal class ItemsContentTypeLambda(
    private val items: List<ItemisedBillDetailUiModel>,
) : (Int) -> Any? {
    /**
     * A null content type puts every row in one shared reuse pool.
     */
    override fun invoke(index: Int): Any? {
        // No content type; the lookup still checks the index.
        items[index]
        return null
    }
}
