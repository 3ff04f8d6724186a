/*
 * Maps a store locator response: city, county and store lists plus a single nearest store,
 * alongside the base response fields.
 */
package com.ralvetro.data.model.response

import com.google.gson.annotations.SerializedName
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.store.CityDto
import com.ralvetro.data.model.store.CountyDto
import com.ralvetro.data.model.store.StoreDto

/**
 * Unlike the other responses here, the lists are read-only and start empty when their keys are
 * absent, while nearestStore stays null when none is sent.
 */
data class StoreLocatorResponseDto(
    @SerializedName("cityList")
    val cityList: List<CityDto> = arrayListOf(),
    @SerializedName("countyList")
    val countyList: List<CountyDto> = arrayListOf(),
    @SerializedName("storeList")
    val storeList: List<StoreDto> = arrayListOf(),
    @SerializedName("nearestStore")
    val nearestStore: StoreDto? = null
) : BaseResponseDto()
