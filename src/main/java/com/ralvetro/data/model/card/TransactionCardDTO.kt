/*
 * Card with a title, an image URL and a button URL that passes CARD_TYPE to BaseCardDTO.
 */
package com.ralvetro.data.model.card

data class TransactionCardDTO(
    var title: String? = null,
    var imageUrl: String? = null,
    var buttonUrl: String? = null
) : BaseCardDTO(CARD_TYPE) {
    companion object {
        const val CARD_TYPE = "TransactionCardDTO"
    }
}
