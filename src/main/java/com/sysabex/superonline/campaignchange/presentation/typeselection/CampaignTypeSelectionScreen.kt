/*
 * Renders a campaign-type selection screen from a view-model UI state. It uses a scaffold with a
 * pinned bottom button, and the body shows either a checkbox list or a radio-button list,
 * depending on whether the state allows multiple selections. Before reaching the chosen layout,
 * the state's item list is filtered by subtype, so items of the other kind are dropped. User
 * actions go straight out through the callbacks. The screen keeps no state of its own beyond a
 * remembered prefix used to build each element's id.
 */
package com.sysabex.superonline.campaignchange.presentation.typeselection

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Stateless: the caller owns the selection and must supply an updated uiState after each callback.
 * The checkbox callback reports an index and the new checked value, while the radio callback
 * reports only an index.
 */
@Composable
fun CampaignTypeSelectionScreen(
    modifier: Modifier = Modifier,
    uiState: CampaignChangeTypeSelectionViewModel.UiState,
    onCheckboxSelectionChange: (itemIndex: Int, isSelected: Boolean) -> Unit,
    onRadioButtonSelectionChange: (itemIndex: Int) -> Unit,
    onButtonClicked: () -> Unit,
) {
    // Every child id appends a suffix to this prefix, giving for example
    // "campaign-type-selection-screen-bottom-button".
    val viewIdPrefix = remember { "campaign-type-selection-screen" }
    // No topBar is given, so only the bottom inset from innerPadding is used by the content below.
    Scaffold(
        modifier = modifier
            .setId("$viewIdPrefix-scaffold"),
        containerColor = Color.paleGray,
        bottomBar = {
            Card(
                modifier = Modifier
                    .setId("${viewIdPrefix}-bottom-button-background-card")
                    .fillMaxWidth(),
                shape = RectangleShape,
                elevation = CardDefaults.elevatedCardElevation(
                    defaultElevation = 20.dp,
                ),
                colors = CardDefaults.cardColors(containerColor = Color.White),
            ) {
                // Both enablement and label come from uiState, so the view model decides when the
                // user may proceed. The click passes no selection data.
                TButton(
                    modifier = Modifier
                        .setId("$viewIdPrefix-bottom-button")
                        .fillMaxWidth()
                        .padding(dimens.spacing.m1),
                    style = TButtonStyle.PRIMARY,
                    enabled = uiState.buttonEnabled,
                    text = uiState.buttonText,
                    onClick = onButtonClicked,
                )
            }
        },
    ) { innerPadding ->
        if (uiState.multiSelection) {
            // Horizontal m1 spacing, zero top and the scaffold's bottom inset keep the list clear
            // of the bottom bar card.
            SelectionCheckboxLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        PaddingValues(
                            dimens.spacing.m1,
                            dimens.spacing.zero,
                            dimens.spacing.m1,
                            bottom = innerPadding.calculateBottomPadding(),
                        ),
                    ),
                viewIdPrefix = "$viewIdPrefix-selection-checkbox-layout",
                title = uiState.title,
                description = uiState.description,
                items = uiState.items.asCheckboxItems(),
                onItemSelectionChange = onCheckboxSelectionChange,
            )
        } else {
            // Uses the same padding as the checkbox branch, so a change to one should be matched
            // in the other.
            SelectionRadioButtonLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        PaddingValues(
                            dimens.spacing.m1,
                            dimens.spacing.zero,
                            dimens.spacing.m1,
                            bottom = innerPadding.calculateBottomPadding(),
                        ),
                    ),
                viewIdPrefix = "$viewIdPrefix-selection-radio-button-layout",
                title = uiState.title,
                description = uiState.description,
                items = uiState.items.asRadioButtonItems(),
                onItemSelectionChange = onRadioButtonSelectionChange,
            )
        }
    }
}

/**
 * The safe cast inside mapNotNull keeps only CheckboxItem entries. For example, [checkbox, radio,
 * checkbox] becomes two items, and a list with no checkbox items becomes an empty list rather than
 * an error.
 */
private fun ImmutableList<CampaignChangeTypeSelectionViewModel.SelectionItem>.asCheckboxItems() =
    mapNotNull { item ->
        item as? CampaignChangeTypeSelectionViewModel.CheckboxItem
    }.toImmutableList()

/**
 * Mirrors asCheckboxItems, keeping only RadioButtonItem entries and dropping every other subtype.
 */
private fun ImmutableList<CampaignChangeTypeSelectionViewModel.SelectionItem>.asRadioButtonItems() =
    mapNotNull { item ->
        item as? CampaignChangeTypeSelectionViewModel.RadioButtonItem
    }.toImmutableList()
