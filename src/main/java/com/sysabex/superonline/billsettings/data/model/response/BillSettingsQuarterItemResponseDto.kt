/*
 * Holds one quarter entry that Jackson reads from JSON. Every field is nullable and defaults to
 * null, so an absent key leaves its field null.
 */
package com.sysabex.superonline.billsettings.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class BillSettingsQuarterItemResponseDto(
    @JsonProperty("quarterId")
    val quarterId: String? = null,
    @JsonProperty("quarterName")
    val quarterName: String? = null,
    @JsonProperty("lat")
    val lat: String? = null,
    @JsonProperty("lon")
    val lon: String? = null,
    @JsonProperty("postCode")
    val postCode: String? = null
)
