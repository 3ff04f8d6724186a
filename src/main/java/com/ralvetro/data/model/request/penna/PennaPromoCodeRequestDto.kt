/*
 * Pairs an msisdn with a promotion code; neither has a default, so both are required.
 */
package com.ralvetro.data.model.request.penna

import com.ralvetro.data.model.base.BaseRequestDto

data class PennaPromoCodeRequestDto(
    val msisdn: String,
    val promotionCode: String
) : BaseRequestDto()
