/*
 * Renders banner card groups for the package screen. BannerListContent is a composable body that
 * casts the group's cards to banner cards and shows them in a BannerList with horizontal item
 * padding taken from the theme's m1 spacing. BigBannerListContent hands the same kind of group to
 * BigBannerList, with a click callback already bound to the activity and redirect handler.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.ui.main.card.newBannerList.normal.BannerList
import com.ralvetro.android.onlineislem.ui.main.packages.component.banner.big.BigBannerList
import com.ralvetro.data.model.creditcard.CardListGroupDTO
import com.ralvetro.data.model.v4.BannerCardDTO
import com.sysabex.base.BaseActivity

internal class BannerListContent(
    private val cardListGroupDTO: CardListGroupDTO
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when changed masked with 0xb equals 2 and the composer is
        // skipping. For example, changed 2 gives 2 and may skip, while changed 3 gives 3 and
        // always recomposes.
        if ((!(changed and 0xb == 2) || !composer.skipping)) {
            if (isTraceInProgress())
                traceEventStart(
                    -1521105845,
                    changed,
                    -1,
                    "com.ralvetro.android.onlineislem.ui.main.packages.SysabexPackageScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SysabexPackageScreen.kt:341)"
                )

            BannerList(
                bannerListObjectList = cardListGroupDTO.cardList as List<BannerCardDTO>,
                itemPadding = PaddingValues(
                    horizontal = dimens.spacing.m1
                ),
            )

            if (isTraceInProgress())

                traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/**
 * Builds the big banner list; every item in cardList must be a BannerCardDTO. Binds the activity
 * and redirect callback so the list reports only card and position.
 */
@Composable
internal fun BigBannerListContent(
    cardListGroupDTO: CardListGroupDTO,
    context: BaseActivity,
    redirectFromCard: (String?) -> Unit
) {
    // The lambda captures context and redirectFromCard, so the list reports only the card and its
    // position.
    val onBannerCardClick: (BannerCardDTO, Int) -> Unit = { bannerCardDTO, position ->
        onBigBannerCardClick(bannerCardDTO, context, position, redirectFromCard)
    }
    BigBannerList(
        cardListGroupDTO.cardList as List<BannerCardDTO>,
        onBannerCardClick
    )
}
