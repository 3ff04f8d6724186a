/*
 * Renders the status screen of a physical SIM card change application from one
 * ApplicationStatusUiState and passes every user action to callbacks supplied by the caller.
 * ApplicationStatusScreen picks between a loading dialog, optional error and success dialogs, and
 * the top-bar layout. It then hands the same state to the private ApplicationStatusContent, which
 * draws a description, a demand card with up to two buttons and an information card. Neither
 * composable keeps state of its own, so the caller owns every flag that shows or hides a dialog
 * and must change uiState for the screen to change.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.applicationstatus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.DemandCardWithButtons
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.InformationCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FFeb5685
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PurpeleApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Secondary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.acquisition.sim_card_change.R
import kotlinx.collections.immutable.toImmutableList

/**
 * Each callback is wired to exactly one place: closeTheActivity only to the success dialog's
 * button, onBackClick only to the top bar button, and the two button callbacks are passed straight
 * down to the demand card.
 */
@Composable
fun ApplicationStatusScreen(
    modifier: Modifier = Modifier,
    uiState: ApplicationStatusUiState,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    dismissErrorDialog: () -> Unit,
    onBackClick: () -> Unit,
    closeTheActivity: () -> Unit,
) {
    // While isLoading is true, only the loading dialog is composed and the function returns early,
    // so no dialog, top bar or content appears until the flag turns false.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
        return
    }

    // The error dialog is composed in addition to the screen, not instead of it, and it stays
    // visible for as long as the caller keeps showErrorDialog true.
    if (uiState.showErrorDialog) {
        DialogMessage(
            title = uiState.errorDialogTitle,
            description = uiState.errorDialogMessage,
            popupType = PopupType.WARNING,
            buttonList = listOf(
                ButtonUIState(uiState.errorDialogButtonText, onClick = { dismissErrorDialog.invoke() })
            )
        ) {
            // The trailing lambda calls the same dismissErrorDialog as the button, so both ways
            // the component offers for closing end in one callback.
            dismissErrorDialog.invoke()
        }
    }

    // Unlike the error dialog, this one gets no trailing lambda, and its only button closes the
    // activity. If showErrorDialog and isUpdateSuccessful are both true, both dialogs are composed
    // together.
    if (uiState.isUpdateSuccessful) {
        DialogMessage(
            title = uiState.cancelledDialogTitle,
            description = uiState.cancelledDialogMessage,
            popupType = PopupType.INFORMATION,
            buttonList = listOf(
                ButtonUIState(uiState.cancelledDialogButtonText, onClick = { closeTheActivity.invoke() })
            )
        )
    }

    // The layout fills the screen on a pale gray background inset by the system bars. Its content
    // lambda receives the top bar's reference, so the body can be constrained below it with
    // createRef and constrainAs.
    TopBarWithColoredStatusBarLayout(
        modifier = modifier
            .fillMaxSize()
            .background(Color.PaleGray)
            .systemBarsPadding()
            .setId("ui-digital-subscription-sim-card-change-application-status-top-bar"),
        topBarColor = Color.Primary,
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonViewId = "ui-digital-subscription-sim-card-change-application-status-top-bar-button",
        topBarTitle = uiState.topBarTitle,
        topBarTitleViewId = "ui-digital-subscription-sim-card-change-application-status-top-bar-title",
        topBarButtonOnClick = { onBackClick.invoke() },
    ) { topBarRef ->
        val contentRef = createRef()
        ApplicationStatusContent(
            // Place the content right below the top bar, spanning the parent's width
            modifier = Modifier.constrainAs(contentRef) {
                top.linkTo(topBarRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            uiState = uiState,
            onPrimaryButtonClick = onPrimaryButtonClick,
            onSecondaryButtonClick = onSecondaryButtonClick
        )
    }
}

/**
 * Lays out the description, demand card and information card top to bottom inside a column padded
 * by spacing m2. The caller places this column through the modifier it passes in.
 */
@Composable
private fun ApplicationStatusContent(
    modifier: Modifier = Modifier,
    uiState: ApplicationStatusUiState,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
) {
    // The context is read here during composition because the information card's click lambda runs
    // later, outside composition, where LocalContext cannot be read.
    val context = LocalContext.current

    Column(
        modifier = modifier.padding(dimens.spacing.m2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Its bottom padding matches the card's bottom padding below, so the three blocks are
        // spaced evenly.
        Text(
            modifier = Modifier
                .padding(bottom = dimens.spacing.m2)
                .setId("ui-digital-subscription-sim-card-change-application-status-description"),
            text = uiState.description,
            style = TextStyle(
                color = Color.Grey600,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = GreyCliff
            ),
        )
        // The card shows four title and value rows, with up to five lines of info text each. Its
        // horizontal outer padding is zero because the column already pads the sides. The primary
        // and secondary buttons are shown or hidden independently by their own uiState flags.
        DemandCardWithButtons(
            modifier = Modifier.padding(
                bottom = dimens.spacing.m2
            ),
            outerPaddingValues = PaddingValues(
                horizontal = dimens.spacing.zero
            ),
            topGradientLineColors = listOf(Color.C_FFeb5685, Color.PurpeleApp).toImmutableList(),
            primaryButtonTitle = uiState.primaryButtonText,
            infoTextMaxLines = 5,
            titleInfoList = listOf(
                uiState.orderDemandTitle to uiState.orderDemandDesc,
                uiState.orderDateTitle to (uiState.orderDetails?.orderDate ?: ""),
                uiState.orderIdTitle to (uiState.orderDetails?.orderId ?: ""),
                uiState.orderStateTitle to (uiState.orderDetails?.orderStatusDescription ?: "")
            ).toImmutableList(),
            titleInfoTextsId = "ui-digital-subscription-sim-card-change-application-status-demands-listing-title-info-card",
            primaryButtonViewId = "ui-digital-subscription-sim-card-change-application-status-info-card-primary-button",
            primaryButtonClicked = onPrimaryButtonClick,
            secondaryButtonTitle = uiState.secondaryButtonText,
            secondaryButtonClicked = onSecondaryButtonClick,
            secondaryButtonViewId = "ui-digital-subscription-sim-card-change-application-status-demands-listing-title-info-card-secondary-button",
            isSecondaryButtonVisible = uiState.secondaryButtonVisible,
            isPrimaryButtonVisible = uiState.primaryButtonVisible,
        )
        // The top text shows informationCardDescription in white and the bottom text shows
        // informationCardTitle in bold Secondary. Tapping the text passes informationCardVideoUrl
        // to redirectDeeplink using the context captured above.
        InformationCard(
            modifier = Modifier.fillMaxWidth(),
            viewIdPrefix = "ui-digital-subscription-sim-card-change-application-status-",
            topText = uiState.informationCardDescription,
            topTextStyle = TextStyle(
                color = Color.White,
                fontSize = dimens.fontSize.l1,
                fontWeight = FontWeight.Medium,
                fontFamily = GreyCliff
            ),
            bottomText = uiState.informationCardTitle,
            bottomTextStyle = TextStyle(
                color = Color.Secondary,
                fontSize = dimens.fontSize.m2,
                fontWeight = FontWeight.Bold,
                fontFamily = GreyCliff
            ),
            textGroupPadding = PaddingValues(dimens.spacing.m2),
            backgroundImage = R.drawable.bg_application_status_card,
            imageContentDescription = stringResource(
                id = R.string.content_description_physical_change_e_government_info
            ),
            onClickText = { context.redirectDeeplink(uiState.informationCardVideoUrl) }

        )
    }
}
