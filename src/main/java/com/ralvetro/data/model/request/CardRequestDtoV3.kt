/*
 * Holds a card category, subcategory text and memory usage percentage; the percentage is a string
 * that defaults to "0" but may still be set to null.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto
import com.ralvetro.data.model.card.CardCategory

data class CardRequestDtoV3(
    var cardCategory: CardCategory? = null,
    var subCardCategoryType: String? = null,
    var memoryUsagePercentage: String? = "0"

) : BaseRequestDto()
