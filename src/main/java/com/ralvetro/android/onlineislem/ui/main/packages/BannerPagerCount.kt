/*
 * Reports the banner pager's page count as the number of banner cards it was given.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import com.ralvetro.data.model.card.BaseCardDTO

class BannerPagerCount(
    private val bannerCards: List<BaseCardDTO>
) {
    operator fun invoke(): Int = bannerCards.size
}
