/*
 * Holds a product's review summary decoded from JSON: a status string, the average as a number and
 * as display text, and the review count, each defaulting to null.
 */
package com.sysabex.passage.home.data.remote.dto.common

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonProperty

@StabilityInferred(parameters = 1)
data class ReviewRating(
    @JsonProperty("status") val status: String? = null,
    @JsonProperty("average") val average: Float? = null,
    @JsonProperty("averageText") val averageText: String? = null,
    @JsonProperty("totalCount") val totalCount: Int? = null
)
