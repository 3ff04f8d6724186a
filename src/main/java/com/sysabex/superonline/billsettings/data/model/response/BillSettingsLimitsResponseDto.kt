/*
 * Holds a billing account's current and minimum limits with an informationType label; the numbers
 * are nullable Int, so a value outside the Int range fails to parse.
 */
package com.sysabex.superonline.billsettings.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class BillSettingsLimitsResponseDto(
    @param:JsonProperty("billingAccountNo")
    val billingAccountNo: Int? = null,
    @param:JsonProperty("currentLimit")
    val currentLimit: Int? = null,
    @param:JsonProperty("minLimit")
    val minLimit: Int? = null,
    @param:JsonProperty("informationType")
    val informationType: String? = null,
)
