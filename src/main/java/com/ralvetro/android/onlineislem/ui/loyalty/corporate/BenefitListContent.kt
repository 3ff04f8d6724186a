/*
 * Fills a lazy list with one card per benefit in a loyalty corporate category. An instance is
 * passed wherever a LazyListScope content lambda is expected. For each benefit it sends a GA4 view
 * event, draws a big or small card according to the category's group type, and then adds a spacer.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.enums.LoyaltyCorpBenefitCategoryGroupType
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto
import com.sysabex.analytics.AnalyticsUtil

internal class BenefitListContent(
    private val loyaltyCorpBenefitDto: LoyaltyCorpBenefitCategoryDto,
    private val context: Context,
    private val viewIdState: MutableState<String>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // Each index is passed to the card and used in the spacer id. An empty benefitList
            // adds no items and sends no events. The event is sent inside the item's content, so
            // it fires each time that item is composed.
            itemsIndexed(loyaltyCorpBenefitDto.benefitList) { index, card ->
                /*GA4Event*/
                AnalyticsUtil.sendGA4Event(R.string.ga_event_name_hediyeler_is_sysabex_plus_kampanya_view,
                    mapOf(context.getString(R.string.ga_event_parameter_name_campaign_category) to loyaltyCorpBenefitDto.title,
                        context.getString(R.string.ga_event_parameter_name_campaign_name) to card.title))
                /*GA4Event*/
                if (loyaltyCorpBenefitDto.groupType == LoyaltyCorpBenefitCategoryGroupType.BIG){
                    // Only the BIG group type gets big cards; every other value falls through to
                    // the small card.
                    CorporateBigCardItem(context, card, index, loyaltyCorpBenefitDto.title)
                }else{
                    CorporateSmallCardItem(context, card, index, loyaltyCorpBenefitDto.title)
                }
                // This is a horizontal gap after every card, including the last one. Its id joins
                // the current viewIdState value with the index: a value of "gift-" and index 2
                // give "gift-benefit-list-spacer-2".
                Spacer(modifier = Modifier
                    .width(dimens.size.xs)
                    .setId("${viewIdState.value}benefit-list-spacer-${index}"))
            }
        }
    }
}
