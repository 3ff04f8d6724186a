/*
 * Wraps the cityList array of a response in a BaseResponseDto subclass; an absent key leaves it
 * null.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.address

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class CityListResponseDto(@JsonProperty("cityList") val cityList : List<CityDto>? = null) : BaseResponseDto()
