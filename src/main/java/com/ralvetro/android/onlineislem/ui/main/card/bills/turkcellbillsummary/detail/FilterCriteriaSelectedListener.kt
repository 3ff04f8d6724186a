/*
 * Handles a tap on a sort criterion in the itemised bill list by changing the shared sort states
 * and then requesting the list again through sendRequestGetItemisedBill. Because it implements
 * (FilterCriteria) -> Unit, an instance can be passed anywhere a plain lambda is expected. After
 * ByPrice, ByVolume or ByDate, exactly one of the three sort states is non-zero, so only one sort
 * is active at a time.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.ralvetro.android.onlineislem.ui.main.card.bills.FilterCriteria
import com.ralvetro.data.model.bill.ItemisedBillFilter
import com.ralvetro.data.model.response.ItemisedBillResponseDto

import kotlinx.coroutines.CoroutineScope

/**
 * Every constructor argument is either a state holder or a callback. The holders are changed in
 * place, so any code holding the same instances sees the new sort values.
 */
internal class FilterCriteriaSelectedListener(
    private val priceSortState: MutableIntState,
    private val dateSortState: MutableIntState,
    private val volumeSortState: MutableIntState,
    private val checkedState: MutableState<Boolean>,
    private val textState: MutableState<TextFieldValue>,
    private val serviceTypeList: List<String>?,
    private val selectedServiceTypeIndex: MutableIntState,
    private val itemisedBillDto: ItemisedBillResponseDto,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val getItemisedBill: (ItemisedBillFilter, Int) -> Unit,
    private val itemisedRequestPage: MutableIntState
) : (FilterCriteria) -> Unit {

    /**
     * Worked example: price 0 and date 2, then ByDate is tapped. Date becomes 1 because 2 is not
     * 1, and price and volume become 0. Tapping ByDate again gives date 2.
     */
    override fun invoke(criteria: FilterCriteria) {
        // Toggle the chosen sort between 1 and 2 and reset the other sorts
        when (criteria) {
            FilterCriteria.ByPrice -> {
                // Any value other than 1, including 0 for "off", becomes 1. That means the first
                // tap on a criterion always selects mode 1.
                priceSortState.intValue = if (priceSortState.intValue == 1) 2 else 1
                dateSortState.intValue = 0
                volumeSortState.intValue = 0
            }
            FilterCriteria.ByVolume -> {
                volumeSortState.intValue = if (volumeSortState.intValue == 1) 2 else 1
                priceSortState.intValue = 0
                dateSortState.intValue = 0
            }
            FilterCriteria.ByDate -> {
                dateSortState.intValue = if (dateSortState.intValue == 1) 2 else 1
                priceSortState.intValue = 0
                volumeSortState.intValue = 0
            }
            else -> {}
        }
        // This runs for every criterion, including those that fall into else. For those, the
        // request is repeated with the sort states unchanged.
        sendRequestGetItemisedBill(
            checkedState,
            textState,
            dateSortState,
            priceSortState,
            volumeSortState,
            serviceTypeList,
            selectedServiceTypeIndex,
            itemisedBillDto,
            coroutineScope,
            listState,
            getItemisedBill,
            itemisedRequestPage
        )
    }
}
