/*
 * Holds one billing account that Jackson reads from JSON. Every field is nullable and defaults to
 * null, and postingType nests a BillPostingTypeResponseDto object.
 */
package com.sysabex.superonline.billsettings.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class BillingAccountResponseDto(
    @JsonProperty("billingAccountId")
    val billingAccountId: String? = null,
    @JsonProperty("billingAccountNo")
    val billingAccountNo: Int? = null,
    @JsonProperty("productType")
    val productType: String? = null,
    @JsonProperty("location")
    val location: String? = null,
    @JsonProperty("billingAddress")
    val billingAddress: String? = null,
    @JsonProperty("billItemizationType")
    val billItemizationType: String? = null,
    @JsonProperty("postingType")
    val postingType: BillPostingTypeResponseDto? = null,
    @JsonProperty("hasVoice")
    val isVoiceSwitchVisible: Boolean? = null
)
