/*
 * Holds the district list, declared non-null with an empty ArrayList as its default; it extends
 * BaseResponseDto.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.store.DistrictDto

data class DistrictListResponseDto(
    var districtList: List<DistrictDto> = ArrayList()
) : BaseResponseDto()
