/*
 * Maps the JSON key valid onto isValid, which defaults to false.
 */
package com.sysabex.superonline.campaignchange.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty

data class CampaignValidationOtpResponseDto(
    @JsonProperty("valid")
    val isValid: Boolean = false
)
