/*
 * Shows the bill analysis screen as a stateless composable. It reads everything from
 * SolBillAnalyzeUIState and sends every user action back through its callbacks. While loading it
 * shows only a loading dialog. When an error is flagged it shows a dialog and hides the body under
 * the top bar. The body is a scrolling column that sits above a fixed info row and settings card.
 * A local showBottomSheet flag opens a modal sheet for picking comparison months. Closing the
 * sheet resets the month selection through a DisposableEffect, and confirming it hides the sheet
 * before calling onCompareClick.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF034EA2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.component.AverageDisplayCard
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.component.BillActionsAndInfoCard
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.component.ComparisonActionCard
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.component.ComparisonSelectionSheetContent
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.component.DifferenceTypeDropdownMenu
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.component.InfoTextRow
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.component.MonthBarChart
import com.ralvetro.core.dialog.model.ButtonUIState

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Opt-in is needed because ModalBottomSheet and rememberModalBottomSheetState are experimental
 * Material3 APIs. Difference type and month choices are only reported upward, and the screen
 * redraws from the next uiState the caller passes in. The two GA4 callbacks receive string
 * resource ids as event names.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SolBillAnalyzeScreen(
    modifier: Modifier = Modifier,
    uiState: SolBillAnalyzeUIState,
    onBackClick: () -> Unit,
    onDifferenceTypeSelected: (String) -> Unit,
    onMonthSelectionChanged: (String, Boolean) -> Unit,
    onCompareClick: () -> Unit,
    onGoToSettingsClick: () -> Unit,
    onMonthSelectionReset: () -> Unit,
    onSendGA4Event: (Int) -> Unit,
    onSendGA4EventForSelectableMonths: (Int, List<String>) -> Unit,
) {
    // Tied to this composition, so a sheet-hide animation it launches is cancelled if the screen
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Held with remember, not rememberSaveable, so it survives recomposition but not recreation of
    // the activity.
    var showBottomSheet by remember { mutableStateOf(false) }
    // With partial expansion skipped, the sheet opens straight to full height, and hide() goes
    // straight to hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // This runs before the loading check, so the effect is already at this call site while
    // loading. It is not relaunched when loading ends, so the impression event is sent once per
    // entry into composition.
    LaunchedEffect(Unit) {
        onSendGA4Event(R.string.ga_event_name_sol_faturaanaliz_analiz_impression)
    }
    // The early return drops everything below, including the sheet and its DisposableEffect. State
    // remembered above this point is kept.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
        return
    }
    // This is drawn on top of the layout below, not in place of it. Its single button leaves
    // through onBackClick, and the body is hidden by the check inside the layout.
    if (uiState.isShowErrorDialog) {
        DialogMessage(
            title = uiState.errorTitle,
            description = uiState.errorMessage,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.errorButtonText,
                    onClick = {
                        onBackClick()
                    }
                )
            )
        )
    }
    // The content lambda runs in a constraint-layout scope. parentLayoutRef is the top bar that
    // the body is anchored under.
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.C_FF3FB0E8,
        topBarButtonImageId = R.drawable.icons_arrow_large_back,
        topBarTitle = uiState.topBarTitle,
        topBarButtonViewId = "ui-main-card-bills-sol-presentation-analyze-top-bar-button",
        topBarTitleViewId = "ui-main-card-bills-sol-presentation-analyze-top-bar-title",
        topBarButtonOnClick = onBackClick
    ) { parentLayoutRef ->
        val (contentRef, infoTextRef, settingsRef) = createRefs()
        // While the error dialog is up, only the top bar, the sheet logic and its DisposableEffect
        // stay composed.
        if (!uiState.isShowErrorDialog) {
            // The caller's modifier is applied here rather than at the root. fillToConstraints
            // stretches the column between the top bar and the info row, so only this part
            // scrolls.
            Column(
                modifier = modifier
                    .constrainAs(contentRef) {
                        top.linkTo(parentLayoutRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(infoTextRef.top)
                        height = Dimension.fillToConstraints
                    }
                    .background(Color.PaleGray)
                    .verticalScroll(
                        rememberScrollState()
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Period Selection Row
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .background(Color.White)
                        .padding(horizontal = dimens.spacing.m2),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Groups the calendar icon and the period text so they stay together at the
                    // start of the row.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // An Unspecified tint keeps the drawable's own colors.
                        Icon(
                            painter = painterResource(R.drawable.ic_icons_calendar),
                            contentDescription =
                                stringResource(R.string.content_description_select_date_icon),
                            tint = Color.Unspecified
                        )
                        Text(
                            modifier = Modifier
                                .padding(start = dimens.spacing.s1),
                            text = uiState.formattedPeriodRangeText,
                            color = Color.C_FF034EA2,
                            fontFamily = GreyCliff,
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                    // Takes all leftover width, which pushes the fixed-width dropdown to the end
                    // of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // Null options are dropped before display. selectedDifferenceType is passed as
                    // it is, so the shown choice changes only after the caller updates uiState.
                    DifferenceTypeDropdownMenu(
                        modifier = Modifier
                            .width(160.dp)
                            .height(dimens.size.xl),
                        viewId = "ui-main-card-bills-sol-presentation-analyze-menu",
                        options = uiState.dropdownOptions.filterNotNull(),
                        selectedItem = uiState.selectedDifferenceType,
                        onItemSelected = onDifferenceTypeSelected
                    )
                }
                Spacer(
                    modifier = Modifier
                        .height(dimens.spacing.m2)
                )
                // The emptiness check runs on the raw list. A list holding only nulls therefore
                // still composes the chart, with zero items.
                if (uiState.chartItems.isNotEmpty()) {
                    MonthBarChart(
                        viewId = "ui-main-card-bills-sol-presentation-analyze-month-bar-chart",
                        items = uiState.chartItems.filterNotNull().toImmutableList()
                    )
                }

                AverageDisplayCard(
                    modifier = Modifier
                        .padding(horizontal = dimens.spacing.m2, vertical = dimens.spacing.s1),
                    label = uiState.formattedAverageTotalText,
                    averageAmount = uiState.averageAmount,
                    viewId = "ui-main-card-bills-sol-presentation-analyze-average-display-card"
                )
                // The button here only logs and opens the sheet. The actual onCompareClick is
                // called from the sheet's confirm button.
                ComparisonActionCard(
                    modifier = Modifier.padding(horizontal = dimens.spacing.m2),
                    viewId = "ui-main-card-bills-sol-presentation-analyze-comparison-action-card",
                    comparisonText = uiState.compareInfoText,
                    buttonText = uiState.compareButtonTitle,
                    onCompareClick = {
                        onSendGA4Event(R.string.ga_event_name_sol_faturaanaliz_karsilastir_click)
                        showBottomSheet = true
                    },
                )
            }
            // Chained between the scrolling column and the settings card, so it holds its place at
            // the bottom while the column scrolls.
            InfoTextRow(
                modifier = Modifier.constrainAs(infoTextRef) {
                    top.linkTo(contentRef.bottom)
                    bottom.linkTo(settingsRef.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }.padding(dimens.spacing.m2),
                text = uiState.infoTextDesc,
                viewId = "ui-main-card-bills-sol-presentation-analyze-info-text-row"
            )
            // Pinned to the parent bottom. The click logs its event first and then forwards to
            // onGoToSettingsClick.
            BillActionsAndInfoCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimens.spacing.zero)
                    .constrainAs(settingsRef) {
                        top.linkTo(infoTextRef.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                settingsButtonText = uiState.invoiceSettingsButtonTitle,
                viewId = "ui-main-card-bills-sol-presentation-analyze-settings-card",
                onGoToSettingsClick = {
                    onSendGA4Event(R.string.ga_event_name_sol_faturaanaliz_fatura_ayari_click)
                    onGoToSettingsClick()
                }
            )
        }
        // Keyed on the flag, so each change disposes the previous effect, and onDispose reads the
        // flag's current value. For example, on open (false to true) dispose sees true and does
        // nothing. On close (true to false) it sees false and calls onMonthSelectionReset. Leaving
        // composition with the sheet closed also resets the selection.
        DisposableEffect(showBottomSheet) {
            onDispose {
                if (!showBottomSheet) {
                    onMonthSelectionReset()
                }
            }
        }
        // The sheet exists in composition only while the flag is set.
        if (showBottomSheet) {
            // This effect sits inside the if, so it leaves composition on close, and each opening
            // of the sheet logs the screen event once.
            LaunchedEffect(Unit) {
                onSendGA4Event(R.string.ga_event_name_sol_faturaanaliz_karsilastir_secim_ekran)
            }
            // Swipe-down, a tap outside or back only clear the flag. That triggers the selection
            // reset without calling onCompareClick.
            ModalBottomSheet(
                onDismissRequest = {
                    showBottomSheet = false
                },
                sheetState = sheetState,
                containerColor = Color.PaleGray,
                dragHandle = { BottomSheetDefaults.DragHandle() }
            ) {
                // Both month lists have nulls removed. Toggles go up through
                // onMonthSelectionChanged, and selectedMonths shows whatever the caller puts back
                // into uiState.
                ComparisonSelectionSheetContent(
                    title = uiState.comparisonMonthLabel,
                    buttonTitle = uiState.comparisonButtonTitle,
                    months = uiState.selectableMonths.filterNotNull(),
                    selectedMonths = uiState.selectedComparisonMonths.filterNotNull(),
                    viewId = "ui-main-card-bills-sol-presentation-analyze-comparison-selection-sheet-button",
                    onMonthSelectionChanged = onMonthSelectionChanged,
                    onCompareClick = {
                        onSendGA4EventForSelectableMonths(
                            R.string.ga_event_name_sol_faturaanaliz_faturalari_karsilastir,
                            uiState.selectedComparisonMonths.filterNotNull()
                        )
                        coroutineScope.launch {
                            // Animates the sheet closed first, so the flag is cleared only after
                            // the hide finishes. invokeOnCompletion also runs if the job is
                            // cancelled.
                            sheetState.hide()
                        }.invokeOnCompletion {
                            // The flag is cleared before onCompareClick, but the reset in the
                            // DisposableEffect only happens at the next recomposition. So
                            // onCompareClick runs while the chosen months are still in state.
                            showBottomSheet = false
                            onCompareClick()
                        }
                    }
                )
            }
        }
    }
}
