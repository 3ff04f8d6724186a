/*
 * Wraps a list of banner infos as one lazy-list entry that draws them as a full-width banner list
 * followed by a fixed vertical gap.
 */
package com.ralvetro.android.onlineislem.ui.dynamicPage

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.customview.compose.FullBannerList
import com.ralvetro.data.model.response.dynamicPage.DynamicBannerInfo
import com.ralvetro.data.model.response.dynamicPage.toBannerCardDtoList

class DynamicPageBannerItem(private val bannerInfo: List<DynamicBannerInfo>) {

    @Composable
    fun LazyItemScope.Render() {
        // The conversion to card DTOs runs each time Render executes, and the flag marks the list
        // as shown inside a dynamic page.
        FullBannerList(
            bannerList = bannerInfo.toBannerCardDtoList(),
            isComingFromDynamicPage = true,
        )
        Spacer(modifier = Modifier.height(dimens.spacing.l))
    }
}
