package com.ralvetro.data.model.store

/**
 * Holds a district id and name, both nullable; unlike CityDto, it is not Parcelable.
 */
data class DistrictDto(
    var districtId: String? = null,
    var name: String? = null
)
