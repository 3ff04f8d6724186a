/*
 * Renders the Superbox 5G package summary from a view-model UI state. It can show an information
 * dialog, reports order-service completion to the caller once, and draws a top bar around the
 * summary content. All user actions go to caller lambdas and the composable keeps no state of its
 * own, so the caller must update uiState to close the dialog or clear the completion flag.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.summary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesummary.BasePackageSummaryScreen
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType

@Composable
fun Superbox5GSummaryScreen(
    modifier: Modifier = Modifier,
    uiState: Superbox5GSummaryViewModel.Superbox5GSummaryUiState,
    onBackClick: () -> Unit,
    onBottomButtonClick: () -> Unit,
    onClickedDetailDialogButton: () -> Unit,
    onUagOrderServiceCompleted: (isSuccess: Boolean, errorMessage: String?) -> Unit,
) {
    // The button and outside-dismiss both call the same callback, so the dialog only closes once
    // the caller sets isDetailDialogOpen to false.
    when {
        (uiState.isDetailDialogOpen) -> {
            DialogMessage(
                popupType = PopupType.INFORMATION,
                title = uiState.detailDialogTitle,
                description = uiState.detailDialogDesc,
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = uiState.detailDialogButtonText,
                        onClick = { onClickedDetailDialogButton() },
                    )
                ),
                onDismissRequest = {
                    onClickedDetailDialogButton()
                },
            )
        }
    }

    // Keyed on the completion flag, this runs on first composition and whenever the flag changes,
    // but not on other recompositions. It reports only when the flag is true, so a false-to-true
    // change triggers one report.
    LaunchedEffect(uiState.isUagOrderServiceCompleted) {
        if (uiState.isUagOrderServiceCompleted) {
            onUagOrderServiceCompleted(
                uiState.isUagOrderSuccess,
                uiState.uagOrderErrorMessage
            )
        }
    }

    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.C_FF3FB0E8,
        topBarButtonViewId = "superbox5g-summary--back",
        topBarButtonImageId = R.drawable.icons_arrow_large_back,
        topBarButtonOnClick = onBackClick,
        topBarTitleViewId = "superbox5g-summary--title",
        topBarTitle = uiState.topBarTitle,
    ) { topBarRef ->
        if (uiState.uiInfo != null && uiState.priceDetails != null) {
            // Makes the layout content's receiver the implicit receiver for the summary call
            // below.
            with(this@TopBarWithColoredStatusBarLayout) {
                BasePackageSummaryScreen(
                    modifier = modifier, // Pass the main modifier
                    topBarRef = topBarRef,
                    uiModel = uiState.uiInfo,
                    priceDetails = uiState.priceDetails,
                    bottomButtonText = uiState.bottomButtonText,
                    onBottomButtonClick = onBottomButtonClick,
                )
            }
        }
    }
}
