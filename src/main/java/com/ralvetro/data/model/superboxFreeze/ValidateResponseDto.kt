/*
 * Validation response carrying a maximum freeze day count, which is null if absent.
 */
package com.ralvetro.data.model.superboxFreeze

import com.ralvetro.data.model.base.BaseResponseDto

data class ValidateResponseDto(
    val maxFreezeDay: Int? = null
) : BaseResponseDto()
