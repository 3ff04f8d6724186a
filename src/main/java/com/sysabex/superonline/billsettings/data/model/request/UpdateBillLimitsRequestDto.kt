/*
 * Request body for a bill limit update, serialized with Jackson.
 */
package com.sysabex.superonline.billsettings.data.model.request

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All three fields default to null, so each may be omitted.
 */
data class UpdateBillLimitsRequestDto(
    @JsonProperty("billingAccountNo")
    val billingAccountNo: Int? = null,
    @JsonProperty("informationType")
    val informationType: String? = null,
    @JsonProperty("upperLimit")
    val upperLimit: Int? = null
)
