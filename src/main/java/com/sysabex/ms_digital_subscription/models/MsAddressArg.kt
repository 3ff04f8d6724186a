/*
 * Holds a serializable address made of city, county and district objects plus street, building,
 * flat and email. It formats the address as one display line and builds the request DTO by copying
 * the ids and text fields.
 */
package com.sysabex.ms_digital_subscription.models

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.data.model.request.DigitalSubscriptionAddressSelectionDto
import com.ralvetro.data.model.store.CityDto
import com.ralvetro.data.model.store.CountyDto
import com.ralvetro.data.model.store.DistrictDto
import java.io.Serializable

@Keep
@StabilityInferred(0)
data class MsAddressArg(
    var cityDto : CityDto,
    var countyDto: CountyDto,
    var districtDto: DistrictDto,
    var streetName: String,
    var buildingNo: String,
    var flatNo: String,
    var email : String,
): Serializable {

    /**
     * Produces, for example, "Central Oak 5/3 North/Capital". Null names become empty, but their
     * spaces and slashes remain in the output.
     */
    override fun toString(): String {
        return districtDto.name.orEmpty() + " " + streetName + " " + buildingNo + "/" + flatNo + " " + countyDto.name.orEmpty() + "/" + cityDto.name.orEmpty()
    }

    fun toAddressSelectionDTO(): DigitalSubscriptionAddressSelectionDto {
        val address = DigitalSubscriptionAddressSelectionDto()

        address.cityId = cityDto.cityId
        address.countyId = countyDto.countyId
        address.districtId = districtDto.districtId
        address.streetName = streetName
        address.buildingNo = buildingNo
        address.flatNo = flatNo
        address.email = email

        return address
    }
}
