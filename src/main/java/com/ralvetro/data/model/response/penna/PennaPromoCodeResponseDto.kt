/*
 * Response type with no payload of its own; its only field is a Void?, which can hold nothing but
 * null.
 */
package com.ralvetro.data.model.response.penna

import com.ralvetro.data.model.base.BaseResponseDto

data class PennaPromoCodeResponseDto(
    val nothing: Void? = null
) : BaseResponseDto()
