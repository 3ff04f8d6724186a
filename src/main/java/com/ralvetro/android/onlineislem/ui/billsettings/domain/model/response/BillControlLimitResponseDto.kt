/*
 * Describes a bill control limit reply: the current limit, the list of possible limits, an enabled
 * flag and a nested CustomerStatus. Every field is nullable.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class BillControlLimitResponseDto(
    @JsonProperty("currentLimit")
    var currentLimit: Int? = null,
    @JsonProperty("possibleLimits")
    var possibleLimits: List<Int>? = null,
    @JsonProperty("isEnabled")
    var isEnabled: Boolean? = null,
    @JsonProperty("customerStatus")
    var customerStatus: CustomerStatus? = null
)
