/*
 * Holds an email and an address whose city, county and quarter each pair a name with an Int id.
 */
package com.sysabex.transferapplication.domain.model.updateorder

data class AddressInformation(
    val email: String,
    val city: String,
    val cityId: Int,
    val county: String,
    val countyId: Int,
    val quarter: String,
    val quarterId: Int,
    val blockName: String,
    val buildingNo: String,
    val flatNo: String,
)
