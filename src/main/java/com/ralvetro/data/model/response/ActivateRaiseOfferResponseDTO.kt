/*
 * Response with an offer title and description, both nullable and defaulting to null.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class ActivateRaiseOfferResponseDTO(
    var title: String? = null,
    var description: String? = null
) : BaseResponseDto()
