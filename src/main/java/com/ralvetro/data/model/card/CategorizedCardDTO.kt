/*
 * Mutable product card carrying image, title, installment and cash prices, discount, button link,
 * analytics and campaign data; every field is nullable and defaults to null.
 */
package com.ralvetro.data.model.card

data class CategorizedCardDTO(
    var imageUrl: String? = null,
    var title: String? = null,
    var installmentPrice: String? = null,
    var installmentDetail: String? = null,
    var currency: String? = null,
    var cashPrice: String? = null,
    var discountedCashPrice: String? = null,
    var discountPercentage: String? = null,
    var buttonUrl: String? = null,
    var analyticInfo: AnalyticInfo? = null,
    var campaignInfo: CampaignInfo? = null
) : BaseCardDTO(CARD_TYPE) {
    companion object {
        /**
         * Passed to the BaseCardDTO constructor as this card's type tag.
         */
        const val CARD_TYPE = "CategorizedCardDTO"
    }
}
