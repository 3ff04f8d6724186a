/*
 * Keys list items as date_hour_index; the index keeps keys distinct for items sharing a date and
 * hour.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.domain.model.ItemisedBillDetailUiModel

internal object ItemisedBillKeyFactory : (Int, ItemisedBillDetailUiModel) -> Any {
    override fun invoke(index: Int, item: ItemisedBillDetailUiModel): Any =
        "${item.dateInfo}_${item.hourInfo}_$index"
}
