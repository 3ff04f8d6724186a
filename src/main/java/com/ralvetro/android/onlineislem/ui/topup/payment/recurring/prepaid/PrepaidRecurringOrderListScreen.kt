/*
 * Renders the list of recurring prepaid and TKU instructions under a colored top bar, driven only
 * by the passed UI state and with every user action sent back through the callback parameters.
 * Inside the layout's content, a loading state or a pending navigation ends rendering early, while
 * a dialog flag only overlays a dialog and lets the list draw beneath it. The list area then shows
 * an error view, an empty view or the instruction list, in that order of precedence.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.recurring.prepaid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.data.model.payment.response.QueryRecurringPrepaidPaymentResponseDTO
import com.ralvetro.data.model.response.TkuInstructionDto

/**
 * The screen keeps no state of its own, so every change, such as clearing a dialog or the
 * navigation flag, must come back from the caller as a new uiState.
 */
@Composable
fun PrepaidRecurringOrderListScreen(
    uiState: PrepaidRecurringOrderListUiState,
    sendScreenNameEvent: () -> Unit,
    resetNavigateToHomeFlag: () -> Unit,
    dismissOneButtonDialog: () -> Unit,
    dismissTwoButtonDialog: () -> Unit,
    onClickCancelPrepaidInstruction: (QueryRecurringPrepaidPaymentResponseDTO) -> Unit,
    onClickCancelTkuInstruction: (TkuInstructionDto) -> Unit,
    onBackPressed: () -> Unit,
) {
    // Keyed on Unit, this runs once when the screen enters composition, so recompositions don't
    // send the screen-name event again.
    LaunchedEffect(key1 = Unit) {
        sendScreenNameEvent()
    }

    TopBarWithColoredStatusBarLayout(
        topBarTitle = uiState.toolbarTitle,
        topBarButtonOnClick = onBackPressed,
        topBarButtonImageId = R.drawable.icons_arrow_large_back,
        topBarColor = Color.Primary,
        topBarTitleViewId = "payment-recurring-prepaid-top-bar-title",
        topBarButtonViewId = "payment-recurring-prepaid-top-bar-button",
        modifier = Modifier
            .fillMaxSize()
            .background(Color.PaleGray)
            .systemBarsPadding()
    ) { topBar ->

        // Loading and navigation states replace the whole content
        when {
            // Returning from the layout lambda skips the dialogs and the list, so only the loading
            // dialog shows on the bar's content.
            uiState.isLoading -> {
                TLoadingDialogCompose()
                return@TopBarWithColoredStatusBarLayout
            }
            uiState.navigateToHome -> {
                // Back navigation runs first and the flag is then reset; without the reset, the
                // next recomposition would call onBackPressed again.
                onBackPressed()
                resetNavigateToHomeFlag()
                return@TopBarWithColoredStatusBarLayout
            }
            // The when takes only the first true branch, so if both dialog flags are set, only the
            // two-button dialog is drawn; a set flag with a null dialog model draws nothing.
            uiState.showTwoButtonDialog -> {
                uiState.twoButtonDialog?.let { dialogData ->
                    val title = dialogData.title.orEmpty()
                    val message = dialogData.message.orEmpty()

                    // The negative button comes first with the SECONDARY type and the positive one
                    // keeps the default type; null texts become empty labels and null click
                    // handlers make a button do nothing.
                    val buttons = listOf(
                        ButtonUIState(
                            buttonText = dialogData.negativeButtonText.orEmpty(),
                            buttonType = ButtonType.SECONDARY,
                            onClick = { dialogData.onClickNegativeButton?.invoke() }
                        ),
                        ButtonUIState(
                            buttonText = dialogData.positiveButtonText.orEmpty(),
                            onClick = { dialogData.onClickPositiveButton?.invoke() }
                        )
                    )

                    DialogMessage(
                        title = title,
                        description = message,
                        buttonList = buttons,
                        onDismissRequest = dismissTwoButtonDialog
                    )
                }
            }
            uiState.showOneButtonDialog -> {
                uiState.oneButtonDialog?.let { dialogData ->
                    val title = dialogData.title.orEmpty()
                    val message = dialogData.message.orEmpty()
                    // Only the one-button dialog passes a contentType through to DialogMessage.
                    val contentType = dialogData.contentType

                    val buttons = listOf(
                        ButtonUIState(
                            buttonText = dialogData.buttonText.orEmpty(),
                            onClick = { dialogData.onClickButton?.invoke() }
                        )
                    )

                    DialogMessage(
                        contentType = contentType,
                        title = title,
                        description = message,
                        buttonList = buttons,
                        onDismissRequest = dismissOneButtonDialog
                    )
                }
            }
        }

        // The same spacing is the start, top and end margin; the bottom edge links with no margin.
        val constraint = dimens.spacing.m1
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(createRef()) {
                    start.linkTo(parent.start, constraint)
                    top.linkTo(topBar.bottom, constraint)
                    end.linkTo(parent.end, constraint)
                    bottom.linkTo(parent.bottom)
                    // fillToConstraints makes the column's height span from below the top bar down
                    // to the parent's bottom.
                    height = Dimension.fillToConstraints
                }
                .setId("payment-recurring-prepaidinstructions-list-column"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
                // A fetch error wins over the empty state; the empty view shows only when both
                // lists are empty, so for example no prepaid items and two TKU items still give
                // the list.
                when {
                    uiState.hasFetchInstructionsError -> {
                        NoInstructionsContent(
                            drawableRes = R.drawable.ic_info_error_empty,
                            title = uiState.fetchInstructionsErrorTitle,
                            description = uiState.fetchInstructionsErrorDescription
                        )
                    }
                    // Passing no drawableRes here leaves the image to NoInstructionsContent's own
                    // default.
                    uiState.prepaidInstructionsList.isEmpty() && uiState.tkuInstructionsList.isEmpty() -> {
                        NoInstructionsContent(
                            title = uiState.noInstructionsTitle,
                            description = uiState.noInstructionsDescription
                        )
                    }
                    else -> {
                        InstructionsListContent(
                            viewIdPrefix = "payment-recurring-prepaid",
                            uiState = uiState,
                            onClickCancelPrepaidInstruction = onClickCancelPrepaidInstruction,
                            onClickCancelTkuInstruction = onClickCancelTkuInstruction
                        )
                    }
                }
        }
    }
}
