/*
 * Carries a list of recontract offers and an optional purchase button, extending BaseResponseDto.
 */
package com.ralvetro.data.model.response

import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.sol.RecontractOfferDto

/**
 * Without arguments, offerList starts as an empty mutable list and purchaseButton as null.
 */
data class SolRecontractOffersResponseDto(
    var offerList: MutableList<RecontractOfferDto> = mutableListOf(),
    var purchaseButton: ButtonDto? = null
) : BaseResponseDto()
