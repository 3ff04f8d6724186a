/*
 * Simpler search request: keyword, page, one category string, and autocomplete defaulting to
 * false.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class SearchRequestDto(
    var keyword: String? = null,
    var page: Int? = null,
    var autocomplete: Boolean = false,
    var category: String? = null
) : BaseRequestDto()
