/*
 * Holds a chosen address and email as a Serializable value, turns it into one display line and
 * copies it into the request DTO.
 */
package com.sysabex.acquisition.digital_subscription.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import com.ralvetro.data.model.request.DigitalSubscriptionAddressSelectionDto
import com.ralvetro.data.model.store.CityDto
import com.ralvetro.data.model.store.CountyDto
import com.ralvetro.data.model.store.DistrictDto

import java.io.Serializable

@Keep
@StabilityInferred(parameters = 0)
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
     * Joins the parts with spaces and slashes. For example, district A, street B, building 5, flat
     * 3, county C and city D give "A B 5/3 C/D". Only a null district name is replaced by "".
     */
    override fun toString(): String {
        return StringBuilder()
            .append(districtDto.name ?: "").append(" ")
            .append(streetName).append(" ")
            .append(buildingNo).append("/")
            .append(flatNo).append(" ")
            .append(countyDto.name).append("/")
            .append(cityDto.name).toString()
    }

    /**
     * Qualifying with this@AddressArg is required because inside apply the bare names resolve to
     * the DTO's own properties, which would assign them to themselves.
     */
    fun toAddressSelectionDTO() = DigitalSubscriptionAddressSelectionDto().apply {
        cityId = cityDto.cityId
        countyId = countyDto.countyId
        districtId = districtDto.districtId
        streetName = this@AddressArg.streetName
        buildingNo = this@AddressArg.buildingNo
        flatNo = this@AddressArg.flatNo
        email = this@AddressArg.email
    }
}
