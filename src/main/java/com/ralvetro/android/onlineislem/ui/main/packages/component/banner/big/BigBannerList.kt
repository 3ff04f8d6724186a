/*
 * Lays out banners in a horizontal pager with one BigBannerCard per page, and reports each tap
 * with both the banner and its page index.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.component.banner.big

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.ralvetro.data.model.v4.BannerCardDTO

@Composable
fun BigBannerList(
    bigBannerList: List<BannerCardDTO>,
    onItemClick: (bannerCardDTO:BannerCardDTO,index:Int) -> Unit
) {

    // An empty list gives zero pages, so bigBannerList is never indexed.
    val state = rememberPagerState(pageCount = { bigBannerList.size })

    // The end padding is wider than the start padding, so part of the next page shows at the right
    // edge.
    HorizontalPager(
        state = state,
        contentPadding = PaddingValues(start = 12.dp, top = 0.dp, end = 36.dp, bottom = 0.dp),
    ) { page ->
        val bannerCardDTO = bigBannerList[page]
        BigBannerCard(bannerCardDTO = bannerCardDTO) {
            onItemClick(it,page)
        }

    }
}
