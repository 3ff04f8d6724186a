/*
 * Stock state bound by Jackson from JSON, with notify-me button text and URL and two ClickEvent
 * payloads; any absent property leaves its field null.
 */
package com.sysabex.passage.landingpage.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class Stock(
    @param:JsonProperty("status")
    val status: String? = null,

    @param:JsonProperty("notifyMeButtonText")
    val notifyMeButtonText: String? = null,

    @param:JsonProperty("notifyMeUrl")
    val notifyMeUrl: String? = null,

    @param:JsonProperty("clickEvent")
    val clickEvent: ClickEvent? = null,

    @param:JsonProperty("clickSuccessCallbackEvent")
    val clickSuccessCallbackEvent: ClickEvent? = null
)
