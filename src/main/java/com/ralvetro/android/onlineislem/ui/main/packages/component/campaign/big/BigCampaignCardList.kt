/*
 * Shows campaign cards as a horizontally swipeable pager, one BigCampaignCard per list entry,
 * passing its index and the shared header title and forwarding taps to the caller.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.component.campaign.big

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.ralvetro.data.model.card.GeneralCampaignCardDTO

@Composable
fun BigCampaignCardList(
    campaignCardList: List<GeneralCampaignCardDTO>,
    itemHeaderTitle: String,
    onItemClick: (GeneralCampaignCardDTO) -> Unit,
) {
    // The page count comes from the list size, so an empty list gives zero pages and nothing is
    // drawn.
    val pagerState = rememberPagerState(pageCount = {
        campaignCardList.size
    })
    // Wider end padding leaves part of the next card visible.
    HorizontalPager(
        state = pagerState,
        contentPadding = PaddingValues(start = 12.dp, end = 36.dp)
    ) { page ->
        BigCampaignCard(
            generalCampaignCardDTO = campaignCardList[page],
            itemIndex = page,
            itemHeaderTitle = itemHeaderTitle,
            onItemClick = { onItemClick(it) }
        )
    }
}
