/*
 * Carries one result flag, false by default, extending BaseResponseDto.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class UpdateUserInformationResponseDTO(
    var result: Boolean = false,
) : BaseResponseDto()
