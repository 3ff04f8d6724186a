/*
 * Draws a screen with a header text, a text input that also has a tappable barcode image, a detail
 * text and a bottom card holding one action button. ManualBarcodeScreen takes every displayed
 * value from ManualBarcodeUiState and passes every user action to lambdas from the caller, so the
 * screen keeps no state of its own. While isLoading is set, only a loading dialog is drawn. An
 * error dialog is drawn on top of the normal layout. Once isFLowSuccessful becomes true, the
 * screen navigates to the ContinueToEGovernmentScreen route and then calls back so the caller can
 * clear that flag.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.manualbarcode

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.acquisition.sim_card_change.R
import com.sysabex.acquisition.sim_card_change.navigation.SimCardChangeScreens

/**
 * Entry composable. The caller owns all state and must feed changes back through uiState. For
 * example, text typed into the input reaches the screen only after onTextChanged updates
 * barcodeNumber.
 */
@Composable
fun ManualBarcodeScreen(
    modifier: Modifier = Modifier,
    uiState: ManualBarcodeUiState,
    onBarcodeIconClicked: () -> Unit = {},
    onBackClicked: () -> Unit = {},
    onTextChanged: (String) -> Unit,
    onContainerClicked: () -> Unit,
    onContinueButtonClicked: () -> Unit = {},
    dismissErrorDialog: () -> Unit = {},
    navigateToScreen: (route: String) -> Unit,
    setFalseFlowState: () -> Unit,
) {
    // At most one branch runs, and loading is checked first. If isLoading and showErrorDialog are
    // both true, only the loading dialog appears, and the error dialog shows once loading ends.
    when {
        uiState.isLoading -> {
            TLoadingDialogCompose()
            // This return leaves the whole composable, so the LaunchedEffect and the layout below
            // are not composed during loading. When loading ends, the effect enters composition
            // again and runs with the current flag value.
            return
        }

        // There is no return here, so the normal layout is still drawn under the dialog. Both the
        // single button and an outside dismiss call the same dismissErrorDialog.
        uiState.showErrorDialog -> {
            DialogMessage(
                popupType = PopupType.WARNING,
                title = uiState.errorDialogTitle,
                description = uiState.errorDialogMessage,
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = uiState.errorDialogButtonText,
                        onClick = dismissErrorDialog
                    )
                ),
                onDismissRequest = dismissErrorDialog
            )
        }
    }
    // Keyed on the flag, so this runs when the flag changes and whenever the effect enters
    // composition again, such as after a loading pass. Calling setFalseFlowState after navigating
    // sets the key back to false. The run that follows then does nothing, so one success leads to
    // one navigation instead of another each time the effect restarts.
    LaunchedEffect(uiState.isFLowSuccessful) {
        if (uiState.isFLowSuccessful) {
            navigateToScreen(
                SimCardChangeScreens.ContinueToEGovernmentScreen.route
            )
            setFalseFlowState()
        }
    }
    // The trailing lambda gets the top bar's reference and places its children with constraints,
    // so each child needs constrainAs to be positioned.
    TopBarWithColoredStatusBarLayout(
        modifier = modifier
            .fillMaxSize()
            .background(color = Color.PaleGray)
            .systemBarsPadding()
            .setId("ui.digitalSubscription.simCardChange.presentation.physical.manuel-barcode-top-bar"),
        topBarColor = Color.Primary,
        topBarButtonViewId = "ui.digitalSubscription.simCardChange.presentation.physical.manuel-barcode-top-bar-button",
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonOnClick = onBackClicked,
        topBarTitle = uiState.topBarTitle,
        topBarTitleViewId = "ui.digitalSubscription.simCardChange.presentation.physical.manuel-barcode-top-bar-title"
    ) { topBarRef ->
        val manualBarcodeScreenContent = createRef()
        // Sits directly below the top bar and spans the full width between the parent's start and
        // end edges.
        ManualBarcodeScreenContent(
            modifier = Modifier.constrainAs(manualBarcodeScreenContent) {
                top.linkTo(topBarRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            descriptionHeaderText = uiState.descriptionHeaderText,
            descriptionDetailText = uiState.descriptionDetailText,
            barcodeNumber = uiState.barcodeNumber,
            inputContainerLabelText = uiState.inputContainerLabelText,
            state = uiState.inputContainerState,
            onBarcodeIconClicked = onBarcodeIconClicked,
            onTextChanged = onTextChanged,
            onContainerClicked = onContainerClicked,
        )
        // Pinned to the parent's bottom edge. Nothing refers to its reference, so it is created
        // inline.
        BottomActionCardContent(
            modifier = Modifier.constrainAs(createRef()) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            isActionButtonEnabled = uiState.isActionButtonEnabled,
            actionButtonTitle = uiState.actionButtonTitle,
            onClick = onContinueButtonClicked
        )
    }
}

/**
 * Overlays the barcode image on the end of the input inside one 56dp-high Box. The input and the
 * image share that height, so the image lines up with the input's full height.
 */
@Composable
private fun InputContainerContent(
    barcodeNumber: String,
    inputContainerLabelText: String,
    state: TInputContainerState,
    onBarcodeIconClicked: () -> Unit = {},
    onTextChanged: (String) -> Unit,
    onContainerClicked: () -> Unit,
) {

    Box(
        modifier = Modifier
            .height(56.dp)
            .wrapContentWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The input does not store text. It shows barcodeNumber and reports each edit through
        // onEditableValueChange, with characterLimit = 20 set on its decoration. The keyboard
        // shows a Done action instead of moving to another field.
        TInputContainer(
            modifier = Modifier
                .height(56.dp)
                .align(Alignment.Center)
                .setId("ui.digitalSubscription.simCardChange.presentation.physical.manuel-barcode--barcode-input-container-input-container"),
            title = inputContainerLabelText,
            contentText = barcodeNumber,
            decoration = TInputContainerDecoration(characterLimit = 20),
            tInputContainerViewIdPrefix = "ui.digitalSubscription.simCardChange.presentation.physical.manuel-barcode--barcode-input-container",
            onEditableValueChange = onTextChanged,
            inputContainerState = state,
            onContainerClicked = onContainerClicked,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
        )
        // Declared after the input, so it is drawn above it in the Box and takes taps on its 56dp
        // square at the end edge. Those taps go to onBarcodeIconClicked, not to
        // onContainerClicked.
        Image(
            modifier = Modifier
                .setId("ui.digitalSubscription.simCardChange.presentation.physical.manuel-barcode--barcode-input-container-arrow-icon")
                .size(56.dp)
                .align(Alignment.CenterEnd)
                .tClickable(
                    isRippleEffectEnable = true,
                    onClick = onBarcodeIconClicked
                ),
            painter = painterResource(id = R.drawable.ic_barkod_yellow),
            contentDescription = stringResource(R.string.content_description_barcode_input_container),
        )
    }
}

/**
 * Stacks the header, the input and the detail text top to bottom. The spacing token is used both
 * as outer padding and as the gap between children.
 */
@Composable
private fun ManualBarcodeScreenContent(
    modifier: Modifier = Modifier,
    descriptionHeaderText: String,
    descriptionDetailText: String,
    barcodeNumber: String,
    inputContainerLabelText: String,
    state: TInputContainerState,
    onBarcodeIconClicked: () -> Unit = {},
    onTextChanged: (String) -> Unit,
    onContainerClicked: () -> Unit,
) {
    // The caller's modifier, which carries the constraint placement, is the one padded here. A
    // fresh Modifier would drop that placement.
    Column(
        modifier = modifier.padding(dimens.spacing.m2),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.m2),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .setId("ui.digitalSubscription.simCardChange.presentation.physical.manuel-barcode-description-header-text"),
            text = descriptionHeaderText,
            style = mediumTextStyle(),
        )
        InputContainerContent(
            barcodeNumber = barcodeNumber,
            inputContainerLabelText = inputContainerLabelText,
            state = state,
            onBarcodeIconClicked = onBarcodeIconClicked,
            onTextChanged = onTextChanged,
            onContainerClicked = onContainerClicked,
        )
        Text(
            modifier = Modifier
                .setId("ui.digitalSubscription.simCardChange.presentation.physical.manuel-barcode-description-detail-text"),
            text = descriptionDetailText,
            style = mediumTextStyle(),
        )
    }
}

/**
 * Wraps a single button in the bottom card. The button's enabled state comes only from
 * isActionButtonEnabled in the UI state, so the caller decides when continuing is allowed.
 */
@Composable
private fun BottomActionCardContent(
    modifier: Modifier = Modifier,
    isActionButtonEnabled: Boolean,
    actionButtonTitle: String,
    onClick: () -> Unit = {}
) {
    BottomActionCard(
        modifier = modifier,
        content = {
            TButton(
                modifier = Modifier
                    .weight(1f)
                    .setId("ui.digitalSubscription.simCardChange.presentation.physical.manuel-barcode-button-primary"),
                text = actionButtonTitle,
                enabled = isActionButtonEnabled,
                onClick = onClick
            )
        },
        cardElevation = dimens.elevation.xl
    )
}

/**
 * Shared by both description texts, so any change here restyles the header and the detail text
 * together.
 */
@Composable
private fun mediumTextStyle() = TextStyle(
    fontFamily = GreyCliff,
    fontWeight = FontWeight.Normal,
    fontStyle = FontStyle.Normal,
    color = Color.Grey600,
    fontSize = dimens.fontSize.m1
)
