/*
 * Draws an offer selection screen: an error dialog, a top bar with a back action, and either an
 * empty-state message or a description, a scrollable list of selectable campaign cards and a
 * continue button. The screen holds no state of its own: everything it shows comes from uiState
 * and selectedIndex, and every user action is passed back through a callback. The caller must
 * update selectedIndex and the dialog flags for the screen to change. All view ids are built from
 * one prefix, and each list item adds its index, so every element, including each card, gets its
 * own id.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.offerselection

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.data.model.core.KeyValuePair
import com.sysabex.superonline.core.component.ProgressWithDialog
import com.sysabex.superonline.core.component.campaign.CampaignCardPropertyItemModel
import com.sysabex.superonline.core.component.campaign.CampaignTypeSelectionItemWithContent
import com.sysabex.superonline.core.component.campaign.CurrentCampaignCard

/**
 * Builds the submit button's view id from a prefix; for example, prefix "abc" gives
 * "abc-submit-button".
 */
private fun prefixSubmitId(prefix: String) = "$prefix-submit-button"

/**
 * selectedIndex is a position in uiState.serviceList, or null when nothing is chosen. It decides
 * which card is highlighted and whether the continue button is enabled, so the caller must keep it
 * in line with the list's order.
 */
@Composable
fun Superbox5GOfferSelectionScreen(
    modifier: Modifier = Modifier,
    uiState: Superbox5GOfferSelectionViewModel.ServiceSelectionUIState,
    selectedIndex: Int?,
    onBackClick: () -> Unit,
    onDismissDialog: () -> Unit,
    onNavigateToDashboard: () -> Unit,
    onItemSelected: (Int) -> Unit,
    onContinueClick: () -> Unit
) {
    // The dialog stays on screen for as long as showErrorDialog is true, so the caller has to
    // clear that flag in onDismissDialog. A missing title, message or button text is shown as an
    // empty string.
    if (uiState.showErrorDialog) {
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = uiState.errorTitle.orEmpty(),
            description = uiState.errorMessage.orEmpty(),
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.errorButtonText.orEmpty(),
                    onClick = {
                        // Non-informational errors send the user back to the dashboard
                        if (!uiState.isInfoDialog) {
                            // The callbacks run in this order: dashboard navigation, then
                            // dismissal, then onBackClick, but only if selectedIndex is null. A
                            // non-informational error with nothing selected therefore fires all
                            // three callbacks.
                            onNavigateToDashboard()
                        }
                        onDismissDialog()
                        if (selectedIndex == null) onBackClick()
                    }
                )
            ),
            onDismissRequest = onDismissDialog
        )
    }

    // Every view id on the screen extends this prefix; for example, the item at index 2 passes
    // "sol-transfer-service-selection-screen-2" to its card components.
    val viewIdPrefix = "sol-transfer-service-selection-screen"

    // The content lambda receives the top bar's reference and runs in a scope that offers
    // createRef and constrainAs. The content below is laid out by constraints relative to the top
    // bar.
    TopBarWithColoredStatusBarLayout(
        modifier = modifier
            .background(color = Color.paleGray)
            .fillMaxSize()
            .safeDrawingPadding(),
        topBarColor = Color.c_FF3FB0E8,
        topBarButtonViewId = "$viewIdPrefix-top-bar-button",
        topBarButtonImageId = com.sysabex.superonline.core.R.drawable.icons_arrow_large_back,
        topBarButtonOnClick = onBackClick,
        topBarTitleViewId = "$viewIdPrefix-top-bar-title",
        topBarTitle = uiState.topBarTitle.orEmpty()
    ) { topbar ->

        if (uiState.isLoading) ProgressWithDialog()

        // This reference lets the main column be constrained to sit directly under the top bar.
        // The loading overlay above it is drawn whenever isLoading is true, in addition to the
        // content.
        val conRef = createRef()

        // The column stretches from the top bar's bottom edge to the parent's bottom edge. Its
        // children use weight(1f), so the column must have a bounded height.
        Column(
            modifier = Modifier
                .constrainAs(conRef) {
                    top.linkTo(topbar.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    // fillToConstraints sets the height to exactly the gap between the top bar and
                    // the parent's bottom. That gives the weighted children a finite height to
                    // share instead of an unbounded one.
                    height = Dimension.fillToConstraints
                }
                .setId("$viewIdPrefix-service-selection-column")
                .fillMaxSize()
                .padding(top = dimens.spacing.m1)
                .background(color = Color.paleGray),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The empty-state branch is chosen whenever emptyListText is non-null and non-empty.
            // In that case the description, the list and the continue button are not composed at
            // all, even if serviceList has items. A null or empty emptyListText selects the list
            // branch.
            if (uiState.emptyListText.isNullOrEmpty().not()) {
                // weight(1f) gives this column all the leftover height, so the centred image and
                // text appear in the middle of the free area.
                Column(
                    modifier = Modifier
                        .setId("$viewIdPrefix-error-column")
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The image is tinted grey, and its content description comes from a string
                    // resource so screen readers announce the empty state.
                    Image(
                        painter = painterResource(id = com.sysabex.superonline.core.R.drawable.ic_packages_empty_off),
                        contentDescription = stringResource(id = com.sysabex.superonline.core.R.string.content_description_no_service_error),
                        modifier = Modifier
                            .setId("$viewIdPrefix-error-image")
                            .size(dimens.size.xxxxl),
                        colorFilter = ColorFilter.tint(Color.grey400)
                    )
                    // The text is centred across the full width, and its line height is set one
                    // size step above its font size.
                    Text(
                        modifier = Modifier
                            .setId("$viewIdPrefix-error-title-text")
                            .padding(dimens.spacing.m1)
                            .fillMaxWidth(),
                        text = uiState.emptyListText ?: "",
                        color = Color.blackTextColor,
                        fontSize = dimens.fontSize.xl,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        textAlign = TextAlign.Center,
                        lineHeight = dimens.fontSize.xxl,
                    )
                }
            } else {

                // The description sits above the list with horizontal padding only. If
                // topDescription is null, it is shown as an empty string.
                Text(
                    modifier = Modifier
                        .padding(horizontal = dimens.spacing.m1)
                        .setId("$viewIdPrefix-description"),
                    text = uiState.topDescription.orEmpty(),
                    color = Color.grey600,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.l2,
                )

                // weight(1f) makes the list take the space between the description and the bottom
                // card, so the card stays pinned at the bottom while the list scrolls. The bottom
                // content padding keeps the last card clear of the card above the button.
                LazyColumn(
                    modifier = Modifier
                        .setId("$viewIdPrefix-service-list")
                        .padding(top = dimens.spacing.m1)
                        .weight(1f),
                    contentPadding = PaddingValues(
                        start = dimens.spacing.m1,
                        end = dimens.spacing.m1,
                        bottom = dimens.spacing.m1
                    ),
                    verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs)
                ) {
                    // Each card is highlighted when its index equals selectedIndex, and selecting
                    // it reports the index, not the item. bottomInfo appears when the address is
                    // non-empty or addressLabel is non-null; for example, an empty address with a
                    // label gives a pair with an empty value. The top-left speed item is shown
                    // only when dataSpeed is non-empty.
                    itemsIndexed(uiState.serviceList) { index, item ->
                        CampaignTypeSelectionItemWithContent(
                            title = item.campaignTitle.orEmpty(),
                            isSelected = selectedIndex == index,
                            bottomInfo = if ((item.campaign.address.isNotEmpty() || item.addressLabel != null)) KeyValuePair(
                                key = item.addressLabel,
                                value = item.campaign.address
                            ) else null,
                            viewIdPrefix = "$viewIdPrefix-$index",
                            onSelect = { onItemSelected(index) },
                            content = {
                                CurrentCampaignCard(
                                    viewIdPrefix = "$viewIdPrefix-$index",
                                    description = item.description,
                                    productTypeDesc = item.campaign.productTypeDesc,
                                    bottomRightTitleText = item.dateTitleText,
                                    bottomRightDateText = item.timeSpanText,
                                    paymentMainText = item.campaign.priceDetails.mainPrice,
                                    paymentAscendText = item.mainPriceLabel,
                                    paymentTopText = item.campaign.priceDetails.firstOfferDescription,
                                    paymentCenterText = item.campaign.priceDetails.secondOfferDescription,
                                    paymentBottomText = item.campaign.priceDetails.thirdOfferDescription,
                                    isSpecialCampaign = item.campaign.specialCampaign,
                                    topLeftPropertyItem = if (item.campaign.dataSpeed.isNotEmpty()) CampaignCardPropertyItemModel(
                                        icon = com.sysabex.superonline.core.R.drawable.ic_internet_speed_3,
                                        title = item.campaign.dataSpeed,
                                        subtitle = item.topLeftLabel
                                    ) else null,
                                    topCenterPropertyItem = item.topCenterTitle?.let {
                                        // The top-centre property appears only when topCenterTitle
                                        // is non-null, and it uses that title with topCenterLabel
                                        // as the subtitle.
                                        CampaignCardPropertyItemModel(
                                            icon = com.sysabex.superonline.core.R.drawable.icons_actions_upload,
                                            title = it,
                                            subtitle = item.topCenterLabel
                                        )
                                    },
                                    topRightPropertyItem = item.campaign.dataQuota.toIntOrNull()?.let {
                                        // This item is used when dataQuota parses as an Int, for
                                        // example "50": it shows the limited icon, with
                                        // topRightTitle as the title (not the parsed number). Any
                                        // value that does not parse, such as an empty or
                                        // non-numeric string, falls through to the limitless icon,
                                        // with topRightLabel as the title and no subtitle.
                                        CampaignCardPropertyItemModel(
                                            icon = com.sysabex.superonline.core.R.drawable.ic_internet_limited,
                                            title = item.topRightTitle,
                                            subtitle = item.topRightLabel
                                        )
                                    } ?: CampaignCardPropertyItemModel(
                                        icon = com.sysabex.superonline.core.R.drawable.icon_internet_limitless,
                                        title = item.topRightLabel,
                                        subtitle = null
                                    )
                                )
                            }
                        )
                    }
                }

                // The elevated bottom card holding the continue button exists only in the list
                // branch, so the empty state has no continue action.
                BottomActionCard(
                    modifier = Modifier.setId("$viewIdPrefix-button-container"),
                    cardElevation = 20.dp,
                ) {
                    // The button is enabled only when an item is selected and no load is running.
                    // It therefore cannot fire onContinueClick while selectedIndex is null or
                    // while the progress dialog is showing.
                    TButton(
                        modifier = Modifier
                            .fillMaxSize()
                            .setId(prefixSubmitId(viewIdPrefix))
                            .background(color = Color.White),
                        text = uiState.buttonText.orEmpty(),
                        style = TButtonStyle.PRIMARY,
                        enabled = selectedIndex != null && !uiState.isLoading,
                        onClick = onContinueClick
                    )
                }
            }
        }
    }
}
