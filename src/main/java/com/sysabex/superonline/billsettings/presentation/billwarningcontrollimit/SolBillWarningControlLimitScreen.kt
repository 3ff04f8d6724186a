/*
 * Draws the bill warning control limit screen from a single BillWarningControlLimitUiState and
 * sends every user action back through the callbacks, so it holds no state of its own beyond a
 * remembered id prefix. Flags in the state choose which overlays are drawn: a loading dialog, an
 * error popup, an update-limit confirmation, a disable-limit confirmation and a success popup.
 * Under them, a top-bar layout hosts one toggle-with-slider card. Confirming either limit popup
 * calls onDismissPopupRequest first and then updateBillLimits, so the dismiss callback is expected
 * to clear the popup flag before the update starts.
 */
package com.sysabex.superonline.billsettings.presentation.billwarningcontrollimit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.ToggleWithSliderAndButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState

import com.sysabex.superonline.bill_settings.R

/**
 * The updateBillLimits flag is false when confirmed from the update-limit popup and true when
 * confirmed from the disable-limit popup.
 */
@Composable
internal fun SolBillWarningControlLimitScreen(
    modifier: Modifier = Modifier,
    uiState: BillWarningControlLimitUiState,
    onBackButtonClick: () -> Unit,
    onSaveButtonClick: () -> Unit,
    onDismissPopupRequest: () -> Unit,
    setCheckedState: (Boolean) -> Unit,
    navigateToSuccessScreen: () -> Unit,
    setNewLimit: (Double) -> Unit,
    updateBillLimits: (showPopup: Boolean) -> Unit,
    navigateBillSettingsScreen: () -> Unit,
    navigateToBack: () -> Unit,
) {
    // The prefix is joined with a suffix to build each view id, for example the prefix followed by
    // "top-bar-button" for the back arrow.
    val uiIdPrefix = remember { "superonline-ui-billSettings-billwarningcontrollimitscreen-" }

    // Inside this block, uiState fields are read unqualified. Dialogs are emitted before the
    // layout, in the order they appear here.
    with(uiState) {
        // Loading Dialog
        if (isLoading) TLoadingDialogCompose()

        // Because the effect is keyed on the flag, it restarts only when the flag changes. A flag
        // that stays true across recompositions navigates once, and it must go false and then true
        // again to navigate a second time.
        LaunchedEffect(isNavigateToSuccessScreen) {
            if (isNavigateToSuccessScreen) {
                navigateToSuccessScreen.invoke()
            }
        }

        // Error Popup
        if (isShowErrorPopup) {
            // Pressing the button clears the popup and then goes back. Dismissing from outside
            // only clears the popup and stays on the screen.
            DialogMessage(
                title = errorPopupTitle,
                description = errorPopupDesc,
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = errorPopupButtonText,
                        onClick = {
                            onDismissPopupRequest()
                            navigateToBack.invoke()
                        },
                    ),
                ),
                onDismissRequest = {
                    onDismissPopupRequest()
                },
            )
        }

        // Update control limit popup
        if (isShowUpdateControlLimitPopup) {
            // The negative button only closes the popup. The positive button closes it and then
            // saves with updateBillLimits(false).
            DialogMessage(
                title = controlLimitPopupTitle,
                description = controlLimitPopupDescription,
                buttonList = listOf(
                    // Negative button
                    ButtonUIState(
                        buttonText = controlLimitPopupNegativeButtonText,
                        buttonType = ButtonType.SECONDARY,
                        onClick = {
                            onDismissPopupRequest.invoke()
                        },
                    ),
                    // Positive button
                    ButtonUIState(
                        buttonText = controlLimitPopupPositiveButtonText,
                        onClick = {
                            onDismissPopupRequest.invoke()
                            updateBillLimits.invoke(false)
                        },
                    ),
                ),
                onDismissRequest = {
                    onDismissPopupRequest()
                },
            )
        }

        // Disable control limit popup
        if (isShowDisableControlLimitPopup) {
            // Both cancelling and dismissing from outside call setCheckedState(true), which sets
            // the toggle back to on so it does not stay off without a save. Only the positive
            // button calls updateBillLimits(true).
            DialogMessage(
                title = controlLimitPopupTitle,
                description = disableControlLimitPopupDescription,
                buttonList = listOf(
                    // Negative button
                    ButtonUIState(
                        buttonText = controlLimitPopupNegativeButtonText,
                        buttonType = ButtonType.SECONDARY,
                        onClick = {
                            setCheckedState.invoke(true)
                            onDismissPopupRequest.invoke()
                        },
                    ),
                    // Positive button
                    ButtonUIState(
                        buttonText = controlLimitPopupPositiveButtonText,
                        onClick = {
                            onDismissPopupRequest.invoke()
                            updateBillLimits.invoke(true)
                        },
                    ),
                ),
                onDismissRequest = {
                    setCheckedState.invoke(true)
                    onDismissPopupRequest()
                },
            )
        }

        // Update limit success popup
        if (isShowSuccessUpdateLimitPopup) {
            // No onDismissRequest is passed here, so the single button is the only exit this
            // screen wires up, and it goes to the bill settings screen.
            DialogMessage(
                title = updateLimitSuccessTitle,
                description = updateLimitSuccessDesc,
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = updateLimitSuccessPopupPositiveButtonText,
                        onClick = { navigateBillSettingsScreen.invoke() },
                    ),
                ),
            )
        }

        // The layout fills the screen on a pale gray background, inset by the system bars. Its
        // back arrow calls onBackButtonClick, which is separate from the navigateToBack used by
        // the error popup.
        TopBarWithColoredStatusBarLayout(
            topBarColor = Color.c_FF3FB0E8,
            topBarButtonViewId = uiIdPrefix + "top-bar-button",
            topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
            topBarButtonOnClick = { onBackButtonClick.invoke() },
            topBarTitleViewId = uiIdPrefix + "top-bar-title",
            topBarTitle = topBarTitle,
            modifier = modifier
                .fillMaxSize()
                .background(color = Color.paleGray)
                .systemBarsPadding()
                .setId(uiIdPrefix + "top-bar"),
        ) {
            // Extract dimens to local variables
            val spacingL = dimens.spacing.l

            // The card is placed with ConstraintLayout, so it needs this reference for
            // constrainAs.
            val toggleWithSliderAndButton = createRef()

            // Slider bounds come from minRange and maxRange, allowed stops from possibleLimits,
            // and the thumb position from currentLimit. Each slider change goes to setNewLimit and
            // each toggle change to setCheckedState, but nothing is saved until the button calls
            // onSaveButtonClick.
            ToggleWithSliderAndButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimens.spacing.m1,
                    )
                    .constrainAs(
                        ref = toggleWithSliderAndButton,
                    ) {
                        // Linking both start and end to the parent centres the card horizontally,
                        // and the padding keeps it inset by spacing m1.
                        start.linkTo(parent.start)
                        // Here it is the value passed into the content lambda by
                        // TopBarWithColoredStatusBarLayout. The card's top sits spacingL below
                        // that value's bottom edge.
                        top.linkTo(it.bottom, margin = spacingL)
                        end.linkTo(parent.end)
                    },
                enabled = isChangeControlLimitOptionEnabled,
                title = topBarTitle,
                description = description,
                bottomContent = bottomContent,
                buttonText = buttonText,
                minRange = minRange,
                maxRange = maxRange,
                steps = possibleLimits,
                selectedValue = currentLimit,
                isChecked = isLimitEnabled,
                onButtonClick = { onSaveButtonClick.invoke() },
                onChecked = { setCheckedState.invoke(it) },
                onRadiusChange = {},
                onValueChange = { setNewLimit.invoke(it) },
            )
        }
    }
}
