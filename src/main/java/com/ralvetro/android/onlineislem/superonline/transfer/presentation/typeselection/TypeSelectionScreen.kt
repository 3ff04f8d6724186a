/*
 * Draws the transfer type selection step as a stateless Compose screen: a top bar with a stepper
 * wraps a Scaffold whose body lists the type options and whose bottom bar holds a continue button.
 * Every visible value comes from uiState. A tap on an item only reports its index through
 * onItemSelectionChange, so the highlighted item changes only when a new uiState with updated
 * isSelected flags arrives. The button hands the selected campaign group to the navigation
 * callback.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.typeselection

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.component.TopBarWithHorizontalStepper
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.typeselection.TypeSelectionViewModel.SolTypeSelectionUiState
import com.ralvetro.core.extension.orFalse
import com.sysabex.superonline.campaignchange.presentation.typeselection.CampaignChangeTypeSelectionLayout
import com.sysabex.superonline.core.component.campaign.CampaignTypeSelectionItem

@Composable
internal fun TypeSelectionScreen(
    modifier: Modifier = Modifier,
    uiState: SolTypeSelectionUiState,
    onTopBarClick: () -> Unit,
    onItemSelectionChange: (Int) -> Unit,
    navigateToCampaignSelectionScreen: (solTransferableGroupId: String) -> Unit
) {

    // remember keeps one prefix across recompositions, and every setId below builds on it, so view
    // ids stay fixed, for example "sol-transfer-campaign-type-selection-screen-scaffold".
    val viewIdPrefix = remember { "sol-transfer-campaign-type-selection-screen" }

    // A null topBarTitle is shown as an empty string rather than being skipped, and the back
    // action goes straight to onTopBarClick.
    TopBarWithHorizontalStepper(
        modifier = modifier,
        viewIdPrefix = viewIdPrefix,
        topBarTitle = uiState.topBarTitle ?: "",
        nodeItems = uiState.stepperNodeItems,
        onTopBarBackClick = onTopBarClick
    ) {
        // The continue button sits in the Scaffold's bottomBar so it stays pinned below the list.
        // The body adds innerPadding's bottom value to its own padding, so the last items are not
        // hidden under the bar, while its top padding stays zero under the stepper.
        Scaffold(
            modifier = Modifier.setId("$viewIdPrefix-scaffold"),
            bottomBar = {
                Card(
                    modifier = Modifier
                        .setId("$viewIdPrefix-bottom-button-background-card")
                        .fillMaxWidth(),
                    shape = RectangleShape,
                    colors = CardDefaults.cardColors(
                        containerColor = Color.White
                    ),
                    elevation = CardDefaults.elevatedCardElevation(
                        defaultElevation = 20.dp
                    ),
                    border = BorderStroke(width = 1.dp, color = Color.grey400)
                ) {
                    // Whether the button can be pressed depends only on uiState.buttonEnabled. On
                    // click, a null selectedCampaignGroup is passed on as an empty string.
                    TButton(
                        modifier = Modifier
                            .setId("$viewIdPrefix-bottom-button")
                            .fillMaxWidth()
                            .padding(dimens.spacing.m1),
                        text = uiState.bottomButtonText ?: "",
                        style = TButtonStyle.PRIMARY,
                        enabled = uiState.buttonEnabled,
                        onClick = {
                            navigateToCampaignSelectionScreen(uiState.selectedCampaignGroup ?: "")
                        }
                    )
                }
            },
            containerColor = Color.paleGray
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        PaddingValues(
                            start = dimens.spacing.l,
                            top = dimens.spacing.zero,
                            end = dimens.spacing.l,
                            bottom = innerPadding.calculateBottomPadding()
                        )
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // itemCount is typeOptions.size, so the child lambda only receives indexes from 0
                // to size minus 1, and an empty list draws no items. Each item's id adds its index
                // to the prefix, so the third option gets
                // "sol-transfer-campaign-type-selection-screen-item-2". Its isSelected value goes
                // through orFalse before it reaches the item.
                CampaignChangeTypeSelectionLayout(
                    viewIdPrefix = viewIdPrefix,
                    title = uiState.title.orEmpty(),
                    description = uiState.description.orEmpty(),
                    itemCount = uiState.typeOptions.size,
                    child = { index ->
                        val item = uiState.typeOptions[index]
                        CampaignTypeSelectionItem(
                            itemTitle = item.title,
                            itemDescription = item.description,
                            isSelected = item.isSelected.orFalse(),
                            viewIdPrefix = "$viewIdPrefix-item-$index"
                        ) {
                            // The index, not the item, is reported. It refers to the order of
                            // typeOptions in the uiState that drew this frame.
                            onItemSelectionChange(index)
                        }
                    }
                )
            }
        }
    }
}
