/*
 * Response carrying the transferor msisdn, null when absent, alongside whatever BaseResponseDto
 * contributes.
 */
package com.sysabex.transferapplication.data.model.response.checkstatus

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class GetMsisdnByOrderResponseDto constructor(
    @JsonProperty("transferorMsisdn")
    val transferorMsisdn: String? = null
) : BaseResponseDto()
