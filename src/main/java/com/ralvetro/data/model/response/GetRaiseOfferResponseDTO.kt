/*
 * Response data with a nullable title and description, a hasAvailableOffer flag defaulting to
 * false, a noAvailableOfferDescription and an optional button.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.common.ButtonDto

data class GetRaiseOfferResponseDTO(
    var title: String?=null,
    var description: String?=null,
    var hasAvailableOffer: Boolean=false,
    var noAvailableOfferDescription: String?=null,
    var button1: ButtonDto? = null

) : BaseResponseDto()
