/*
 * Renders the itemised-bill detail list for the invoice chosen in the shared summary view model.
 * The public screen connects two view models. It seeds the OTP hash key once and refetches
 * itemised data whenever the selected invoice changes. It opens the OTP flow when the hash expires
 * and overlays the loading and error dialogs. Once an itemised model exists, the content
 * composable builds a lazy list: a top section, a sticky filter header, the rows or an empty
 * state, and a trailing spinner. Scrolling to the end drives paging, and the page's result code
 * decides which dialog callback fires.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF00b6f1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.component.SolItemisedBillDetailListItems
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.domain.model.ItemisedBillUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolBillSummaryUiState
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolBillSummaryViewModel
import com.ralvetro.core.dialog.model.ButtonUIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The summary view model is passed in and shared with the summary screen, while the detail view
 * model comes from Hilt. goBack runs only from the error dialog, and onBackPressedClickListener is
 * passed down to the top section.
 */
@Composable
fun SolBillDetailScreen(
    viewModel: SolBillSummaryViewModel,
    detailViewModel: SolBillDetailViewModel = hiltViewModel(),
    onBackPressedClickListener: () -> Unit,
    showTwoButtonCallCenterDialog: () -> Unit = {},
    showTwoButtonPermissionDialog: () -> Unit = {},
    showOneButtonPermissionDialog: () -> Unit = {},
    openCurrentPdf: () -> Unit,
    openOtp: () -> Unit,
    goBack: () -> Unit,
    openDeeplink: (String) -> Unit,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val detailUiState by detailViewModel.uiState.collectAsStateWithLifecycle()
    val selectedInvoice = uiState.selectedInvoice

    // A Unit key runs this once each time the screen enters composition. A missing saved key is
    // passed on as an empty string rather than null.
    LaunchedEffect(Unit) {
        val savedOtpHashKey = SolBillDetailOtpState.verifiedOtpHashKey
        detailViewModel.setOtpHashKey(savedOtpHashKey ?: "")
    }

    // Keyed on the invoice, so this runs on first composition and again on every change. The
    // invoice is handed over before the fetch is requested, within the same coroutine.
    LaunchedEffect(selectedInvoice) {
        detailViewModel.saveSelectedInvoice(selectedInvoice)
        detailViewModel.getItemised()
    }

    // The effect restarts only when the flag's value changes. A flag that stays true therefore
    // calls openOtp once, not on every recomposition.
    LaunchedEffect(detailUiState.otpHashExpired) {
        if (detailUiState.otpHashExpired) {
            openOtp()
            detailViewModel.onNavigatedOtpPage()
        }
    }

    // This flag also drives the pagination spinner, so the loading dialog shows during page
    // fetches as well.
    if (detailUiState.isLoading) {
        TLoadingDialogCompose()
    }

    // The button and the dismiss path do the same work: they clear the error, then leave the
    // screen.
    detailUiState.errorMessage?.let { errorMessage ->
        DialogMessage(
            title = detailUiState.uiTexts.errorDialogTitleText,
            description = errorMessage,
            buttonList = listOf(
                ButtonUIState(
                    detailUiState.uiTexts.errorDialogButtonText,
                    onClick = {
                        detailViewModel.clearError()
                        goBack()
                    }
                )
            ),
            onDismissRequest = {
                detailViewModel.clearError()
                goBack()
            }
        )
    }

    // Until the first itemised model arrives, only the dialogs above can render. The id string is
    // the prefix for the test ids set on child views.
    detailUiState.currentItemisedUiModel?.let {
        SolBillDetailContent(
            uiState,
            detailUiState,
            it,
            viewModel,
            detailViewModel,
            "ui-sol-bills-detail",
            onBackPressedClickListener,
            openCurrentPdf,
            openDeeplink,
            showTwoButtonPermissionDialog,
            showOneButtonPermissionDialog,
            showTwoButtonCallCenterDialog
        )
    }
}

/**
 * The opt-in is needed for stickyHeader.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SolBillDetailContent(
    uiState: SolBillSummaryUiState,
    detailUiState: SolBillDetailViewModel.SolBillDetailUiState,
    itemisedBillDto: ItemisedBillUiModel,
    viewModel: SolBillSummaryViewModel,
    detailViewModel: SolBillDetailViewModel,
    viewId: String,
    onBackPressedClickListener: () -> Unit,
    openCurrentPdf: () -> Unit,
    openDeeplink: (String) -> Unit,
    showTwoButtonPermissionDialog: () -> Unit,
    showOneButtonPermissionDialog: () -> Unit,
    showTwoButtonCallCenterDialog: () -> Unit,
) {
    val selectedInvoice = uiState.selectedInvoice
    val isLoading = detailUiState.isLoading
    // The filter index starts at 0. It is shared with the filter header and outlives new pages of
    // data.
    val selectedServiceTypeIndex = remember { mutableIntStateOf(0) }
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // The loaded page's result code; -1 means none. EmptyStateItem reads this holder.
    val resultCode = remember(itemisedBillDto.resultCode) { mutableIntStateOf(itemisedBillDto.resultCode ?: -1) }

    // Auto pagination control
    val totalItems = listState.layoutInfo.totalItemsCount
    // The derived state is rebuilt whenever the item count changes. It is true when the last
    // visible index equals count−1. For example, with three rows the items are top 0, header 1 and
    // rows 2–4, so the end is reached when index 4 is visible.
    val isScrollToEnd by remember(totalItems) {
        derivedStateOf {
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            lastVisible != null && lastVisible.index == listState.layoutInfo.totalItemsCount - 1
        }
    }
    // The key restarts the effect on each flip of the combined condition. If the condition turns
    // false during the 500 ms delay, the coroutine is cancelled, which acts as a debounce. After
    // the delay, the end-of-list flag is read again from its current state.
    LaunchedEffect(isScrollToEnd && itemisedBillDto.loadNext) {
        delay(500)
        if (isScrollToEnd) {
            if (itemisedBillDto.loadNext) {
                detailViewModel.getMoreItemised()
            }
        }
    }

    // Status handling
    LaunchedEffect(resultCode.intValue != -1 && !isLoading) {
        // The key is a boolean, so this runs whenever loading finishes while a code other than −1
        // is set, including after each later page. Codes other than the two handled below do
        // nothing.
        if (!isLoading && resultCode.intValue != -1) {
            when (resultCode.intValue) {
                // showButton picks between the two-button and the one-button permission dialog.
                SolBillDetailViewModel.RESULT_CODE_SHOW_POPUP_PERMISSION -> {
                    if (itemisedBillDto.showButton) {
                        showTwoButtonPermissionDialog()
                    } else {
                        showOneButtonPermissionDialog()
                    }
                }

                SolBillDetailViewModel.RESULT_CODE_SHOW_POPUP_CALLCENTER -> {
                    showTwoButtonCallCenterDialog()
                }
            }
        }
    }

    // The same listState feeds the end-of-list check and is handed to the filter header.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.paleGray),
        state = listState
    ) {
        // SolBillTopSection returns a lambda, which is invoked with this item's scope as receiver.
        item {
            SolBillTopSection(
                selectedInvoice,
                viewId,
                onBackPressedClickListener,
                openCurrentPdf,
                uiState,
                viewModel,
                openDeeplink
            )(this)
        }

        // The header stays pinned while rows scroll beneath it. It receives the filter index
        // holder, the coroutine scope and the list state.
        stickyHeader {
            SolFilterHeader(
                itemisedBillDto,
                selectedServiceTypeIndex,
                uiState,
                detailViewModel,
                coroutineScope,
                listState
            )(this)
        }

        // Keys are positions, so a row's identity follows its index, not its data.
        if (detailUiState.itemisedList.isNotEmpty()) {
            itemsIndexed(
                detailUiState.itemisedList,
                key = { index, _ -> index }
            ) { index, item ->
                SolItemisedBillDetailListItems(item, index)
            }
        } else {
            // The empty state is given the result-code holder rather than a plain value.
            item {
                EmptyStateItem(viewId, detailUiState, resultCode)(this)
            }
        }

        // The spinner is appended only while loading and while the last item is visible.
        if (isLoading && isScrollToEnd == true) item {
            PaginationLoadingIndicator()
        }
    }
}

/**
 * This returns immediately, and the scroll animation runs in the launched coroutine. With a scope
 * from rememberCoroutineScope, the animation is cancelled when the caller leaves composition.
 */
internal fun animateScrollToTop(
    coroutineScope: CoroutineScope,
    listState: LazyListState,
) {
    coroutineScope.launch {
        listState.animateScrollToItem(0)
    }
}

/**
 * A result code of 1 hides the message but keeps the icon. Any other code, −1 included, shows
 * noDataText.
 */
@Composable
fun EmptyStateContent(viewId: String, resultCode: Int, noDataText: String) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.paleGray),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(color = Color.grey400, thickness = 1.dp)
        Image(
            painterResource(R.drawable.ic_icons_info_error_empty),
            contentDescription = stringResource(R.string.content_description_usages_not_found),
            modifier = Modifier
                .padding(
                    top = dimens.spacing.xxl,
                    bottom = dimens.spacing.m1
                )
                .align(Alignment.CenterHorizontally)
        )
        // takeIf yields null for code 1, and orEmpty turns that null into blank text.
        Text(
            noDataText.takeIf { resultCode != 1 }.orEmpty(),
            modifier = Modifier.fillMaxWidth().padding(top = dimens.spacing.xs)
                .setId("$viewId-box-noData-text"),
            color = Color.C_FF2D3C49,
            fontSize = dimens.fontSize.l1,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun PaginationLoadingIndicator() {
    // The column fills the width so the spinner is centred under the last row.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(
            color = Color.C_FF00b6f1,
            modifier = Modifier
                .padding(
                    all = dimens.spacing.m1,
                )
                .size(dimens.spacing.l)
        )
    }
}
