/*
 * Renders a titled list of selectable cards, one per checkbox item, and reports each toggle to the
 * caller as an index plus the requested new state. The outer layout is delegated to
 * CampaignChangeTypeSelectionLayout, which calls back once per index to draw each card. Selection
 * is not stored here: the caller owns items and must pass a new list for a change to appear. The
 * joined titles of the selected items are written to the shared SelectedCampaignHolder whenever
 * that text changes.
 */
package com.sysabex.superonline.campaignchange.presentation.typeselection

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.superonline.campaignchange.presentation.campaignevent.SelectedCampaignHolder
import com.sysabex.superonline.campaignchange.presentation.typeselection.CampaignChangeTypeSelectionViewModel.CheckboxItem

import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun SelectionCheckboxLayout(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    title: String,
    description: String,
    items: ImmutableList<CheckboxItem>,
    onItemSelectionChange: (index: Int, isSelected: Boolean) -> Unit
) {
    // Recomputed only when items changes; with items A (selected), B and C (selected) it yields "A
    // | C", and with nothing selected it yields an empty string. Keying the effect below on this
    // string relaunches it only when the selection text changes.
    val selectedTitles = remember(items) {
        items.filter { it.isSelected }
            .joinToString(" | ") { it.title }
    }
    // Keeps the analytics model's gadget type in sync with the current selection
    LaunchedEffect(selectedTitles) {
        // When no campaign is held, the safe call skips the assignment.
        SelectedCampaignHolder.selectedCampaign?.selectedGadgetType = if (selectedTitles.isEmpty())
            "No Selection"
        else
            selectedTitles
    }
    // Each item is drawn from its index, which must stay below itemCount.
    CampaignChangeTypeSelectionLayout(
        modifier = modifier,
        viewIdPrefix = viewIdPrefix,
        title = title,
        description = description,
        itemCount = items.size
    ) { index ->
        val item = items[index]
        // Each id combines the prefix, a role and the index, so prefix "type" with index 2 gives
        // "type-card-2".
        val cardModifier = Modifier
            .setId("$viewIdPrefix-card-$index")
            .fillMaxWidth()
            .clickable {
                // The whole card is clickable and asks for the inverse of the item's current
                // state, so tapping anywhere on it flips the selection.
                onItemSelectionChange(index, !item.isSelected)
            }
        // Elevation is zero, so only the border colour shows whether the card is selected.
        Card(
            modifier = cardModifier,
            shape = RoundedCornerShape(dimens.radius.xs),
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            ),
            elevation = CardDefaults.elevatedCardElevation(
                defaultElevation = dimens.elevation.zero
            ),
            border = BorderStroke(
                width = 2.dp,
                color = if (item.isSelected) Color.primary else Color.grey400
            )
        ) {
            Row(
                modifier = Modifier
                    .setId("$viewIdPrefix-row-$index")
                    .fillMaxWidth()
                    .padding(dimens.spacing.m1),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val checkboxModifier = Modifier
                    .setId("$viewIdPrefix-checkbox-$index")
                    .size(dimens.size.l)
                // The checkbox passes its new checked value to the same callback as the card
                // click, so both routes report the change through onItemSelectionChange.
                Checkbox(
                    checked = item.isSelected,
                    onCheckedChange = {
                        onItemSelectionChange(index, it)
                    },
                    modifier = checkboxModifier,
                    colors = CheckboxDefaults.colors(
                        checkedColor = Color.primary,
                        uncheckedColor = Color.grey400
                    )
                )
                Spacer(modifier = Modifier.setId("$viewIdPrefix-end-spacer-$index").width(dimens.size.m))
                // The line height uses the xl font size rather than m3, which leaves extra
                // vertical room around the title.
                Text(
                    text = item.title,
                    modifier = Modifier.setId("$viewIdPrefix-text-$index"),
                    style = TextStyle(
                        color = Color.blackApp,
                        fontSize = dimens.fontSize.m3,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.xl
                    )
                )
            }
        }
    }
}
