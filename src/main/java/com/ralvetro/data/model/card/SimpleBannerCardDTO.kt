/*
 * Banner card holding only an image URL, tagged with its own card type.
 */
package com.ralvetro.data.model.card

data class SimpleBannerCardDTO(
    var imageUrl: String? = null
) : BaseCardDTO(CARD_TYPE) {
    companion object {
        const val CARD_TYPE = "SimpleBannerCardDTO"
    }
}
