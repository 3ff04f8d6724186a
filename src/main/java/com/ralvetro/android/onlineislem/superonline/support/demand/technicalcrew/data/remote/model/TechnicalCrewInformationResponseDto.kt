/*
 * Models a JSON payload about a technical crew visit, mapped by Jackson into one flat object of
 * strings plus a nested delivery address DTO and a rate flag. Unlike the other response models
 * here, it does not extend BaseResponseDto.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property is nullable with a null default, so an absent JSON key leaves that property null.
 * Because orderId is private, it is filled when the object is built but offers no getter to other
 * code.
 */
data class TechnicalCrewInformationResponseDto(
    @JsonProperty("retailerName") val retailerName: String? = null,
    @JsonProperty("address") val address: String? = null,
    @JsonProperty("phoneNumber") val phoneNumber: String? = null,
    @JsonProperty("scheduleDate") val scheduleDate: String? = null,
    @JsonProperty("technicianName") val technicianName: String? = null,
    @JsonProperty("technicianUserCode") val technicianUserCode: String? = null,
    @JsonProperty("otherTechnicianName") val otherTechnicianName: String? = null,
    @JsonProperty("otherTechnicianUserCode") val otherTechnicianUserCode: String? = null,
    @JsonProperty("orderId") private val orderId: String? = null,
    @JsonProperty("orderStatus") val orderStatus: String? = null,
    @JsonProperty("bundleOfferName") val bundleOfferName: String? = null,
    @JsonProperty("dataOfferName") val dataOfferName: String? = null,
    @JsonProperty("deliveryAddress") val deliveryAddress: TechnicalCrewDeliveryAddressResponseDto? = null,
    @JsonProperty("rate") val rate: Boolean? = null
)
