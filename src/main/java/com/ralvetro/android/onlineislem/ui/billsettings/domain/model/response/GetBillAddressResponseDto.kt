package com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The bill address as the server holds it: each level chosen from its list (read back as the
 * selected item of that list) and the building and flat numbers as text. Also carried as the
 * update-address route's argument, hence Serializable and Parcelable.
 */
@Serializable
@Parcelize
data class GetBillAddressResponseDto(
    @JsonProperty("selectedCity")
    val selectedCity: AddressSelectionDto? = null,
    @JsonProperty("selectedDistrict")
    val selectedDistrict: AddressSelectionDto? = null,
    @JsonProperty("selectedQuarter")
    val selectedQuarter: AddressSelectionDto? = null,
    @JsonProperty("selectedStreet")
    val selectedStreet: AddressSelectionDto? = null,
    @JsonProperty("buildingNumber")
    val buildingNumber: String? = null,
    @JsonProperty("flatNumber")
    val flatNumber: String? = null
) : Parcelable
