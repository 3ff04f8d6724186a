/*
 * Request pairing a target msisdn string with a TopUpProductDto.ProductType, both nullable and
 * null when omitted.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto
import com.ralvetro.data.model.topup.TopUpProductDto

data class TopUpValidateMsisdnRequestDto(
    var toMsisdn: String? = null,
    var productType: TopUpProductDto.ProductType? = null
) : BaseRequestDto()
