/*
 * Response carrying a freeze price, which stays null if not supplied.
 */
package com.ralvetro.data.model.superboxFreeze

import com.ralvetro.data.model.base.BaseResponseDto

data class PriceResponseDto(
    val freezePrice: Double? = null
) : BaseResponseDto()
