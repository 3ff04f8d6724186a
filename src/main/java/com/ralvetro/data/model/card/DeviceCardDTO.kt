/*
 * Holds the display fields of a device offer card, all nullable and null by default so it can be
 * built empty, and passes its own type string up to BaseCardDTO.
 */
package com.ralvetro.data.model.card

data class DeviceCardDTO(
    var title: String? = null,
    var price: String? = null,
    var discountedPrice:String? = null,
    var discountDetail: String? = null,
    var installmentPrice: String? =null,
    var installmentDetail: String? =null,
    var currency:String? = null,
    var imageUrl: String? =null,
    var popular: String? =null,
    var buttonUrl: String? =null,
    var campaignInfo: CampaignInfo? = null,
    var analyticInfo: AnalyticInfo? = null
) : BaseCardDTO(CARD_TYPE) {

    companion object {
        /**
         * Type string handed to the BaseCardDTO constructor for every instance.
         */
        const val CARD_TYPE = "DeviceCardDTO"
    }

}
