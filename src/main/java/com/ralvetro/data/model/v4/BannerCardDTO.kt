/*
 * Carries a banner card's display, link, login and timing fields, all defaulting to null or false,
 * and hands BaseCardDTO the fixed type name CARD_TYPE for this card.
 */
package com.ralvetro.data.model.v4

import com.ralvetro.data.model.card.BaseCardDTO
import com.ralvetro.data.model.card.Duration

data class BannerCardDTO(
    val title: String? = null,
    val imageUrl: String? = null,
    val buttonUrl: String? = null,
    val seamlessLoginServiceName: String? = null,
    val seamlessLoginRequired: Boolean = false,
    var remainingDuration: Duration? = null,
    var expirationDate: String? = null,
    var timeUp: String? = null,
    val offerId: String? = null
) : BaseCardDTO(CARD_TYPE) {
    companion object {
        const val CARD_TYPE = "BannerCardDTO"
    }
}
