/*
 * One story entry mapped by Jackson, with each field defaulting to null. Unlike the campaign and
 * category DTOs, it is not Parcelable.
 */
package com.ralvetro.data.model.response.opportunities

import com.fasterxml.jackson.annotation.JsonProperty

data class StoryResponseDto(
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("categoryImageUrl")
    val categoryImageUrl: String? = null,
    @JsonProperty("queryParam")
    val queryParam: String? = null,
    @JsonProperty("order")
    val order: Int? = null
)
