/*
 * Renders a scrolling list of suggested campaign cards, optionally followed by one primary button,
 * and sends analytics events along the way. A screen event is sent once on entry, an impression
 * event as each card is first composed, a select event when a card is tapped, and a see-all event
 * when the button is tapped. Card events look up full campaign details by matching cardId across
 * every list in the view model's allCampaignsFlow map. The shared SelectedCampaignHolder supplies
 * the campaign types for the screen event, and each impression overwrites its selectedId.
 */
package com.sysabex.superonline.campaignchange.presentation.suggestion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey200
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.superonline.campaignchange.R
import com.sysabex.superonline.campaignchange.domain.model.SuggestionCampaignListItemUiModel
import com.sysabex.superonline.campaignchange.presentation.campaignevent.SelectedCampaignHolder
import com.sysabex.superonline.campaignchange.presentation.campaignevent.sendGA4CampaignDetailEvent
import com.sysabex.superonline.campaignchange.presentation.campaignevent.sendGA4CampaignEvent
import com.sysabex.superonline.campaignchange.presentation.component.SuggestionCampaignListCard
import kotlinx.collections.immutable.ImmutableList

@Composable
fun SuggestionListScreen(
    modifier: Modifier = Modifier,
    suggestions: ImmutableList<SuggestionCampaignListItemUiModel>,
    buttonText: String?,
    onItemClicked: (String, String) -> Unit,
    onButtonClicked: () -> Unit,
    viewModel: SuggestionListViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Kept with remember so the prefix stays the same across recompositions; every setId in the
    // list is built from it.
    val screenId = remember { "suggestion-list-screen" }

    // Starts as an empty map, so a lookup made before the flow first emits finds nothing and sends
    // a null campaign.
    val allCampaigns by viewModel.allCampaignsFlow.collectAsState(emptyMap())

    // The Unit key runs this once each time the screen enters composition, not on recomposition.
    // If no campaign is held, both type parameters are sent as empty strings.
    LaunchedEffect(Unit) {
        sendGA4CampaignEvent(
            context = context,
            eventNameOrResId = R.string.ga_event_name_kampanyadgs_bana_ozel_kampanya_ekrani,
            extraParams = mapOf(
                context.getString(R.string.ga_event_parameter_name_previous_campaign_type) to (SelectedCampaignHolder.selectedCampaign?.previousCampaignType
                    ?: ""),
                context.getString(R.string.ga_event_parameter_name_selected_campaign_type) to (SelectedCampaignHolder.selectedCampaign?.selectedCampaignType
                    ?: "")
            )
        )
    }

    LazyColumn(
        modifier = modifier
            .setId("$screenId-lazy-column")
            .fillMaxSize()
            .background(color = Color.grey200)
            .padding(horizontal = dimens.spacing.m1),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.m1)
    ) {
        // Items are addressed by index, so the top and bottom spacers live inside the first and
        // last card items rather than being separate list items.
        items(suggestions.size) { index ->
            val item = suggestions[index]
            if (index == 0) {
                Spacer(
                    modifier = Modifier
                        .setId("$screenId-top-spacer")
                        .height(dimens.size.l)
                )
            }
            // Keyed by cardId, this runs when the card is first composed, for example when it
            // scrolls into view, and runs again only if the card at this index changes. It uses
            // the map as it was when the effect started; a later emission does not re-run it.
            LaunchedEffect(item.cardId) {
                val selected = allCampaigns.values.flatten().find { it.cardId == item.cardId }
                // With several cards composed, the card whose effect ran last sets the shared
                // selectedId. If no campaign is held, the safe call makes this a no-op.
                SelectedCampaignHolder.selectedCampaign?.selectedId = item.cardId
                sendGA4CampaignDetailEvent(
                    context = context,
                    eventNameOrResId = R.string.ga_event_name_kampanyadgs_bana_ozel_kampanya_paket_imp,
                    campaign = selected
                )
            }
            // The prefix includes the index, so every card gets its own view ids.
            SuggestionCampaignListCard(
                viewIdPrefix = "$screenId-suggestion-campaign-list-card-$index",
                uiModel = suggestions[index],
                onClick = {
                    val selected = allCampaigns.values.flatten().find { it.cardId == item.cardId }
                    sendGA4CampaignDetailEvent(
                        context = context,
                        eventNameOrResId = R.string.ga_event_name_kampanyadgs_bana_ozel_kampanya_paket_sec,
                        campaign = selected
                    )
                    onItemClicked(suggestions[index].cardId, suggestions[index].campaignName)
                }
            )

            // Adds the bottom gap only when no button text is usable. For example, with buttonText
            // = "" this spacer is added, and the button below is still shown because the text is
            // not null.
            if (index == suggestions.lastIndex && buttonText.isNullOrBlank()) {
                Spacer(
                    modifier = Modifier
                        .setId("$screenId-bottom-spacer")
                        .height(dimens.size.l)
                )
            }
        }

        // Appended after all cards. With an empty suggestions list, this button is the only item.
        if (buttonText != null) {
            item {
                TButton(
                    modifier = Modifier
                        .setId("$screenId-button-primary")
                        .fillMaxSize(),
                    text = buttonText,
                    style = TButtonStyle.PRIMARY,
                    onClick = {
                        sendGA4CampaignEvent(
                            context = context,
                            eventNameOrResId = R.string.ga_event_name_kampanyadgs_bana_ozel_kampanya_tumunu_gor,
                            campaign = SelectedCampaignHolder.selectedCampaign
                        )
                        onButtonClicked()
                    }
                )

                // Placed in the same item as the button so the trailing gap scrolls with it.
                Spacer(
                    modifier = Modifier
                        .setId("$screenId-bottom-spacer")
                        .height(dimens.size.m)
                )
            }
        }
    }
}
