/*
 * Response with one boolean result, false unless set explicitly.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class OTPResponseDTO(
    var result: Boolean = false
) : BaseResponseDto()
