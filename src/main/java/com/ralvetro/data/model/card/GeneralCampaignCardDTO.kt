/*
 * Holds a general campaign card's title, description, price details, image and button link, all
 * nullable and null by default.
 */
package com.ralvetro.data.model.card

data class GeneralCampaignCardDTO (
    var title: String? = null,
    var description: String? = null,
    var priceDetails: PriceDetail? = null,
    var imageUrl: String? =null,
    var buttonUrl: String? =null
): BaseCardDTO(CARD_TYPE) {

    companion object {
        /**
         * Type string passed to BaseCardDTO, as DeviceCardDTO does with its own.
         */
        const val CARD_TYPE = "GeneralCampaignCardDTO"
    }
}
