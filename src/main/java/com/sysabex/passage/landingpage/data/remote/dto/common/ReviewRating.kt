/*
 * Review summary with a status, the average as both a number and separate text, and the total
 * count, each nullable.
 */
package com.sysabex.passage.landingpage.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class ReviewRating(
    @JsonProperty("status") val status: String? = null,
    @JsonProperty("average") val average: Float? = null,
    @JsonProperty("averageText") val averageText: String? = null,
    @JsonProperty("totalCount") val totalCount: Int? = null,
)
