/*
 * Response with an optional title and a list of ShopOfferDTO churn offers that defaults to empty
 * rather than null.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.card.ShopOfferDTO

import java.util.ArrayList

data class ChurnOfferResponseDTO(
    var title: String? = null,
    var churnOfferList: List<ShopOfferDTO> = ArrayList()
) : BaseResponseDto()
