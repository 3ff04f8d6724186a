/*
 * Converts nullable lists of address lookup DTOs, from city down to apartment, into TSpinnerItem
 * values or list-item models that wrap one. The class holds no state and has no dependencies, so
 * its methods can be called in any order. Each method returns an empty list for a null input list
 * and turns a null name into an empty title. Ids and coordinates are passed through as they are.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.address

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.address.ApartmentDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.address.BuildingDto
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.address.CityDto
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.address.DistrictDto
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.address.QuarterDto
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.address.StreetDto
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.BuildingListItem
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.DistrictListItem
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.QuarterListItem
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.StreetListItem

import javax.inject.Inject

class GetAddressInfoUseCase @Inject constructor(){
    /**
     * The city id is kept as the spinner type and the city name as its title.
     */
    fun getCityList(parameters: List<CityDto>?): List<TSpinnerItem> {
        return parameters?.map {
            TSpinnerItem(
                title = it.cityName.orEmpty(),
                type = it.cityId
            )
        }.orEmpty()
    }
        /**
         * The spinner type is refAdminId, not districtId. districtId is carried separately on
         * DistrictListItem, so code that needs either value must read the right field.
         */
        fun getDistrictList(parameters: List<DistrictDto>?): List<DistrictListItem> {
            return parameters?.map {
                DistrictListItem(
                    spinnerItem = TSpinnerItem(
                        title = it.districtName.orEmpty(),
                        type = it.refAdminId
                    ),
                    districtId = it.districtId
                )
            }.orEmpty()
        }

        /**
         * Besides the spinner item, each quarter keeps its post code and coordinates.
         */
        fun getQuarterList(parameters: List<QuarterDto>?): List<QuarterListItem> {
            return parameters?.map {
                QuarterListItem(
                    spinnerItem = TSpinnerItem(
                        title = it.quarterName.orEmpty(),
                        type = it.quarterId
                    ),
                    postCode = it.postCode,
                    latitude = it.latitude,
                    longitude = it.longitude
                )
            }.orEmpty()
        }
        /**
         * Streets keep only their coordinates beyond the spinner item.
         */
        fun getStreetList(parameters: List<StreetDto>?): List<StreetListItem> {
            return parameters?.map {
                StreetListItem(
                    spinnerItem = TSpinnerItem(
                        title = it.streetName.orEmpty(),
                        type = it.streetId
                    ),
                    latitude = it.latitude,
                    longitude = it.longitude
                )
            }.orEmpty()
        }
        /**
         * Missing parts become empty strings but the separating spaces remain, so no = 12, site
         * null and block A gives the title "12  A" with two spaces. The building id is the spinner
         * type, and buildingUavt is kept alongside the coordinates.
         */
        fun getBuildingList(parameters: List<BuildingDto>?): List<BuildingListItem> {
            return parameters?.map {
                BuildingListItem(
                    spinnerItem = TSpinnerItem(
                        // Display name: "<no> <site> <block>"
                        title = "${it.no.orEmpty()} ${it.siteNameUavt.orEmpty()} ${it.blockNameUavt.orEmpty()}",
                        type = it.buildingId
                    ),
                    latitude = it.latitude,
                    buildingUavt = it.buildingUavt,
                    longitude = it.longitude
                )
            }.orEmpty()
        }
        /**
         * Apartments use uavtCode, not an apartment id, as the spinner type, with apartmentNo as
         * the title.
         */
        fun getApartmentList(parameters: List<ApartmentDTO>?): List<TSpinnerItem> {
            return parameters?.map {
                TSpinnerItem(
                    title = it.apartmentNo.orEmpty(),
                    type = it.uavtCode
                )
            }.orEmpty()
        }
    

}
