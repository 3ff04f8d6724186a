/*
 * Holds the body of an order-update request for Jackson to map to and from JSON. Each property is
 * nullable and defaults to null, so an instance can carry any subset of the settings, and each
 * @JsonProperty fixes the JSON key. Address and tariff data are nested objects.
 */
package com.sysabex.transferapplication.data.model.request.updateorder

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * As a data class it gets value equality and copy(), so a request can be made from another one
 * with a few fields changed.
 */
data class UpdateOrderRequestDto(
    @JsonProperty("roamingEnabled")
    val roamingEnabled: Boolean? = null,

    @JsonProperty("internationalCallingEnabled")
    val internationalCallingEnabled: Boolean? = null,

    @JsonProperty("personalInfoProcessingAllowed")
    val personalInfoProcessingAllowed: Boolean? = null,

    @JsonProperty("personalInfoSharingAllowed")
    val personalInfoSharingAllowed: Boolean? = null,

    @JsonProperty("directoryListingEnabled")
    val directoryListingEnabled: Boolean? = null,

    @JsonProperty("ozelCell")
    val ozelCell: Boolean? = null,

    @JsonProperty("campaignSmsDisabled")
    val campaignSmsDisabled: Boolean? = null,

    @JsonProperty("electronicInvoice")
    val electronicInvoice: Boolean? = null,

    @JsonProperty("nineHundredServicesEnabled")
    val nineHundredServicesEnabled: Boolean? = null,

    @JsonProperty("invoiceDetail")
    val invoiceDetail: Boolean? = null,

    @JsonProperty("networkType")
    val networkType: String? = null,

    @JsonProperty("addressInformation")
    val addressInformation: AddressInformationDto? = null,

    @JsonProperty("tariffOffer")
    val tariffOffer: TariffOfferDto? = null
)
