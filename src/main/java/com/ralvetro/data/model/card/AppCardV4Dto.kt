/*
 * Holds an app card's text, links, buttons and platform identifiers in a mutable data class whose
 * properties all default to null, so any subset may stay unset.
 */
package com.ralvetro.data.model.card

import com.ralvetro.core.model.ButtonDto

data class AppCardV4Dto(
    var title: String? = null,
    var name: String? = null,
    var url: String? = null,
    var description: String? = null,
    var imageUrl: String? = null,
    var category: String? = null,
    var detailButton: ButtonDto? = null,
    var openButton: ButtonDto? = null,
    var exploreButton: ButtonDto? = null,
    var androidPackageName: String? = null,
    var iosUrlSchema: String? = null,
    var offerId: String? = null,
    var obsalioEventCode: String? = null,
    var buttonUrl: String? = null

) : BaseCardDTO(CARD_TYPE) {

    companion object {
        /**
         * Passed to BaseCardDTO by the constructor as this card's type tag.
         */
        const val CARD_TYPE = "AppCardV4Dto"
    }

}
