/*
 * Holds one search response on top of BaseResponseDto: result and transaction objects, category
 * and sort-type lists, and flags for loading more and suitable offers.
 */
package com.ralvetro.data.model.search.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.search.SearchCategoryItemDto
import com.ralvetro.data.model.search.SearchSortingDto
import com.ralvetro.data.model.search.SysabexSearchResultItemDto
import com.ralvetro.data.model.search.SysabexSearchTransactionDTO

/**
 * Every property has a default; only loadMore starts non-null, as false.
 */
data class SysabexSearchResponseDto(
    var result: SysabexSearchResultItemDto? = null,
    var transaction: SysabexSearchTransactionDTO? = null,
    var categoryList: List<SearchCategoryItemDto>? = null,
    var sortTypes: List<SearchSortingDto>? = null,
    var loadMore: Boolean = false,
    var suitableOffers: Boolean? = null,
    var categoryType: String? = null
) : BaseResponseDto()
