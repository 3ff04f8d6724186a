/*
 * Adds a formatter that renders an address DTO as one space-separated line.
 */
@file:JvmName("SuperBoxSettingsResponseDtoKt")

package com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.response

fun SuperBoxSettingsAddressDto.format(): String {
    val addressFields = listOf(
        city,
        district,
        quarter,
        street,
        buildingNo,
        apartmentNo.takeIf { it != "-" }
    )
    // Null parts are skipped, and an apartmentNo of "-" is already turned into null, so city "A",
    // street "B" and apartmentNo "-" give "A B".
    return addressFields.filterNotNull().joinToString(" ")
}
