package com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.switchconfirm.searchaddress

import java.io.Serializable

/**
 * Implements Serializable so it can be passed whole; the nested city, district and geolocation
 * objects are Serializable too. validAddress defaults to false when absent.
 */
data class AddressDetailDto(
    val id: Int? = null,
    val address: String? = null,
    val splitAddress: List<String>? = null,
    val apartmentNumber: String? = null,
    val buildingNumber: String? = null,
    val city: CityDto? = null,
    val countryCode: Int? = null,
    val district: DistrictDto? = null,
    val geolocation: GeolocationDto? = null,
    val quarterCode: Int? = null,
    val separationStatus: Int? = null,
    val siteName: String? = null,
    val streetCode: Int? = null,
    val streetName: String? = null,
    val zipCode: String? = null,
    val validAddress: Boolean = false
) : Serializable
