/*
 * Converts store, city and county models into the nearest-store response DTOs. The store
 * conversion reuses the city and county conversions for its nested values and passes null through
 * when either is absent. Each function is an extension declared inside an object, so callers must
 * have ShToMsMapper in scope, for example through an import or with(ShToMsMapper), before they can
 * call it.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.mapper

import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response.HourInfoResponseDto
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response.NearestStoreCityResponseDto
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response.NearestStoreCountyResponseDto
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response.NearestStoreSearchResponseDto
import com.ralvetro.data.model.store.CityDto
import com.ralvetro.data.model.store.CountyDto
import com.ralvetro.data.model.store.StoreDto

object ShToMsMapper {

    /**
     * countyId is stored as districtId, which the county DTO reads and writes under the JSON key
     * "code".
     */
    fun CountyDto.toNearestStoreCountyResponseDto(): NearestStoreCountyResponseDto {
        return NearestStoreCountyResponseDto(
            districtId = this.countyId,
            name = this.name
        )
    }

    /**
     * cityId is copied into a field that the city DTO maps to the JSON key "code".
     */
    fun CityDto.toNearestStoreCityResponseDto(): NearestStoreCityResponseDto {
        return NearestStoreCityResponseDto(
            cityId = this.cityId,
            name = this.name
        )
    }

    /**
     * hourInfoList always holds exactly one entry, with empty day and closeHour. type is stored
     * through toString() because the search DTO keeps it as a String.
     */
    fun StoreDto.toNearestStoreSearchResponseDto(): NearestStoreSearchResponseDto {
        return NearestStoreSearchResponseDto(
            name = this.name,
            address = this.address,
            latitude = this.latitude,
            longitude = this.longitude,
            tel = this.tel,
            // The store's hour info text is carried as a single entry in openHour
            hourInfoList = listOf(HourInfoResponseDto(day = "", openHour = this.hourInfo, closeHour = "")),
            cityDto = this.cityDto?.toNearestStoreCityResponseDto(),
            countyDto = this.countyDto?.toNearestStoreCountyResponseDto(),
            code = this.code,
            typeName = this.typeName,
            type = this.type.toString(),
            isBarrierFree = this.barrierFree
        )
    }
}
