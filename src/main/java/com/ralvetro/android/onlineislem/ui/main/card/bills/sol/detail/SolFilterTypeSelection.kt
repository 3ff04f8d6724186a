/*
 * Handles a service-type choice by storing the index, requesting itemised data for it, then
 * calling animateScrollToTop on the list.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.domain.model.ItemisedBillUiModel

import kotlinx.coroutines.CoroutineScope

internal class SolFilterTypeSelection(
    private val selectedServiceTypeIndex: MutableIntState,
    private val itemisedBillDto: ItemisedBillUiModel,
    private val detailViewModel: SolBillDetailViewModel,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        selectedServiceTypeIndex.intValue = index
        // An index outside the filter list yields a null service type instead of throwing.
        val serviceType = itemisedBillDto.filters.serviceType.getOrNull(selectedServiceTypeIndex.intValue)
        // Only the first direction type is used, or null when there are none.
        val direction = itemisedBillDto.filters.directionType.firstOrNull()
        detailViewModel.getItemised(serviceType = serviceType, directionType = direction)
        animateScrollToTop(coroutineScope, listState)
    }
}
