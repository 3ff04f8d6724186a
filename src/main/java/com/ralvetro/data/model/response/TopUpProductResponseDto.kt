/*
 * Extends the base response with top-up products, both flat and grouped, plus a default msisdn and
 * balance texts.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.topup.TopUpProductDto
import com.ralvetro.data.model.topup.TopupProductGroup

/**
 * productList defaults to empty, but topupProductGroups defaults to null.
 */
data class TopUpProductResponseDto(
    var productList: List<TopUpProductDto> = mutableListOf(),
    var defaultMsisdn: String? = null,
    var userBalanceDescription: String? = null,
    var remainingTLAmountText: String? = null,
    var remainingTLAmount: String? = null,
    var priceUnit: String? = null,
    var isShowTab: Boolean = false,
    var topupProductGroups: List<TopupProductGroup>? = null
) : BaseResponseDto()
