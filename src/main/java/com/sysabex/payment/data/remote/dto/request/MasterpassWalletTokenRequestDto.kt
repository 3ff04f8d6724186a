/*
 * Carries an operation type and a flag in a request object that extends BaseRequestDto.
 */
package com.sysabex.payment.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * As in the payment token request, the getter annotation pins the JSON key isNewSDKEnabled. The
 * flag defaults to false.
 */
data class MasterpassWalletTokenRequestDto(

    @JsonProperty("operationType")
    var operationType: String? = null,

    @JsonProperty("isNewSDKEnabled")
    @get:JsonProperty("isNewSDKEnabled")
    var isNewSDKEnabled: Boolean? = false

) : BaseRequestDto()
