/*
 * Shows the physical SIM barcode scanning step as a Compose screen that is driven entirely by a
 * ScanBarcodeUiState and reports user actions back through callbacks. While loading, only a
 * loading dialog is drawn. Otherwise a top bar hosts a header with an illustration above a bottom
 * card whose button starts the continue action. An error dialog and a scan-failed dialog appear
 * when their flags are set. A one-shot effect moves on to the e-Government route when the flow
 * succeeds, then asks the caller to clear that flag.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.scanbarcode

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.acquisition.sim_card_change.R
import com.sysabex.acquisition.sim_card_change.navigation.SimCardChangeScreens

@Composable
fun ScanBarcodeScreen(
    modifier: Modifier = Modifier,
    uiState: ScanBarcodeUiState,
    onBackClicked: () -> Unit = {},
    onContinueButtonClicked: () -> Unit = {},
    navigateManuelBarcodeScreen: () -> Unit = {},
    dismissDialog: () -> Unit = {},
    dismissErrorDialog: () -> Unit = {},
    setFalseFlowState: () -> Unit = {},
    navigateToScreen: (String) -> Unit
) {
    // Returning here skips everything below, including the navigation effect, so a successful flow
    // only navigates after loading has ended.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
        return
    }
    
    // Both the button and an outside dismiss call dismissErrorDialog, so the dialog stays up until
    // the caller clears showErrorDialog in the state.
    if (uiState.showErrorDialog) {
        DialogMessage(
            popupType = PopupType.WARNING,
            title = uiState.errorDialogTitle,
            description = uiState.errorDialogMessage,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.errorDialogButtonText,
                    onClick = { dismissErrorDialog() }
                )
            ),
            onDismissRequest = { dismissErrorDialog() }
        )
    }

    // Keyed on the success flag, the effect restarts on each change. When the flag is true it
    // navigates first and then resets the flag. The reset changes the key again, and that rerun
    // sees false and does nothing, so one success gives one navigation.
    LaunchedEffect(key1 = uiState.isFLowSuccessful) {
        if (uiState.isFLowSuccessful) {
            navigateToScreen(SimCardChangeScreens.ContinueToEGovernmentScreen.route)
            setFalseFlowState()
        }
    }

    TopBarWithColoredStatusBarLayout(
        modifier = modifier
            .fillMaxSize()
            .background(color = Color.paleGray)
            .systemBarsPadding()
            .setId("ui.digitalSubscription.simCardChange.presentation.physical.scan-barcode-top-bar"),
        topBarColor = Color.primary,
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonOnClick = { onBackClicked() },
        topBarButtonViewId = "ui.digitalSubscription.simCardChange.presentation.physical.scan-barcode-top-bar-button",
        topBarTitle = uiState.topBarTitle,
        topBarTitleViewId = "ui.digitalSubscription.simCardChange.presentation.physical.scan-barcode-top-bar-title"
    ) {
        // These references position the two children inside the layout's constraint scope, so the
        // header and the bottom card are placed independently.
        val (descriptionRef, buttonRef) = createRefs()
        ScanBarcodeScreenContent(
            modifier = Modifier.constrainAs(descriptionRef) {
                // The header's top is linked to the bottom of the reference the layout passes into
                // this block, so it starts below that element.
                top.linkTo(it.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            descriptionHeaderText = uiState.descriptionHeaderText
        )
        BottomActionCardContent(
            modifier = Modifier.constrainAs(buttonRef) {
                // Pinning to the parent's bottom keeps the action card at the screen edge whatever
                // the header's height.
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            actionButtonTitle = uiState.actionButtonTitle,
            onClick = { onContinueButtonClicked() }
        )
        // The scan-failed dialog is drawn inside the layout, so the screen stays visible behind
        // it.
        if (uiState.showWarningMessage) {
            DialogContent(
                uiState.barcodeScannedFailedDialogTitle,
                uiState.barcodeScannedFailedDialogDescription,
                uiState.barcodeScannedFailedButtonText,
                navigateManuelBarcodeScreen,
                dismissDialog
            )
        }
    }
}

@Composable
private fun ScanBarcodeScreenContent(
    modifier: Modifier = Modifier,
    descriptionHeaderText: String
) {
    // The m2 spacing is used both as outer padding and as the gap between the text and the image.
    Column(
        modifier = modifier
            .padding(dimens.spacing.m2),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.m2)
    ) {
        Text(
            modifier = Modifier
                .setId("ui.digitalSubscription.simCardChange.presentation.physical.scan-barcode--description-header-text"),
            text = descriptionHeaderText,
            style = boldTextStyle()
        )
        // The aspect ratio fixes the image's width-to-height proportion, so its height follows
        // whatever width it is given.
        Image(
            modifier = Modifier
                .setId("ui.digitalSubscription.simCardChange.presentation.physical.scan-barcode--barcode-input-container-arrow-icon")
                .wrapContentWidth()
                .aspectRatio(1.0182371f),
            painter = painterResource(id = R.drawable.ic_scan_barcode),
            contentDescription = stringResource(R.string.content_description_barcode_input_container)
        )
    }
}

@Composable
private fun DialogContent(
    title: String,
    description: String,
    buttonText: String,
    navigateManuelBarcodeScreen: () -> Unit,
    dismissDialog: () -> Unit
) {
    // The single button first closes the dialog through dismissDialog and then opens manual
    // barcode entry, so the warning flag is cleared before the next screen appears.
    val buttonList = listOf(
        ButtonUIState(
            buttonText = buttonText,
            onClick = {
                dismissDialog()
                navigateManuelBarcodeScreen()
            }
        )
    )

    // Dismissing from outside only closes the dialog and never navigates, leaving the user on the
    // scan screen.
    DialogMessage(
        popupType = PopupType.INFORMATION,
        title = title,
        description = description,
        buttonList = buttonList,
        onDismissRequest = {
            dismissDialog()
        }
    )
}

/**
 * Builds the bold style for the header text from the theme's font sizes, colour and font family.
 */
@Composable
private fun boldTextStyle() = TextStyle(
    color = Color.grey600,
    fontSize = dimens.fontSize.m3,
    fontWeight = FontWeight.Bold,
    fontStyle = FontStyle.Normal,
    fontFamily = greyCliff,
    lineHeight = dimens.fontSize.xl
)

@Composable
private fun BottomActionCardContent(
    modifier: Modifier = Modifier,
    actionButtonTitle: String,
    onClick: () -> Unit = {}
) {
    BottomActionCard(
        modifier = modifier,
        cardElevation = dimens.elevation.xl
    ) {
        // The weight of 1 lets the button take all the free space along the card's content axis,
        // so a single button fills the card.
        TButton(
            modifier = Modifier
                .weight(1f)
                .setId("ui.digitalSubscription.simCardChange.presentation.physical.scan-barcode-button-primary"),
            text = actionButtonTitle,
            onClick = { onClick() }
        )
    }
}
