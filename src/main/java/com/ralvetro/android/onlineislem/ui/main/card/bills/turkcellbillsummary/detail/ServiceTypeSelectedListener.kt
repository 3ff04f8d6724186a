/*
 * Handles the choice of a service type on the itemised bill list. It stores the chosen index in
 * the shared state and then requests the list again through sendRequestGetItemisedBill, passing
 * the same checkbox, search text, sort and paging states as the other listeners.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.ralvetro.data.model.bill.ItemisedBillFilter
import com.ralvetro.data.model.response.ItemisedBillResponseDto

import kotlinx.coroutines.CoroutineScope

/**
 * Implementing (Int) -> Unit lets an instance be used directly as a selection callback that
 * receives the chosen index.
 */
internal class ServiceTypeSelectedListener(
    private val selectedServiceTypeIndex: MutableIntState,
    private val checkedState: MutableState<Boolean>,
    private val textState: MutableState<TextFieldValue>,
    private val dateSortState: MutableIntState,
    private val priceSortState: MutableIntState,
    private val volumeSortState: MutableIntState,
    private val serviceTypeList: List<String>?,
    private val itemisedBillDto: ItemisedBillResponseDto,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val getItemisedBill: (ItemisedBillFilter, Int) -> Unit,
    private val itemisedRequestPage: MutableIntState
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // The index is written before the request is sent, so the request is built with the new
        // service type rather than the old one.
        selectedServiceTypeIndex.intValue = index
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
