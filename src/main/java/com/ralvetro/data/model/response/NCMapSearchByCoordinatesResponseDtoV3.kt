/*
 * Holds the address parts returned for a coordinate lookup and joins the non-null ones into one
 * display string. The parts are joined in this order: district, street, door number, county, city,
 * country.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class NCMapSearchByCoordinatesResponseDtoV3(
        var country: String? = null,
        var city: String? = null,
        var county: String? = null,
        var district: String? = null,
        var street: String? = null,
        var doorNumber: String? = null,
) : BaseResponseDto() {

    /**
     * Each non-null part is followed by one space, so the result ends with a space and is empty
     * when all parts are null. For example, street "A" and city "B" give "A B ". Only the district
     * gets the " Mh." suffix.
     */
    fun getAddress(): String {
        val address = StringBuilder()

        if (district != null) {
            address.append(district + " Mh.")
            address.append(" ")
        }

        if (street != null) {
            address.append(street)
            address.append(" ")
        }

        if (doorNumber != null) {
            address.append(doorNumber)
            address.append(" ")
        }

        if (county != null) {
            address.append(county)
            address.append(" ")
        }

        if (city != null) {
            address.append(city)
            address.append(" ")
        }

        if (country != null) {
            address.append(country + " ")
        }

        return address.toString()

    }
}
