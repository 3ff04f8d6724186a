/*
 * Builds a packages request that extends BaseRequestDto and adds productType and msisdn under
 * those JSON keys. Both fields default to null.
 */
package com.ralvetro.data.model.prepaid

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class PackagesRequestDto(

    @JsonProperty("productType")
    val productType: String? = null,

    @JsonProperty("msisdn")
    val msisdn: String? = null
) : BaseRequestDto()
