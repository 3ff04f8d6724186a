/*
 * Carries one store's details, with city, county and opening hours kept as response DTOs rather
 * than plain values.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation.component

import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response.HourInfoResponseDto
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response.NearestStoreCityResponseDto
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response.NearestStoreCountyResponseDto

/**
 * Every field is nullable and defaults to null, so an instance can be built from partial data;
 * readers must handle missing values, and a null isBarrierFree differs from false.
 */
data class NearestStoreData(
    val storeName:String? = null,
    val address:String? = null,
    val cityDto:NearestStoreCityResponseDto? = null,
    val countyDto:NearestStoreCountyResponseDto? = null,
    val tel:String? = null,
    val latitude:String? = null,
    val longitude:String? = null,
    val typeName:String? = null,
    val hourInfoList:List<HourInfoResponseDto>? = null,
    val isBarrierFree:Boolean? = null,
    val workPlanDescription:String? = null
)
