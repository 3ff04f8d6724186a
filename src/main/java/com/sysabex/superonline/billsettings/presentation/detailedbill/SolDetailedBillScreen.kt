/*
 * Renders a detailed-bill settings screen with a data toggle, an optional voice toggle, a
 * description text and overlaid dialogs, all drawn from one DetailedBillScreenUiState. The
 * composables keep no state of their own; every change goes back to the caller through the
 * lambdas. Flipping a toggle calls updateSwitchState with the new value and then showPopup(true,
 * flag) to open a confirmation dialog. Approving hides the popup and calls
 * updateDetailedBillStatus, while cancelling or dismissing sends the negated state value and then
 * hides the popup. When the state sets shouldNavigateToSuccessScreen, a launched effect calls
 * navigateToSuccessScreen.
 */
package com.sysabex.superonline.billsettings.presentation.detailedbill

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.ToggleWithSliderAndButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.sysabex.superonline.bill_settings.R

/**
 * Calls DialogsContent before the layout, so the dialogs are part of the same composition and are
 * driven by the same uiState snapshot as the toggles. The Boolean in updateSwitchState, showPopup
 * and updateDetailedBillStatus is true for the data switch and false for the voice switch.
 */
@Composable
fun SolDetailedBillScreen(
    modifier: Modifier = Modifier,
    onBackButtonClick: () -> Unit,
    uiState: DetailedBillScreenUiState,
    updateSwitchState: (Boolean, isForDataSwitch: Boolean) -> Unit,
    showPopup: (showPopup: Boolean, isForDataSwitch: Boolean) -> Unit,
    navigateToSuccessScreen: () -> Unit,
    onDismissPopupRequest: () -> Unit,
    updateDetailedBillStatus: (isForDataSwitch: Boolean) -> Unit
) {

    // Shared prefix for every test id on this screen; each setId joins it with a suffix, so
    // "column" becomes "superonline-ui-billSettings-detailedbillscreen-column".
    val viewId = "superonline-ui-billSettings-detailedbillscreen-"


    //region POPUP REGION
    DialogsContent(
        state = uiState,
        navigateToSuccessScreen = navigateToSuccessScreen,
        onDismissPopupRequest = onDismissPopupRequest,
        updateSwitchState = updateSwitchState,
        showPopup = showPopup,
        updateDetailedBillStatus = updateDetailedBillStatus
    )
    //endregion


    TopBarWithColoredStatusBarLayout(
        modifier = modifier
            .fillMaxSize()
            .background(color = Color.paleGray)
            .systemBarsPadding()
            .setId("$viewId" + "top-bar"),
        topBarColor = Color.C_FF3FB0E8,
        topBarTitleViewId = "$viewId" + "top-bar-title",
        topBarTitle = uiState.topBarTitle,
        topBarButtonViewId = "$viewId" + "top-bar-button",
        topBarButtonOnClick = onBackButtonClick,
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
    ) { topBarRef ->

        Column(
            modifier = Modifier
                .constrainAs(createRef()) {
                    // The content lambda is a constraint scope, so the column has to be linked
                    // below the top bar's reference. Without this link it would be placed at the
                    // top of the parent, under the bar.
                    top.linkTo(topBarRef.bottom)
                    // Start and end are tied to the parent so the column spans the full width
                    // under the bar.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .setId("$viewId" + "column"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The data toggle is always shown. Its onChecked first stores the new value and then
            // opens the data popup, so the popup's cancel can negate the stored value to undo the
            // change.
            ToggleWithSliderAndButton(
                modifier = Modifier
                    .padding(
                        start = dimens.spacing.m1,
                        end = dimens.spacing.m1,
                        top = dimens.spacing.m1,
                        bottom = dimens.spacing.xs
                    )
                    .setId("$viewId" + "detailed-bill-switch-for-data"),
                title = uiState.dataSwitchTitle,
                description = uiState.detailedInvoiceTextForData,
                enabled = uiState.changeDetailedBillOptionEnabledForData,
                isChecked = uiState.isCurrentDetailedBillActiveForData,
                onChecked = { isChecked ->
                    updateSwitchState(isChecked, true)
                    showPopup(true, true)
                },
            )

            // When the voice switch is hidden, the page description follows the data toggle
            // directly, separated only by that toggle's xs bottom padding.
            if (uiState.isVoiceSwitchVisible) {

                // Works like the data toggle but passes false as isForDataSwitch. It has no top
                // padding, so the gap above it is the data toggle's xs bottom padding.
                ToggleWithSliderAndButton(
                    modifier = Modifier
                        .padding(
                            start = dimens.spacing.m1,
                            end = dimens.spacing.m1,
                            bottom = dimens.spacing.m1
                        )
                        .setId("$viewId" + "detailed-bill-switch-for-voice"),
                    title = uiState.voiceSwitchTitle,
                    description = uiState.detailedInvoiceTextForVoice,
                    enabled = uiState.changeDetailedBillOptionEnabledForVoice,
                    isChecked = uiState.isCurrentDetailedBillActiveForVoice,
                    onChecked = { isChecked ->
                        updateSwitchState(isChecked, false)
                        showPopup(true, false)
                    },
                )

            }

            // The description sits under the toggles with horizontal padding only. Its line height
            // reuses the l2 font size dimension.
            Text(
                modifier = Modifier
                    .padding(
                        horizontal = dimens.spacing.m1
                    )
                    .setId("$viewId" + "-page-description"),
                text = uiState.pageDesc,
                style = TextStyle(
                    color = Color.grey600,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.l2
                )
            )

        }
    }

}

/**
 * Each block checks its own flag separately. If the state sets, for example, isLoading and
 * showErrorDialog together, both dialogs are composed at once.
 */
@Composable
private fun DialogsContent(
    state: DetailedBillScreenUiState,
    navigateToSuccessScreen: () -> Unit,
    onDismissPopupRequest: () -> Unit,
    updateSwitchState: (Boolean, isForDataSwitch: Boolean) -> Unit,
    showPopup: (showPopup: Boolean, isForDataSwitch: Boolean) -> Unit,
    updateDetailedBillStatus: (isForDataSwitch: Boolean) -> Unit
) {
    /**
     * Auto navigation to success screen
     */
    LaunchedEffect(
        key1 = state.shouldNavigateToSuccessScreen,
    ) {
        // The effect restarts only when the flag changes. This check means a change from false to
        // true navigates once, and a change back to false does nothing. Recompositions while the
        // flag stays true do not navigate again.
        if (state.shouldNavigateToSuccessScreen) {
            // Navigation runs in the effect's coroutine, not during composition, so it is not
            // repeated on every recomposition.
            navigateToSuccessScreen()
        }
    }

    /**
     * Loading Dialog
     */
    if (state.isLoading) {
        // The loading dialog gets no dismiss callback here. It stays visible until the state
        // clears isLoading.
        TLoadingDialogCompose()
    }

    /**
     * Error Dialog
     */
    if (state.showErrorDialog) {
        // The single button and an outside dismiss both call onDismissPopupRequest, so the caller
        // is expected to clear showErrorDialog there.
        DialogMessage(
            title = state.errorDialogTitle,
            description = state.errorDialogDesc,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = state.errorDialogButtonText,
                    onClick = onDismissPopupRequest
                ),
            ),
            onDismissRequest = onDismissPopupRequest
        )
    }

    /**
     * Data Switch Popup
     */
    if (state.showPopupForDataSwitch) {
        // Cancel and dismiss pass the negation of the state's current data value. If the toggle
        // had stored true, false is sent back, then the popup is hidden. Approve hides the popup
        // first and then requests the status update for the data switch, leaving the toggled value
        // in place.
        DialogMessage(
            title = state.popupTitle,
            description = state.popupDesc,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = state.popupCancelButtonText,
                    buttonType = ButtonType.SECONDARY,
                    onClick = {
                        updateSwitchState(
                            !state.isCurrentDetailedBillActiveForData,
                            true
                        )
                        showPopup(false, true)
                    }
                ),
                ButtonUIState(
                    buttonText = state.popupApproveButtonText,
                    onClick = {
                        showPopup(false, true)
                        updateDetailedBillStatus(true)
                    }
                )
            ),
            onDismissRequest = {
                updateSwitchState(
                    !state.isCurrentDetailedBillActiveForData,
                    true
                )
                showPopup(false, true)
            }
        )
    }

    /**
     * Voice Switch Popup
     */
    if (state.showPopupForVoiceSwitch) {
        // Mirrors the data popup for the voice switch: cancel negates the toggled voice value,
        // approve hides the popup and then requests the update, and dismiss acts like cancel.
        DialogMessage(
            title = state.popupTitle,
            description = state.popupDesc,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = state.popupCancelButtonText,
                    buttonType = ButtonType.SECONDARY,
                    onClick = {
                        updateSwitchState(
                            !state.isCurrentDetailedBillActiveForVoice,
                            false
                        )
                        showPopup(false, false)
                    }
                ),
                ButtonUIState(
                    buttonText = state.popupApproveButtonText,
                    onClick = {
                        showPopup(false, false)
                        updateDetailedBillStatus(false)
                    }
                )
            ),
            onDismissRequest = {
                updateSwitchState(
                    !state.isCurrentDetailedBillActiveForVoice,
                    false
                )
                showPopup(false, false)
            }
        )
    }

}
