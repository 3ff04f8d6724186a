/*
 * Moshi model of promotion data: card type, icon, two title strings and a nested card list. Every
 * field is nullable, so readers must handle absent values.
 */
package com.sysabex.cpandroidsdk.data.model.promotion

import com.squareup.moshi.Json

data class PromotionResponseModel(
        @Json(name="card_type") val cardType: String? = null,
        @Json(name="cards") val cards: List<Card>? = null,
        @Json(name="promotion_icon") val promotionIcon: String? = null,
        @Json(name="title_hidden") val titleHidden: String? = null,
        @Json(name="title_open") val titleOpen: String? = null
)
{
        /**
         * Each card pairs an image URL with a redirect URL, both nullable.
         */
        data class Card(@Json(name="img_url") val imgUrl: String? = null,
                @Json(name = "redirect_url") val redirectUrl: String? = null
        )
}
