/*
 * Renders a loyalty points screen from the view model's UI state. It shows a skeleton while
 * loading, the balance header and a filterable category list once content is ready, or a centered
 * retry view otherwise. Tapping an offer stores it in the view model and opens a modal bottom
 * sheet. The sheet's body then switches between summary, result and error views as the view model
 * changes bottomSheetContentUiState. Only sheet visibility is local state; the selected offer,
 * activation and filtering all go through the view model.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.list

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.SelectableFilterList
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.component.MoneyBoxBalanceView
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.component.MoneyBoxCategoryView
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.component.MoneyBoxReceivedOffersView
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.component.skeleton.MoneyBoxSkeletonView
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.MoneyBoxOffer
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.extension.getActivity
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.util.FormatUtil
import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.BaseActivity

/**
 * Entry composable that turns state into one of three screen bodies and owns the sheet's
 * open/closed flag. The opt-in covers the experimental Material3 bottom sheet API used below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoneyBoxListScreen(
    viewModel: MoneyBoxListViewModel = hiltViewModel(),
    onNavigateToHistoryScreen: () -> Unit
) {

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // changes made in the background are only picked up on return.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no
    // half-expanded stop.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Held with remember rather than rememberSaveable, so an open sheet is closed again after a
    // configuration change.
    var showBottomSheet by remember { mutableStateOf(false) }

    // Prefix for child view ids; category rows append "-index" to it.
    val baseViewId = remember { "moneybox-list-screen" }

    val context = LocalContext.current
    val activity = context.getActivity()

    // Keyed on the flag, so the effect reruns only when its value changes. Resetting before
    // redirecting means the change to false reruns the effect harmlessly, and a later true fires
    // the redirect again.
    LaunchedEffect(state.navigateToMyAccountTab) {
        if (state.navigateToMyAccountTab == true) {
            viewModel.resetNavigateToMyAccountTabFlag()
            // getActivity may return null; the safe call then skips the redirect.
            activity?.redirectDeeplink("tcellhesabim://myaccount")
        }
    }

    // Placed outside the when, so the loading dialog overlays whichever body is currently shown.
    if (state.isBottomSheetLoading) {
        TLoadingDialogCompose()
    }

    when {
        state.loading -> {
            MoneyBoxSkeletonView()
        }

        // Compared against false, so a null hasContentError falls through to the error branch just
        // like true.
        state.hasContentError == false -> {
            Content(
                state,
                viewModel,
                activity as BaseActivity,
                baseViewId,
                context,
                showBottomSheet = { offer ->
                    viewModel.setSelectedOffer(offer)
                    showBottomSheet = true
                },
                onNavigateToHistoryScreen
            )
        }

        else -> {
            // Retry asks the view model to fetch the page content again.
            ErrorContent(state, baseViewId, onPointButtonClick = {
                viewModel.getPageContent()
            })
        }
    }

    if (showBottomSheet) {
        // Dismissing by swipe or outside tap while the result is shown also calls onOkButtonClick.
        // Closing the sheet that way ends the flow the same as pressing the result button.
        ModalBottomSheet(
            onDismissRequest = {
                showBottomSheet = false
                if (state.bottomSheetContentUiState == BottomSheetContentUiState.RESULT) {
                    viewModel.onOkButtonClick()
                }
            },
            sheetState = bottomSheetState,
            containerColor = Color.White
        ) {
            // With no selected offer the sheet opens with an empty body.
            state.selectedOffer?.let {
                // The callback lets the sheet content close the sheet by writing the local
                // visibility flag.
                MoneyBoxBottomSheet(state, viewModel, baseViewId, it) { show ->
                    showBottomSheet = show
                }
            }
        }
    }
}

/**
 * Stacks the balance header at the top and the category list below it, filling the remaining
 * space.
 */
@Composable
private fun Content(
    state: MoneyBoxListUiState,
    model: MoneyBoxListViewModel,
    activity: BaseActivity,
    baseViewId: String,
    context: Context,
    showBottomSheet: (MoneyBoxOffer) -> Unit,
    onNavigateToHistoryScreen: () -> Unit
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (balanceView, categoryList) = createRefs()

        MoneyBoxBalanceView(
            modifier = Modifier.constrainAs(balanceView) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // fillToConstraints stretches the header between the parent's start and end links.
                width = Dimension.fillToConstraints
            },
            viewIdPrefix = baseViewId,
            backgroundUrl = state.uiTexts.balanceBgUrl,
            showPointsEndDateLabel = state.totalPoints > 0,
            totalPoints = state.formattedTotalPoints,
            balanceTitleText = state.uiTexts.balanceTitleText,
            expireDateCmsText = state.uiTexts.expireDateCmsText,
            expireInfoModel = state.expireInfoModel,
            tooltipTitle = state.uiTexts.tooltipTitle,
            tooltipDescription = state.uiTexts.tooltipDescription,
            isToolTipVisible = state.isShowTooltip,
            onHowToUseClicked = {
                RedirectUtil.redirect(activity, state.howButtonDeeplink.orEmpty())
            },
            onTooltipDismissed = {
                model.onTooltipDismissed()
            },
            onNavigateToHistoryScreen = {
                AnalyticsUtil.sendGA4Event(
                    context.getString(R.string.ga_event_name_tumbara_balance_detail_click),
                    mapOf(
                        context.getString(R.string.ga_event_parameter_tumbara_user_balance) to FormatUtil.formatNumberLocalized(
                            state.totalPoints
                        )
                    )
                )
                onNavigateToHistoryScreen()
            }
        )

        // Read into a local so the constraint block below can use it as a negative margin.
        val spacingL = dimens.spacing.l
        MoneyBoxCategoryList(
            state,
            model,
            baseViewId,
            modifier = Modifier.constrainAs(categoryList) {
                // the list overlaps the bottom edge of the balance view
                top.linkTo(balanceView.bottom, margin = -spacingL)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                // With both top and bottom linked, this height makes the list take exactly the
                // space below the header. The list then scrolls within that space instead of
                // growing past the screen.
                height = Dimension.fillToConstraints
                width = Dimension.fillToConstraints
            },
            onOfferClick = showBottomSheet
        )
    }
}

/**
 * Full-screen fallback that reuses the sheet's error view. A null errorMessage becomes an empty
 * string, the drag handle is hidden, and the button text comes from errorSheetUiState.
 */
@Composable
private fun ErrorContent(
    state: MoneyBoxListUiState,
    baseViewId: String,
    onPointButtonClick: () -> Unit
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        MoneyBoxErrorSheetContent(
            message = state.errorMessage ?: "",
            viewIdPrefix = baseViewId,
            actionButtonText = state.errorSheetUiState.actionButtonText,
            isDragVisible = false,
            onRetryButtonClick = onPointButtonClick)
    }
}

/**
 * Chooses the sheet body from bottomSheetContentUiState. The summary's measured height is stored
 * so the result and error bodies keep the same size. This state is remembered inside the sheet, so
 * it starts at 0.dp each time the sheet opens.
 */
@Composable
private fun MoneyBoxBottomSheet(
    state: MoneyBoxListUiState,
    model: MoneyBoxListViewModel,
    baseViewId: String,
    offer: MoneyBoxOffer,
    showBottomSheet: (Boolean) -> Unit
) {
    val density = LocalDensity.current
    // height of the summary sheet, reused so the following sheets keep the same size
    var fixedSheetHeightDp by remember { mutableStateOf(0.dp) }

    // Any state other than the three handled below renders nothing inside the sheet.
    when (state.bottomSheetContentUiState) {
        BottomSheetContentUiState.SUMMARY -> {
            // The card is enabled only when the user is eligible and the total covers
            // requiredPoint. A null requiredPoint counts as 0 through orZero, so it only needs
            // eligibility. The button starts activation; the view model is expected to move the
            // state to RESULT or ERROR.
            MoneyBoxSummarySheetContent(
                modifier = Modifier.onGloballyPositioned { coordinates ->
                    if (fixedSheetHeightDp == 0.dp) {
                        fixedSheetHeightDp = with(density) { coordinates.size.height.toDp() }
                    }
                },
                viewIdPrefix = baseViewId,
                offer = offer,
                sheetTitle = state.summarySheetUiState.title,
                giftApprovalText = state.summarySheetUiState.approvalText,
                buttonText = state.summarySheetUiState.buttonText,
                pointsText = state.uiTexts.pointsText,
                isCardEnabled = model.isTotalPointEnough(offer.requiredPoint.orZero()) && state.eligible,
                onButtonClick = {
                    model.activateOffer(offer)
                }
            )
        }

        BottomSheetContentUiState.RESULT -> {
            // If no summary height was recorded (still 0.dp), the body wraps its content. The
            // button closes the sheet first, then calls onOkButtonClick.
            MoneyBoxResulSheetContent(
                modifier =
                if (fixedSheetHeightDp != 0.dp) Modifier.height(fixedSheetHeightDp) else Modifier.wrapContentHeight(),
                viewIdPrefix = baseViewId,
                title = state.resultSheetUiState.title,
                description = state.resultSheetUiState.description,
                infoDescription = state.resultSheetUiState.infoDescription,
                buttonText = state.resultSheetUiState.buttonText,
                onButtonClick = {
                    showBottomSheet(false)
                    model.onOkButtonClick()
                },
            )
        }

        BottomSheetContentUiState.ERROR -> {
            // Retry calls activateOffer again with the same offer, so the flow returns to the
            // activation attempt rather than to the summary.
            MoneyBoxErrorSheetContent(
                modifier =
                if (fixedSheetHeightDp != 0.dp) Modifier.height(fixedSheetHeightDp) else Modifier.wrapContentHeight(),                message = state.errorSheetUiState.message,
                viewIdPrefix = baseViewId,
                actionButtonText = state.errorSheetUiState.actionButtonText,
                onRetryButtonClick = {
                    model.activateOffer(offer)
                })
        }

        else -> {

        }
    }
}

/**
 * The list order is an optional received-offers notice, then the filter bar, then one row per
 * filtered category. Spacing comes from the theme.
 */
@Composable
private fun MoneyBoxCategoryList(
    state: MoneyBoxListUiState,
    model: MoneyBoxListViewModel,
    baseViewId: String,
    modifier: Modifier,
    onOfferClick: (MoneyBoxOffer) -> Unit
) {
    LazyColumn(
        modifier = modifier.background(Color.paleGray),
        contentPadding = PaddingValues(vertical = dimens.spacing.m2),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.m2)
    ) {
        // The received-offers notice appears only for users who are not eligible.
        if (state.eligible.not()) {
            item {
                MoneyBoxReceivedOffersView(
                    modifier = Modifier.padding(horizontal = dimens.spacing.m1),
                    viewIdPrefix = baseViewId,
                    title = state.uiTexts.receivedOffersTitle,
                    description = state.uiTexts.receivedOffersDescription
                )
            }
        }
        item {
            // The filter bar is inactive for ineligible users. Only the selected name is passed to
            // filterCategoryList; the second callback argument is ignored.
            SelectableFilterList(
                viewIdPrefix = baseViewId,
                active = state.eligible,
                filterList = state.filterList,
                selectAllFilter = state.uiTexts.filterSelectAllTitle,
                onItemSelected = { name, _ ->
                    model.filterCategoryList(name)
                }
            )
        }
        // Each row gets an indexed id prefix, for example "moneybox-list-screen-2" for the third
        // row. The indicator shows once a category's offer count reaches
        // MIN_ITEM_COUNT_FOR_INDICATOR_VISIBLE.
        itemsIndexed(state.filteredCategoryList) { index, item ->
            MoneyBoxCategoryView(
                viewIdPrefix = "$baseViewId-$index",
                category = item,
                active = state.eligible,
                showIndicator = item.moneyBoxOfferList.size >= model.MIN_ITEM_COUNT_FOR_INDICATOR_VISIBLE,
                indicatorTextFormat = state.uiTexts.indicatorTextFormat,
                pointsText = state.uiTexts.pointsText,
                onOfferClick = onOfferClick
            )
        }
    }
}
