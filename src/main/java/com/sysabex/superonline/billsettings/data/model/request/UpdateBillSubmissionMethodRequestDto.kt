/*
 * Request body for changing how a billing account receives its bills; email is optional and
 * defaults to null.
 */
package com.sysabex.superonline.billsettings.data.model.request

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateBillSubmissionMethodRequestDto(
    @JsonProperty("billingAccountId")
    val billingAccountId: String,
    @JsonProperty("postingTypeEnum")
    val postingTypeEnum: String,
    @JsonProperty("email")
    val email: String? = null,
)
