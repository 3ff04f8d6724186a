/*
 * Renders an itemised bill detail as one lazy list: a header, a sticky filter header, bill rows or
 * a no-data item, and a spinner while the next page loads. Filter, sort, search and page values
 * live in remembered Compose state, and the rows come from the view model's itemisedBillDto
 * LiveData. A search edit waits one second, writes the filter values into the shared
 * itemisedRequestFilters, scrolls to the top and asks for page 1. Reaching the end of the list
 * while loadNext is set asks for the next page with the same filter object, and result codes 2 and
 * 3 open dialogs once loading stops.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.detail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.ui.main.card.bills.BillSummaryViewModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.BillPdfBtnViewModel
import com.ralvetro.data.model.bill.ItemisedBillFilter
import com.ralvetro.data.model.response.ItemisedBillResponseDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * One mutable filter object held at file level; prepareFilterRequestDto changes it in place and
 * every getItemisedBill call here passes this same instance, so its values outlive recompositions
 * and the screen itself.
 */
val itemisedRequestFilters = ItemisedBillFilter()


@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BillDetailScreen(
    billSummaryViewModel: BillSummaryViewModel,
    billPdfBtnViewModel: BillPdfBtnViewModel,
    defaultPos: Int,
    spinnerList: List<String>?,
    onBackPressedClickListener: () -> Unit,
    changeSelectedMonth: (Int) -> Unit,
    getItemisedBill: (ItemisedBillFilter, Int) -> Unit,
    showTwoButtonCallCenterDialog: () -> Unit,
    showTwoButtonPermissionDialog: () -> Unit,
    showOneButtonPermissionDialog: () -> Unit
) {

    val priceCheck = remember { mutableStateOf(false) }
    val searchedText = remember { mutableStateOf(TextFieldValue()) }
    val serviceType = remember { mutableIntStateOf(0) }
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val searchQuery = searchedText.value
    // The state object is shared with the sticky header through pageState, so the header can also
    // reset or change the page that paging counts from.
    val pageState = remember { mutableIntStateOf(1) }
    var page by pageState
    // -1 means no response has been read yet; the dialog effect below stays keyed off until a real
    // code arrives.
    val resultCode = remember { mutableIntStateOf(-1) }
    val dateButtonState = remember { mutableIntStateOf(0) }
    val usageButtonState = remember { mutableIntStateOf(0) }
    val billButtonState = remember { mutableIntStateOf(0) }

    val loadingState by billSummaryViewModel.showLoadingLiveData.observeAsState(null)
    val isPdfDownloadableState = billPdfBtnViewModel.getResult().observeAsState(false)
    val isPdfDownloadable by isPdfDownloadableState
    val itemisedBillDto by billSummaryViewModel.itemisedBillDto.observeAsState(null)
    val serviceTypeList = itemisedBillDto?.filters?.serviceType

    if (isPdfDownloadable == true) {
        billPdfBtnViewModel.setResult(true)
    }

    val positionState = remember { mutableIntStateOf(0) }
    var position by positionState
    // Keyed on defaultPos, so a position chosen later in the header is only overwritten when the
    // caller passes a new default.
    LaunchedEffect(defaultPos) {
        position = defaultPos
    }

    // With no response yet, nothing is drawn at all, not even the header.
    itemisedBillDto?.let {
        resultCode.intValue = it.resultCode

        // True only when the last visible index equals the last item index, for example index 19
        // of 20 items; an empty list gives null against -1, so false.
        val isScrollToEnd by remember {
            derivedStateOf {
                listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == listState.layoutInfo.totalItemsCount - 1
            }
        }

        //<editor-fold desc=" Launch Effects">
        LaunchedEffect(searchQuery) {
            // The initial TextFieldValue has no composing range, so entering the screen sends no
            // request; any value without a composition is skipped the same way.
            if (searchQuery.composition == null) {
                return@LaunchedEffect
            }
            // A newer query cancels this effect during the delay, and the catch below also absorbs
            // that cancellation.
            try {
                // Debounce the search input before requesting the first page
                delay(1000)
                page = 1
                // getOrNull gives null when the list is missing or the index is out of range,
                // which leaves the previous service type in the filter.
                prepareFilterRequestDto(
                    priceCheck.value,
                    searchedText.value.text,
                    dateButtonState.intValue,
                    billButtonState.intValue,
                    usageButtonState.intValue,
                    serviceTypeList?.getOrNull(serviceType.intValue),
                    it.filters.directionType.firstOrNull()
                )
                animateScrollToTop(coroutineScope, listState)
                getItemisedBill(itemisedRequestFilters, page)
            } catch (e: Exception) {
            }
        }

        // The key turns true when the end is visible and the server reports more; after 500 ms
        // both are checked again, so a quick pass over the end sends nothing. Page goes 1 to 2
        // before the call.
        LaunchedEffect(isScrollToEnd && it.loadNext) {
            delay(500)
            if (isScrollToEnd && it.loadNext) {
                page++
                getItemisedBill(itemisedRequestFilters, page)
            }
        }

        // Code 2 opens a permission dialog, with two buttons when showButton is set, code 3 opens
        // the call centre dialog, and any other code does nothing.
        LaunchedEffect(resultCode.intValue != -1 && loadingState == false) {
            if (loadingState == false) {
                if (resultCode.intValue == 2) {
                    if (it.showButton) {
                        showTwoButtonPermissionDialog()
                    } else {
                        showOneButtonPermissionDialog()
                    }
                } else if (resultCode.intValue == 3) {
                    showTwoButtonCallCenterDialog()
                }
            }
        }
        //</editor-fold>

        LazyColumn(modifier = Modifier
            .fillMaxSize()
            .background(Color.paleGray),
            state = listState) {
            // The header builder returns a function that is run with this item scope; it gets
            // positionState so a month pick updates the same position.
            item {
                BillDetailHeaderItem(
                    onBackPressedClickListener,
                    spinnerList.orEmpty(),
                    billSummaryViewModel,
                    changeSelectedMonth,
                    isPdfDownloadableState,
                    billPdfBtnViewModel,
                    positionState
                )(this)
            }
            // Gets the same mutable states, list state and getItemisedBill, so filter changes made
            // in the header reach the shared filter and page.
            stickyHeader {
                with(BillDetailStickyHeader(
                    serviceType,
                    it,
                    searchedText,
                    priceCheck,
                    dateButtonState,
                    billButtonState,
                    usageButtonState,
                    serviceTypeList,
                    coroutineScope,
                    listState,
                    getItemisedBill,
                    pageState
                )) { invoke() }
            }
            // Rows are built by index from the current page list.
            if (it.itemisedList.isNotEmpty()) {
                val listItem = it.itemisedList
                items(listItem.size, itemContent = { index ->
                    BillDetailItemContent(listItem)(this, index)
                })
            } else {
                item {
                    with(BillDetailNoDataItem(resultCode, it)) { invoke() }
                }
            }
            // The spinner is added only while loading and while the user is at the end of the
            // list.
            if (loadingState == true && isScrollToEnd) {
                item {
                    LoadingIndicatorItem()
                }
            }
        }

    }


}

/**
 * Writes into the shared filter: billButtonState arrives as priceSortState and usageButtonState as
 * volumeSortState. A null service or direction type keeps the old list; otherwise it becomes a
 * one-item list.
 */
fun prepareFilterRequestDto(
    checkedState: Boolean,
    searchedText: String,
    dateSortState: Int,
    priceSortState: Int,
    volumeSortState: Int,
    serviceType: String?,
    directionType: String?

) {
    itemisedRequestFilters.apply {
        this.isPriceCheck = checkedState
        searchText = searchedText
        dateSorting = dateSortState
        priceSorting = priceSortState
        volumeSorting = volumeSortState
        serviceType?.let {
            this.serviceType = mutableListOf(it)
        }
        directionType?.let {
            this.directionType = mutableListOf(it)
        }
    }
}

/**
 * Launches in the composition scope and returns at once, so the caller sends its request without
 * waiting for the scroll to finish.
 */
fun animateScrollToTop(coroutineScope: CoroutineScope, listState: LazyListState) {
    coroutineScope.launch {
        listState.animateScrollToItem(0)
    }
}

/** The spinner under the list while the next page loads. */
@Composable
private fun LoadingIndicatorItem() {
    Box(modifier = Modifier.fillMaxWidth().padding(dimens.spacing.m1), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = Color.primary)
    }
}
