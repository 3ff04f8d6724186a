/*
 * Wraps one optional client token, serialized as JSON under clientToken, on top of BaseRequestDto.
 */
package com.ralvetro.data.model.payment.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class MasterpassUnlinkUserRequestDto(
    @JsonProperty("clientToken")
    var clientToken: String? = null
): BaseRequestDto()
