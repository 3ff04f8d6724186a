/*
 * Holds the msisdn, type and connected flag read from matching JSON keys. All three are nullable
 * and mutable.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class ChildLines(
    @JsonProperty("msisdn")
    var msisdn: String? = null,
    @JsonProperty("type")
    var type: String? = null,
    @JsonProperty("connected")
    var connected: Boolean? = null
)
