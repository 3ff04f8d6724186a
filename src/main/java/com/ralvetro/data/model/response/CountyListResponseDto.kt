/*
 * Carries a list of counties in a response, empty when none are supplied.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.store.CountyDto

data class CountyListResponseDto(
    var countyList: List<CountyDto> = ArrayList()
) : BaseResponseDto()
