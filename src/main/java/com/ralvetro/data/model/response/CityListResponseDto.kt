/*
 * Holds a mutable list of CityDto entries that starts empty rather than null.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.store.CityDto

data class CityListResponseDto(
    var cityList: MutableList<CityDto> = mutableListOf()
) : BaseResponseDto()
