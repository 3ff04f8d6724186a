/*
 * Response listing offers plus an optional offerUrl string and show-all button; the list defaults
 * to empty, not null.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.common.ButtonDto
import com.ralvetro.data.model.offer.OfferDto

data class OfferResponseDto (
    var offerList: List<OfferDto> = arrayListOf(),
    var offerUrl: String? = null,
    var showAllButton: ButtonDto? = null,
) : BaseResponseDto()
