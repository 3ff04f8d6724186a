/*
 * Renders the screen that lists the user's current campaigns: a description text, a scrollable
 * list of selectable campaign cards, and a continue button at the bottom. Every value on screen
 * comes from CampaignListUiState, and the screen keeps no state of its own. Selection, dialog
 * dismissal and the continue click are passed back through the callbacks. The screen also sends
 * GA4 events: a screen view (plus a warning event when an error message is present), an impression
 * for each row, and a selection event when continue is pressed.
 */
package com.sysabex.superonline.campaignchange.presentation.currentcampaigns

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.data.model.core.KeyValuePair
import com.sysabex.superonline.campaignchange.R
import com.sysabex.superonline.campaignchange.domain.model.CurrentCampaignItemUIModel
import com.sysabex.superonline.campaignchange.presentation.campaignevent.SelectedCampaignHolder
import com.sysabex.superonline.campaignchange.presentation.campaignevent.sendGA4CampaignEvent
import com.sysabex.superonline.campaignchange.presentation.campaignevent.toCampaignAnalyticsModel
import com.sysabex.superonline.core.component.ProgressWithDialog
import com.sysabex.superonline.core.component.campaign.CampaignCardPropertyItemModel
import com.sysabex.superonline.core.component.campaign.CampaignTypeSelectionItemWithContent
import com.sysabex.superonline.core.component.campaign.CurrentCampaignCard

/**
 * The caller owns all state changes. This composable only reads uiState and invokes the callbacks,
 * so anything shown changes only when the caller supplies a new uiState.
 */
@Composable
fun CurrentCampaignsListScreen(
    modifier: Modifier = Modifier,
    uiState: CurrentCampaignsListViewModel.CampaignListUiState,
    onCampaignSelect: (CurrentCampaignItemUIModel) -> Unit,
    onDialogButtonClicked: () -> Unit,
    setParentContractDetailId: (String) -> Unit,
    clearAllSharedValues: () -> Unit,
    onClickContinueButton: (String) -> Unit,
) {

    val context = LocalContext.current
    // remember keeps the prefix string stable across recompositions. Every setId below appends a
    // suffix to it, and list rows also insert their index, so each row gets distinct view ids such
    // as the prefix followed by "-0".
    val viewIdPrefix = remember { "sol-campaign-change-current-campaigns-list-screen" }


    // The key is a constant, so this runs only when the screen first enters composition, not on
    // later recompositions.
    LaunchedEffect(true) {
        clearAllSharedValues()
    }

    // This runs in the composition body rather than in an effect. The callback therefore fires on
    // every recomposition while the state holds a non-null id, not only once.
    uiState.parentContractDetailId?.let { parentContractDetailId ->
        setParentContractDetailId(
            parentContractDetailId
        )
    }

    // The dialog stays on screen as long as the state holds oneButtonErrorDialog. Both the button
    // and a dismiss call onDialogButtonClicked, so the dialog closes only when the state field
    // becomes null. Missing title, message or button text are shown as empty strings.
    uiState.oneButtonErrorDialog?.let { dialogUiState ->
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = dialogUiState.title ?: "",
            description = dialogUiState.message ?: "",
            buttonList = listOf(
                ButtonUIState(
                    buttonText = dialogUiState.buttonText ?: "",
                    onClick = onDialogButtonClicked
                )
            ),
            onDismissRequest = onDialogButtonClicked,
        )
    }

    // The Unit key makes these events fire once per entry into composition. They read the uiState
    // captured at that first composition, so a selectedCampaign or error message that arrives
    // later is not reflected here.
    LaunchedEffect(key1 = Unit) {
        sendGA4CampaignEvent(
            context = context,
            eventNameOrResId = R.string.ga_event_name_kampanyadgs_dgs_istenen_kampanya_ekrani,
            campaign = uiState.selectedCampaign?.toCampaignAnalyticsModel()
        )

        // The warning event is sent only for a non-empty error message. The message travels as an
        // extra parameter whose name is read from a string resource.
        if (uiState.errorResponseMessage.isNotEmpty()) {
            sendGA4CampaignEvent(
                context = context,
                eventNameOrResId = R.string.ga_event_name_kampanyadgs_dgs_istenen_kampanya_uyari,
                campaign = uiState.selectedCampaign?.toCampaignAnalyticsModel(),
                extraParams = mapOf(
                    context.getString(R.string.ga_event_parameter_name_error_value) to uiState.errorResponseMessage,
                )
            )
        }
    }

    // The progress dialog is drawn in addition to the content below, not instead of it. The list
    // and button stay composed while loading.
    if (uiState.isLoading) {
        ProgressWithDialog()
    }

    // The column fills the screen. The list in the middle takes the leftover height, so the
    // description stays at the top and the button box at the bottom.
    Column(
        modifier = modifier
            .setId(viewIdPrefix + "-campaign-selection-column")
            .fillMaxSize()
            .padding(top = dimens.spacing.m1)
            .background(Color.paleGray),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null description renders as an empty text that keeps its padding.
        Text(
            modifier = Modifier
                .padding(horizontal = dimens.spacing.m1)
                .setId(viewIdPrefix + "-description"),
            text = uiState.topDescription ?: "",
            color = Color.grey600,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.l2,
        )

        // weight(1f, true) with fill set to true makes the list take all height left after the
        // description and the button box. The button therefore stays pinned to the bottom even
        // when the list has only one or two rows.
        LazyColumn(
            modifier = Modifier
                .setId(viewIdPrefix + "-campaign-list")
                .padding(top = dimens.spacing.m1)
                .weight(1f, true),
            contentPadding = PaddingValues(
                start = dimens.spacing.m1,
                end = dimens.spacing.m1,
                bottom = dimens.spacing.m1
            ),
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
        ) {
            // A null list gives zero rows. The index is used only to build per-row view ids.
            itemsIndexed(items = uiState.campaignsList ?: emptyList()) { index, campaignItem ->
                LaunchedEffect(key1 = campaignItem.campaign.productType) {
                    // The impression is sent when a row enters composition and again if its
                    // productType changes. Lazy rows scrolled off screen leave composition, so
                    // scrolling back to a row sends its impression again.
                    sendGA4CampaignEvent(
                        context = context,
                        eventNameOrResId = R.string.ga_event_name_kampanyadgs_dgs_istenen_kampanya_imp,
                        campaign = campaignItem.toCampaignAnalyticsModel()
                    )
                }
                // A row is marked selected when its campaign equals the state's selected campaign.
                // With no selection, no row is marked. The address line is shown only when the
                // campaign has a non-null address, labelled with addressLabel.
                CampaignTypeSelectionItemWithContent(
                    title = campaignItem.campaignTitle ?: "",
                    isSelected = campaignItem.campaign == uiState.selectedCampaign?.campaign,
                    bottomInfo = campaignItem.campaign.address?.let { address ->
                        KeyValuePair(
                            key = campaignItem.addressLabel,
                            value = address,
                        )
                    },
                    viewIdPrefix = "$viewIdPrefix-$index",
                    onSelect = {
                        onCampaignSelect(campaignItem)
                    },
                ) {
                    // Each of the three top property cells is built only when its source value is
                    // non-null. The price texts come from priceDetails and are all null when
                    // priceDetails is null.
                    CurrentCampaignCard(
                        modifier = Modifier,
                        viewIdPrefix = "$viewIdPrefix-$index",
                        isSpecialCampaign = campaignItem.campaign.specialCampaign,
                        topLeftPropertyItem = campaignItem.campaign.dataSpeed?.let {
                            // The raw dataSpeed value is the cell title, with topLeftLabel as
                            // subtitle.
                            CampaignCardPropertyItemModel(
                                icon = R.drawable.ic_internet_speed_3,
                                title = it,
                                subtitle = campaignItem.topLeftLabel
                            )
                        },
                        topCenterPropertyItem = campaignItem.topCenterTitle?.let {
                            // Unlike the other two cells, this one depends on the item's
                            // topCenterTitle, not on a campaign field.
                            CampaignCardPropertyItemModel(
                                icon = R.drawable.icons_actions_upload,
                                title = it,
                                subtitle = campaignItem.topCenterLabel
                            )
                        },
                        topRightPropertyItem = campaignItem.campaign.dataQuota?.let { quota ->
                            // A numeric quota means a limited plan; anything else is shown as limitless
                            if (quota.toIntOrNull() != null) {
                                // For example, a quota of "50" parses as an int. The cell then
                                // shows the limited icon, with topRightTitle as title and
                                // topRightLabel as subtitle.
                                CampaignCardPropertyItemModel(
                                    icon = R.drawable.ic_internet_limited,
                                    title = campaignItem.topRightTitle,
                                    subtitle = campaignItem.topRightLabel,
                                )
                            } else {
                                // For example, "10.5" or a word fails toIntOrNull. The cell then
                                // shows the limitless icon, moves topRightLabel into the title,
                                // and drops the subtitle.
                                CampaignCardPropertyItemModel(
                                    icon = R.drawable.icon_internet_limitless,
                                    title = campaignItem.topRightLabel,
                                    subtitle = null
                                )
                            }
                        },
                        description = campaignItem.description,
                        paymentMainText = campaignItem.campaign.priceDetails?.mainPrice,
                        paymentAscendText = campaignItem.mainPriceLabel,
                        paymentTopText = campaignItem.campaign.priceDetails?.firstOfferDescription,
                        paymentCenterText = campaignItem.campaign.priceDetails?.secondOfferDescription,
                        paymentBottomText = campaignItem.campaign.priceDetails?.thirdOfferDescription,
                        bottomRightTitleText = campaignItem.dateTitleText,
                        bottomRightDateText = campaignItem.timeSpanText,
                        productTypeDesc = campaignItem.campaign.productTypeDesc,
                    )
                }
            }
        }

        // The white box wraps its content height, so it sits below the weighted list and takes
        // only the space the button needs.
        Box(
            modifier = Modifier
                .setId(viewIdPrefix + "-button-container")
                .background(color = Color.White)
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The enabled flag comes straight from the state, so the button is clickable only when
            // the caller marks it enabled. On click, the selected campaign is first stored in
            // SelectedCampaignHolder, then the selection event is sent, and only then does
            // navigation run. The parent contract detail id is passed on, and it falls back to an
            // empty string when there is no selection or the id is null.
            TButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimens.spacing.m1)
                    .setId(viewIdPrefix + "-submit-button")
                    .background(color = Color.White),
                text = uiState.buttonText ?: "",
                style = TButtonStyle.PRIMARY,
                enabled = uiState.isButtonEnabled,
                onClick = {

                    SelectedCampaignHolder.selectedCampaign =
                        uiState.selectedCampaign?.toCampaignAnalyticsModel()

                    sendGA4CampaignEvent(
                        context = context,
                        eventNameOrResId = R.string.ga_event_name_kampanyadgs_dgs_istenen_kampanya_secimi,
                        campaign = uiState.selectedCampaign?.toCampaignAnalyticsModel()
                    )

                    onClickContinueButton.invoke(uiState.selectedCampaign?.campaign?.parentContractDetailId.orEmpty())
                }
            )
        }
    }
}
