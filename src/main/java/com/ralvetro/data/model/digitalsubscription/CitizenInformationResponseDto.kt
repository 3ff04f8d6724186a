/*
 * Response type that adds an optional citizen payload, null by default, to BaseResponseDto.
 */
package com.ralvetro.data.model.digitalsubscription

import com.ralvetro.data.model.base.BaseResponseDto

data class CitizenInformationResponseDto(

    val citizenInformationDto: CitizenInformationDto? = null
): BaseResponseDto()
