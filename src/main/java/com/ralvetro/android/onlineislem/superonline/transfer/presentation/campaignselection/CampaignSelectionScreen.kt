/*
 * Renders one campaign-selection step inside a top bar with a horizontal stepper. The step holds
 * an optional scrollable category tab row, an optional two-option toggle and a lazy list of
 * campaign cards below them. The screen keeps no state of its own: everything it shows comes from
 * CampaignSelectionUiState, and each interaction goes back out through a callback as a tab
 * category string, a toggle index or a card id. When allItemsAreSuperBox is set, the list shows
 * uiState.campaignCards and the tabs are hidden; otherwise it shows the campaigns of the selected
 * tab. TabRow and CategoryTab build the tab strip, and each tab hands its category back to
 * selectTab.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaignselection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.CampaignCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.tab.CustomToggleButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_F5F7F9
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF99A6C0
import com.ralvetro.android.onlineislem.core.ui.compose.theme.DarkBlue1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.DarkBlue2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaignselection.CampaignSelectionViewModel.CampaignSelectionUiState
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaignselection.CampaignSelectionViewModel.CampaignTypeTabData
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.component.TopBarWithHorizontalStepper
import com.sysabex.superonline.campaignchange.presentation.component.SuggestionCampaignListCard

import kotlinx.collections.immutable.ImmutableList

/**
 * Stateless entry composable; the caller is expected to feed the callbacks back into a new uiState
 * so that the selected tab and toggle index change on screen.
 */
@Composable
fun CampaignSelectionScreen(
    modifier: Modifier = Modifier,
    uiState: CampaignSelectionUiState,
    onTopBarClick: () -> Unit,
    selectTab: (String) -> Unit,
    onItemClicked: (String) -> Unit,
    setToggleSelectedIndex: (Int) -> Unit
) {
    // Root of every setId tag on this screen; child ids append suffixes to it, for example
    // "-tab-row" or "-campaign-card-0", so renaming it changes all of them.
    val viewIdPrefix = "sol-transfer-campaign-selection-screen"
    val tabDataList = uiState.tabDataList
    // Falls back to the first tab when selectedTabCategory matches none, so a stale or null
    // category still shows a list. first() throws if tabDataList is empty, so the state must carry
    // at least one tab.
    val selectedTabData =
        tabDataList.find { tabData -> tabData.tabCategory == uiState.selectedTabCategory }
            ?: tabDataList.first()
    // A null title is shown as an empty string rather than skipped.
    val topBarTitle = uiState.topBarTitle.orEmpty()

    TopBarWithHorizontalStepper(
        modifier = modifier.background(Color.PaleGray),
        viewIdPrefix = viewIdPrefix,
        topBarTitle = topBarTitle,
        nodeItems = uiState.stepperNodeItems,
        onTopBarBackClick = onTopBarClick,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
                    .setId("$viewIdPrefix-outer-column"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The tab row needs at least two tabs and is hidden in the allItemsAreSuperBox
                // mode. In that mode the list below ignores selectedTabData, so tabs would change
                // nothing.
                if (uiState.tabDataList.size > 1 && !uiState.allItemsAreSuperBox) {
                    TabRow(
                        viewIdPrefix = viewIdPrefix,
                        tabDataList = uiState.tabDataList,
                        selectedTabCategory = selectedTabData.tabCategory,
                        selectTab = selectTab
                    )
                }
                // The left option shows fiveGToggleTitle and the right option fourGToggleTitle.
                // The index the toggle reports is passed to setToggleSelectedIndex unchanged, and
                // the highlight follows uiState.selectedToggleIndex on the next state.
                if (uiState.isShowToggleButton) {
                    CustomToggleButton(
                        modifier = Modifier.padding(
                            top = dimens.spacing.m1
                        ),
                        toggleLeftText = uiState.fiveGToggleTitle,
                        toggleRightText = uiState.fourGToggleTitle,
                        selectedIndex = uiState.selectedToggleIndex,
                        viewIdPrefix = viewIdPrefix.plus("-toggle-button"),
                        gradient = Brush.linearGradient(
                            listOf(Color.DarkBlue2, Color.DarkBlue1)
                        ),
                        onClick = { setToggleSelectedIndex(it) }
                    )
                }

                // weight(1f) lets the list fill whatever height the tab row and toggle leave, so
                // it scrolls inside that space. The content padding has no bottom value; the
                // per-item bottom spacer below supplies that gap.
                LazyColumn(
                    modifier = Modifier
                        .setId("$viewIdPrefix-space-between-tab-row-price-speed-card-list")
                        .weight(1f),
                    contentPadding = PaddingValues(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.l,
                        end = dimens.spacing.m1
                    ),
                    verticalArrangement = Arrangement.spacedBy(dimens.spacing.s2)
                ) {
                    // Chooses the data source for the list: the flat campaignCards list in the
                    // allItemsAreSuperBox mode, otherwise only the selected tab's campaigns.
                    if (uiState.allItemsAreSuperBox) {
                        // The index goes into each card's id, so the third card gets
                        // "...-campaign-card-2". Clicks report cardUiModel.cardId, not the index.
                        itemsIndexed(uiState.campaignCards) { index, cardUiModel ->
                            CampaignCard(
                                viewIdPrefix = "$viewIdPrefix-campaign-card-$index",
                                uiModel = cardUiModel.topSectionCardUiModel,
                                priceUiModel = cardUiModel.priceBlockUiModel,
                                onClickCard = { onItemClicked(cardUiModel.cardId) }
                            )
                            // Adds the bottom gap as part of the last item only. With three cards,
                            // lastIndex is 2, so only the third item gets the spacer. An empty
                            // list gets none.
                            if (index == uiState.campaignCards.lastIndex) {
                                Spacer(
                                    modifier = Modifier
                                        .setId("$viewIdPrefix-bottom-spacer")
                                        .height(dimens.size.l)
                                )
                            }
                        }
                    } else {
                        // Uses the resolved selectedTabData, so when the selected category is
                        // unknown this lists the first tab's campaigns.
                        itemsIndexed(selectedTabData.campaigns) { index, campaign ->
                            SuggestionCampaignListCard(
                                viewIdPrefix = "$viewIdPrefix-suggestion-campaign-list-card-$index",
                                uiModel = campaign,
                                onClick = {
                                    onItemClicked(campaign.cardId)
                                }
                            )
                            // Same trailing-spacer rule as the other branch, measured against this
                            // tab's campaign list.
                            if (index == selectedTabData.campaigns.lastIndex) {
                                Spacer(
                                    modifier = Modifier
                                        .setId("$viewIdPrefix-bottom-spacer")
                                        .height(dimens.size.l)
                                )
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * Horizontal strip of category tabs, scrollable when they overflow the width. Selection is decided
 * by matching category strings, and clicks pass the category to selectTab.
 */
@Composable
private fun TabRow(
    viewIdPrefix: String,
    tabDataList: ImmutableList<CampaignTypeTabData>,
    selectedTabCategory: String,
    selectTab: (String) -> Unit
) {
    // indexOfFirst returns -1 when nothing matches. The caller passes a category taken from this
    // same list, so the index is found and the tabPositions lookup in the indicator stays in
    // range.
    val selectedTabIndex =
        tabDataList.indexOfFirst { tabData -> tabData.tabCategory == selectedTabCategory }
    // edgePadding 0.dp starts the first tab at the screen edge, the empty divider removes the
    // default bottom line, and the shadow separates the strip from the list. The indicator is
    // inset by horizontal padding and rounded at its ends.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = Modifier
            .setId("$viewIdPrefix-tab-row")
            .shadow(elevation = dimens.elevation.m)
            .fillMaxWidth(),
        containerColor = Color.White,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                modifier = Modifier
                    .setId("$viewIdPrefix-tab-row-selected-divider")
                    .tabIndicatorOffset(tabPositions[selectedTabIndex])
                    .padding(
                        horizontal = dimens.spacing.m1
                    )
                    .clip(shape = RoundedCornerShape(50)),
                color = Color.C_FF3FB0E8,
                height = dimens.size.xxs
            )
        },
        divider = {}
    ) {
        // One tab per entry, in list order. A tab is marked selected by string equality with
        // selectedTabCategory, so every entry sharing that category is highlighted.
        tabDataList.forEach { campaignTypeTabData ->
            CategoryTab(
                viewIdPrefix = "$viewIdPrefix-tab",
                id = campaignTypeTabData.tabCategory,
                group = campaignTypeTabData.title,
                isSelected = (
                        selectedTabCategory ==
                                campaignTypeTabData.tabCategory
                        ),
                updateMainGroup = selectTab
            )
        }
    }
}

/**
 * Single tab: clicking sends its id, the tab category, to updateMainGroup. Selection switches the
 * label between a darker ExtraBold style and a lighter Bold style.
 */
@Composable
private fun CategoryTab(
    viewIdPrefix: String,
    id: String,
    group: String,
    isSelected: Boolean,
    updateMainGroup: (String) -> Unit
) {
    // The label's TextStyle sets its own color for each selection state, so the text color does
    // not come from selectedContentColor or unselectedContentColor.
    Tab(
        selected = isSelected,
        onClick = {
            updateMainGroup(id)
        },
        modifier = Modifier.setId("$viewIdPrefix-$id"),
        text = {
            Text(
                modifier = Modifier
                    .setId("$viewIdPrefix-group-text-$id"),
                text = group,
                style = TextStyle(
                    color = if (isSelected) Color.C_FF253342 else Color.C_FF99A6C0,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = if (isSelected) FontWeight.ExtraBold else FontWeight.Bold,
                    fontFamily = GreyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.m3
                )
            )
        },
        selectedContentColor = Color.C_FF253342,
        unselectedContentColor = Color.C_F5F7F9
    )
}
