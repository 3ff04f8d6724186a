/*
 * Carries one optional mobile phone string and extends BaseResponseDto, so it counts as that base
 * response type.
 */
package com.sysabex.superonline.campaignchange.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class CustomerPhoneResponseDTO(
    @JsonProperty("mobilePhone") val mobilePhone: String? = null
) : BaseResponseDto()
