/*
 * Bundles a page of search results with category and brand lists, a cash price range, sort types
 * and a loadMore flag.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.card.PriceRange
import com.ralvetro.data.model.search.DeviceItemDto
import com.ralvetro.data.model.search.SearchCategoryItemDto
import com.ralvetro.data.model.search.SearchSortingDto

/**
 * Every list and the price range default to null rather than empty, so readers must handle absent
 * values; loadMore defaults to false.
 */
data class SearchNewResponseDto(
    var resultList: List<DeviceItemDto>? = null,
    var categoryList: List<SearchCategoryItemDto>? = null,
    var brandList: List<SearchCategoryItemDto>? = null,
    var cashPriceRange: PriceRange? = null,
    var loadMore: Boolean = false,
    var sortTypes: List<SearchSortingDto>? = null
) : BaseResponseDto()
