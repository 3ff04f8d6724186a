/*
 * Holds device search filter options: category and brand lists plus a cash price range, each
 * nullable and null by default.
 */
package com.ralvetro.data.model.search.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.card.PriceRange
import com.ralvetro.data.model.search.SearchCategoryItemDto

data class DeviceFilterResponseDto (
    var categoryList: List<SearchCategoryItemDto>? = null,
    var brandList: List<SearchCategoryItemDto>? = null,
    var cashPriceRange: PriceRange? = null,
    var inStock: Boolean? = false
): BaseResponseDto()
