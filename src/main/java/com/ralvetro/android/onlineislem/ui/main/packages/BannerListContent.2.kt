package com.ralvetro.android.onlineislem.ui.main.packages

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.ui.main.packages.component.banner.big.BigBannerList
import com.ralvetro.data.model.creditcard.CardListGroupDTO
import com.ralvetro.data.model.v4.BannerCardDTO
import com.sysabex.base.BaseActivity

/**
 * Builds the big banner list; every item in cardList must be a BannerCardDTO.
 */
class BannerListContent(
    private val cardListGroupDTO: CardListGroupDTO,
    private val context: BaseActivity,
    private val redirectFromCard: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Binds the activity and redirect callback so the list reports only card and position.
        val onBannerCardClick: (BannerCardDTO, Int) -> Unit = { bannerCardDTO, position ->
            onBigBannerCardClick(bannerCardDTO, context, position, redirectFromCard)
        }
        BigBannerList(
            cardListGroupDTO.cardList as List<BannerCardDTO>,
            onBannerCardClick
        )
    }
}
