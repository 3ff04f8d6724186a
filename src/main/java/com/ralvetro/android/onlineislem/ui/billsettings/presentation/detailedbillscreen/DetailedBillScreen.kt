/*
 * Draws the detailed-bill settings screen from DetailedBillViewModel's uiState and sends user
 * actions back to the view model or out through the navigation callbacks. Each dialog, the toggle
 * and the description text read one state object, while user input goes only through view model
 * calls. Flipping the switch records the new value and opens a confirmation popup, and approving
 * it calls updateDetailedBillStatus. One-shot flags for navigation and the disable-success dialog
 * are reset through the view model whenever their action fires.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.detailedbillscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.*
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.ToggleWithSliderAndButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AnnotatedClickableText
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.HighlightSpec
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType

@Composable
fun DetailedBillScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    navigateToSuccessScreen: () -> Unit,
    onDisableDetailedBill: () -> Unit,
    openWebPage: (url: String) -> Unit,
    viewModel: DetailedBillViewModel = hiltViewModel()
) {
    // Collection is lifecycle-aware, so state is only gathered while the lifecycle is at least
    // STARTED, and each new value recomposes the screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Kept across recompositions and used to build every view id, for example "${prefix}column"
    // gives "ui-billSettings-detailedbillscreen-column".
    val prefix = remember { "ui-billSettings-detailedbillscreen-" }

    // Keyed on the flag, so the effect restarts only when it changes. The reset comes before
    // navigateToSuccessScreen, so it still runs if navigating removes this composable.
    LaunchedEffect(uiState.navigateToSuccessScreen) {
        if (uiState.navigateToSuccessScreen) {
            viewModel.resetNavigateToSuccessScreenFlag()
            navigateToSuccessScreen()
        }
    }

    // The loading dialog is drawn on top of the screen and does not replace the layout below.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
    }

    // The button and the outside dismiss both reset the flag and then call onDisableDetailedBill,
    // so the screen exits the same way however the dialog closes.
    if (uiState.isDisableDetailedBillSuccess) {

        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = uiState.disabledInfoPopupTitle,
            description = uiState.disabledInfoPopupDescription,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.disabledInfoPopupButtonText,
                    onClick = {
                        viewModel.resetDisableDetailedBillSuccessFlag()
                        onDisableDetailedBill()
                    }
                )
            ),
            onDismissRequest = {
                viewModel.resetDisableDetailedBillSuccessFlag()
                onDisableDetailedBill()
            }
        )
    }

    // The button and the dismiss request share one handler reference, so both close the error
    // dialog the same way.
    if (uiState.showErrorDialog) {

        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = uiState.errorDialogTitle,
            description = uiState.errorDialogDesc,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.errorDialogButtonText,
                    onClick = viewModel::onErrorDialogDismissRequest
                )
            ),
            onDismissRequest = viewModel::onErrorDialogDismissRequest
        )
    }

    // The trailing lambda gets the top bar's reference and uses createRef and constrainAs to place
    // content relative to it.
    TopBarWithColoredStatusBarLayout(
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonViewId = "${prefix}top-bar-button",
        topBarButtonOnClick = { onBackClick() },
        topBarTitle = uiState.topBarTitle,
        topBarTitleViewId = "${prefix}top-bar-title",
        topBarColor = Color.primary,
        modifier = modifier
            .fillMaxSize()
            .background(Color.paleGray)
            .systemBarsPadding()
            .setId("${prefix}top-bar")
    ) { topBarRef ->
        val column = createRef()
        Column(
            modifier = Modifier
                .constrainAs(column) {
                    // Placed below the top bar and between the parent's start and end edges. With
                    // no bottom constraint, its height wraps its content.
                    top.linkTo(topBarRef.bottom)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                }
                .setId("${prefix}column"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the toggle uses this, with m1 padding on every side. The text below pads only
            // horizontally, so the two line up at the start edge.
            val interModifier = Modifier
                .padding(
                    horizontal = dimens.spacing.m1,
                    vertical = dimens.spacing.m1
                )

            // onChecked stores the new value before opening the popup, so the switch already shows
            // the pending choice while confirmation is asked.
            ToggleWithSliderAndButton(
                modifier = interModifier.setId("${prefix}detailed-bill-switch"),
                title = uiState.topBarTitle,
                description = uiState.detailedInvoiceText,
                enabled = uiState.changeDetailedBillOptionEnabled,
                isChecked = uiState.isDetailedBillActive,
                onChecked = { isChecked ->
                    viewModel.setCheckedStatus(isChecked)
                    viewModel.showPopup(true)
                }
            )

            // Only the highlightedText span is clickable, and a click passes detailsUrl to
            // openWebPage.
            AnnotatedClickableText(
                modifier = Modifier.padding(horizontal = dimens.spacing.m1),
                fullText = uiState.pageDesc,
                highlights = listOf(
                    HighlightSpec(
                        text = uiState.highlightedText,
                        "${prefix}highlighted",
                        onClick = { openWebPage(uiState.detailsUrl) }
                    )
                ),
                textId = "${prefix}page-description"
            )
        }
    }

    // Cancel sets the checked status to the opposite of isDetailedBillActive as read at click
    // time, then hides the popup. Approve hides the popup and then calls updateDetailedBillStatus.
    // An outside dismiss only hides the popup and calls setCheckedStatus at no point.
    if (uiState.showPopup) {
        DialogMessage(
            title = uiState.popupTitle,
            description = uiState.popupDesc,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.popupCancelButtonText,
                    buttonType = ButtonType.SECONDARY,
                    onClick = {
                        viewModel.setCheckedStatus(!uiState.isDetailedBillActive)
                        viewModel.showPopup(false)
                    }
                ),
                ButtonUIState(
                    buttonText = uiState.popupApproveButtonText,
                    onClick = {
                        viewModel.showPopup(false)
                        viewModel.updateDetailedBillStatus()
                    }
                )
            ),
            onDismissRequest = { viewModel.showPopup(false) }
        )
    }
}
