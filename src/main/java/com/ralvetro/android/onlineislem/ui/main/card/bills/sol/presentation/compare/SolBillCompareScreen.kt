/*
 * Renders a screen that compares the bills of two selected months. It first checks for loading and
 * dialog states, then shows a scrolling column with a month filter header, a chart, an expandable
 * totals card and info cards, plus a month-picker bottom sheet. All data comes in through
 * SolBillCompareUIState, and every user action goes back out through callback lambdas, so the only
 * state these composables keep is the expand/collapse flag in the totals card. The sheet is shown
 * only while uiState.isBottomSheetVisible is true, so the caller must flip that flag when
 * onBottomSheetVisibilityChanged fires for the sheet to open or close.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_03438C
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_288AFB
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_78B6FD
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF034EA2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.model.InvoicesCompareUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.component.DifferenceTypeDropdownMenu
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare.component.ExpandableInvoiceRow
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare.component.BillingInfoSection
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare.component.InvoiceComparisonChart
import com.ralvetro.core.dialog.model.ButtonUIState

import kotlinx.collections.immutable.toImmutableList

/**
 * Checks states in a fixed order: loading beats the error dialog, the error dialog beats the info
 * dialog, and the main layout renders only when none of them is set. For example, with isLoading
 * and isShowErrorDialog both true, only the loading dialog appears.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SolBillCompareScreen(
    modifier: Modifier = Modifier,
    uiState: SolBillCompareUIState,
    onBackClick: () -> Unit,
    onMonthSelectionChanged: (String, Boolean) -> Unit,
    onBottomSheetVisibilityChanged: (Boolean) -> Unit,
    onRefreshCompare: () -> Unit,
    onDismissInfoDialog: () -> Unit,
) {

    // Both are remembered before the early returns, so they are called on every composition
    // whichever branch renders. skipPartiallyExpanded = true makes the sheet open straight to full
    // height instead of stopping half-expanded.
    val dialogScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    if (uiState.isLoading) {
        TLoadingDialogCompose()
        // Returning here skips the top bar and all content while loading, not just the overlay.
        return
    }
    if (uiState.isShowErrorDialog) {
        // The error and info dialogs both dismiss through onDismissInfoDialog, so the caller's
        // handler must clear whichever flag is set, or the same dialog is drawn again on the next
        // composition.
        DialogSection(
            title = uiState.errorTitle,
            desc = uiState.errorMessage,
            btnText = uiState.errorButtonText,
            onBack = onDismissInfoDialog
        )
        return
    }

    if (uiState.isShowInfoDialog) {
        DialogSection(
            title = uiState.infoDialogTitle,
            desc = uiState.infoDialogMessage,
            btnText = uiState.infoDialogButtonText,
            onBack = onDismissInfoDialog
        )
        return
    }


    // The close button calls onBackClick, and the string ids tag the button and title views.
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.C_FF3FB0E8,
        topBarButtonViewId = "ui-main-card-bills-sol-presentation-compare-top-bar-button",
        topBarButtonImageId = R.drawable.icons_close_default,
        topBarTitle = uiState.topBarTitle,
        topBarTitleViewId = "ui-main-card-bills-sol-presentation-compare-top-bar-title",
        topBarButtonOnClick = onBackClick,
    ) {
        if (!uiState.isShowErrorDialog) {
            // createRefs and constrainAs show that the content lambda runs in a ConstraintLayout
            // scope. topPart is its only reference and is used to place the column below the top
            // bar through ConstrainBelowTopBar.
            val (topPart) = createRefs()


            // The caller's modifier is applied to this inner column rather than to the outer
            // layout, and verticalScroll makes the header, chart, card and info cards scroll
            // together as one stack.
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .constrainAs(topPart) { ConstrainBelowTopBar(it)(this) }
                    .background(Color.paleGray)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Both month names are always passed as a two-element list, which is the size the
                // header needs before it draws the month indicators.
                CompareHeaderFilter(
                    monthCompareDesc = uiState.monthCompareDesc,
                    selectedMonthsText = listOf(
                        uiState.firstSelectedMonthName,
                        uiState.secondSelectedMonthName
                    ),
                    onFilterClick = {
                        onBottomSheetVisibilityChanged(true)
                    }
                )

                Spacer(Modifier.height(dimens.spacing.m2))


                // The chart and totals card appear only when invoicesCompareUiModel is non-null,
                // while the info cards and the sheet do not depend on it. The chart reads
                // uiState.chartItems and the card reads the model's invoiceItemComparisons, so the
                // two are fed from separate lists.
                uiState.invoicesCompareUiModel?.let { compareModel ->

                    val maskedChartItems = uiState.chartItems.map { item ->
                        item.copy(itemAmountDiff = item.itemAmountDiff)
                    }

                    // onItemClick is an empty lambda, so tapping a chart item has no effect.
                    InvoiceComparisonChart(
                        items = maskedChartItems.toImmutableList(),
                        onItemClick = { },
                    )

                    Spacer(Modifier.height(dimens.spacing.m2))

                    ComparisonDataSection(
                        model = compareModel,
                        compareTotalValue = uiState.compareTotalValue
                    )
                }

                // Skipped entirely when the list is empty, so its bottom padding is not added
                // either.
                if (uiState.infoCards.isNotEmpty()) {
                    BillingInfoSection(
                        infoCards = uiState.infoCards,
                        modifier = Modifier.padding(bottom = dimens.spacing.m2)
                    )
                }


                // ModalBottomSheet is placed inside the column but draws over the whole screen.
                // Dismissing it by drag or scrim only reports false through the callback and does
                // not clear the flag itself.
                if (uiState.isBottomSheetVisible) {
                    ModalBottomSheet(
                        onDismissRequest = { onBottomSheetVisibilityChanged(false) },
                        sheetState = sheetState,
                        containerColor = Color.paleGray,
                        dragHandle = { BottomSheetDefaults.DragHandle() },
                    ) {
                        // The sheet receives the full uiState and the shared sheetState and scope.
                        // onRefreshCompare is passed only here, so a new comparison can be
                        // requested only from inside the sheet.
                        ComparisonSheetContent(
                            uiState = uiState,
                            onMonthSelectionChanged = onMonthSelectionChanged,
                            scope = dialogScope,
                            sheetState = sheetState,
                            onBottomSheetVisibilityChanged = onBottomSheetVisibilityChanged,
                            onRefreshCompare = onRefreshCompare
                        )
                    }
                }

            }

        }
    }
}

/**
 * Draws a white 60dp bar with a calendar icon and the description on the left, and a dropdown on
 * the right that shows one gradient dot and label per selected month.
 */
@Composable
private fun CompareHeaderFilter(
    monthCompareDesc: String,
    selectedMonthsText: List<String>,
    onFilterClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(Color.White)
            .padding(horizontal = dimens.spacing.m2),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                modifier = Modifier.size(dimens.spacing.l),
                painter = painterResource(id = R.drawable.ic_icons_calendar),
                contentDescription = stringResource(id = R.string.content_description_calendar_icon),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(dimens.spacing.xs))
            Text(
                text = monthCompareDesc,
                fontSize = dimens.fontSize.m1,
                fontFamily = greyCliff,
                color = Color.C_FF034EA2,
                fontWeight = FontWeight.SemiBold,
            )
        }


        // The dropdown is used only for display: it has no options, an empty selection and enabled
        // = false. The picker opens through the clickable modifier calling onFilterClick, and
        // because the options list is empty, onItemSelected can never fire.
        DifferenceTypeDropdownMenu(
            modifier = Modifier
                .width(200.dp)
                .height(dimens.size.xl)
                .clickable { onFilterClick() },
            viewId = "ui-main-card-bills-sol-presentation-compare-combined-months-dropdown",
            options = emptyList<String>(),
            selectedItem = "",
            enabled = false,
            selectedContent = {
                if (selectedMonthsText.size == 2) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.s1),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each month gets its own gradient pair, so the order of
                        // selectedMonthsText decides which label gets which dot.
                        MonthIndicatorItem(
                            colors = listOf(Color.C_78B6FD, Color.C_288AFB),
                            label = selectedMonthsText[0]
                        )
                        MonthIndicatorItem(
                            colors = listOf(Color.C_288AFB, Color.C_03438C),
                            label = selectedMonthsText[1]
                        )
                    }
                }
            },
            onItemSelected = { onFilterClick() }
        )
    }
}

/**
 * Draws a small circle filled with a linear gradient of the given colors, followed by the label.
 */
@Composable
private fun MonthIndicatorItem(colors: List<Color>, label: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(dimens.spacing.s2)
                .background(
                    brush = Brush.linearGradient(colors = colors),
                    shape = CircleShape
                )
        )
        Spacer(modifier = Modifier.width(dimens.spacing.xs))
        Text(
            text = label,
            fontSize = dimens.fontSize.m1,
            fontFamily = greyCliff,
            color = Color.C_FF253342,
            fontWeight = FontWeight.Medium,
        )
    }
}


/**
 * A card whose dark header shows the compareTotalValue label, the total difference and an arrow.
 * Tapping the header shows or hides one row per compared invoice item.
 */
@Composable
private fun ComparisonDataSection(model: InvoicesCompareUiModel, compareTotalValue: String) {
    // Starts expanded. The flag is remembered locally, so it survives recomposition but resets
    // when the card leaves composition, and the parent cannot set it.
    var isParentExpanded by remember { mutableStateOf(true) }
    // Formats with two decimals in the default locale, so 12.5 becomes "12.50" (or "12,50" in
    // comma-decimal locales) and -3.456 becomes "-3.46".
    val formattedTotalDiff = "%.2f".format(model.invoiceAmountDiff)
    // animateContentSize animates the card's height when the item rows appear or disappear.
    Card(
        modifier = Modifier
            .padding(horizontal = dimens.spacing.m2)
            .animateContentSize(),
        shape = RoundedCornerShape(dimens.spacing.xs)
    ) {
        Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimens.size.xxl)
                    .background(Color.C_FF034EA2)
                    .clickable { isParentExpanded = !isParentExpanded }
                    .padding(horizontal = dimens.spacing.m2),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // weight(1f) lets the label take up the remaining width, which keeps the
                    // amount and arrow pinned to the right edge.
                    Text(
                        text = compareTotalValue,
                        fontSize = dimens.fontSize.m1,
                        fontFamily = greyCliff,
                        color = Color.White,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier.weight(1f)
                    )

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The currency text from R.string.tl is added after the formatted number
                        // with a single space.
                        Text(
                            text = "${formattedTotalDiff} ${stringResource(R.string.tl)}",
                            fontSize = dimens.fontSize.m3,
                            fontFamily = greyCliff,
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                        )
                        // The arrow points up while the card is expanded and down while it is
                        // collapsed.
                        Icon(
                            imageVector = when {
                                isParentExpanded -> Icons.Default.KeyboardArrowUp
                                else -> Icons.Default.KeyboardArrowDown
                            },
                            contentDescription = when {
                                isParentExpanded -> stringResource(id = R.string.content_description_expand_icon)
                                else -> stringResource(id = R.string.content_description_collapse_icon)
                            },
                            tint = Color.White,
                            modifier = Modifier.padding(start = dimens.spacing.xs)
                        )
                    }
                }
            }

            if (isParentExpanded) {
                // One ExpandableInvoiceRow is drawn per item, in list order. Each viewId includes
                // item.description, so two items with the same description get the same view id.
                model.invoiceItemComparisons.forEach { item ->
                    ExpandableInvoiceRow(
                        modifier = Modifier.background(Color.White),
                        viewId = "ui-main-card-bills-sol-presentation-compare-expandable-row-${item.description}",
                        title = item.description,
                        amountDiff = item.itemAmountDiff,
                        subItems = item.subItems
                    )
                }
            }
        }
    }
}


/**
 * Wraps DialogMessage with a single button whose click calls onBack. Both the error and info
 * dialogs go through it.
 */
@Composable
private fun DialogSection(
    title: String,
    desc: String,
    btnText: String,
    onBack: () -> Unit
) {
    DialogMessage(
        title = title,
        description = desc,
        buttonList = listOf(
            ButtonUIState(
                buttonText = btnText,
                onClick = { onBack() }
            )
        ),
    )
}
