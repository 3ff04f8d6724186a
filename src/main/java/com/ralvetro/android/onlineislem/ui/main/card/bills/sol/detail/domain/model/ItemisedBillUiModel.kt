/*
 * Holds one page of itemised bill rows, together with paging flags, filters and a result code. The
 * defaults describe an empty page 0.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.domain.model

import com.ralvetro.data.model.bill.ItemisedBillFilter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * When built by the mapper, itemisedList holds only non-separator rows.
 */
data class ItemisedBillUiModel(
    val loadNext: Boolean = false,
    val showButton: Boolean = false,
    val totalSize: Int? = null,
    val filters: ItemisedBillFilter = ItemisedBillFilter(),
    val itemisedList: ImmutableList<ItemisedBillDetailUiModel> = persistentListOf(),
    val pageNo: Int = 0,
    val resultCode: Int? = null
)
