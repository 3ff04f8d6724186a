/*
 * Holds a chosen address as full city, county and district objects plus free-text street,
 * building, flat and email, so it can be passed between screens as a Serializable argument. It
 * converts itself into the request DTO and can render itself as a single display line.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.models

import androidx.annotation.Keep
import com.ralvetro.data.model.request.DigitalSubscriptionAddressSelectionDto
import com.ralvetro.data.model.store.CityDto
import com.ralvetro.data.model.store.CountyDto
import com.ralvetro.data.model.store.DistrictDto
import java.io.Serializable

@Keep
data class AddressArg(
    var cityDto: CityDto,
    var countyDto: CountyDto,
    var districtDto: DistrictDto,
    var streetName: String,
    var buildingNo: String,
    var flatNo: String,
    var email: String
) : Serializable {

    /**
     * Only the three ids are copied from the location objects; their names are dropped from the
     * request.
     */
    fun toAddressSelectionDTO(): DigitalSubscriptionAddressSelectionDto {
        return DigitalSubscriptionAddressSelectionDto().apply {
            cityId = cityDto.cityId
            countyId = countyDto.countyId
            districtId = districtDto.districtId
            streetName = this@AddressArg.streetName
            buildingNo = this@AddressArg.buildingNo
            flatNo = this@AddressArg.flatNo
            email = this@AddressArg.email
        }
    }

    override fun toString(): String {
        // With district D, street S, building 5, flat 3, county C and city K, this gives "D S 5/3
        // C/K".
        return "${districtDto.name} $streetName $buildingNo/$flatNo ${countyDto.name}/${cityDto.name}"
    }
}
