/*
 * Draws the transfer request list screen from a UI state object and a set of callbacks, and keeps
 * no data of its own. Each time the host lifecycle reaches RESUMED it asks the caller to reload
 * through refreshState. It can show an error dialog and a loading overlay, and it sets a top bar
 * title read from the CMS. The body is either an empty-state message or a lazy list of request
 * cards, with a continue button below. Card taps pass the item's id, cancelability, status and
 * offer name to onClickDetail, and the dialog's button dismisses it and then runs onTopBarClick.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferRequests

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Lifecycle

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.DemandCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlueApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.LightBlue2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferScreens
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import com.sysabex.superonline.core.component.ProgressWithDialog

/**
 * The caller owns all loading, navigation and dialog state; this function only reads uiState and
 * calls the lambdas back, so every change must arrive as a new uiState.
 */
@Composable
fun RequestListScreen(
    modifier: Modifier = Modifier,
    uiState: RequestListViewModel.TransferRequestListUIState,
    dismissDialog: () -> Unit,
    onTopBarClick: () -> Unit,
    refreshState: () -> Unit,
    onClickDetail: (
        orderAutoId: Long,
        isCancelable: Boolean,
        orderStatus: String?,
        newBundleOfferName: String?
    ) -> Unit,
    onClickContinueButton: () -> Unit
) {
    // Every setId below builds on this prefix, giving ids such as
    // "sol-transfer-request-list-screen-submit-button", or
    // "sol-transfer-request-list-screen-service-list-title-0" for the first card.
    val viewIdPrefix = remember { "sol-transfer-request-list-screen" }
    // Turning the lifecycle state flow into Compose state makes each lifecycle change recompose
    // this function and restart the effect keyed on it.
    val currentState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    // Reload the list every time the screen comes back to the foreground
    LaunchedEffect(currentState, refreshState) {
        // The effect restarts on every state change but only refreshes on RESUMED. For example,
        // coming back from a detail screen moves STARTED to RESUMED and reloads once. Because
        // refreshState is also a key, a new lambda instance passed while resumed reloads again.
        if (currentState == Lifecycle.State.RESUMED) {
            refreshState()
        }
    }
    // The dialog is composed whenever the state holds a non-null value, and null title, message or
    // button text become empty strings. Its button clears the dialog and then calls onTopBarClick.
    // Dismissing it any other way only clears it.
    uiState.oneButtonErrorDialog?.let {
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = it.title.orEmpty(),
            description = it.message.orEmpty(),
            buttonList = listOf(
                ButtonUIState(
                    buttonText = it.buttonText.orEmpty(),
                    onClick = {
                        dismissDialog()
                        onTopBarClick()
                    }
                )
            ),
            onDismissRequest = {
                dismissDialog()
            }
        )
    }

    // The progress component is composed alongside the rest of the screen, so the list and button
    // below are still built while loading.
    if (uiState.isLoading) {
        ProgressWithDialog()
    }

    // The title is looked up from the application-wide CMS helper on every recomposition. A null
    // screen title is sent as an empty key.
    val cmsHelper = HesabimApplication.instance.cmsHelper
    val cmsValue = cmsHelper.getCmsValueAsString(
        pm = PageManager.NativeSolTransferPageManager,
        key = SolTransferScreens.SolTransferRequestListScreen.title.orEmpty()
    )

    // The caller's modifier is extended with the pale background, full size and safe-drawing
    // insets, so system bars never cover the content.
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.C_FF3FB0E8,
        topBarButtonViewId = "$viewIdPrefix-top-bar-button",
        topBarButtonImageId = R.drawable.icons_arrow_large_back,
        topBarButtonOnClick = { onTopBarClick() },
        topBarTitleViewId = "$viewIdPrefix-top-bar-title",
        topBarTitle = cmsValue,
        modifier = modifier
            .background(color = Color.PaleGray)
            .fillMaxSize()
            .safeDrawingPadding()
    ) {
        // The content lambda runs in a constraint layout scope, which is why createRef and
        // constrainAs are available here.
        val columnRef = createRef()
        Column(
            modifier = Modifier
                .constrainAs(columnRef) {
                    // The column's top is tied to the reference this content lambda receives as
                    // it. Its other edges are tied to the parent.
                    top.linkTo(it.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    // fillToConstraints makes the column exactly as tall as the gap between that
                    // top link and the parent's bottom, rather than its own measured height.
                    height = Dimension.fillToConstraints
                }
                .setId("$viewIdPrefix-request-list-column")
                .fillMaxSize()
                .background(color = Color.PaleGray),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The empty state shows only for a non-null empty list. A null list falls to the else
            // branch, where orEmpty yields zero cards, so only the bottom button is visible.
            if (uiState.requestList?.isEmpty() == true) {
                // The weight fills all height left above the button box, which keeps the button
                // pinned to the bottom edge.
                Column(
                    modifier = Modifier
                        .setId("$viewIdPrefix-error-column")
                        .weight(1f, true),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // The placeholder icon is tinted grey and described for accessibility with a
                    // string resource.
                    Image(
                        painter = painterResource(id = R.drawable.icons_delivery_not_empty),
                        contentDescription = stringResource(id = R.string.content_description_no_request_error),
                        modifier = Modifier
                            .setId("$viewIdPrefix-error-image")
                            .size(80.dp),
                        colorFilter = ColorFilter.tint(color = Color.Grey400)
                    )
                    // A null emptyListText renders nothing. The text is centred and capped at two
                    // lines.
                    Text(
                        text = uiState.emptyListText.orEmpty(),
                        modifier = Modifier
                            .setId("$viewIdPrefix-error-title-text")
                            .padding(dimens.spacing.m1)
                            .fillMaxWidth(),
                        color = Color.BlackTextColor,
                        fontSize = dimens.fontSize.xl,
                        fontWeight = FontWeight.Bold,
                        fontFamily = GreyCliff,
                        textAlign = TextAlign.Center,
                        lineHeight = dimens.fontSize.xxl,
                        maxLines = 2
                    )
                }
            } else {
                // The list uses the same weight as the empty-state column, so the two branches
                // take the same space above the button. Items are separated by m1 spacing and
                // padded by m1 at the top and bottom.
                LazyColumn(
                    modifier = Modifier
                        .setId("$viewIdPrefix-request-list")
                        .weight(1f, true),
                    contentPadding = PaddingValues(vertical = dimens.spacing.m1),
                    verticalArrangement = Arrangement.spacedBy(dimens.spacing.m1)
                ) {
                    // The index only makes each card's view ids unique. The card button shows
                    // detailButtonText and calls onClickDetail with that item's fields, even
                    // though its view id says cancel.
                    itemsIndexed(uiState.requestList.orEmpty()) { index, serviceItem ->
                        DemandCard(
                            topGradientLineColors = if (serviceItem.isCompleted) {
                                // Completed requests use a gradient whose two stops share one
                                // grey, which gives a flat line.
                                listOf(Color.Grey400, Color.Grey400)
                            } else {
                                // Open requests get a light-blue to blue gradient, so they stand
                                // out from completed ones.
                                listOf(Color.LightBlue2, Color.BlueApp)
                            },
                            topGradientLineHeight = dimens.size.xs,
                            titleInfoList = serviceItem.titleValueList.orEmpty(),
                            titleInfoTextsId = "$viewIdPrefix-service-list-title-$index",
                            bottomButtonVisibility = true,
                            bottomButtonTitle = uiState.detailButtonText,
                            bottomButtonTextStyle = TextStyle(
                                color = Color.Primary,
                                fontSize = dimens.fontSize.m1,
                                fontWeight = FontWeight.ExtraBold,
                                fontFamily = GreyCliff,
                                lineHeight = dimens.fontSize.xl
                            ),
                            bottomButtonViewId = "$viewIdPrefix-service-list-cancel-button-$index",
                            bottomButtonClicked = {
                                onClickDetail(
                                    serviceItem.orderAutoId,
                                    serviceItem.isCancelable,
                                    serviceItem.orderStatus,
                                    serviceItem.newBundleOfferName
                                )
                            }
                        )
                    }
                }
            }
            // The box sits outside the if/else, so the continue button appears for empty,
            // non-empty and null lists alike.
            Box(
                modifier = Modifier
                    .setId("$viewIdPrefix-button-container")
                    .background(color = Color.White)
                    .wrapContentHeight()
            ) {
                // The button is full width with m1 padding, and null bottomButtonText becomes an
                // empty label.
                TButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimens.spacing.m1)
                        .setId("$viewIdPrefix-submit-button")
                        .background(color = Color.White),
                    text = uiState.bottomButtonText.orEmpty(),
                    style = TButtonStyle.PRIMARY,
                    onClick = { onClickContinueButton() }
                )
            }
        }
    }
}
