/*
 * Mutable search request extending BaseRequestDto with keyword, page, category and brand lists,
 * cash price range, sort order and option flags.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto
import com.ralvetro.data.model.card.PriceRange
import com.ralvetro.data.model.turkcellsearch.PassageSearchAutoCompleteItem

/**
 * The nullable Boolean flags default to false, not null, so they read as false unless set;
 * autocomplete alone cannot be null.
 */
data class SearchNewRequestDto(
        var keyword: String? = null,
        var page: Int? = null,
        var category: List<String>? = null,
        var brand: List<String>? = null,
        var cashPriceRange: PriceRange? = null,
        var orderByType: String? = null,
        var autocomplete: Boolean = false,
        var inStock: Boolean? = false,
        var hasDiscount: Boolean? = false,
        var searchWithAutocompleteCategory: Boolean? = false,
        var contracted: Boolean? = false,
        var autocompleteCategory: PassageSearchAutoCompleteItem? = null
) : BaseRequestDto()
