/*
 * Handles a change of the checkbox on the itemised bill list. It stores the new checked value,
 * goes back to page 1, rebuilds the filter request from all current filter and sort states,
 * scrolls the list to the top and requests the bill again. prepareFilterRequestDto runs before
 * getItemisedBill reads itemisedRequestFilters.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.ralvetro.data.model.bill.ItemisedBillFilter
import com.ralvetro.data.model.response.ItemisedBillResponseDto

import kotlinx.coroutines.CoroutineScope

internal class ItemisedBillCheckedListener(
    private val checkedState: MutableState<Boolean>,
    private val textState: MutableState<TextFieldValue>,
    private val dateSortState: MutableIntState,
    private val priceSortState: MutableIntState,
    private val volumeSortState: MutableIntState,
    private val serviceTypeList: List<String>?,
    private val selectedServiceTypeIndex: MutableIntState,
    private val itemisedBillDto: ItemisedBillResponseDto,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val getItemisedBill: (ItemisedBillFilter, Int) -> Unit,
    private val itemisedRequestPage: MutableIntState
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        // The value is stored first so that isChecked, read just below, already holds the new
        // value.
        checkedState.value = checked
        // A changed filter makes the earlier paging meaningless, so the request starts again from
        // page 1.
        itemisedRequestPage.intValue = 1
        with(itemisedBillDto) {
            val isChecked = checkedState.value
            val searchText = textState.value.text
            val dateSortMode = dateSortState.intValue
            val priceSortMode = priceSortState.intValue
            val volumeSortMode = volumeSortState.intValue
            // getOrNull returns null when the list is null or the index is out of range, for
            // example index 3 with two service types.
            val selectedServiceType = serviceTypeList?.getOrNull(selectedServiceTypeIndex.intValue)
            // Only the first direction type in the response filters is used. It is null when that
            // list is empty.
            val directionType = filters.directionType.firstOrNull()
            prepareFilterRequestDto(
                isChecked,
                searchText,
                dateSortMode,
                priceSortMode,
                volumeSortMode,
                selectedServiceType,
                directionType
            )
        }
        animateScrollToTop(coroutineScope, listState)
        // The page passed here is always 1, because of the reset above.
        getItemisedBill(itemisedRequestFilters, itemisedRequestPage.intValue)
    }
}
