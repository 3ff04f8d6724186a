/*
 * Draws the invoice control limit screen from the view model's uiState and passes the user's
 * actions back to it. The view model owns every flag; this function only turns them into dialogs,
 * a loading overlay and the switch-and-slider card. It also turns the one-shot
 * navigateToSuccessScreen flag into navigation: with the switch on it calls onBillWarningSuccess,
 * with the switch off it shows the deactivation popup, whose button calls onNavigateBack. Back,
 * from the system or from the top bar, calls onNavigateUp.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.billwarningcontrollimitscreen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.ToggleWithSliderAndButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType

/**
 * The invoice control limit: a switch with a limit slider and a save button. Saving asks for
 * approval first; turning the switch off for a saved limit asks whether to deactivate it. A saved
 * limit goes on to the success route, a deactivation shows its own popup and then leaves.
 */
@Composable
fun BillWarningControlLimitScreen(
    modifier: Modifier = Modifier,
    onNavigateUp: () -> Unit,
    onBillWarningSuccess: () -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: BillWarningControlLimitScreenViewModel = hiltViewModel()
) {
    // Collected with the lifecycle, so no state is gathered while the screen is stopped; each new
    // state recomposes the dialogs and the card below.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Every view id on this screen starts with this prefix, for example
    // ui-billSettings-billwarningcontrollimitscreen-switch.
    val prefix = "ui-billSettings-billwarningcontrollimitscreen-"

    // Sends the system back gesture to the same callback as the top bar's arrow, so both leave the
    // screen the same way.
    BackHandler { onNavigateUp() }

    // An update leaves the switch on, a deactivation turns it off: only the update goes on to the
    // success route here, the deactivation's popup is shown below.
    LaunchedEffect(uiState.navigateToSuccessScreen) {
        // The effect is keyed on navigateToSuccessScreen alone, so a later change of
        // isLimitEnabled while the flag stays true does not run it again.
        if (uiState.navigateToSuccessScreen && uiState.isLimitEnabled) {
            // Cleared before navigating, so the flag can turn true again for the next save and a
            // fresh composition of this screen does not find it still true and navigate a second
            // time.
            viewModel.resetNavigateToSuccessScreenFlag()
            onBillWarningSuccess()
        }
    }

    // Shown over everything else while a request runs; the card below is disabled for the same
    // time.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
    }

    if (uiState.navigateToSuccessScreen && !uiState.isLimitEnabled) {
        // Shared by the popup's only button and by dismissing it, so either way the flag is
        // cleared first and the screen is left afterwards.
        val onDone = {
            viewModel.resetDisableLimitSuccessFlag()
            onNavigateBack()
        }
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = uiState.disableSuccessPopupTitle,
            description = uiState.disableSuccessPopupDescription,
            buttonList = listOf(ButtonUIState(buttonText = uiState.disableSuccessPopupButtonText, onClick = onDone)),
            onDismissRequest = onDone
        )
    }

    // The button and an outside dismissal both call onErrorDialogDismissRequest, so the error
    // dialog has only one way out.
    if (uiState.showErrorDialog) {
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = uiState.errorDialogTitle,
            description = uiState.errorDialogDesc,
            buttonList = listOf(
                ButtonUIState(buttonText = uiState.errorDialogButtonText, onClick = viewModel::onErrorDialogDismissRequest)
            ),
            onDismissRequest = viewModel::onErrorDialogDismissRequest
        )
    }

    // The negative button and a dismissal call the same dismiss handler; only the positive button
    // calls onClickUpdateControlLimitPopupPositiveButton.
    if (uiState.showUpdateControlLimitPopup) {
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = uiState.controlLimitPopupTitle,
            description = uiState.controlLimitPopupDescription,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.controlLimitPopupNegativeButtonText,
                    buttonType = ButtonType.SECONDARY,
                    onClick = viewModel::onUpdateControlLimitPopupDismissRequest
                ),
                ButtonUIState(
                    buttonText = uiState.controlLimitPopupPositiveButtonText,
                    onClick = viewModel::onClickUpdateControlLimitPopupPositiveButton
                )
            ),
            onDismissRequest = viewModel::onUpdateControlLimitPopupDismissRequest
        )
    }

    // Uses the update popup's title and button texts and differs from it only in its description
    // and its handlers.
    if (uiState.showDisableControlLimitPopup) {
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = uiState.controlLimitPopupTitle,
            description = uiState.disableControlLimitPopupDescription,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.controlLimitPopupNegativeButtonText,
                    buttonType = ButtonType.SECONDARY,
                    onClick = viewModel::onDisableControlLimitPopupDismissRequest
                ),
                ButtonUIState(
                    buttonText = uiState.controlLimitPopupPositiveButtonText,
                    onClick = viewModel::onClickDisableControlLimitPopupPositiveButton
                )
            ),
            onDismissRequest = viewModel::onDisableControlLimitPopupDismissRequest
        )
    }

    // The content lambda receives the top bar's constraint reference, which the card uses to sit
    // below the bar.
    TopBarWithColoredStatusBarLayout(
        modifier = modifier
            .fillMaxSize()
            .background(Color.paleGray)
            .systemBarsPadding()
            .setId("${prefix}top-bar"),
        topBarColor = Color.primary,
        topBarButtonViewId = "${prefix}top-bar-button",
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonOnClick = { onNavigateUp() },
        topBarTitleViewId = "${prefix}top-bar-title",
        topBarTitle = uiState.topBarTitle,
        content = { topBarRef ->
            val spacingL = dimens.spacing.l
            ToggleWithSliderAndButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.spacing.m1)
                    .constrainAs(createRef()) {
                        start.linkTo(parent.start)
                        // The top is linked to the bar's bottom with a gap of dimens.spacing.l,
                        // which is read into spacingL outside the constraint block.
                        top.linkTo(topBarRef.bottom, spacingL)
                        end.linkTo(parent.end)
                    }
                    .setId("${prefix}switch"),
                enabled = uiState.changeControlLimitOptionEnabled && !uiState.isLoading,
                title = uiState.topBarTitle,
                description = uiState.description,
                bottomContent = uiState.bottomContent,
                buttonText = uiState.buttonText,
                minRange = uiState.minRange,
                maxRange = uiState.maxRange,
                steps = uiState.possibleLimits,
                selectedValue = uiState.currentLimit,
                isChecked = uiState.isLimitEnabled,
                onButtonClick = viewModel::onClickButton,
                // Turning off a limit that is saved asks first; the popup's cancel turns it on again.
                onChecked = { checked ->
                    viewModel.setCheckedState(checked)
                    if (!checked && viewModel.savedLimitEnabledStatus) {
                        // Turning the switch on, or turning off a limit that is not saved as
                        // enabled, only updates the checked state and opens no popup.
                        viewModel.showDisableControlLimitPopup()
                    }
                },
                onValueChange = viewModel::setNewLimit
            )
        }
    )
}
