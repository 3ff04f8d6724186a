/*
 * Response carrying a bill shipping code plus optional mail and phone; every field is nullable and
 * defaults to null.
 */
package com.sysabex.superonline.billsettings.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class BillPostingTypeResponseDto(
    @JsonProperty("billShippingCode")
    val billShippingCode: String? = null,
    @JsonProperty("mail")
    val mail: String? = null,
    @JsonProperty("phone")
    val phone: String? = null
)
