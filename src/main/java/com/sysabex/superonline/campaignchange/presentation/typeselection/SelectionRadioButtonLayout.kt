/*
 * Shows a titled list of campaign-type options and passes the tapped item's index to the caller.
 * Whenever the list changes, it also stores the joined option titles on the currently held
 * selected campaign, if there is one.
 */
package com.sysabex.superonline.campaignchange.presentation.typeselection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.sysabex.superonline.campaignchange.presentation.campaignevent.SelectedCampaignHolder
import com.sysabex.superonline.core.component.campaign.CampaignTypeSelectionItem
import kotlinx.collections.immutable.ImmutableList

@Composable
fun SelectionRadioButtonLayout(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    title: String,
    description: String,
    items: ImmutableList<CampaignChangeTypeSelectionViewModel.RadioButtonItem>,
    onItemSelectionChange: (Int) -> Unit,
) {
    // Keyed on items, so this runs again only when the list changes, not on every recomposition.
    LaunchedEffect(items) {
        val names = items.joinToString(" | ") { it.title }
        // The safe call skips the write when no campaign is held. For example, titles "A" and "B"
        // are stored as "A | B".
        SelectedCampaignHolder.selectedCampaign?.availableCampaignNames = names
    }

    CampaignChangeTypeSelectionLayout(
        modifier = modifier,
        viewIdPrefix = viewIdPrefix,
        title = title,
        description = description,
        itemCount = items.size
    ) { index ->
        val item = items[index]
        // Each row reports its own index, so the caller finds the selected item by its position in
        // items.
        CampaignTypeSelectionItem(
            itemTitle = item.title,
            itemDescription = item.description,
            isSelected = item.isSelected,
            viewIdPrefix = "$viewIdPrefix-item-$index",
            onSelect = { onItemSelectionChange(index) }
        )
    }
}
