/*
 * Renders one page of a horizontal banner pager as a simple top banner card that spans the full
 * width of its lazy-list parent, and passes the card's deeplink on to redirectFromCard.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvetro.android.onlineislem.ui.main.packages.component.banner.simple.SimpleTopBannerCard
import com.ralvetro.data.model.card.BaseCardDTO
import com.ralvetro.data.model.v4.BannerCardDTO

private class BannerPagerItemContent(
    private val bannerCards: List<BaseCardDTO>,
    private val thisItemScope: LazyItemScope,
    private val redirectFromCard: (String?) -> Unit,
) {
    @Composable
    operator fun invoke(horizontalPagerScope: PagerScope, it: Int) {
        // A card that is not a BannerCardDTO still renders, with an empty image URL and a null
        // button URL.
        val card = bannerCards[it] as? BannerCardDTO
        // fillParentMaxWidth is only reachable inside a LazyItemScope, so the modifier is built
        // within thisItemScope.
        SimpleTopBannerCard(modifier = thisItemScope.run {
            Modifier.fillParentMaxWidth()
        }, imageUrl = card?.imageUrl ?: "",
            index = it.toString(),
            buttonUrl = card?.buttonUrl, isSimpleBannerCard = false
        ) { cardDeeplink ->
            redirectFromCard(cardDeeplink)
        }
    }
}
