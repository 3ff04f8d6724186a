/*
 * Renders the smart bill settings screen purely from a SmartBillScreenUiState and reports every
 * user action upward through callbacks, holding no state of its own. The caller owns the flags
 * that show the loading, error, success and cannot-open dialogs, and must clear them in the
 * dismiss callbacks. The top bar layout hosts a single toggle card that is pinned below the bar.
 * Leaving the screen always goes through onBackClick: with null for a plain back, or with the
 * current active state once a change has succeeded.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.smartbillscreen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.ToggleWithSliderAndButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType

@Composable
fun SmartBillScreen(
    modifier: Modifier = Modifier,
    uiState: SmartBillScreenUiState,
    onBackClick: (Boolean?) -> Unit,
    onErrorDialogDismissed: () -> Unit,
    onSuccessDialogDismissed: () -> Unit,
    onCannotOpenDialogDismissed: () -> Unit,
    onSmartBillToggled: (Boolean?) -> Unit,
) {

    // System back is intercepted so it reports a plain exit (null) the same way as the top bar
    // arrow, rather than letting the default back behaviour run.
    BackHandler {
        onBackClick(null)
    }


    // Each dialog flag is checked on its own, so every flag that is true at once shows its dialog
    // in the same composition.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
    }
    // Both the button and an outside dismiss route to the same callback, so the caller can clear
    // showErrorDialog in one place.
    if (uiState.showErrorDialog) {
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = uiState.errorDialogTitle,
            description = uiState.errorDialogDesc,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.errorDialogButtonText,
                    onClick = { onErrorDialogDismissed() })
            ),
            onDismissRequest = { onErrorDialogDismissed() }
        )
    }

    // Title and description follow isSmartBillActive at display time, so they describe the state
    // after the change, whether it was switched on or off.
    if (uiState.showSuccessDialog) {
        // Dismissal first lets the caller clear the dialog and then exits with the new state; for
        // example, after switching on, the caller receives onBackClick(true).
        val onDismissAction = {
            onSuccessDialogDismissed()
            onBackClick(uiState.isSmartBillActive)
        }
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = if (uiState.isSmartBillActive) uiState.infoPopupActiveTitle else uiState.infoPopupClosedTitle,
            description = if (uiState.isSmartBillActive) uiState.infoPopupActiveDescription else uiState.infoPopupClosedDescription,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.infoPopupButtonText,
                    onClick = {
                        onDismissAction()
                    }
                )
            ),
            onDismissRequest = { onDismissAction() }
        )
    }

    // The button and an outside dismiss both go to onCannotOpenDialogDismissed.
    if (uiState.showCannotOpenDialog) {
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = uiState.cannotOpenPopupTitle,
            description = uiState.cannotOpenPopupDesc,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.cannotOpenPopupButtonText,
                    onClick = { onCannotOpenDialogDismissed() })
            ),
            onDismissRequest = { onCannotOpenDialogDismissed() }
        )
    }

    // Each StringBuilder chain yields the prefix "ui-billSettings-smartbillscreen-", so this id
    // becomes "ui-billSettings-smartbillscreen-top-bar" and the later ones end in top-bar-button,
    // top-bar-title and switch.
    TopBarWithColoredStatusBarLayout(
        modifier = modifier
            .fillMaxSize()
            .background(Color.paleGray)
            .systemBarsPadding()
            .setId("${StringBuilder().apply {
                append("ui-").apply {
                    append("billSettings-").apply {
                        append("smartbillscreen-")
                    }
                }
            }.toString()}" + "top-bar"),
        topBarColor = Color.primary,
        topBarButtonViewId = "${StringBuilder().apply {
            append("ui-").apply {
                append("billSettings-").apply {
                    append("smartbillscreen-")
                }
            }
        }.toString()}" + "top-bar-button",
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonOnClick = { onBackClick(null) },
        topBarTitleViewId = "${StringBuilder().apply {
            append("ui-").apply {
                append("billSettings-").apply {
                    append("smartbillscreen-")
                }
            }
        }.toString()}" + "top-bar-title",
        topBarTitle = uiState.topBarTitle,
        content = { topBarRef ->
            val spacingL = dimens.spacing.l
            ToggleWithSliderAndButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.spacing.m1)
                    .constrainAs(createRef()) {
                        start.linkTo(parent.start)
                        // The toggle sits spacing l below the bottom of the top bar, and the
                        // switch is disabled while isLoading is true so no second toggle can start
                        // during a request.
                        top.linkTo(topBarRef.bottom, spacingL)
                        end.linkTo(parent.end)
                    }
                    .setId("${StringBuilder().apply {
                        append("ui-").apply {
                            append("billSettings-").apply {
                                append("smartbillscreen-")
                            }
                        }
                    }.toString()}" + "switch"),
                enabled = !uiState.isLoading,
                title = uiState.topBarTitle,
                description = uiState.description,
                isChecked = uiState.isSmartBillActive,
                onChecked = { onSmartBillToggled(it) }
            )
        }
    )
}
