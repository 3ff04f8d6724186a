/*
 * Holds a mailAddress and finalBalance, both nullable strings, alongside the fields inherited from
 * BaseResponseDto.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class PaycellCheckThreeDResultAndTopupResponseDTO(
    var mailAddress: String? = null,
    var finalBalance: String? = null
) : BaseResponseDto()
