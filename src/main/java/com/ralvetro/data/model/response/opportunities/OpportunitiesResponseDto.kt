/*
 * Top-level opportunities response body, mapped from JSON by Jackson. It holds the search text,
 * stories and categories, and both the lists and their elements may be null.
 */
package com.ralvetro.data.model.response.opportunities

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class OpportunitiesResponseDto(
    @JsonProperty("searchBenefitAreaText")
    val searchBenefitAreaText: String? = null,
    @JsonProperty("storyList")
    val storyList: List<StoryResponseDto?>? = null,
    @JsonProperty("categoryList")
    val categoryList: List<CategoryResponseDto?>? = null
) : BaseResponseDto()
