/*
 * Builds the header area of the bill detail list and turns each filter change made there into a
 * fresh first-page request. The composable wires a search bar, a hide-zero checkbox and a filter
 * row to state holders passed in by the caller. The same holders go to both listener objects and
 * to sendRequestGetItemisedBill, so all of them share one state. The checkbox handler calls
 * sendRequestGetItemisedBill, which resets the page to 1, calls prepareFilterRequestDto with the
 * current state, scrolls the list to the top and then calls getItemisedBill.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.SearchBar
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.ui.main.card.bills.FilterSelectionRow
import com.ralvetro.android.onlineislem.ui.main.card.bills.HideZeroItemsCheckbox
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.SysabexBillSummaryActivity
import com.ralvetro.data.model.bill.ItemisedBillFilter
import com.ralvetro.data.model.response.ItemisedBillResponseDto

import kotlinx.coroutines.CoroutineScope

/**
 * Every field is a reference supplied by the caller, and the class keeps no state of its own.
 * Filter values therefore live in these holders and last only as long as the caller keeps them.
 */
internal class BillDetailStickyHeader(
    private val selectedServiceTypeIndex: MutableIntState,
    private val itemisedBillDto: ItemisedBillResponseDto,
    private val textState: MutableState<TextFieldValue>,
    private val checkedState: MutableState<Boolean>,
    private val dateSortState: MutableIntState,
    private val priceSortState: MutableIntState,
    private val volumeSortState: MutableIntState,
    private val serviceTypeList: List<String>?,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val getItemisedBill: (ItemisedBillFilter, Int) -> Unit,
    private val itemisedRequestPage: MutableIntState
) {
    @Composable
    fun LazyItemScope.invoke() {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.PaleGray)
                    .padding(horizontal = dimens.spacing.m1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The search bar writes into textState, and typing does not send a request from
                // here. The text is read later, when sendRequestGetItemisedBill runs, as it does
                // from the checkbox below.
                SearchBar(
                    state = textState,
                    hint = SysabexBillSummaryActivity.CMS_KEY_BILL_DETAILS_SEARCH,
                    viewId = "ui-main-card-bills-detail-searchBar-text",
                )

                // Toggling the checkbox sends a request built from all current filter values, not
                // only the hide-zero flag. Search text, sort states and service type are reapplied
                // together.
                HideZeroItemsCheckbox(
                    checkedState = checkedState,
                    hideZeroStateChanged = {
                        sendRequestGetItemisedBill(
                            checkedState = checkedState,
                            textState = textState,
                            selectedServiceTypeIndex = selectedServiceTypeIndex,
                            dateSortState = dateSortState,
                            priceSortState = priceSortState,
                            volumeSortState = volumeSortState,
                            serviceTypeList = serviceTypeList,
                            itemisedBillDto = itemisedBillDto,
                            coroutineScope = coroutineScope,
                            listState = listState,
                            getItemisedBill = getItemisedBill,
                            itemisedRequestPage = itemisedRequestPage
                        )
                    }
                )
            }

            HorizontalDivider(thickness = 1.dp, color = Color.Grey400)

            // Reading selectedServiceTypeIndex.intValue during composition makes the row recompose
            // when the index changes. Both listeners receive the same holders as the checkbox
            // handler.
            FilterSelectionRow(
                currentItemisedBillDto = itemisedBillDto,
                selectedServiceTypeIndex = selectedServiceTypeIndex.intValue,
                sortBySomethingClickListener = FilterCriteriaSelectedListener(
                        priceSortState = priceSortState,
                        dateSortState = dateSortState,
                        volumeSortState = volumeSortState,
                        checkedState = checkedState,
                        textState = textState,
                        serviceTypeList = serviceTypeList,
                        selectedServiceTypeIndex = selectedServiceTypeIndex,
                        itemisedBillDto = itemisedBillDto,
                        coroutineScope = coroutineScope,
                        listState = listState,
                        getItemisedBill = getItemisedBill,
                        itemisedRequestPage = itemisedRequestPage
                    ),
                itemSelectedListener = ServiceTypeSelectedListener(
                        selectedServiceTypeIndex = selectedServiceTypeIndex,
                        checkedState = checkedState,
                        textState = textState,
                        dateSortState = dateSortState,
                        priceSortState = priceSortState,
                        volumeSortState = volumeSortState,
                        serviceTypeList = serviceTypeList,
                        itemisedBillDto = itemisedBillDto,
                        coroutineScope = coroutineScope,
                        listState = listState,
                        getItemisedBill = getItemisedBill,
                        itemisedRequestPage = itemisedRequestPage
                    )
            )
        }
    }

}

/**
 * Takes state holders rather than plain values, so each value is read at call time, when the user
 * acts, rather than when the header was composed.
 */
internal fun sendRequestGetItemisedBill(
    checkedState: MutableState<Boolean>,
    textState: MutableState<TextFieldValue>,
    dateSortState: MutableIntState,
    priceSortState: MutableIntState,
    volumeSortState: MutableIntState,
    serviceTypeList: List<String>?,
    selectedServiceTypeIndex: MutableIntState,
    itemisedBillDto: ItemisedBillResponseDto,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    getItemisedBill: (ItemisedBillFilter, Int) -> Unit,
    itemisedRequestPage: MutableIntState
) {
    // Any filter change restarts paging at 1, and this same value is then passed to
    // getItemisedBill. For example, after page 3 has loaded, toggling a filter requests page 1.
    itemisedRequestPage.intValue = 1
    // A null service type list or an out-of-range index yields a null service type; for example, a
    // two-item list with index 5. An empty directionType list likewise yields null.
    prepareFilterRequestDto(
        checkedState = checkedState.value,
        searchedText = textState.value.text,
        dateSortState = dateSortState.intValue,
        priceSortState = priceSortState.intValue,
        volumeSortState = volumeSortState.intValue,
        serviceType = serviceTypeList?.getOrNull(selectedServiceTypeIndex.intValue),
        directionType = itemisedBillDto.filters.directionType.firstOrNull()
    )
    animateScrollToTop(coroutineScope, listState)
    // Runs last, after prepareFilterRequestDto and the scroll, so itemisedRequestFilters is read
    // only once the current state has been passed in.
    getItemisedBill(itemisedRequestFilters, itemisedRequestPage.intValue)
}
