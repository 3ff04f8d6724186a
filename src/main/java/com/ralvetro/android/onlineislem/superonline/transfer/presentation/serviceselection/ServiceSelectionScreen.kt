/*
 * Renders a stateless Compose screen for choosing one service from a list of campaign items,
 * drawing everything from a view model state object and reporting every user action through
 * callback lambdas. An optional dialog is drawn first, then a top-bar layout whose content is one
 * column that shows either an empty-state message or a description plus a scrolling list of
 * campaign cards. A continue button sits at the bottom of that column in both cases. Its enabled
 * flag comes from a separate parameter rather than the state, and that same flag also decides what
 * closing the dialog's button does. Every element gets a view id built from one shared prefix.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.serviceselection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.serviceselection.CurrentCampaignItemUIModel
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.data.model.core.KeyValuePair
import com.sysabex.superonline.core.component.ProgressWithDialog
import com.sysabex.superonline.core.component.campaign.CampaignCardPropertyItemModel
import com.sysabex.superonline.core.component.campaign.CampaignTypeSelectionItemWithContent
import com.sysabex.superonline.core.component.campaign.CurrentCampaignCard

/**
 * Holds no state of its own; selection, dismissal and navigation all happen in the caller through
 * the lambdas, and the screen redraws when a new uiState arrives.
 */
@Composable
fun ServiceSelectionScreen(
    modifier: Modifier = Modifier,
    uiState: ServiceSelectionViewModel.ServiceSelectionUIState,
    isBottomButtonEnabled: Boolean,
    dismissDialog: () -> Unit,
    onTopBarClick: () -> Unit,
    setSelectedService: (CurrentCampaignItemUIModel) -> Unit,
    onClickContinueButton: () -> Unit,
    navigateToDashboard: () -> Unit,
) {
    // The prefix is the root of every view id on this screen, for example
    // "sol-transfer-service-selection-screen-top-bar-title"; remember keeps the same instance
    // across recompositions.
    val nativeComposePrefix = remember { "sol-transfer-service-selection-screen" }

    // The dialog is composed before the layout, so it appears over the screen while
    // showErrorDialog is true.
    if (uiState.showErrorDialog) {
        // The button's actions run in a fixed order. Case one: a non-info dialog with the bottom
        // button enabled calls navigateToDashboard, then dismissDialog. Case two: an info dialog
        // with the bottom button disabled calls dismissDialog, then onTopBarClick. Tapping outside
        // the dialog only runs dismissDialog and never navigates.
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = uiState.errorTitle.orEmpty(),
            description = uiState.errorMessage.orEmpty(),
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.errorButtonText.orEmpty(),
                    onClick = {
                        if(!uiState.isInfoDialog) navigateToDashboard()

                        dismissDialog()

                        if(!isBottomButtonEnabled) {
                            // With the continue button disabled, closing the dialog also triggers
                            // the same action as the top bar's back button.
                            onTopBarClick()
                        }
                    },
                ),
            ),
            onDismissRequest = {
                dismissDialog()
            },
        )
    }

    // The first four arguments are positional: status bar colour, a null value, the back button's
    // view id and its icon. The content lambda receives a reference to the top bar so children can
    // be placed below it.
    TopBarWithColoredStatusBarLayout(
        Color.c_FF3FB0E8,
        null,
        "$nativeComposePrefix-top-bar-button",
        com.ralvetro.android.onlineislem.R.drawable.icons_arrow_large_back,
        topBarTitle = uiState.topBarTitle.orEmpty(),
        topBarTitleViewId = "$nativeComposePrefix-top-bar-title",
        topBarButtonOnClick = {
            onTopBarClick()
        },
        modifier = modifier
            .background(color = Color.PaleGray)
            .fillMaxSize()
            .safeDrawingPadding(),
    ) { topBar ->
        if (uiState.isLoading) {
            // The progress indicator is added alongside the content, not in place of it, so the
            // list and button stay composed while loading.
            ProgressWithDialog()
        }

        // The main column holds both the list branch and the bottom button, so the button is laid
        // out after whichever branch is shown.
        Column(
            modifier = Modifier
                .constrainAs(createRef()) {
                    // The column is pinned below the top bar and to the parent's sides and bottom.
                    // fillToConstraints makes its height exactly the space left under the top bar.
                    top.linkTo(topBar.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                }
                .setId("$nativeComposePrefix-service-selection-column")
                .fillMaxSize()
                .padding(top = dimens.spacing.m1)
                .background(Color.PaleGray),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A non-empty emptyListText always wins over the list. When that text is null or ""
            // and serviceList is empty, the description and an empty list are shown instead.
            when {
                !uiState.emptyListText.isNullOrEmpty() -> {
                    // weight with fill set to true makes this block take all free height, which
                    // keeps the button box at the bottom of the column.
                    Column(
                        modifier = Modifier
                            .setId("$nativeComposePrefix-error-column")
                            .weight(1f, true),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The placeholder icon is fixed at 80dp and tinted grey whatever its
                        // drawable colours are.
                        Image(
                            painter = painterResource(com.ralvetro.android.onlineislem.R.drawable.ic_packages_empty_off),
                            contentDescription = stringResource(id = com.ralvetro.android.onlineislem.R.string.content_description_no_service_error),
                            modifier = Modifier
                                .setId("$nativeComposePrefix-error-image")
                                .size(80.dp),
                            colorFilter = ColorFilter.tint(Color.Grey400),
                        )

                        // The message is capped at two centred lines, and longer text is cut off.
                        Text(
                            text = uiState.emptyListText.orEmpty(),
                            modifier = Modifier
                                .setId("$nativeComposePrefix-error-title-text")
                                .padding(dimens.spacing.m1)
                                .fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            fontSize = dimens.fontSize.xl,
                            color = Color.BlackTextColor,
                            fontWeight = FontWeight.Bold,
                            maxLines = 2,
                            lineHeight = dimens.fontSize.xxl,
                            fontFamily = greyCliff,
                        )
                    }
                }

                else -> {
                    // The description text sits above the list and is only shown in the non-empty
                    // branch.
                    Text(
                        modifier = Modifier
                            .padding(horizontal = dimens.spacing.m1)
                            .setId("$nativeComposePrefix-description"),
                        fontSize = dimens.fontSize.m1,
                        color = Color.Grey600,
                        text = uiState.topDescription.orEmpty(),
                        lineHeight = dimens.fontSize.l2,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                    )

                    // The weight makes the list fill the height between the description and the
                    // button, so it scrolls inside that space instead of pushing the button off
                    // screen.
                    LazyColumn(
                        modifier = Modifier
                            .setId("$nativeComposePrefix-service-list")
                            .padding(top = dimens.spacing.m1)
                            .weight(1f, true),
                        contentPadding = PaddingValues(
                            start = dimens.spacing.m1,
                            end = dimens.spacing.m1,
                            bottom = dimens.spacing.m1,
                        ),
                        verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
                    ) {
                        // The index goes into each row's view id prefix, for example
                        // "sol-transfer-service-selection-screen-0" for the first row, so ids
                        // differ per row. Tapping a row passes the whole item back; the checked
                        // state comes from item.isSelected in the next state.
                        itemsIndexed(uiState.serviceList) { index, item ->
                            CampaignTypeSelectionItemWithContent(
                                title = item.campaignTitle.orEmpty(),
                                isSelected = item.isSelected,
                                bottomInfo = if (item.campaign.address != null) {
                                    // The address row appears only when the campaign has an
                                    // address; its label comes from the item's addressLabel.
                                    KeyValuePair(
                                        key = item.addressLabel,
                                        value = item.campaign.address,
                                    )
                                } else {
                                    // A null bottomInfo means the row has no address line.
                                    null
                                },
                                onSelect = {
                                    setSelectedService(item)
                                },
                                viewIdPrefix = "$nativeComposePrefix-$index",
                            ) {
                                // The card is the expandable content of the selection row and
                                // reuses the same per-row view id prefix.
                                CurrentCampaignCard(
                                    viewIdPrefix = "$nativeComposePrefix-$index",
                                    isSpecialCampaign = item.campaign.specialCampaign,
                                    topLeftPropertyItem = item.campaign.dataSpeed?.let {
                                        // The speed cell appears only when dataSpeed is non-null,
                                        // and its value becomes the cell's title.
                                        CampaignCardPropertyItemModel(
                                            icon = com.ralvetro.android.onlineislem.R.drawable.ic_internet_speed_3,
                                            title = it,
                                            subtitle = item.topLeftLabel
                                        )
                                    },
                                    topCenterPropertyItem = item.topCenterTitle?.let {
                                        // The upload cell depends on topCenterTitle, not on any
                                        // campaign field.
                                        CampaignCardPropertyItemModel(
                                            icon = com.ralvetro.android.onlineislem.R.drawable.icons_actions_upload,
                                            title = it,
                                            subtitle = item.topCenterLabel
                                        )
                                    },
                                    // A numeric quota means a limited package, anything else is limitless
                                    topRightPropertyItem = item.campaign.dataQuota?.let {
                                        // toIntOrNull picks the branch: "50" parses, so the
                                        // limited icon is shown with topRightTitle and
                                        // topRightLabel. "50.5" or any non-numeric text returns
                                        // null, so the limitless branch is used. The quota string
                                        // itself is never displayed.
                                        val iconRes = if (it.toIntOrNull() != null) {
                                            CampaignCardPropertyItemModel(
                                                icon = com.ralvetro.android.onlineislem.R.drawable.ic_internet_limited,
                                                title = item.topRightTitle,
                                                subtitle = item.topRightLabel
                                            )
                                        } else {
                                            // In the limitless branch the label moves into the
                                            // title slot and no subtitle is shown.
                                            CampaignCardPropertyItemModel(
                                                icon = com.ralvetro.android.onlineislem.R.drawable.icon_internet_limitless,
                                                title = item.topRightLabel,
                                                subtitle = null
                                            )
                                        }

                                        // This value is the result of the let block. When
                                        // dataQuota is null the block is skipped and the card gets
                                        // no top-right cell.
                                        iconRes
                                    },
                                    description = item.description,
                                    paymentMainText = item.campaign.priceDetails?.mainPrice,
                                    paymentAscendText = item.mainPriceLabel,
                                    paymentTopText = item.campaign.priceDetails?.firstOfferDescription,
                                    paymentCenterText = item.campaign.priceDetails?.secondOfferDescription,
                                    paymentBottomText = item.campaign.priceDetails?.thirdOfferDescription,
                                    bottomRightTitleText = item.dateTitleText,
                                    bottomRightDateText = item.timeSpanText,
                                    productTypeDesc = item.campaign.productTypeDesc
                                )
                            }
                        }
                    }
                }
            }

            // The button box sits outside the when, so the continue button is shown both in the
            // empty state and with the list.
            Box(
                modifier = Modifier
                    .setId("$nativeComposePrefix-button-container")
                    .background(Color.White)
                    .wrapContentHeight(),
                contentAlignment = Alignment.TopStart,
            ) {
                // enabled follows the isBottomButtonEnabled parameter, not a field of uiState. The
                // click is forwarded unchanged, so any check against the selected service must
                // happen in the caller.
                TButton(
                    text = uiState.buttonText.orEmpty(),
                    style = TButtonStyle.PRIMARY,
                    enabled = isBottomButtonEnabled,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimens.spacing.m1)
                        .setId("$nativeComposePrefix-submit-button")
                        .background(Color.White),
                    onClick = onClickContinueButton,
                )
            }
        }
    }
}
