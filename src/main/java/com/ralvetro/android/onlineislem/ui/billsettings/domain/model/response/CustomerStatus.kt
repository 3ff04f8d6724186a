/*
 * Holds a status, a Double limit amount and validFrom as unparsed text. It is nested in
 * BillControlLimitResponseDto, and all fields are nullable.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class CustomerStatus(
    @JsonProperty("status")
    var status: String? = null,
    @JsonProperty("limitAmount")
    var limitAmount: Double? = null,
    @JsonProperty("validFrom")
    var validFrom: String? = null
)
