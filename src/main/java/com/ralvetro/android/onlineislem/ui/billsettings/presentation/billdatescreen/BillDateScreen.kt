/*
 * Renders a bill date settings screen where the user picks one of three BillCycle options and
 * saves it through BillDateViewModel. The radio selection lives in local Compose state, and every
 * change to it is forwarded to the view model by an effect. The view model answers through uiState
 * flags: loading, a confirmation popup, an error dialog, an info box and two one-shot navigation
 * flags. The screen clears each navigation flag in the view model before it navigates. The layout
 * is a top bar with a constraint-positioned body: a description, three selection cards, a bottom
 * save button and an optional info box above that button.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.billdatescreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.BottomInfoBox
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SettingsSelectionCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillCycle
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType

/**
 * Draws the screen from the view model's state and sends user choices and button taps back to it;
 * navigation happens only through the callbacks passed in.
 */
@Composable
fun BillDateScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    navigateToSuccessScreen: (BillCycle) -> Unit,
    navigateToOtpScreen: () -> Unit,
    viewModel: BillDateViewModel
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val viewId = remember { "ui-billSettings-billdatescreen-" }

    // Seeded once from uiState.selectedBillCycle on the first composition; remember has no key, so
    // later changes to uiState.selectedBillCycle do not overwrite it. From then on this holds the
    // radio selection, and a null value leaves all three cards unselected.
    val selectedBillDate = remember { mutableStateOf(uiState.selectedBillCycle) }

    // Also runs on the first composition, so a non-null seeded value is reported once at start.
    // After that it runs on each selection change, and a null selection is never sent.
    LaunchedEffect(selectedBillDate.value) {
        selectedBillDate.value?.let(viewModel::onSelectedValueChange)
    }

    // The flag is cleared before navigating, so the effect relaunches with false and does nothing,
    // and the screen does not navigate twice. If the local selection is null, the flag is still
    // cleared but no navigation happens.
    LaunchedEffect(uiState.navigateToSuccessScreen) {
        if (uiState.navigateToSuccessScreen) {
            viewModel.resetNavigateToSuccessScreenFlag()
            selectedBillDate.value?.let { selectedBillDate ->
                navigateToSuccessScreen(selectedBillDate)
            }
        }
    }

    // Same one-shot pattern as the success flag: clear first, then navigate.
    LaunchedEffect(uiState.navigateToOtpScreen) {
        if (uiState.navigateToOtpScreen) {
            viewModel.resetNavigateToOtpScreenFlag()
            navigateToOtpScreen()
        }
    }


    // Brings the uiState fields into scope for the dialogs and layout below.
    with(uiState) {
        // Drawn on top of the content for as long as isLoading stays true.
        if (isLoading)
            TLoadingDialogCompose()

        // Asks the user to confirm the bill cycle change. The negative button and dismissing
        // outside the popup both call onPopupDismissRequest.
        if (showChangeBillCyclePopup)
            DialogMessage(
                title = changeBillCyclePopupTitle,
                description = changeBillCyclePopupDescription,
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = changeBillCyclePopupNegativeButtonText,
                        buttonType = ButtonType.SECONDARY,
                        onClick = { viewModel.onPopupDismissRequest() }
                    ),
                    ButtonUIState(
                        buttonText = changeBillCyclePopupPositiveButtonText,
                        onClick = {
                            selectedBillDate.value?.let {
                                // Confirms with the local selection, not the one held in uiState;
                                // the tap does nothing while the selection is null.
                                viewModel.onClickChangeBillCyclePopupPositiveButton(it)
                            }
                        }
                    )
                ),
                onDismissRequest = { viewModel.onPopupDismissRequest() },
            )

        // The button and dismissing outside the dialog call the same handler, so both close it the
        // same way.
        if (showErrorDialog)
            DialogMessage(
                title = errorDialogTitle,
                description = errorDialogDesc,
                popupType = PopupType.INFORMATION,
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = errorDialogButtonText,
                        onClick = viewModel::onErrorDialogDismissRequest
                    )
                ),
                onDismissRequest = viewModel::onErrorDialogDismissRequest
            )

        // The content lambda receives the top bar's reference and runs in a constraint scope, so
        // the children below position themselves with constrainAs against that bar and the parent.
        TopBarWithColoredStatusBarLayout(
            modifier = modifier
                .fillMaxSize()
                .background(color = Color.paleGray)
                .systemBarsPadding()
                .setId("${viewId}top-bar"),
            topBarColor = Color.primary,
            topBarTitle = topBarTitle,
            topBarTitleViewId = "${viewId}top-bar-title",
            topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
            topBarButtonViewId = "${viewId}top-bar-button",
            topBarButtonOnClick = { onBackClick() }
        ) { topBarRef ->
            Column(
                modifier = Modifier
                    .constrainAs(createRef()) {
                        // Places the column directly under the top bar across the full width,
                        // leaving its height to its content.
                        top.linkTo(topBarRef.bottom)
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                    }
                    .setId("${viewId}column"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Description text above the options, with its own padding and theme typography.
                Text(
                    modifier = Modifier
                        .padding(
                            start = dimens.spacing.m1,
                            top = dimens.spacing.m1,
                            end = dimens.spacing.m1,
                            bottom = dimens.spacing.xs
                        )
                        .setId("$viewId-page-description"),
                    text = pageDesc,
                    color = colorResource(id = R.color.c_5f6b76),
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.l2
                )

                // Selects TENTH_OF_MONTH. Only the card whose cycle equals
                // viewModel.savedBillCycle shows invoiceDateCurrentText. For example, with
                // TENTH_OF_MONTH saved, only this card shows it. Tapping the card writes to the
                // local state, which triggers the effect that reports the selection.
                SettingsSelectionCardItem(
                    modifier = Modifier
                        .padding(
                            horizontal = dimens.spacing.m1,
                            vertical = dimens.spacing.xs
                        ),
                    viewId = "${viewId}card-item-dateBeginningOfMonthText",
                    title = beginningOfMonthText,
                    description = if (viewModel.savedBillCycle == BillCycle.TENTH_OF_MONTH) invoiceDateCurrentText else null,
                    disabled = beginningOfMonthOptionEnabled.not(),
                    isSelected = selectedBillDate.value == BillCycle.TENTH_OF_MONTH,
                    onClickToSelectionRadioButton = { selectedBillDate.value = BillCycle.TENTH_OF_MONTH }
                )

                // Same pattern for TWENTIETH_OF_MONTH, greyed out when middleOfMonthOptionEnabled
                // is false.
                SettingsSelectionCardItem(
                    modifier = Modifier
                        .padding(
                            horizontal = dimens.spacing.m1,
                            vertical = dimens.spacing.xs
                        ),
                    viewId = "${viewId}card-item-dateMiddleOfMonthText",
                    title = middleOfMonthText,
                    description = if (viewModel.savedBillCycle == BillCycle.TWENTIETH_OF_MONTH) invoiceDateCurrentText else null,
                    disabled = middleOfMonthOptionEnabled.not(),
                    isSelected = selectedBillDate.value == BillCycle.TWENTIETH_OF_MONTH,
                    onClickToSelectionRadioButton = { selectedBillDate.value = BillCycle.TWENTIETH_OF_MONTH }
                )

                // Same pattern for TWENTY_FIFTH_OF_MONTH, greyed out when endOfMonthOptionEnabled
                // is false.
                SettingsSelectionCardItem(
                    modifier = Modifier
                        .padding(
                            horizontal = dimens.spacing.m1,
                            vertical = dimens.spacing.xs
                        ),
                    viewId = "${viewId}card-item-dateEndOfMonthText",
                    title = endOfMonthText,
                    description = if (viewModel.savedBillCycle == BillCycle.TWENTY_FIFTH_OF_MONTH) invoiceDateCurrentText else null,
                    disabled = endOfMonthOptionEnabled.not(),
                    isSelected = selectedBillDate.value == BillCycle.TWENTY_FIFTH_OF_MONTH,
                    onClickToSelectionRadioButton = { selectedBillDate.value = BillCycle.TWENTY_FIFTH_OF_MONTH }
                )
            }

            // References for the two bottom elements; the info box is constrained to the action
            // card, so both references are created together.
            val (bottomInfoBox, bottomActionCard) = createRefs()

            // Pinned to the bottom edge across the full width, so it stays fixed whatever the
            // column's height.
            BottomActionCard(
                modifier = Modifier
                    .constrainAs(bottomActionCard) {
                        bottom.linkTo(anchor = parent.bottom)
                        start.linkTo(anchor = parent.start)
                        end.linkTo(anchor = parent.end)
                    }
                    .setId("${viewId}bottom-action-card"),
                cardElevation = dimens.elevation.m,
                cardPaddingValues = PaddingValues(horizontal = dimens.spacing.m2, vertical = 14.dp)
            ) {
                // Enabled only when the selection differs from the saved cycle and the view model
                // allows saving. For example, with TENTH_OF_MONTH saved and selected, it is
                // disabled; choosing TWENTIETH_OF_MONTH enables it if saveButtonEnabled is true.
                // The click passes no argument, so the selection reaches the view model only
                // through the selection-change effect.
                TButton(
                    modifier = Modifier
                        .padding(vertical = dimens.spacing.xxxs)
                        .fillMaxWidth()
                        .setId("${viewId}button-primary"),
                    text = saveButtonText,
                    style = TButtonStyle.PRIMARY,
                    enabled = (selectedBillDate.value != viewModel.savedBillCycle)
                            && saveButtonEnabled,
                    onClick = viewModel::onClickButton
                )
            }

            // Stacked directly above the action card, and it shows the same errorDialogDesc text
            // as the error dialog.
            if (showBottomInfoBox)
                BottomInfoBox(
                    modifier = Modifier
                        .constrainAs(bottomInfoBox) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(bottomActionCard.top)
                        }
                        .setId("${viewId}bottom-info-box"),
                    message = errorDialogDesc
                )
        }
    }
}
