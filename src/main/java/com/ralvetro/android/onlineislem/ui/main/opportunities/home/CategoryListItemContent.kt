/*
 * Draws one category chosen by index: a title row with an all-items action, a horizontal row of
 * campaign cards that snaps as it is flung, then a fixed gap. Both click callbacks are wrapped
 * together with the category item, so handlers get it without extra lookups. The row's scroll
 * state is shared by the snap behaviour and a launched effect that records the centred card index
 * in navigateTo.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.opportunities.component.CampaignCard
import com.ralvetro.data.model.response.opportunities.CategoryResponseDto

/**
 * One category entry of the opportunities list: a title row followed by a
 * horizontally snapping row of campaign cards.
 */
@OptIn(ExperimentalFoundationApi::class)
class CategoryListItemContent(
    private val items: List<CategoryResponseDto>,
    private val viewId: String,
    private val onClickToAllOffThemText: (String, String) -> Unit,
    private val onClickToOpportunityCard: (String, String) -> Unit,
) {
    /**
     * The index must be within items; items[index] throws otherwise, so callers pass the index of
     * their own list over the same categories.
     */
    @Composable
    fun invoke(itemsScope: LazyItemScope, index: Int) {
        val item = items[index]
        CardTitleRow(
            Modifier,
            item.title.orEmpty(),
            item.buttonAllText.orEmpty(),
            viewId,
            CategoryAllClickAction(onClickToAllOffThemText, item)
        )
        // The remembered state keeps the scroll position across recompositions and is the key of
        // the effect below.
        val lazyListState = rememberLazyListState()
        // The index of the card last seen at the row's centre; null until the row first settles.
        val navigateTo = remember { mutableStateOf<Int?>(null) }
        val context = LocalContext.current
        // Keyed on the state object, so the coroutine starts once per composition of this entry
        // and is cancelled when the entry leaves composition.
        LaunchedEffect(lazyListState) {
            observeCenteredItem(lazyListState, navigateTo, item, context)
        }
        // Uses the same list state as the row, so a fling settles on a card edge; as each card
        // fills the row width, one card shows per stop.
        val flingBehavior = rememberSnapFlingBehavior(lazyListState)
        LazyRow(
            modifier = Modifier.setId("$viewId-lazyRow"),
            state = lazyListState,
            contentPadding = PaddingValues(horizontal = dimens.spacing.m1, vertical = 0.dp),
            flingBehavior = flingBehavior,
        ) {
            // A null campaign list gives an empty row, while the title and spacer are still drawn.
            item.campaignList?.let { list ->
                items(list) { campaign ->
                    CampaignCard(
                        campaign,
                        Modifier
                            .fillParentMaxWidth()
                            .padding(horizontal = dimens.spacing.xxs, vertical = 0.dp),
                        CampaignCardClickAction(
                            onClickToOpportunityCard,
                            item
                        )
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(dimens.spacing.xl))
    }
}
