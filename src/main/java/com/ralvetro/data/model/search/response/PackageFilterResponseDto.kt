/*
 * Carries package search filter options: category, group, data and voice benefit lists, plus a
 * cash price range, each defaulting to null.
 */
package com.ralvetro.data.model.search.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.card.PriceRange
import com.ralvetro.data.model.search.SearchCategoryItemDto

data class PackageFilterResponseDto (
    var packageCategoryList: List<SearchCategoryItemDto>? = null,
    var packageGroupList: List<SearchCategoryItemDto>? = null,
    var dataBenefitList: List<SearchCategoryItemDto>? = null,
    var voiceBenefitList: List<SearchCategoryItemDto>? = null,
    var cashPriceRange: PriceRange? = null,
    var suitableOffers: Boolean? = false
): BaseResponseDto()
