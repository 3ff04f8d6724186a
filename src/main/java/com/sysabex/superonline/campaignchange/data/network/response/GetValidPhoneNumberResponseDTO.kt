/*
 * Wraps the response's validPhoneNumber object, which stays null when the JSON omits that key.
 */
package com.sysabex.superonline.campaignchange.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class GetValidPhoneNumberResponseDTO(
    @JsonProperty("validPhoneNumber")
    val validPhoneNumber: ValidPhoneNumberResponseDTO? = null
): BaseResponseDto()
