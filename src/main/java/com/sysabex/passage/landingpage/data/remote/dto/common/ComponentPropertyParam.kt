/*
 * Holds one landing-page component's settings read from JSON, with each key mapped by
 * @JsonProperty onto a nullable property.
 */
package com.sysabex.passage.landingpage.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field defaults to null, and duration and viewAllBtnAnalyticEvent hold nested objects
 * rather than strings.
 */
data class ComponentPropertyParam(
    @JsonProperty("type") val type: String? = null,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("description") val description: String? = null,
    @JsonProperty("viewAllBtnTitle") val viewAllBtnTitle: String? = null,
    @JsonProperty("viewAllBtnUrl") val viewAllBtnUrl: String? = null,
    @JsonProperty("duration") val duration: Duration? = null,
    @JsonProperty("background") val background: String? = null,
    @JsonProperty("viewAllBtnAnalyticEvent") val viewAllBtnAnalyticEvent: ViewAllButtonAnalyticEvent? = null,
    @JsonProperty("timeUp") val timeUp: String? = null,
)
