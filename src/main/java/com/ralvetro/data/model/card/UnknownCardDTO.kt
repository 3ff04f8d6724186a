/*
 * Card holding only a title and a fixed type string.
 */
package com.ralvetro.data.model.card

data class UnknownCardDTO(
    var title: String? = null
) : BaseCardDTO("UnknownCardDTOType")
