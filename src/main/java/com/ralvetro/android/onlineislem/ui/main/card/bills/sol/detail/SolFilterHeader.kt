/*
 * Lazy-list header showing the service-type filter row for an itemised bill. It reads the selected
 * index from a shared MutableIntState and the labels from the summary UI state. It hands row
 * selections to SolFilterTypeSelection, which writes that same state, asks the detail view model
 * for new items and scrolls the list.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.component.SolFilterSelectionRow
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.domain.model.ItemisedBillUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolBillSummaryUiState

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope

internal class SolFilterHeader(
    private val itemisedBillDto: ItemisedBillUiModel,
    private val selectedServiceTypeIndex: MutableIntState,
    private val uiState: SolBillSummaryUiState,
    private val detailViewModel: SolBillDetailViewModel,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        SolFilterSelectionRow(
            serviceTypeList = itemisedBillDto.filters.serviceType.toImmutableList(),
            selectedServiceTypeIndex = selectedServiceTypeIndex.intValue,
            dateText = uiState.uiTexts.dateText,
            downloadText = uiState.uiTexts.downloadText,
            uploadText = uiState.uiTexts.uploadText,
            itemSelectedListener = SolFilterTypeSelection(
                selectedServiceTypeIndex = selectedServiceTypeIndex,
                itemisedBillDto = itemisedBillDto,
                detailViewModel = detailViewModel,
                coroutineScope = coroutineScope,
                listState = listState,
            ),
        )
    }
}
