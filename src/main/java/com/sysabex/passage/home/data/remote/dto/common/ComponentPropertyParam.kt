/*
 * Holds one page component's settings as read from JSON: title, description, background, a
 * view-all button's label, URL and analytic event, plus a nested Duration and a timeUp string.
 * Each field is bound by @JsonProperty to its key, is nullable and defaults to null, so a key
 * absent from the payload leaves it null.
 */
package com.sysabex.passage.home.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.landingpage.data.remote.dto.common.ViewAllButtonAnalyticEvent

data class ComponentPropertyParam(

    @JsonProperty("type")
    val type: String? = null,

    @JsonProperty("title")
    val title: String? = null,

    @JsonProperty("description")
    val description: String? = null,

    @JsonProperty("viewAllBtnTitle")
    val viewAllBtnTitle: String? = null,

    @JsonProperty("viewAllBtnUrl")
    val viewAllBtnUrl: String? = null,

    @JsonProperty("duration")
    val duration: Duration? = null,

    @JsonProperty("background")
    val background: String? = null,

    @JsonProperty("viewAllBtnAnalyticEvent")
    val viewAllBtnAnalyticEvent: ViewAllButtonAnalyticEvent? = null,

    @JsonProperty("timeUp")
    val timeUp: String? = null

)
