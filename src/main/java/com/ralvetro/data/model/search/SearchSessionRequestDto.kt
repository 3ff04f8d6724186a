/*
 * Carries search filters as mutable fields; inStock and isFirstCall default to false, and the
 * other fields default to null.
 */
package com.ralvetro.data.model.search

import com.ralvetro.data.model.card.PriceRange

data class SearchSessionRequestDto(
    var category: List<String?>? = null,
    var cashPriceRange: PriceRange? = null,
    var inStock: Boolean? = false,
    var keyword: String? = null,
    var isFirstCall: Boolean = false
)
